/*
 * Holds a single int layout constant.
 */
package app.res.layout;

public final class LayoutIds {
    public static final int layoutMain = 2131493127;
}
