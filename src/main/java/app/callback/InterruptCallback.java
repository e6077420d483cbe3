/*
 * Single-method listener through which an InterruptedException is handed to whoever implements
 * onInterrupted.
 */
package app.callback;

public interface InterruptCallback {
    void onInterrupted(InterruptedException e);
}
