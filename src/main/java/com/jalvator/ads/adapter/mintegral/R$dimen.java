/*
 * Holds eleven int resource-ID constants with type byte 0x07 and gap-free entry indices 0x03AE to
 * 0x03B8, ordered by the suffix after their shared name prefix.
 */
package com.jalvator.ads.adapter.mintegral;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 0x7F0703AE;
    public static final int mbridge_video_common_alertview_button_height = 0x7F0703AF;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7F0703B0;
    public static final int mbridge_video_common_alertview_button_radius = 0x7F0703B1;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7F0703B2;
    public static final int mbridge_video_common_alertview_button_width = 0x7F0703B3;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7F0703B4;
    public static final int mbridge_video_common_alertview_content_size = 0x7F0703B5;
    /**
     * The maxwidth and minwidth entries sit side by side at 0x03B6 and 0x03B7, as "max" sorts
     * before "min".
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7F0703B6;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7F0703B7;
    public static final int mbridge_video_common_alertview_title_size = 0x7F0703B8;
}
