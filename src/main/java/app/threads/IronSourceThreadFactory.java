/*
 * Thread factory that names each new thread with a fixed prefix plus a counter; the atomic counter
 * keeps the names distinct across concurrent calls.
 */
package app.threads;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ironSource的Thread工厂
 */
public final class IronSourceThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable r) {
        // The first thread gets the suffix -1 and the second -2; Locale.ENGLISH keeps the digits
        // ASCII.
        String format = String.format(Locale.ENGLISH, "%s-%d", Arrays.copyOf(new Object[]{"IronSourceThread", Integer.valueOf(this.threadCounter.incrementAndGet())}, 2));
        return new Thread(r, format);
    }
}
