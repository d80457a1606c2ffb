/*
 * Holds a single int constant named for a video progress maximum.
 */
package app.res.ids;

public final class ValueIds {
    public static final int tt_video_progress_max = 2131361815;
}
