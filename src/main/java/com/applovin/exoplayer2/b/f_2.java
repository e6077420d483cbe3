package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.l.ai;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// A stage that processes audio data held in byte buffers.
public interface f_2 {

    // Shared empty direct buffer in native byte order.
    public static final ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /**
     * Audio format given by sample rate, channel count and encoding.
     */
    public static final class a_2 {

        /**
         * Format with -1 for rate, channels and encoding.
         */
        public static final a_2 a = new a_2(-1, -1, -1);
        // Derived from the encoding and channel count, or -1 when the encoding does not allow it.
        public final int e;

        // Sample rate.
        public final int b;

        // Channel count.
        public final int c;

        // Encoding.
        public final int d;

        public a_2(int sampleRate, int channelCount, int encoding) {
            this.b = sampleRate;
            this.c = channelCount;
            this.d = encoding;
            this.e = ai.d(encoding) ? ai.c(encoding, channelCount) : -1;
        }

        /**
         * Only rate, channels and encoding are printed; e is left out.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("AudioFormat[sampleRate=");
            builder.append(this.b);
            builder.append(", channelCount=");
            builder.append(this.c);
            builder.append(", encoding=");
            builder.append(this.d);
            builder.append(']');
            return builder.toString();
        }
    }

    /**
     * Thrown for a format a stage cannot handle. The message carries the format's toString.
     */
    public static final class b_2 extends Exception {

        public b_2(a_2 audioFormat) {
            super("Unhandled format: " + audioFormat);
        }
    }

    // Configures for the given input format; throws b_2 when the format is not handled.
    a_2 a(a_2 inputFormat) throws b_2;

    void a(ByteBuffer byteBuffer);

    boolean a();

    void b();

    ByteBuffer c();

    boolean d();

    void e();

    void f();
}
