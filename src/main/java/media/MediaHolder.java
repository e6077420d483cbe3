package media;

import okhttp3.MediaType;

/**
 * The media type of the analytics sender's JSON bodies, parsed once by ServerApi.
 */
public final class MediaHolder {
    /**
     * Null until ServerApi sets it, so read it only after that.
     */
    public static MediaType jsonMediaType;

    private MediaHolder() {
    }
}
