/*
 * Makes a 22-character URL-safe Base64 id from a random UUID. Its first character is always c, d,
 * e or f, because the first byte starts with 0111.
 */
package app.identity;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortIdGenerator {

    public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111", 2);

    @NonNull
    public final String nextId() {
        UUID uuid = UUID.randomUUID();

        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());

        // Keep the original first byte in the spare slot, then force the 0111 prefix on it.
        byte[] buf = bb.array();
        buf[4 * 4] = buf[0];
        buf[0] = (byte) ((buf[0] & VERSION_MASK) | VERSION_FLAG);

        String result = new String(Base64.encode(buf, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                Charset.defaultCharset());

        // The 17 bytes encode to 23 characters. The first 22 carry 132 bits: the 16 leading bytes
        // plus the top four bits of byte 16, which are the first byte's original high nibble.
        return result.substring(0, 22);
    }

}
