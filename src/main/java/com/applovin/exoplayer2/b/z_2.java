/*
 * Implements many single-method interfaces in one class, with ten shared instances that differ
 * only in the selector c. Most overrides ignore c and do one fixed job: parsing a JSON object,
 * supplying media extractors, starting feature initialization, or notifying a DRM dispatcher.
 * fromBundle_2 and invoke switch on c to choose what they rebuild or which player event they
 * raise. Callers pick the instance whose c gives the behaviour they need.
 */
package com.applovin.exoplayer2.b;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.h.ac_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.ListenerSet;

import features.FeatureInitializer;
import json.JsonParsers;

import java.io.IOException;
import java.util.Map;

public final class z_2 implements com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.e.l_2, com.facebook.internal.k_2.a_2, ListenerSet.Event,
        ProgressiveMediaExtractor.Factory, Bundleable.Creator, JsonParsers.ObjectParser {
    /**
     * Instances d through m carry selectors 0 to 9 in order, so d takes the case-0 branch of
     * fromBundle_2 and g takes the case-3 branch.
     */
    public static final z_2 d = new z_2(0);
    public static final z_2 e = new z_2(1);
    public static final z_2 f = new z_2(2);
    public static final z_2 g = new z_2(3);
    public static final z_2 h = new z_2(4);
    public static final z_2 i = new z_2(5);
    public static final z_2 j = new z_2(6);
    public static final z_2 k = new z_2(7);
    public static final z_2 l = new z_2(8);
    public static final z_2 m = new z_2(9);

    // Selects the behaviour of the methods that switch on it.
    public final int c;

    public z_2(int type) {
        this.c = type;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return JsonParsers.parseObject(jsonReader);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final void d(boolean enabled) {
        // Only true starts initialization, and the enabled flag is set before initialize() runs.
        // False does nothing.
        if (enabled) {
            FeatureInitializer.enabled.set(true);
            FeatureInitializer.initialize();
        }
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.b0_2.b();
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Selector 0 restores through d_2.b and selector 3 through ac_2.b. Any other value falls
        // to x_2.c.
        switch (this.c) {
            case 0:
                return d_2.b(bundle);
            case 3:
                return ac_2.b(bundle);
            default:
                return com.applovin.exoplayer2.x_2.c(bundle);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return AdPlaybackState.AdGroup.a(bundle);
    }

    @Override
    public final void invoke(Object obj) {
        // Only selector 6 (instance j) raises onSeekProcessed. Every other selector raises
        // onRenderedFirstFrame.
        switch (this.c) {
            case 6:
                ((Player.Listener) obj).onSeekProcessed();
                return;
            default:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
        }
    }
}
