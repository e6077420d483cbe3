package com.google.android.gms.internal.stats;

import shared.Holder;

/**
 * Every caller reaches the same static Holder through this class.
 */
public final class zzh {
  // Shared instance, created without an initial value.
  public static final Holder a = new Holder(null);
}
