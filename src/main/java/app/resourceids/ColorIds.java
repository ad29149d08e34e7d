package app.resourceids;

/**
 * Values are the color ids, e.g. accentColor is 0x7f060074 = 2131099648 + 116 = 2131099764.
 */
public abstract class ColorIds {
    /**
     * Static final int fields are compile-time constants, so code using them bakes in the number
     * and must be rebuilt when it changes.
     */
    public static final int accentColor = 2131099764;
    public static final int color7f0600cd = 2131099853;
    public static final int color7f0603d7 = 2131100631;
    public static final int color7f0603e3 = 2131100643;
}
