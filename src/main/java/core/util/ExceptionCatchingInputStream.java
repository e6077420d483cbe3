/*
 * Delegates every stream call to wrapped. Each read or skip stores any IOException in exception
 * before rethrowing it, so the failure can still be inspected after a caller higher up has caught
 * it. available, close, mark, markSupported and reset pass straight through without recording
 * anything.
 */
package core.util;

import androidx.annotation.GuardedBy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/** An InputStream wrapper that records the last IOException thrown by the wrapped stream. */
public final class ExceptionCatchingInputStream extends InputStream {
    @GuardedBy("POOL")
    public static final ArrayDeque POOL;

    public InputStream wrapped;
    /**
     * Holds only the most recent failure: a later failing call overwrites it, and a successful
     * read leaves it unchanged, so it is never cleared between reads.
     */
    public IOException exception;

    static {
        POOL = new ArrayDeque<>(0);
    }

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return wrapped.read();
        } catch (IOException e) {
            // The field is recorded before the rethrow, so it is set even when the caller swallows
            // the exception.
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            // Forwards to the wrapped stream's own single-array read rather than the
            // three-argument overload, so that stream's handling of this overload is kept.
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return wrapped.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return wrapped.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
