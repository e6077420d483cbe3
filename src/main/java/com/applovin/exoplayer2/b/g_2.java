/*
 * Defines the callbacks an audio component reports to, plus a dispatcher that delivers each
 * callback to a listener on a handler's thread. Each public method on a_2 captures its arguments
 * and, when a handler exists, posts a Runnable to it. That Runnable later calls a private method,
 * which forwards the call to the listener. The public static helpers let separate Runnable classes
 * such as e0_2 reach those private methods. A dispatcher built with a null listener has no
 * handler, so its public methods post nothing.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.l.ai;

// Receives audio events.
public interface g_2 {

    // Delivers events to a listener through a handler.
    final class a_2 {

        /**
         * Set to null when no listener is given, which turns every public report method into a
         * no-op.
         */
        @Nullable
        private final Handler a;
        @Nullable
        private final g_2 b;

        public a_2(@Nullable Handler handler, @Nullable g_2 listener) {
            this.a = listener != null ? com.applovin.exoplayer2.l.a_2.b(handler) : null;
            this.b = listener;
        }

        /**
         * Static bridge for e0_2 type 0. It runs on the handler thread and calls the private
         * c(Exception), which forwards to the listener's c.
         */
        public static void j(a_2 dispatcher, Exception exception) {
            dispatcher.c(exception);
        }

        public static void g(a_2 dispatcher, String name) {
            dispatcher.b(name);
        }

        public static void b(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
            dispatcher.d(counters);
        }

        public static void h(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
            dispatcher.c(counters);
        }

        public static void f(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation) {
            dispatcher.b(format, evaluation);
        }

        public static void d(a_2 dispatcher, Exception exception) {
            dispatcher.d(exception);
        }

        private void c(Exception exception) {
            // The listener is non-null here because these private methods run only from Runnables
            // posted to a handler, and a handler is kept only when a listener was given.
            ai.a(b).c(exception);
        }

        private void b(String name, long timestamp, long duration) {
            ai.a(b).b(name, timestamp, duration);
        }

        private void b(String name) {
            ai.a(b).b(name);
        }

        private void d(com.applovin.exoplayer2.c.e_2 counters) {
            ai.a(b).c(counters);
        }

        private void c(com.applovin.exoplayer2.c.e_2 counters) {
            // Runs a second time, on the handler thread, just before the listener receives the
            // counters.
            counters.a();
            ai.a(b).d(counters);
        }

        private void b(com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation) {
            // Each format report reaches the listener twice: first through the deprecated
            // a(format), then through b with the evaluation.
            ai.a(b).a(format);
            ai.a(b).b(format, evaluation);
        }

        private void b(long position) {
            ai.a(b).a(position);
        }

        private void d(Exception exception) {
            ai.a(b).b(exception);
        }

        private void b(boolean enabled) {
            ai.a(b).a_(enabled);
        }

        private void b(int size, long duration, long elapsed) {
            ai.a(b).a(size, duration, elapsed);
        }

        /**
         * The exception travels through e0_2 type 0 and the static j, and arrives at the
         * listener's c(Exception).
         */
        public void b(Exception exception) {
            Handler handler = this.a;
            if (handler != null) {
                handler.post(new e0_2(this, exception, 0));
            }
        }

        public void a(String name, long timestamp, long duration) {
            Handler handler = this.a;
            if (handler != null) {
                // The lambda captures the arguments, so the listener sees the values passed at the
                // time of the call.
                handler.post(() -> b(name, timestamp, duration));
            }
        }

        public void a(String name) {
            Handler handler = this.a;
            if (handler != null) {
                handler.post(new f0_2(this, name, 0));
            }
        }

        public void a(com.applovin.exoplayer2.c.e_2 counters) {
            Handler handler = this.a;
            if (handler != null) {
                handler.post(new b0_2(this, counters, 0));
            }
        }

        public void b(com.applovin.exoplayer2.c.e_2 counters) {
            // counters.a() runs on the calling thread before the post, then again in the private
            // c(counters) before delivery.
            counters.a();
            Handler handler = this.a;
            if (handler != null) {
                handler.post(new c0_2(this, counters, 0));
            }
        }

        public void a(com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation) {
            Handler handler = this.a;
            if (handler != null) {
                handler.post(new g0_2(this, format, evaluation, 0));
            }
        }

        public void a(long position) {
            Handler handler = this.a;
            if (handler != null) {
                handler.post(() -> b(position));
            }
        }

        public void a(Exception exception) {
            Handler handler = this.a;
            if (handler != null) {
                handler.post(new d0_2(this, exception, 0));
            }
        }

        public void a(boolean enabled) {
            Handler handler = this.a;
            if (handler != null) {
                handler.post(() -> b(enabled));
            }
        }

        public void a(int size, long duration, long elapsed) {
            Handler handler = this.a;
            if (handler != null) {
                handler.post(() -> b(size, duration, elapsed));
            }
        }
    }

    /**
     * The dispatcher calls each of these on its handler's thread.
     */
    void c(Exception exception);

    void b(String name, long timestamp, long duration);

    void b(String name);

    void c(com.applovin.exoplayer2.c.e_2 counters);

    void d(com.applovin.exoplayer2.c.e_2 counters);

    @Deprecated
    void a(com.applovin.exoplayer2.v_2 format);

    void b(com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation);

    void b(Exception exception);

    void a(long position);

    void a_(boolean enabled);

    void a(int size, long duration, long elapsed);
}
