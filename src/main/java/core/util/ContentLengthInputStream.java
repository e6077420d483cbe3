package core.util;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream wrapper that, after {@link #mark(int)} has been called, prevents reading
 * more bytes than the given read limit until {@link #reset()} is called.
 */
public final class ContentLengthInputStream extends FilterInputStream {

    /**
     * MIN_VALUE means no mark is active; any other value is the number of bytes still allowed
     * before reset.
     */
    public int markLimit = Integer.MIN_VALUE;

    public ContentLengthInputStream(@NonNull InputStream other) {
        super(other);
    }

    @Override
    public int available() throws IOException {
        // With a mark active, available never reports more than the remaining limit.
        if (markLimit == Integer.MIN_VALUE) {
            return super.available();
        } else {
            return Math.min(markLimit, super.available());
        }
    }

    /**
     * Reduces the remaining mark limit by the number of bytes consumed.
     *
     * @param toConsume The number of bytes consumed or -1 if the end of the stream has been reached.
     */
    public final void consume(long toConsume) {
        if (markLimit != Integer.MIN_VALUE && toConsume != -1) {
            markLimit -= toConsume;
        }
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        markLimit = readlimit;
    }

    @Override
    public int read() throws IOException {
        // Once the limit is spent, read returns -1 as if at end of stream, without touching the
        // wrapped stream.
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // Reset clears the limit rather than restoring it, so a new mark is needed to clamp again.
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long clamped = clampToLimit(byteCount);
        if (clamped == -1) {
            // At a spent limit, skip returns 0, not -1, as the skip contract expects a count.
            return 0;
        }
        long skipped = super.skip(clamped);
        consume(skipped);
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int byteCount) throws IOException {
        // Example: after mark(100) and 80 bytes read, a request for 50 reads at most 20; once the
        // limit reaches 0 the call returns -1.
        int clamped = (int) clampToLimit(byteCount);
        if (clamped == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clamped);
        // consume ignores -1, so reaching end of stream does not raise the limit.
        consume(read);
        return read;
    }

    public final long clampToLimit(long length) {
        if (markLimit == 0) {
            return -1;
        }
        if (markLimit == Integer.MIN_VALUE) {
            return length;
        }
        return length > markLimit ? markLimit : length;
    }
}
