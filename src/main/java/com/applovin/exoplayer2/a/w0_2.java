/*
 * Holds static methods that each take a b_2 listener, usually an event time, and event data, and
 * do nothing with them, because every body is empty. A call therefore has no effect, returns at
 * once and cannot fail, even when some or all of its arguments are null. Several methods share the
 * same parameter types and differ only by name. A caller must pick the method by name, since
 * overload resolution cannot tell them apart.
 */
package com.applovin.exoplayer2.a;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

import java.io.IOException;

public final class w0_2
{
    /**
     * Same parameter list as Q; reuseEvaluation is marked nullable, though nothing reads it.
     */
    public static void A(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, @Nullable h_2 reuseEvaluation) {
    }

    /**
     * B, R, b0 and g0 each take only an Exception after the event time.
     */
    public static void B(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    public static void C(b_2 listener, b_2.a_2 eventTime, Object output, long renderTimeMs) {
    }

    /**
     * D and S share this parameter list; E and T, and also F and U, form identical pairs in the
     * same way.
     */
    public static void D(b_2 listener, b_2.a_2 eventTime, String decoderName) {
    }

    /**
     * Deprecated, so callers get a compiler warning; F is the five-argument form with an added
     * timestamp.
     */
    @Deprecated
    public static void E(b_2 listener, b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
    }

    public static void F(b_2 listener, b_2.a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void G(b_2 listener, b_2.a_2 eventTime, boolean isLoading) {
    }

    @Deprecated
    public static void H(b_2 listener, b_2.a_2 eventTime, boolean playWhenReady, int playbackState) {
    }

    /**
     * The only method without an event time: its second and third arguments are an an timeline and
     * a b_2.b_3 reason.
     */
    public static void I(b_2 listener, an timeline, b_2.b_3 reason) {
    }

    @Deprecated
    public static void J(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void K(b_2 listener, b_2.a_2 eventTime, int repeatMode) {
    }

    public static void L(b_2 listener, b_2.a_2 eventTime, int reason, long positionMs, long discontinuityMs) {
    }

    @Deprecated
    public static void M(b_2 listener, b_2.a_2 eventTime, int index, e_2 counters) {
    }

    /**
     * N, Z, f0 and s each take only e_2 counters after the event time.
     */
    public static void N(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    /**
     * O, a0 and v share the j_2 and m_2 parameters; w adds an IOException and a wasCanceled flag.
     */
    public static void O(b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {
    }

    @Deprecated
    public static void P(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {
    }

    public static void Q(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, @Nullable h_2 reuseEvaluation) {
    }

    public static void R(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    public static void S(b_2 listener, b_2.a_2 eventTime, String decoderName) {
    }

    @Deprecated
    public static void T(b_2 listener, b_2.a_2 eventTime, String decoderName, long initializationDurationMs) {
    }

    public static void U(b_2 listener, b_2.a_2 eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * V, G, c0, k0 and h0 each take a single boolean after the event time.
     */
    public static void V(b_2 listener, b_2.a_2 eventTime, boolean skipSilenceEnabled) {
    }

    /**
     * Same parameter types as the deprecated H.
     */
    public static void W(b_2 listener, b_2.a_2 eventTime, boolean playWhenReady, int reason) {
    }

    @Deprecated
    public static void X(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void Y(b_2 listener, b_2.a_2 eventTime, int playbackState) {
    }

    public static void Z(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    @Deprecated
    public static void a(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void a0(b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {
    }

    public static void b(b_2 listener, b_2.a_2 eventTime, float volume) {
    }

    public static void b0(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    public static void c(b_2 listener, b_2.a_2 eventTime, int audioSessionId) {
    }

    public static void c0(b_2 listener, b_2.a_2 eventTime, boolean shuffleModeEnabled) {
    }

    public static void d(b_2 listener, b_2.a_2 eventTime, int width, int height) {
    }

    public static void d0(b_2 listener, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void e(b_2 listener, b_2.a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Deprecated
    public static void e0(b_2 listener, b_2.a_2 eventTime, int reason) {
    }

    public static void f(b_2 listener, b_2.a_2 eventTime, int droppedFrames, long elapsedMs) {
    }

    public static void f0(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    public static void g(b_2 listener, b_2.a_2 eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public static void g0(b_2 listener, b_2.a_2 eventTime, Exception error) {
    }

    /**
     * Same parameter types as M and, like it, deprecated.
     */
    @Deprecated
    public static void h(b_2 listener, b_2.a_2 eventTime, int trackType, e_2 counters) {
    }

    @Deprecated
    public static void h0(b_2 listener, b_2.a_2 eventTime, boolean isPlaying) {
    }

    @Deprecated
    public static void i(b_2 listener, b_2.a_2 eventTime, int trackType, com.applovin.exoplayer2.v_2 format) {
    }

    /**
     * One of several methods, together with a, J, X, d0, l0, n0 and o0, that take only the
     * listener and the event time.
     */
    public static void i0(b_2 listener, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void j(b_2 listener, b_2.a_2 eventTime, int trackType, String decoderName, long initializationDurationMs) {
    }

    /**
     * Shares its parameter types with c, K, Y and e0, each of which takes one int after the event
     * time.
     */
    public static void j0(b_2 listener, b_2.a_2 eventTime, int reason) {
    }

    public static void k(b_2 listener, b_2.a_2 eventTime, long maxSeekToPreviousPositionMs) {
    }

    public static void k0(b_2 listener, b_2.a_2 eventTime, boolean skipSilenceEnabled) {
    }

    public static void l(b_2 listener, b_2.a_2 eventTime, long positionMs, int trackType) {
    }

    public static void l0(b_2 listener, b_2.a_2 eventTime) {
    }

    /**
     * mediaItem is marked nullable; passing null has no effect because the body is empty.
     */
    public static void m(b_2 listener, b_2.a_2 eventTime, @Nullable ab_2 mediaItem, int reason) {
    }

    public static void m0(b_2 listener, b_2.a_2 eventTime, int volume) {
    }

    public static void n(b_2 listener, b_2.a_2 eventTime, ac_2 playbackParameters) {
    }

    public static void n0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void o(b_2 listener, b_2.a_2 eventTime, ak playbackError) {
    }

    public static void o0(b_2 listener, b_2.a_2 eventTime) {
    }

    public static void p(b_2 listener, b_2.a_2 eventTime, am playerError) {
    }

    public static void q(b_2 listener, b_2.a_2 eventTime, an.a_2 playlistMetadata) {
    }

    /**
     * Takes both an old and a new an.e_2 position plus an int reason.
     */
    public static void r(b_2 listener, b_2.a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition, int reason) {
    }

    public static void s(b_2 listener, b_2.a_2 eventTime, e_2 counters) {
    }

    public static void t(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void u(b_2 listener, b_2.a_2 eventTime, ad_2 trackGroups, com.applovin.exoplayer2.j.h_2 trackSelections) {
    }

    public static void v(b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {
    }

    public static void w(b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void x(b_2 listener, b_2.a_2 eventTime, m_2 mediaLoadData) {
    }

    public static void y(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize) {
    }

    /**
     * Deprecated like P, with which it shares its parameter list.
     */
    @Deprecated
    public static void z(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {
    }
}
