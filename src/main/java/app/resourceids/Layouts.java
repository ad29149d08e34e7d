package app.resourceids;

/**
 * Values are the ids pinned in res/values/public.xml: 0x7f0d0000 = 2131558400.
 */
public abstract class Layouts {
    /**
     * Must equal the pinned id, or lookups by this number fail.
     */
    public static final int appListItem = 2131558400;
}
