/*
 * Gives each colour name an int constant. As static final primitives with constant values, Java
 * copies them into every class that reads them, so a changed value reaches a reader only after
 * that reader is compiled again.
 */
package res.ids;

/**
 * Colour ids that the two ad-SDK R classes read. No value for them exists in the code, so every
 * value here is a placeholder: unique, in the name order, and clear of the ids in app.res.
 */
public final class ColorIds {
    /**
     * Values start at 2131099648 and rise by one per name down to tt_white at 2131099701, 54 names
     * in all, so each value is unique.
     */
    public static final int tt_black = 2131099648;
    public static final int tt_cancle_bg = 2131099649;
    public static final int tt_divider = 2131099650;
    public static final int tt_download_app_name = 2131099651;
    public static final int tt_download_bar_background = 2131099652;
    /**
     * A name that begins with another name sorts after it, so the _new name follows
     * tt_download_bar_background.
     */
    public static final int tt_download_bar_background_new = 2131099653;
    public static final int tt_download_text_background = 2131099654;
    public static final int tt_draw_btn_back = 2131099655;
    public static final int tt_full_interaction_bar_background = 2131099656;
    public static final int tt_full_interaction_dialog_background = 2131099657;
    public static final int tt_full_screen_skip_bg = 2131099658;
    public static final int tt_full_status_bar_color = 2131099659;
    public static final int tt_header_font = 2131099660;
    /**
     * tt_heise3 follows tt_header_font because a sorts before i.
     */
    public static final int tt_heise3 = 2131099661;
    public static final int tt_listview = 2131099662;
    public static final int tt_listview_press = 2131099663;
    public static final int tt_rating_comment = 2131099664;
    public static final int tt_rating_comment_vertical = 2131099665;
    public static final int tt_rating_star = 2131099666;
    public static final int tt_skip_red = 2131099667;
    public static final int tt_ssxinbaise4 = 2131099668;
    public static final int tt_ssxinbaise4_press = 2131099669;
    public static final int tt_ssxinheihui3 = 2131099670;
    public static final int tt_ssxinhongse1 = 2131099671;
    public static final int tt_ssxinmian1 = 2131099672;
    /**
     * Digits compare one character at a time, which puts tt_ssxinmian11 and tt_ssxinmian15 ahead
     * of tt_ssxinmian6.
     */
    public static final int tt_ssxinmian11 = 2131099673;
    public static final int tt_ssxinmian15 = 2131099674;
    public static final int tt_ssxinmian6 = 2131099675;
    public static final int tt_ssxinmian7 = 2131099676;
    public static final int tt_ssxinmian8 = 2131099677;
    public static final int tt_ssxinxian11 = 2131099678;
    public static final int tt_ssxinxian11_selected = 2131099679;
    public static final int tt_ssxinxian3 = 2131099680;
    public static final int tt_ssxinxian3_press = 2131099681;
    public static final int tt_ssxinzi12 = 2131099682;
    public static final int tt_ssxinzi15 = 2131099683;
    public static final int tt_ssxinzi4 = 2131099684;
    public static final int tt_ssxinzi9 = 2131099685;
    public static final int tt_text_font = 2131099686;
    public static final int tt_titlebar_background_dark = 2131099687;
    public static final int tt_titlebar_background_ffffff = 2131099688;
    public static final int tt_titlebar_background_light = 2131099689;
    public static final int tt_trans_black = 2131099690;
    public static final int tt_trans_half_black = 2131099691;
    public static final int tt_transparent = 2131099692;
    public static final int tt_video_player_text = 2131099693;
    public static final int tt_video_player_text_withoutnight = 2131099694;
    /**
     * An underscore sorts before a letter, so both tt_video_player_text names come ahead of
     * tt_video_playerbg_color.
     */
    public static final int tt_video_playerbg_color = 2131099695;
    public static final int tt_video_shadow_color = 2131099696;
    public static final int tt_video_shaoow_color_fullscreen = 2131099697;
    public static final int tt_video_time_color = 2131099698;
    public static final int tt_video_traffic_tip_background_color = 2131099699;
    public static final int tt_video_transparent = 2131099700;
    /**
     * To keep the values in name order, a name inserted earlier in the list shifts every value
     * after it up by one, and a name sorting after tt_white would take 2131099702.
     */
    public static final int tt_white = 2131099701;
}
