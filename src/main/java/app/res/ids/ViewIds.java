/*
 * Holds int constants for views under the names below, all public static final and inlined by Java
 * into any class that reads them. Declaration order does not follow numeric order; the values come
 * in interleaved blocks. Apart from three lower entries, the 193 constants cover 2131296919
 * through 2131297111 with each value used exactly once. Adding a constant means picking a value
 * not already present.
 */
package app.res.ids;

public final class ViewIds {
    /**
     * First block: 2131296942 to 2131296967, 26 consecutive values.
     */
    public static final int tt_bu_img_container=2131296942;
    public static final int tt_bu_img_content=2131296943;
    public static final int tt_bu_name=2131296944;
    public static final int tt_bu_score=2131296945;
    public static final int tt_bu_score_bar=2131296946;
    public static final int tt_bu_title=2131296947;
    public static final int tt_bu_total_title=2131296948;
    public static final int tt_bu_video_container=2131296949;
    public static final int tt_bu_video_container_inner=2131296950;
    public static final int tt_bu_video_icon=2131296951;
    public static final int tt_bu_video_name1=2131296952;
    public static final int tt_bu_video_name2=2131296953;
    public static final int tt_bu_video_score=2131296954;
    public static final int tt_bu_video_score_bar=2131296955;
    public static final int tt_column_line=2131296956;
    public static final int tt_dislike_header_back=2131296957;
    public static final int tt_dislike_header_tv=2131296958;
    public static final int tt_dislike_line1=2131296959;
    public static final int tt_dislike_title_content=2131296960;
    public static final int tt_filer_words_lv=2131296961;
    public static final int tt_filer_words_lv_second=2131296962;
    public static final int tt_group_image1=2131296963;
    public static final int tt_group_image2=2131296964;
    public static final int tt_group_image3=2131296965;
    public static final int tt_image=2131296966;
    public static final int tt_image_layout=2131296967;
    /**
     * Jumps past 2131296968–2131296993 to cover 2131296994–2131297019. The skipped range is
     * declared below, starting at tt_info_layout.
     */
    public static final int tt_pangle_ad_content=2131296994;
    public static final int tt_pangle_ad_content_layout=2131296995;
    public static final int tt_pangle_ad_icon=2131296996;
    public static final int tt_pangle_ad_icon_adapter=2131296997;
    public static final int tt_pangle_ad_image_layout=2131296998;
    public static final int tt_pangle_ad_logo=2131296999;
    public static final int tt_pangle_ad_main_img=2131297000;
    public static final int tt_pangle_ad_root=2131297001;
    public static final int tt_pangle_ad_score=2131297002;
    public static final int tt_pangle_ad_score_num=2131297003;
    public static final int tt_pangle_ad_title=2131297004;
    public static final int tt_playable_ad_close=2131297005;
    public static final int tt_playable_ad_close_layout=2131297006;
    public static final int tt_playable_ad_dislike=2131297007;
    public static final int tt_playable_ad_mute=2131297008;
    public static final int tt_playable_loading=2131297009;
    public static final int tt_positive=2131297010;
    public static final int tt_privacy_accept_btn=2131297011;
    public static final int tt_privacy_back=2131297012;
    public static final int tt_privacy_back_layout=2131297013;
    public static final int tt_privacy_introduce_msg=2131297014;
    public static final int tt_privacy_reject_btn=2131297015;
    public static final int tt_privacy_webview=2131297016;
    public static final int tt_rl_download=2131297017;
    public static final int tt_root_view=2131297018;
    public static final int tt_score_val=2131297019;
    /**
     * Jumps again, past 2131297020–2131297045, to 2131297046–2131297066. The skipped range starts
     * at tt_splash_ad_gif further down.
     */
    public static final int tt_video_draw_layout_viewStub=2131297046;
    public static final int tt_video_fullscreen_back=2131297047;
    public static final int tt_video_loading_cover_image=2131297048;
    public static final int tt_video_loading_progress=2131297049;
    public static final int tt_video_loading_retry=2131297050;
    public static final int tt_video_loading_retry_layout=2131297051;
    public static final int tt_video_play=2131297052;
    public static final int tt_video_progress=2131297053;
    public static final int tt_video_retry=2131297054;
    public static final int tt_video_retry_des=2131297055;
    public static final int tt_video_seekbar=2131297056;
    public static final int tt_video_time_left_time=2131297057;
    public static final int tt_video_time_play=2131297058;
    public static final int tt_video_title=2131297059;
    public static final int tt_video_top_layout=2131297060;
    public static final int tt_video_top_title=2131297061;
    public static final int tt_video_traffic_continue_play_btn=2131297062;
    public static final int tt_video_traffic_continue_play_tv=2131297063;
    public static final int tt_video_traffic_tip_layout=2131297064;
    public static final int tt_video_traffic_tip_layout_viewStub=2131297065;
    public static final int tt_video_traffic_tip_tv=2131297066;
    /**
     * viewId7f09032b through viewId7f09032f continue directly after tt_video_traffic_tip_tv with
     * 2131297067–2131297071.
     */
    public static final int viewId7f09032b=2131297067;
    public static final int viewId7f09032c=2131297068;
    public static final int viewId7f09032d=2131297069;
    public static final int viewId7f09032e=2131297070;
    public static final int viewId7f09032f=2131297071;
    /**
     * Jumps past 2131297072–2131297097, to 2131297098–2131297111. The skipped range is the
     * viewId7f090330 block at the end of the class.
     */
    public static final int viewId7f09034a=2131297098;
    public static final int viewId7f09034b=2131297099;
    public static final int viewId7f09034c=2131297100;
    public static final int viewId7f09034d=2131297101;
    public static final int viewId7f09034e=2131297102;
    public static final int viewId7f09034f=2131297103;
    public static final int viewId7f090350=2131297104;
    public static final int viewId7f090351=2131297105;
    public static final int viewId7f090352=2131297106;
    public static final int viewId7f090353=2131297107;
    public static final int viewId7f090354=2131297108;
    public static final int viewId7f090355=2131297109;
    public static final int viewId7f090356=2131297110;
    public static final int viewId7f090357=2131297111;
    /**
     * These three stand apart from every other value here. 2131296713 is isolated, and the next
     * two are the adjacent pair 2131296745 and 2131296746.
     */
    public static final int pangle_banner_root_view=2131296713;
    public static final int ratio_frame_layout=2131296745;
    public static final int ratio_image_view=2131296746;
    /**
     * Holds the lowest value of the main run, 2131296919, continuing without gaps to tt_bu_img_3
     * at 2131296941, just before tt_bu_img_container.
     */
    public static final int tt_ad_close=2131296919;
    public static final int tt_ad_logo=2131296920;
    public static final int tt_ad_logo_layout=2131296921;
    public static final int tt_ad_website=2131296922;
    public static final int tt_backup_draw_bg=2131296923;
    public static final int tt_backup_logoLayout=2131296924;
    public static final int tt_battery_time_layout=2131296925;
    public static final int tt_browser_download_btn=2131296926;
    public static final int tt_browser_download_btn_stub=2131296927;
    public static final int tt_browser_progress=2131296928;
    public static final int tt_browser_titlebar_dark_view_stub=2131296929;
    public static final int tt_browser_titlebar_view_stub=2131296930;
    public static final int tt_browser_webview=2131296931;
    public static final int tt_browser_webview_loading=2131296932;
    public static final int tt_bu_close=2131296933;
    public static final int tt_bu_desc=2131296934;
    public static final int tt_bu_dislike=2131296935;
    public static final int tt_bu_download=2131296936;
    public static final int tt_bu_icon=2131296937;
    public static final int tt_bu_img=2131296938;
    public static final int tt_bu_img_1=2131296939;
    public static final int tt_bu_img_2=2131296940;
    public static final int tt_bu_img_3=2131296941;
    /**
     * Fills the first gap above: 2131296968 to 2131296993.
     */
    public static final int tt_info_layout=2131296968;
    public static final int tt_insert_ad_img=2131296969;
    public static final int tt_insert_ad_logo=2131296970;
    public static final int tt_insert_ad_text=2131296971;
    public static final int tt_insert_dislike_icon_img=2131296972;
    public static final int tt_insert_express_ad_fl=2131296973;
    public static final int tt_install_btn_no=2131296974;
    public static final int tt_install_btn_yes=2131296975;
    public static final int tt_install_content=2131296976;
    public static final int tt_install_title=2131296977;
    public static final int tt_item_arrow=2131296978;
    public static final int tt_item_tv=2131296979;
    public static final int tt_layout_image_group=2131296980;
    public static final int tt_main_image=2131296981;
    public static final int tt_message=2131296982;
    public static final int tt_native_video_container=2131296983;
    public static final int tt_native_video_frame=2131296984;
    public static final int tt_native_video_img_cover=2131296985;
    public static final int tt_native_video_img_cover_viewStub=2131296986;
    public static final int tt_native_video_img_id=2131296987;
    public static final int tt_native_video_layout=2131296988;
    public static final int tt_native_video_play=2131296989;
    public static final int tt_native_video_titlebar=2131296990;
    public static final int tt_negtive=2131296991;
    public static final int tt_pangle_ad_btn=2131296992;
    public static final int tt_pangle_ad_close_layout=2131296993;
    /**
     * Fills the second gap: 2131297020 to 2131297045.
     */
    public static final int tt_splash_ad_gif=2131297020;
    public static final int tt_splash_express_container=2131297021;
    public static final int tt_splash_skip_btn=2131297022;
    public static final int tt_splash_video_ad_mute=2131297023;
    public static final int tt_splash_video_container=2131297024;
    public static final int tt_title=2131297025;
    public static final int tt_titlebar_back=2131297026;
    public static final int tt_titlebar_close=2131297027;
    public static final int tt_titlebar_title=2131297028;
    public static final int tt_video_ad_bottom_layout=2131297029;
    public static final int tt_video_ad_button=2131297030;
    public static final int tt_video_ad_button_draw=2131297031;
    public static final int tt_video_ad_close=2131297032;
    public static final int tt_video_ad_cover=2131297033;
    public static final int tt_video_ad_cover_center_layout=2131297034;
    public static final int tt_video_ad_cover_center_layout_draw=2131297035;
    public static final int tt_video_ad_covers=2131297036;
    public static final int tt_video_ad_finish_cover_image=2131297037;
    public static final int tt_video_ad_full_screen=2131297038;
    public static final int tt_video_ad_logo_image=2131297039;
    public static final int tt_video_ad_name=2131297040;
    public static final int tt_video_ad_replay=2131297041;
    public static final int tt_video_back=2131297042;
    public static final int tt_video_btn_ad_image_tv=2131297043;
    public static final int tt_video_close=2131297044;
    public static final int tt_video_current_time=2131297045;
    /**
     * Fills the last gap: 2131297072 to 2131297097, between viewId7f09032f and viewId7f09034a.
     */
    public static final int viewId7f090330=2131297072;
    public static final int viewId7f090331=2131297073;
    public static final int viewId7f090332=2131297074;
    public static final int viewId7f090333=2131297075;
    public static final int viewId7f090334=2131297076;
    public static final int viewId7f090335=2131297077;
    public static final int viewId7f090336=2131297078;
    public static final int viewId7f090337=2131297079;
    public static final int viewId7f090338=2131297080;
    public static final int viewId7f090339=2131297081;
    public static final int viewId7f09033a=2131297082;
    public static final int viewId7f09033b=2131297083;
    public static final int viewId7f09033c=2131297084;
    public static final int viewId7f09033d=2131297085;
    public static final int viewId7f09033e=2131297086;
    public static final int viewId7f09033f=2131297087;
    public static final int viewId7f090340=2131297088;
    public static final int viewId7f090341=2131297089;
    public static final int viewId7f090342=2131297090;
    public static final int viewId7f090343=2131297091;
    public static final int viewId7f090344=2131297092;
    public static final int viewId7f090345=2131297093;
    public static final int viewId7f090346=2131297094;
    public static final int viewId7f090347=2131297095;
    public static final int viewId7f090348=2131297096;
    public static final int viewId7f090349=2131297097;
}
