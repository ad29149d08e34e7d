package app.resourceids;

/**
 * Each value is the hex suffix of its name read as a 32-bit number, e.g. 0x7f020000 = 2130837504;
 * the two must stay in step.
 */
public abstract class DrawableIds {
    public static final int drawable7f020000 = 2130837504;
    public static final int drawable7f020001 = 2130837505;
    public static final int drawable7f020002 = 2130837506;
    public static final int drawable7f020003 = 2130837507;
}
