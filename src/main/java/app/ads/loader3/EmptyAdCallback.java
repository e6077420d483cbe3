/*
 * Implements UploadCallback with no members, so it adds no behaviour.
 */
package app.ads.loader3;

import app.eventcache.UploadCallback;

public final class EmptyAdCallback implements UploadCallback {
}
