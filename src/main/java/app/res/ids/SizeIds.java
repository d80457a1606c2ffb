/*
 * Holds four consecutive int constants, 2131165642 to 2131165645, named for video container
 * heights and cover padding.
 */
package app.res.ids;

public final class SizeIds {
    public static final int tt_video_container_maxheight = 2131165642;
    public static final int tt_video_container_minheight = 2131165643;
    public static final int tt_video_cover_padding_horizon = 2131165644;
    public static final int tt_video_cover_padding_vertical = 2131165645;
}
