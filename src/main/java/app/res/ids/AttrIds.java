/*
 * Holds two int constants named for dislike animations. As static final primitives, Java inlines
 * them into every class that reads them.
 */
package app.res.ids;

public final class AttrIds {
    public static final int tt_dislike_animation_dismiss = 2130772006;
    public static final int tt_dislike_animation_show = 2130772007;
}
