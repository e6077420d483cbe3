package com.ads.base.model

/**
 * Native ad layouts (layout_native_ad1 ... layout_native_ad12, the full-screen interstitial and
 * open ones).
 */
enum class NativeViewType {
    Native1,
    Native1_1,
    Native1_2,
    Native1_BG,
    Native2,
    Native3,
    Native3_1,
    Native3_2,
    Native4,
    Native4_1,
    Native4_2,
    Native5,
    Native5_1,
    Native6,
    Native7,
    Native8,
    Native9,
    Native10,
    Native11,
    Native12,
    /**
     * NativeInters and NativeOpen are the full-screen interstitial and open layouts, not numbered
     * ones.
     */
    NativeInters,
    NativeOpen;
}
