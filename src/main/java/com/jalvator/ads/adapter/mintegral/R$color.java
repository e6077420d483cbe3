/*
 * Holds 57 int constants in the Android resource-ID layout, one distinct value per name. Each
 * value splits into package byte 0x7F, type byte 0x06 and a 16-bit entry index; for mbridge_black,
 * 0x7F0602D7 gives entry 0x02D7. Entries run without a gap from 0x02D7 to 0x030F, rising in the
 * same character-by-character order as the names, so a name's place in the list fixes its value.
 */
package com.jalvator.ads.adapter.mintegral;

/**
 * Each field is a static final int with a constant initialiser, so it is a compile-time constant:
 * the Java compiler copies the literal into every class that reads it. A changed value here
 * therefore reaches a caller only after that caller is rebuilt.
 */
public final class R$color {
    /**
     * First entry, index 0x02D7. Type byte 0x06 is shared by every field below and differs from
     * the type bytes of the sibling classes with constants (0x01, 0x04, 0x07, 0x08, 0x0A, 0x0D,
     * 0x13, 0x14), so no value here can equal one of theirs.
     */
    public static final int mbridge_black = 0x7F0602D7;
    public static final int mbridge_black_66 = 0x7F0602D8;
    public static final int mbridge_black_alpha_50 = 0x7F0602D9;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7F0602DA;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7F0602DB;
    public static final int mbridge_color_999999 = 0x7F0602DC;
    public static final int mbridge_color_cc000000 = 0x7F0602DD;
    public static final int mbridge_common_white = 0x7F0602DE;
    public static final int mbridge_cpb_blue = 0x7F0602DF;
    public static final int mbridge_cpb_blue_dark = 0x7F0602E0;
    public static final int mbridge_cpb_green = 0x7F0602E1;
    public static final int mbridge_cpb_green_dark = 0x7F0602E2;
    public static final int mbridge_cpb_grey = 0x7F0602E3;
    public static final int mbridge_cpb_red = 0x7F0602E4;
    public static final int mbridge_cpb_red_dark = 0x7F0602E5;
    public static final int mbridge_cpb_white = 0x7F0602E6;
    public static final int mbridge_dd_grey = 0x7F0602E7;
    public static final int mbridge_ee_grey = 0x7F0602E8;
    public static final int mbridge_more_offer_list_bg = 0x7F0602E9;
    public static final int mbridge_nativex_cta_txt_nor = 0x7F0602EA;
    public static final int mbridge_nativex_cta_txt_pre = 0x7F0602EB;
    public static final int mbridge_nativex_land_cta_bg_nor = 0x7F0602EC;
    public static final int mbridge_nativex_por_cta_bg_nor = 0x7F0602ED;
    public static final int mbridge_nativex_por_cta_bg_pre = 0x7F0602EE;
    public static final int mbridge_nativex_sound_bg = 0x7F0602EF;
    public static final int mbridge_purple_200 = 0x7F0602F0;
    public static final int mbridge_purple_500 = 0x7F0602F1;
    public static final int mbridge_purple_700 = 0x7F0602F2;
    public static final int mbridge_reward_black = 0x7F0602F3;
    public static final int mbridge_reward_cta_bg = 0x7F0602F4;
    public static final int mbridge_reward_desc_textcolor = 0x7F0602F5;
    public static final int mbridge_reward_endcard_hor_bg = 0x7F0602F6;
    public static final int mbridge_reward_endcard_land_bg = 0x7F0602F7;
    public static final int mbridge_reward_endcard_line_bg = 0x7F0602F8;
    public static final int mbridge_reward_endcard_vast_bg = 0x7F0602F9;
    public static final int mbridge_reward_kiloo_background = 0x7F0602FA;
    public static final int mbridge_reward_layer_text_bg = 0x7F0602FB;
    public static final int mbridge_reward_minicard_bg = 0x7F0602FC;
    /**
     * These three names differ only by a trailing digit or its absence and get adjacent values
     * 0x02FD, 0x02FE and 0x02FF; the bare name sorts first, so a reference must spell the exact
     * suffix it needs.
     */
    public static final int mbridge_reward_six_black_transparent = 0x7F0602FD;
    public static final int mbridge_reward_six_black_transparent1 = 0x7F0602FE;
    public static final int mbridge_reward_six_black_transparent2 = 0x7F0602FF;
    public static final int mbridge_reward_title_textcolor = 0x7F060300;
    public static final int mbridge_reward_white = 0x7F060301;
    public static final int mbridge_splash_count_time_skip_text_color = 0x7F060302;
    public static final int mbridge_teal_200 = 0x7F060303;
    public static final int mbridge_teal_700 = 0x7F060304;
    public static final int mbridge_video_common_alertview_bg = 0x7F060305;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7F060306;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7F060307;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7F060308;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7F060309;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7F06030A;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7F06030B;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7F06030C;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7F06030D;
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7F06030E;
    /**
     * Last entry, 0x030F: 0x030F minus 0x02D7 is 0x38, or 56, and adding the first slot gives the
     * 57 fields here.
     */
    public static final int mbridge_white = 0x7F06030F;
}
