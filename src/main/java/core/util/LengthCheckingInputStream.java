package core.util;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper class that throws an {@link IOException}
 * if the available bytes have been exhausted and the number of bytes read does not match
 * the length provided in the constructor.
 */
public final class LengthCheckingInputStream extends FilterInputStream {
    public final long expectedLength;
    /**
     * Running total of bytes returned; it is compared with expectedLength only when the wrapped
     * stream reports end of input.
     */
    public int bytesRead;

    /**
     * Constructs a new {@link LengthCheckingInputStream} with the given wrapped {@link InputStream}
     * and given expected length.
     *
     * @param wrapped The wrapped {@link InputStream}.
     * @param expectedLength The expected length represented by the wrapped {@link InputStream}.
     */
    public LengthCheckingInputStream(@NonNull InputStream wrapped, long expectedLength) {
        super(wrapped);
        this.expectedLength = expectedLength;
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        // A returned byte counts as 1, while -1 is passed through so that end of stream triggers
        // the length check.
        checkCount(result >= 0 ? 1 : -1);
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Delegates to the three-argument read so that counting and the end check happen in one
        // place.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int result = super.read(buffer, byteOffset, byteCount);
        checkCount(result);
        return result;
    }

    /**
     * Example: expectedLength 100, bytesRead 40 and in.available() 8 give 60.
     */
    @Override
    public synchronized int available() throws IOException {
        // InputStream#available specifically allows us to return more data than we actually have to
        // allow optimizations around reading in data multiple bytes at a time.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    /**
     * Throws an exception if fewer bytes were read than we expected.
     *
     * @param numBytesRead The number of bytes read in the result of the read we're checking.
     * @return The count passed in.
     * @throws IOException If we read fewer bytes than we expected if {@link InputStream#read()}
     * returns -1.
     */
    public final int checkCount(int numBytesRead) throws IOException {
        // End of stream with bytes still owed throws; for example, expected 10, read 7, then -1.
        // At or past expectedLength, -1 is simply returned.
        if (numBytesRead >= 0) {
            bytesRead += numBytesRead;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(
                "Failed to read all expected data"
                    + ", expected: "
                    + expectedLength
                    + ", but read: "
                    + bytesRead);
        }

        return numBytesRead;
    }
}
