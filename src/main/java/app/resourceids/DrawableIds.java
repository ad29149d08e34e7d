package app.resourceids;

/**
 * Each value of a numbered name is its hex suffix read as a 32-bit number, e.g. 0x7f020003 =
 * 2130837507; the two must stay in step.
 */
public abstract class DrawableIds {
    public static final int drawableStatusOn = 2130837504;
    public static final int drawableStatusOff = 2130837505;
    public static final int appIconPlaceholder = 2130837506;
    public static final int drawable7f020003 = 2130837507;
}
