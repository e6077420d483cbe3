package com.google.gson.internal;

/**
 * The app's build flags (an app class that the shrinker placed in this package; not part of gson).
 * This is the release build, so DEBUG is false.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
