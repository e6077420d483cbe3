package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal marker interface of Google Mobile Ads (play-services-ads, not served
 * here); the app's ads.util.AdHelper declares it as a supertype and uses no member of it.
 */
public interface zzgsg {
}
