/*
 * Holds 149 int constants in the Android resource-ID layout with type byte 0x08, each a distinct
 * value between 0x7F080331 and 0x7F0803C6. Values rise strictly as names rise in character order,
 * so the list can be searched by either. One index inside that range has no field, so a value
 * cannot always be found by counting lines from the first field.
 */
package com.jalvator.ads.adapter.mintegral;

/**
 * Every field is a public static final int with a constant initialiser, so each use site receives
 * the literal at compile time and may use it as a switch case label. Editing a value here
 * therefore needs every reader rebuilt before the change takes effect.
 */
public final class R$drawable {
    /**
     * Lowest entry, 0x0331. 0x7F080331 fits in a positive Java int because the top byte 0x7F is
     * below 0x80, which holds for every value in this class.
     */
    public static final int mbridge_banner_close = 0x7F080331;
    public static final int mbridge_bottom_media_control = 0x7F080332;
    /**
     * The seven mbridge_cm_alertview names run 0x0333 to 0x0339. Each _bg entry comes before its
     * _bg_nor and _bg_pressed variants, because a name that is a prefix of a longer one sorts
     * first.
     */
    public static final int mbridge_cm_alertview_bg = 0x7F080333;
    public static final int mbridge_cm_alertview_cancel_bg = 0x7F080334;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7F080335;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7F080336;
    public static final int mbridge_cm_alertview_confirm_bg = 0x7F080337;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7F080338;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7F080339;
    /**
     * The backward, exits, forward and refresh groups each have a base name followed by suffixed
     * variants. For example, backward is 0x033A, then _disabled 0x033B, _nor 0x033C and _selected
     * 0x033D.
     */
    public static final int mbridge_cm_backward = 0x7F08033A;
    public static final int mbridge_cm_backward_disabled = 0x7F08033B;
    public static final int mbridge_cm_backward_nor = 0x7F08033C;
    public static final int mbridge_cm_backward_selected = 0x7F08033D;
    public static final int mbridge_cm_btn_shake = 0x7F08033E;
    public static final int mbridge_cm_circle_50black = 0x7F08033F;
    public static final int mbridge_cm_end_animation = 0x7F080340;
    public static final int mbridge_cm_exits = 0x7F080341;
    public static final int mbridge_cm_exits_nor = 0x7F080342;
    public static final int mbridge_cm_exits_selected = 0x7F080343;
    public static final int mbridge_cm_feedback_btn_bg = 0x7F080344;
    public static final int mbridge_cm_feedback_choice_btn_bg = 0x7F080345;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7F080346;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7F080347;
    public static final int mbridge_cm_feedback_dialog_view_bg = 0x7F080348;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7F080349;
    public static final int mbridge_cm_forward = 0x7F08034A;
    public static final int mbridge_cm_forward_disabled = 0x7F08034B;
    public static final int mbridge_cm_forward_nor = 0x7F08034C;
    public static final int mbridge_cm_forward_selected = 0x7F08034D;
    public static final int mbridge_cm_head = 0x7F08034E;
    public static final int mbridge_cm_highlight = 0x7F08034F;
    public static final int mbridge_cm_progress = 0x7F080350;
    public static final int mbridge_cm_progress_drawable = 0x7F080351;
    public static final int mbridge_cm_progress_icon = 0x7F080352;
    public static final int mbridge_cm_refresh = 0x7F080353;
    public static final int mbridge_cm_refresh_nor = 0x7F080354;
    public static final int mbridge_cm_refresh_selected = 0x7F080355;
    public static final int mbridge_cm_tail = 0x7F080356;
    public static final int mbridge_demo_star_nor = 0x7F080357;
    public static final int mbridge_demo_star_sel = 0x7F080358;
    /**
     * These two names differ in the spellings dialog and dilaog. A reference must use the exact
     * declared name, and the values 0x0359 and 0x035A follow the order of those spellings ("dia"
     * before "dil").
     */
    public static final int mbridge_download_message_dialog_star_sel = 0x7F080359;
    public static final int mbridge_download_message_dilaog_star_nor = 0x7F08035A;
    public static final int mbridge_finger_media_control = 0x7F08035B;
    public static final int mbridge_icon_click_circle = 0x7F08035C;
    public static final int mbridge_icon_click_hand = 0x7F08035D;
    public static final int mbridge_icon_play_bg = 0x7F08035E;
    public static final int mbridge_native_advanced_close_icon = 0x7F08035F;
    public static final int mbridge_native_bg_loading_camera = 0x7F080360;
    public static final int mbridge_nativex_close = 0x7F080361;
    public static final int mbridge_nativex_cta_land_nor = 0x7F080362;
    public static final int mbridge_nativex_cta_land_pre = 0x7F080363;
    public static final int mbridge_nativex_cta_por_nor = 0x7F080364;
    public static final int mbridge_nativex_cta_por_pre = 0x7F080365;
    public static final int mbridge_nativex_full_land_close = 0x7F080366;
    public static final int mbridge_nativex_full_protial_close = 0x7F080367;
    public static final int mbridge_nativex_fullview_background = 0x7F080368;
    public static final int mbridge_nativex_pause = 0x7F080369;
    public static final int mbridge_nativex_play = 0x7F08036A;
    public static final int mbridge_nativex_play_bg = 0x7F08036B;
    public static final int mbridge_nativex_play_progress = 0x7F08036C;
    /**
     * The value steps from sound1 at 0x036D to sound2 at 0x036F, skipping 0x036E. sound1 is 60
     * fields after the first and 0x0331 plus 60 is 0x036D, but sound2 sits 61 fields in at 0x0331
     * plus 62. From here on, each index is one more than the line offset gives.
     */
    public static final int mbridge_nativex_sound1 = 0x7F08036D;
    public static final int mbridge_nativex_sound2 = 0x7F08036F;
    public static final int mbridge_nativex_sound3 = 0x7F080370;
    public static final int mbridge_nativex_sound4 = 0x7F080371;
    public static final int mbridge_nativex_sound5 = 0x7F080372;
    public static final int mbridge_nativex_sound6 = 0x7F080373;
    public static final int mbridge_nativex_sound7 = 0x7F080374;
    public static final int mbridge_nativex_sound8 = 0x7F080375;
    /**
     * These four entries follow sound8 at 0x0376 to 0x0379 because the digit characters sort below
     * the underscore, so sound8 precedes sound_animation.
     */
    public static final int mbridge_nativex_sound_animation = 0x7F080376;
    public static final int mbridge_nativex_sound_bg = 0x7F080377;
    public static final int mbridge_nativex_sound_close = 0x7F080378;
    public static final int mbridge_nativex_sound_open = 0x7F080379;
    public static final int mbridge_order_layout_list_bg = 0x7F08037A;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7F08037B;
    public static final int mbridge_reward_close = 0x7F08037C;
    public static final int mbridge_reward_close_ec = 0x7F08037D;
    public static final int mbridge_reward_end_close_shape_oval = 0x7F08037E;
    public static final int mbridge_reward_end_land_shape = 0x7F08037F;
    public static final int mbridge_reward_end_pager_logo = 0x7F080380;
    public static final int mbridge_reward_end_shape_oval = 0x7F080381;
    public static final int mbridge_reward_flag_cn = 0x7F080382;
    public static final int mbridge_reward_flag_en = 0x7F080383;
    public static final int mbridge_reward_more_offer_default_bg = 0x7F080384;
    public static final int mbridge_reward_notice = 0x7F080385;
    public static final int mbridge_reward_popview_close = 0x7F080386;
    public static final int mbridge_reward_shape_choice = 0x7F080387;
    public static final int mbridge_reward_shape_choice_rl = 0x7F080388;
    public static final int mbridge_reward_shape_end_pager = 0x7F080389;
    public static final int mbridge_reward_shape_mf_selector = 0x7F08038A;
    public static final int mbridge_reward_shape_mof_like_normal = 0x7F08038B;
    public static final int mbridge_reward_shape_mof_like_pressed = 0x7F08038C;
    public static final int mbridge_reward_shape_order = 0x7F08038D;
    public static final int mbridge_reward_shape_order_history = 0x7F08038E;
    public static final int mbridge_reward_shape_progress = 0x7F08038F;
    public static final int mbridge_reward_shape_videoend_buttonbg = 0x7F080390;
    public static final int mbridge_reward_sound_close = 0x7F080391;
    public static final int mbridge_reward_sound_open = 0x7F080392;
    /**
     * The sixteen mbridge_reward_two_title entries run 0x0393 to 0x03A2. Fourteen form _land/_por
     * pairs with _land first, one index apart. The last two, _zh and _zh_trad, carry no
     * orientation suffix.
     */
    public static final int mbridge_reward_two_title_arabia_land = 0x7F080393;
    public static final int mbridge_reward_two_title_arabia_por = 0x7F080394;
    public static final int mbridge_reward_two_title_en_land = 0x7F080395;
    public static final int mbridge_reward_two_title_en_por = 0x7F080396;
    public static final int mbridge_reward_two_title_france_land = 0x7F080397;
    public static final int mbridge_reward_two_title_france_por = 0x7F080398;
    public static final int mbridge_reward_two_title_germany_land = 0x7F080399;
    public static final int mbridge_reward_two_title_germany_por = 0x7F08039A;
    public static final int mbridge_reward_two_title_japan_land = 0x7F08039B;
    public static final int mbridge_reward_two_title_japan_por = 0x7F08039C;
    public static final int mbridge_reward_two_title_korea_land = 0x7F08039D;
    public static final int mbridge_reward_two_title_korea_por = 0x7F08039E;
    public static final int mbridge_reward_two_title_russian_land = 0x7F08039F;
    public static final int mbridge_reward_two_title_russian_por = 0x7F0803A0;
    public static final int mbridge_reward_two_title_zh = 0x7F0803A1;
    public static final int mbridge_reward_two_title_zh_trad = 0x7F0803A2;
    public static final int mbridge_reward_user = 0x7F0803A3;
    public static final int mbridge_reward_vast_end_close = 0x7F0803A4;
    public static final int mbridge_reward_vast_end_ok = 0x7F0803A5;
    public static final int mbridge_reward_video_icon = 0x7F0803A6;
    public static final int mbridge_reward_video_progress_bg = 0x7F0803A7;
    public static final int mbridge_reward_video_progressbar_bg = 0x7F0803A8;
    public static final int mbridge_reward_video_time_count_num_bg = 0x7F0803A9;
    /**
     * The six mbridge_shape entries sit at 0x03AA to 0x03AF. splash_circle_14 precedes
     * splash_corners_14 because "ci" sorts before "co"; the shared trailing 14 plays no part in
     * the order.
     */
    public static final int mbridge_shape_btn = 0x7F0803AA;
    public static final int mbridge_shape_corners_bg = 0x7F0803AB;
    public static final int mbridge_shape_line = 0x7F0803AC;
    public static final int mbridge_shape_splash_circle_14 = 0x7F0803AD;
    public static final int mbridge_shape_splash_corners_14 = 0x7F0803AE;
    public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7F0803AF;
    public static final int mbridge_slide_hand = 0x7F0803B0;
    public static final int mbridge_slide_rightarrow = 0x7F0803B1;
    /**
     * The _en name sorts before _zh, giving 0x03B2 and 0x03B3. A name without a suffix sorts
     * before its suffixed form, as splash_pop_ad at 0x03C0 does before splash_pop_ad_en at 0x03C1.
     */
    public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7F0803B2;
    public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7F0803B3;
    public static final int mbridge_splash_adchoice = 0x7F0803B4;
    public static final int mbridge_splash_btn_arrow_right = 0x7F0803B5;
    public static final int mbridge_splash_btn_circle = 0x7F0803B6;
    public static final int mbridge_splash_btn_finger = 0x7F0803B7;
    public static final int mbridge_splash_btn_go = 0x7F0803B8;
    public static final int mbridge_splash_btn_light = 0x7F0803B9;
    /**
     * splash_button_bg_gray at 0x03BA comes before splash_button_bg_gray_55 at 0x03BB; the two are
     * separate values even though one name contains the other.
     */
    public static final int mbridge_splash_button_bg_gray = 0x7F0803BA;
    public static final int mbridge_splash_button_bg_gray_55 = 0x7F0803BB;
    public static final int mbridge_splash_button_bg_green = 0x7F0803BC;
    public static final int mbridge_splash_close_bg = 0x7F0803BD;
    public static final int mbridge_splash_m_circle = 0x7F0803BE;
    public static final int mbridge_splash_notice = 0x7F0803BF;
    public static final int mbridge_splash_pop_ad = 0x7F0803C0;
    public static final int mbridge_splash_pop_ad_en = 0x7F0803C1;
    public static final int mbridge_splash_popview_close = 0x7F0803C2;
    public static final int mbridge_splash_popview_default = 0x7F0803C3;
    public static final int mbridge_video_common_full_star = 0x7F0803C4;
    public static final int mbridge_video_common_full_while_star = 0x7F0803C5;
    /**
     * Highest entry, 0x03C6. 0x03C6 minus 0x0331 is 0x95, or 149, so the range holds 150 slots;
     * the one skipped index leaves 149 fields.
     */
    public static final int mbridge_video_common_half_star = 0x7F0803C6;
}
