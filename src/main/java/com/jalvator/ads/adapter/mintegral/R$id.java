/*
 * Holds 172 int constants in the Android resource-ID layout, all sharing package byte 0x7F and
 * type byte 0x0A. Entry indices run without a gap from 0x0341 to 0x03EC, each assigned once, and
 * rise in the same character-by-character order as the names; uppercase letters sort before
 * lowercase and before the underscore. Because the type byte is 0x0A, none of these values can
 * equal a color, drawable, layout or other constant in the sibling classes.
 */
package com.jalvator.ads.adapter.mintegral;

/**
 * All fields are compile-time constants, so code switching over an identifier may list them as
 * case labels. Java rejects a switch only when two labels share a value, which distinct fields
 * here never do. A changed value reaches callers only once they are rebuilt.
 */
public final class R$id {
    /**
     * Lowest entry, 0x0341. With no gaps in this class, a field's offset from here gives its index
     * directly: mbridge_center_view, ten fields below, is 0x0341 plus 10, or 0x034B.
     */
    public static final int mbridge_animation_click_view = 0x7F0A0341;
    /**
     * The seven mbridge_bottom_ entries at 0x0342 to 0x0348 use the same seven suffixes as the
     * mbridge_top_ entries at 0x03C3 to 0x03C9. Each pair has distinct values, so a lookup must
     * name the side it needs.
     */
    public static final int mbridge_bottom_finger_bg = 0x7F0A0342;
    public static final int mbridge_bottom_icon_iv = 0x7F0A0343;
    public static final int mbridge_bottom_item_rl = 0x7F0A0344;
    public static final int mbridge_bottom_iv = 0x7F0A0345;
    public static final int mbridge_bottom_play_bg = 0x7F0A0346;
    public static final int mbridge_bottom_ration = 0x7F0A0347;
    public static final int mbridge_bottom_title_tv = 0x7F0A0348;
    /**
     * mbridge_bt_container at 0x0349 and mbridge_bt_container_root at 0x034A are separate
     * identifiers. The shared prefix does not make one stand for the other.
     */
    public static final int mbridge_bt_container = 0x7F0A0349;
    public static final int mbridge_bt_container_root = 0x7F0A034A;
    public static final int mbridge_center_view = 0x7F0A034B;
    public static final int mbridge_choice_frl = 0x7F0A034C;
    public static final int mbridge_choice_one_countdown_tv = 0x7F0A034D;
    public static final int mbridge_cta_layout = 0x7F0A034E;
    public static final int mbridge_ec_layout_center = 0x7F0A034F;
    public static final int mbridge_ec_layout_top = 0x7F0A0350;
    /**
     * The thirteen mbridge_full_ entries take 0x0351 to 0x035D: 0x035D minus 0x0351 is 12, plus
     * one gives 13.
     */
    public static final int mbridge_full_animation_content = 0x7F0A0351;
    public static final int mbridge_full_animation_player = 0x7F0A0352;
    public static final int mbridge_full_iv_close = 0x7F0A0353;
    public static final int mbridge_full_pb_loading = 0x7F0A0354;
    public static final int mbridge_full_player_parent = 0x7F0A0355;
    public static final int mbridge_full_rl_close = 0x7F0A0356;
    public static final int mbridge_full_rl_playcontainer = 0x7F0A0357;
    public static final int mbridge_full_tv_display_content = 0x7F0A0358;
    public static final int mbridge_full_tv_display_description = 0x7F0A0359;
    public static final int mbridge_full_tv_display_icon = 0x7F0A035A;
    public static final int mbridge_full_tv_display_title = 0x7F0A035B;
    public static final int mbridge_full_tv_feeds_star = 0x7F0A035C;
    public static final int mbridge_full_tv_install = 0x7F0A035D;
    public static final int mbridge_interstitial_pb = 0x7F0A035E;
    /**
     * The sixteen mbridge_iv_ entries occupy 0x035F to 0x036E. iv_adbanner precedes
     * iv_adbanner_bg, and iv_icon precedes iv_iconbg, because the shorter name sorts first.
     */
    public static final int mbridge_iv_adbanner = 0x7F0A035F;
    public static final int mbridge_iv_adbanner_bg = 0x7F0A0360;
    public static final int mbridge_iv_appicon = 0x7F0A0361;
    public static final int mbridge_iv_close = 0x7F0A0362;
    public static final int mbridge_iv_flag = 0x7F0A0363;
    public static final int mbridge_iv_icon = 0x7F0A0364;
    public static final int mbridge_iv_iconbg = 0x7F0A0365;
    public static final int mbridge_iv_link = 0x7F0A0366;
    public static final int mbridge_iv_logo = 0x7F0A0367;
    public static final int mbridge_iv_pause = 0x7F0A0368;
    public static final int mbridge_iv_play = 0x7F0A0369;
    public static final int mbridge_iv_playend_pic = 0x7F0A036A;
    public static final int mbridge_iv_sound = 0x7F0A036B;
    public static final int mbridge_iv_sound_animation = 0x7F0A036C;
    public static final int mbridge_iv_vastclose = 0x7F0A036D;
    public static final int mbridge_iv_vastok = 0x7F0A036E;
    /**
     * Mixed case orders by character code: in layout_bottomLayout the capital L plays no part in
     * the position, since "la" already sorts before the "ll" of the next field, at 0x036F and
     * 0x0370.
     */
    public static final int mbridge_layout_bottomLayout = 0x7F0A036F;
    public static final int mbridge_ll_loading = 0x7F0A0370;
    public static final int mbridge_ll_playerview_container = 0x7F0A0371;
    /**
     * The ten mbridge_lv_ entries run 0x0372 to 0x037B. lv_iv at 0x0375 comes before its longer
     * forms iv_bg, iv_burl and iv_cover at 0x0376 to 0x0378.
     */
    public static final int mbridge_lv_desc_tv = 0x7F0A0372;
    public static final int mbridge_lv_icon_iv = 0x7F0A0373;
    public static final int mbridge_lv_item_rl = 0x7F0A0374;
    public static final int mbridge_lv_iv = 0x7F0A0375;
    public static final int mbridge_lv_iv_bg = 0x7F0A0376;
    public static final int mbridge_lv_iv_burl = 0x7F0A0377;
    public static final int mbridge_lv_iv_cover = 0x7F0A0378;
    public static final int mbridge_lv_sv_starlevel = 0x7F0A0379;
    public static final int mbridge_lv_title_tv = 0x7F0A037A;
    public static final int mbridge_lv_tv_install = 0x7F0A037B;
    public static final int mbridge_more_offer_ll_item = 0x7F0A037C;
    public static final int mbridge_moreoffer_hls = 0x7F0A037D;
    public static final int mbridge_my_big_img = 0x7F0A037E;
    public static final int mbridge_native_ec_controller = 0x7F0A037F;
    public static final int mbridge_native_ec_layer_layout = 0x7F0A0380;
    public static final int mbridge_native_ec_layout = 0x7F0A0381;
    public static final int mbridge_native_endcard_feed_btn = 0x7F0A0382;
    public static final int mbridge_native_order_camp_controller = 0x7F0A0383;
    public static final int mbridge_native_order_camp_feed_btn = 0x7F0A0384;
    public static final int mbridge_native_pb = 0x7F0A0385;
    public static final int mbridge_native_rl_root = 0x7F0A0386;
    public static final int mbridge_nativex_webview_layout = 0x7F0A0387;
    public static final int mbridge_nativex_webview_layout_webview = 0x7F0A0388;
    public static final int mbridge_order_view_h_lv = 0x7F0A0389;
    public static final int mbridge_order_view_iv_close = 0x7F0A038A;
    public static final int mbridge_order_view_lv = 0x7F0A038B;
    public static final int mbridge_order_viewed_tv = 0x7F0A038C;
    public static final int mbridge_playercommon_ll_loading = 0x7F0A038D;
    public static final int mbridge_playercommon_ll_sur_container = 0x7F0A038E;
    public static final int mbridge_playercommon_rl_root = 0x7F0A038F;
    /**
     * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 take 0x0390, 0x0391 and
     * 0x0392. Java treats each spelling, including letter case and the trailing digit, as its own
     * field, so references must match exactly.
     */
    public static final int mbridge_progress = 0x7F0A0390;
    public static final int mbridge_progressBar = 0x7F0A0391;
    public static final int mbridge_progressBar1 = 0x7F0A0392;
    /**
     * The seventeen mbridge_reward_ identifiers run 0x0393 to 0x03A3 without a break.
     */
    public static final int mbridge_reward_bottom_widget = 0x7F0A0393;
    public static final int mbridge_reward_choice_one_like_iv = 0x7F0A0394;
    public static final int mbridge_reward_click_tv = 0x7F0A0395;
    public static final int mbridge_reward_cta_layout = 0x7F0A0396;
    public static final int mbridge_reward_desc_tv = 0x7F0A0397;
    public static final int mbridge_reward_end_card_item_iv = 0x7F0A0398;
    public static final int mbridge_reward_end_card_item_title_tv = 0x7F0A0399;
    public static final int mbridge_reward_end_card_like_tv = 0x7F0A039A;
    public static final int mbridge_reward_end_card_more_offer_rl = 0x7F0A039B;
    public static final int mbridge_reward_end_card_offer_title_rl = 0x7F0A039C;
    public static final int mbridge_reward_icon_riv = 0x7F0A039D;
    public static final int mbridge_reward_logo_iv = 0x7F0A039E;
    public static final int mbridge_reward_popview = 0x7F0A039F;
    public static final int mbridge_reward_root_container = 0x7F0A03A0;
    public static final int mbridge_reward_segment_progressbar = 0x7F0A03A1;
    public static final int mbridge_reward_stars_mllv = 0x7F0A03A2;
    public static final int mbridge_reward_title_tv = 0x7F0A03A3;
    public static final int mbridge_rl_content = 0x7F0A03A4;
    public static final int mbridge_rl_mediaview_root = 0x7F0A03A5;
    public static final int mbridge_rl_playing_close = 0x7F0A03A6;
    public static final int mbridge_sound_switch = 0x7F0A03A7;
    /**
     * The eighteen mbridge_splash_ identifiers run 0x03A8 to 0x03B9; 0x03B9 minus 0x03A8 is 0x11,
     * or 17, plus one gives 18.
     */
    public static final int mbridge_splash_feedback = 0x7F0A03A8;
    public static final int mbridge_splash_iv_foregroundimage = 0x7F0A03A9;
    public static final int mbridge_splash_iv_icon = 0x7F0A03AA;
    public static final int mbridge_splash_iv_image = 0x7F0A03AB;
    public static final int mbridge_splash_iv_image_bg = 0x7F0A03AC;
    public static final int mbridge_splash_iv_link = 0x7F0A03AD;
    public static final int mbridge_splash_landscape_foreground = 0x7F0A03AE;
    public static final int mbridge_splash_layout_appinfo = 0x7F0A03AF;
    public static final int mbridge_splash_layout_foreground = 0x7F0A03B0;
    public static final int mbridge_splash_topcontroller = 0x7F0A03B1;
    public static final int mbridge_splash_tv_adcircle = 0x7F0A03B2;
    public static final int mbridge_splash_tv_adrect = 0x7F0A03B3;
    public static final int mbridge_splash_tv_appinfo = 0x7F0A03B4;
    public static final int mbridge_splash_tv_click = 0x7F0A03B5;
    public static final int mbridge_splash_tv_permission = 0x7F0A03B6;
    public static final int mbridge_splash_tv_privacy = 0x7F0A03B7;
    public static final int mbridge_splash_tv_skip = 0x7F0A03B8;
    public static final int mbridge_splash_tv_title = 0x7F0A03B9;
    public static final int mbridge_sv_starlevel = 0x7F0A03BA;
    public static final int mbridge_tag_icon = 0x7F0A03BB;
    public static final int mbridge_tag_title = 0x7F0A03BC;
    public static final int mbridge_temp_container = 0x7F0A03BD;
    /**
     * textView at 0x03BE sorts before text_layout at 0x03BF because capital V (0x56) is below the
     * underscore (0x5F). The underscore is below lowercase u, so textureview follows at 0x03C0.
     */
    public static final int mbridge_textView = 0x7F0A03BE;
    public static final int mbridge_text_layout = 0x7F0A03BF;
    public static final int mbridge_textureview = 0x7F0A03C0;
    public static final int mbridge_title_layout = 0x7F0A03C1;
    public static final int mbridge_top_control = 0x7F0A03C2;
    public static final int mbridge_top_finger_bg = 0x7F0A03C3;
    public static final int mbridge_top_icon_iv = 0x7F0A03C4;
    public static final int mbridge_top_item_rl = 0x7F0A03C5;
    public static final int mbridge_top_iv = 0x7F0A03C6;
    public static final int mbridge_top_play_bg = 0x7F0A03C7;
    public static final int mbridge_top_ration = 0x7F0A03C8;
    public static final int mbridge_top_title_tv = 0x7F0A03C9;
    /**
     * The twelve mbridge_tv_ entries span 0x03CA to 0x03D5.
     */
    public static final int mbridge_tv_appdesc = 0x7F0A03CA;
    public static final int mbridge_tv_apptitle = 0x7F0A03CB;
    public static final int mbridge_tv_count = 0x7F0A03CC;
    public static final int mbridge_tv_cta = 0x7F0A03CD;
    public static final int mbridge_tv_desc = 0x7F0A03CE;
    public static final int mbridge_tv_install = 0x7F0A03CF;
    public static final int mbridge_tv_number = 0x7F0A03D0;
    public static final int mbridge_tv_number_layout = 0x7F0A03D1;
    public static final int mbridge_tv_reward_status = 0x7F0A03D2;
    public static final int mbridge_tv_title = 0x7F0A03D3;
    public static final int mbridge_tv_vasttag = 0x7F0A03D4;
    public static final int mbridge_tv_vasttitle = 0x7F0A03D5;
    public static final int mbridge_vec_btn = 0x7F0A03D6;
    public static final int mbridge_vec_iv_close = 0x7F0A03D7;
    public static final int mbridge_vec_iv_icon = 0x7F0A03D8;
    public static final int mbridge_vec_tv_desc = 0x7F0A03D9;
    public static final int mbridge_vec_tv_title = 0x7F0A03DA;
    public static final int mbridge_vfpv = 0x7F0A03DB;
    public static final int mbridge_vfpv_fl = 0x7F0A03DC;
    /**
     * These six identifiers, 0x03DD to 0x03E2, share their name prefix with constants in R$color
     * (type 0x06) and R$dimen (type 0x07). The differing type byte keeps every one of those values
     * apart from these.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 0x7F0A03DD;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7F0A03DE;
    public static final int mbridge_video_common_alertview_contentview = 0x7F0A03DF;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7F0A03E0;
    public static final int mbridge_video_common_alertview_line = 0x7F0A03E1;
    public static final int mbridge_video_common_alertview_titleview = 0x7F0A03E2;
    /**
     * The mbridge_video_templete_ entries at 0x03E4 to 0x03E7 keep the spelling templete, which
     * references must match. mbridge_videoview_bg follows at 0x03E8 because the underscore sorts
     * below v.
     */
    public static final int mbridge_video_progress_bar = 0x7F0A03E3;
    public static final int mbridge_video_templete_container = 0x7F0A03E4;
    public static final int mbridge_video_templete_progressbar = 0x7F0A03E5;
    public static final int mbridge_video_templete_videoview = 0x7F0A03E6;
    public static final int mbridge_video_templete_webview_parent = 0x7F0A03E7;
    public static final int mbridge_videoview_bg = 0x7F0A03E8;
    public static final int mbridge_view_cover = 0x7F0A03E9;
    public static final int mbridge_viewgroup_ctaroot = 0x7F0A03EA;
    public static final int mbridge_windwv_close = 0x7F0A03EB;
    /**
     * Last entry, 0x03EC. 0x03EC minus 0x0341 is 0xAB, or 171, plus one gives the 172 fields above
     * with no index unused.
     */
    public static final int mbridge_windwv_content_rl = 0x7F0A03EC;
}
