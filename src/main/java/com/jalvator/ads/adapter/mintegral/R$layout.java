/*
 * Holds 38 int constants in the Android resource-ID layout with type byte 0x0D. Entry indices run
 * gap-free from 0x0183 to 0x01A8 in the character order of the names, and each value is distinct.
 */
package com.jalvator.ads.adapter.mintegral;

public final class R$layout {
    /**
     * The same name in R$id is 0x7F0A0349, while this one is 0x7F0D0183. They share only the
     * package byte, so the two fields are not interchangeable even though their names match.
     */
    public static final int mbridge_bt_container = 0x7F0D0183;
    public static final int mbridge_cm_alertview = 0x7F0D0184;
    public static final int mbridge_cm_feedbackview = 0x7F0D0185;
    public static final int mbridge_cm_loading_layout = 0x7F0D0186;
    public static final int mbridge_more_offer_activity = 0x7F0D0187;
    public static final int mbridge_nativex_fullbasescreen = 0x7F0D0188;
    public static final int mbridge_nativex_fullscreen_top = 0x7F0D0189;
    public static final int mbridge_nativex_mbmediaview = 0x7F0D018A;
    public static final int mbridge_nativex_playerview = 0x7F0D018B;
    public static final int mbridge_order_layout_item = 0x7F0D018C;
    /**
     * Every orientation pair places landscape first, one index apart: order_layout_list at
     * 0x018D/0x018E, reward_end_card_layout at 0x0193/0x0194, endcard_native_half at
     * 0x0197/0x0198, same_choice_one_layout at 0x01A5/0x01A6 and splash at 0x01A7/0x01A8.
     */
    public static final int mbridge_order_layout_list_landscape = 0x7F0D018D;
    public static final int mbridge_order_layout_list_portrait = 0x7F0D018E;
    public static final int mbridge_playercommon_player_view = 0x7F0D018F;
    public static final int mbridge_reward_activity_video_templete = 0x7F0D0190;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7F0D0191;
    public static final int mbridge_reward_clickable_cta = 0x7F0D0192;
    public static final int mbridge_reward_end_card_layout_landscape = 0x7F0D0193;
    public static final int mbridge_reward_end_card_layout_portrait = 0x7F0D0194;
    public static final int mbridge_reward_end_card_more_offer_item = 0x7F0D0195;
    public static final int mbridge_reward_endcard_h5 = 0x7F0D0196;
    public static final int mbridge_reward_endcard_native_half_landscape = 0x7F0D0197;
    public static final int mbridge_reward_endcard_native_half_portrait = 0x7F0D0198;
    public static final int mbridge_reward_endcard_native_hor = 0x7F0D0199;
    public static final int mbridge_reward_endcard_native_land = 0x7F0D019A;
    public static final int mbridge_reward_endcard_vast = 0x7F0D019B;
    /**
     * The bare mbridge_reward_layer_floor at 0x019C precedes _302, _802 and _904 at 0x019D to
     * 0x019F, then _bottom at 0x01A0. The numbers order as text, and digits sort below lowercase
     * letters.
     */
    public static final int mbridge_reward_layer_floor = 0x7F0D019C;
    public static final int mbridge_reward_layer_floor_302 = 0x7F0D019D;
    public static final int mbridge_reward_layer_floor_802 = 0x7F0D019E;
    public static final int mbridge_reward_layer_floor_904 = 0x7F0D019F;
    public static final int mbridge_reward_layer_floor_bottom = 0x7F0D01A0;
    public static final int mbridge_reward_more_offer_view = 0x7F0D01A1;
    public static final int mbridge_reward_videoend_cover = 0x7F0D01A2;
    public static final int mbridge_reward_videoview_item = 0x7F0D01A3;
    public static final int mbridge_reward_view_tag_item = 0x7F0D01A4;
    public static final int mbridge_same_choice_one_layout_landscape = 0x7F0D01A5;
    public static final int mbridge_same_choice_one_layout_portrait = 0x7F0D01A6;
    public static final int mbridge_splash_landscape = 0x7F0D01A7;
    public static final int mbridge_splash_portrait = 0x7F0D01A8;
}
