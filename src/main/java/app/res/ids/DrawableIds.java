/*
 * Holds int constants for drawables under the names below, all public static final. Java inlines
 * these compile-time values into any class that reads them, so changing one means recompiling
 * every user. Declaration order is not numeric order: the values form blocks that interleave.
 * Together they cover 2131231195 through 2131231315, and each value appears exactly once across
 * the 121 constants.
 */
package app.res.ids;

public final class DrawableIds {
    /**
     * This first block runs from 2131231221 to 2131231246, 26 consecutive values.
     */
    public static final int tt_dislike_icon=2131231221;
    public static final int tt_dislike_icon2=2131231222;
    public static final int tt_dislike_middle_seletor=2131231223;
    public static final int tt_dislike_top_bg=2131231224;
    public static final int tt_dislike_top_seletor=2131231225;
    public static final int tt_download_corner_bg=2131231226;
    public static final int tt_draw_back_bg=2131231227;
    public static final int tt_enlarge_video=2131231228;
    public static final int tt_forward_video=2131231229;
    public static final int tt_install_bk=2131231230;
    public static final int tt_install_btn_bk=2131231231;
    public static final int tt_leftbackbutton_titlebar_photo_preview=2131231232;
    public static final int tt_leftbackicon_selector=2131231233;
    public static final int tt_leftbackicon_selector_for_dark=2131231234;
    public static final int tt_lefterbackicon_titlebar=2131231235;
    public static final int tt_lefterbackicon_titlebar_for_dark=2131231236;
    public static final int tt_lefterbackicon_titlebar_press=2131231237;
    public static final int tt_lefterbackicon_titlebar_press_for_dark=2131231238;
    public static final int tt_mute=2131231239;
    public static final int tt_mute_btn_bg=2131231240;
    public static final int tt_new_pause_video=2131231241;
    public static final int tt_new_pause_video_press=2131231242;
    public static final int tt_new_play_video=2131231243;
    public static final int tt_normalscreen_loading=2131231244;
    public static final int tt_pangle_ad_banner_logo_bg=2131231245;
    public static final int tt_pangle_ad_close_btn_bg=2131231246;
    /**
     * The values jump from 2131231246 to 2131231273 here. The 26 values between them are declared
     * further down, starting at tt_pangle_ad_close_drawable.
     */
    public static final int tt_seek_progress=2131231273;
    public static final int tt_seek_thumb=2131231274;
    public static final int tt_seek_thumb_fullscreen=2131231275;
    public static final int tt_seek_thumb_fullscreen_press=2131231276;
    public static final int tt_seek_thumb_fullscreen_selector=2131231277;
    public static final int tt_seek_thumb_normal=2131231278;
    public static final int tt_seek_thumb_press=2131231279;
    public static final int tt_shadow_btn_back=2131231280;
    public static final int tt_shadow_btn_back_withoutnight=2131231281;
    public static final int tt_shadow_fullscreen_top=2131231282;
    public static final int tt_shadow_lefterback_titlebar=2131231283;
    public static final int tt_shadow_lefterback_titlebar_press=2131231284;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight=2131231285;
    public static final int tt_shadow_lefterback_titlebar_withoutnight=2131231286;
    public static final int tt_shrink_fullscreen=2131231287;
    public static final int tt_shrink_video=2131231288;
    public static final int tt_skip_text_bg=2131231289;
    public static final int tt_splash_mute=2131231290;
    public static final int tt_splash_unmute=2131231291;
    public static final int tt_star=2131231292;
    public static final int tt_star_empty_bg=2131231293;
    public static final int tt_star_full_bg=2131231294;
    public static final int tt_star_thick=2131231295;
    public static final int tt_stop_movebar_textpage=2131231296;
    public static final int tt_suggestion_logo=2131231297;
    public static final int tt_titlebar_close=2131231298;
    /**
     * This block starts below every value above it and runs from 2131231195 to 2131231220, ending
     * just before tt_dislike_icon.
     */
    public static final int tt_ad_backup_bg_top_right=2131231195;
    public static final int tt_ad_backup_bk=2131231196;
    public static final int tt_ad_backup_bk2=2131231197;
    public static final int tt_ad_cover_btn_begin_bg=2131231198;
    public static final int tt_ad_cover_btn_draw_begin_bg=2131231199;
    public static final int tt_ad_download_progress_bar_horizontal=2131231200;
    public static final int tt_ad_logo=2131231201;
    public static final int tt_ad_logo_background=2131231202;
    public static final int tt_ad_logo_new=2131231203;
    public static final int tt_ad_logo_reward_full=2131231204;
    public static final int tt_ad_skip_btn_bg=2131231205;
    public static final int tt_back_video=2131231206;
    public static final int tt_backup_btn_1=2131231207;
    public static final int tt_backup_btn_2=2131231208;
    public static final int tt_browser_download_selector=2131231209;
    public static final int tt_browser_progress_style=2131231210;
    public static final int tt_circle_solid_mian=2131231211;
    public static final int tt_close_move_detail=2131231212;
    public static final int tt_close_move_details_normal=2131231213;
    public static final int tt_close_move_details_pressed=2131231214;
    public static final int tt_comment_tv=2131231215;
    public static final int tt_custom_dialog_bg=2131231216;
    public static final int tt_detail_video_btn_bg=2131231217;
    public static final int tt_dislike_bottom_seletor=2131231218;
    public static final int tt_dislike_cancle_bg_selector=2131231219;
    public static final int tt_dislike_dialog_bg=2131231220;
    /**
     * Fills the gap left at tt_seek_progress, running from 2131231247 to 2131231272.
     */
    public static final int tt_pangle_ad_close_drawable=2131231247;
    public static final int tt_pangle_ad_logo_bg=2131231248;
    public static final int tt_pangle_ad_mute_btn_bg=2131231249;
    public static final int tt_pangle_ad_ratingbar_style=2131231250;
    public static final int tt_pangle_banner_btn_bg=2131231251;
    public static final int tt_pangle_btn_bg=2131231252;
    public static final int tt_pangle_close_icon=2131231253;
    public static final int tt_pangle_logo_white=2131231254;
    public static final int tt_pangle_star_empty_bg=2131231255;
    public static final int tt_pangle_star_full_bg=2131231256;
    public static final int tt_play_movebar_textpage=2131231257;
    public static final int tt_playable_btn_bk=2131231258;
    public static final int tt_playable_progress_style=2131231259;
    public static final int tt_privacy_back_icon=2131231260;
    public static final int tt_privacy_bg=2131231261;
    public static final int tt_privacy_btn_bg=2131231262;
    public static final int tt_privacy_webview_bg=2131231263;
    public static final int tt_refreshing_video_textpage=2131231264;
    public static final int tt_refreshing_video_textpage_normal=2131231265;
    public static final int tt_refreshing_video_textpage_pressed=2131231266;
    public static final int tt_reward_countdown_bg=2131231267;
    public static final int tt_reward_dislike_icon=2131231268;
    public static final int tt_reward_full_new_bar_bg=2131231269;
    public static final int tt_reward_full_new_bar_btn_bg=2131231270;
    public static final int tt_reward_full_video_backup_btn_bg=2131231271;
    public static final int tt_reward_video_download_btn_bg=2131231272;
    /**
     * Resumes right after tt_titlebar_close (2131231298) and runs to 2131231315, the highest value
     * in the class.
     */
    public static final int tt_titlebar_close_drawable=2131231299;
    public static final int tt_titlebar_close_for_dark=2131231300;
    public static final int tt_titlebar_close_press=2131231301;
    public static final int tt_titlebar_close_press_for_dark=2131231302;
    public static final int tt_titlebar_close_seletor=2131231303;
    public static final int tt_titlebar_close_seletor_for_dark=2131231304;
    public static final int tt_unmute=2131231305;
    public static final int tt_user=2131231306;
    public static final int tt_video_black_desc_gradient=2131231307;
    public static final int tt_video_close=2131231308;
    public static final int tt_video_close_drawable=2131231309;
    public static final int tt_video_loading_progress_bar=2131231310;
    public static final int tt_video_progress=2131231311;
    public static final int tt_video_progress_drawable=2131231312;
    public static final int tt_video_traffic_continue_play_bg=2131231313;
    public static final int tt_white_lefterbackicon_titlebar=2131231314;
    public static final int tt_white_lefterbackicon_titlebar_press=2131231315;
}
