package app.resourceids;

/**
 * Values are the style ids: DIALOG_ANIMATION is 0x7f170001 = 2132213760 + 1 = 2132213761.
 */
public abstract class StyleIds {
    public static final int DIALOG_ANIMATION = 2132213761;
    public static final int style7f17000c = 2132213772;
}
