/*
 * Declares an empty handler type that UploadQueue implements.
 */
package app.eventcache;

public interface UploadCallback {
    interface UploadHandler {
    }
}
