/*
 * Stateless callbacks of several unrelated kinds, each working only on its own argument: a JSON
 * reader for one thread's crash data, a target SDK lookup, a check that a cursor has rows, and
 * several methods that only delegate to static factories. The seven static instances carry no
 * data, so they behave identically.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.VideoSize;

import crashjson.ReportJsonParser;
import encoders.ReportEncoder;
import format.PayloadFormat;
import persistence.EventStore;
import report.ImmutableItems;
import report.ThreadData;
import versions.VersionComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class n0_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, l_2, EventStore.Mapper, Bundleable.Creator, VersionComponent.Extractor, ReportJsonParser.ObjectParser {

    public static final n0_2 c = new n0_2();

    public static final n0_2 d = new n0_2();

    public static final n0_2 e = new n0_2();

    public static final n0_2 f = new n0_2();

    public static final n0_2 g = new n0_2();

    public static final n0_2 h = new n0_2();

    public static final n0_2 i = new n0_2();

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        ReportEncoder encoder = ReportJsonParser.ENCODER;
        ThreadData.Builder builder = new ThreadData.Builder();
        // Keys may come in any order. Each is matched by name and unknown keys are skipped whole,
        // so the reader ends just past the closing brace. Example:
        // {"name":"main","importance":4,"frames":[...]} sets all three fields; a missing key
        // leaves its builder field unset.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "frames": {
                    ArrayList arrayList = new ArrayList<>();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Each array element is read as one frame, and the finished list is
                        // wrapped in ImmutableItems.
                        arrayList.add(ReportJsonParser.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    builder.frames = new ImmutableItems<>(arrayList);
                    break;
                }
                case "name": {
                    String name = jsonReader.nextString();
                    // The name must be a string; requireNonNull rejects null with the message Null
                    // name.
                    Objects.requireNonNull(name, "Null name");
                    builder.name = name;
                    break;
                }
                case "importance":
                    builder.importance = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final String extract(Object obj) {
        // The argument must be a Context or the cast fails.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Example: a targetSdkVersion of 33 gives "33"; a null ApplicationInfo gives an empty
        // string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Passes itself, the URI and the map on to a static helper.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        PayloadFormat defaultFormat = EventStore.DEFAULT_FORMAT;
        // True when the query returned at least one row; the cursor position is not moved.
        return cursor.getCount() > 0;
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.f.d_2.e();
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        return ab_2.e_2.b(bundle);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return VideoSize.a(bundle);
    }

    @Override
    public final void invoke(Object obj, m_2 m_2) {
        a_2.i0((b_2) obj, m_2);
    }
}
