/*
 * Holds 21 int constants in the Android resource-ID layout with type byte 0x13 and consecutive
 * entry indices 0x038C through 0x03A0. 0x03A0 minus 0x038C is 20, plus one gives the field count.
 */
package com.jalvator.ads.adapter.mintegral;

public final class R$string {
    public static final int mbridge_cm_feedback_btn_text = 0x7F13038C;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7F13038D;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7F13038E;
    /**
     * The four dialog_content_ entries run 0x038F to 0x0392 in the order balck_screen, cnr, other,
     * stuck. balck is the declared spelling and must be used as written.
     */
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7F13038F;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7F130390;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7F130391;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7F130392;
    public static final int mbridge_cm_feedback_dialog_title = 0x7F130393;
    public static final int mbridge_reward_appdesc = 0x7F130394;
    public static final int mbridge_reward_apptitle = 0x7F130395;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7F130396;
    public static final int mbridge_reward_endcard_ad = 0x7F130397;
    public static final int mbridge_reward_endcard_vast_notice = 0x7F130398;
    public static final int mbridge_reward_heat_count_unit = 0x7F130399;
    public static final int mbridge_reward_install = 0x7F13039A;
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7F13039B;
    public static final int mbridge_reward_video_view_reward_time_left = 0x7F13039C;
    public static final int mbridge_reward_viewed_text_str = 0x7F13039D;
    /**
     * can_skip at 0x039E precedes can_skip_not and can_skip_s at 0x039F and 0x03A0, because the
     * shorter name sorts first and n sorts before s.
     */
    public static final int mbridge_splash_count_time_can_skip = 0x7F13039E;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7F13039F;
    public static final int mbridge_splash_count_time_can_skip_s = 0x7F1303A0;
}
