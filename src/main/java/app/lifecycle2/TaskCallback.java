/*
 * Adds an end notification to the load callbacks.
 */
package app.lifecycle2;

public interface TaskCallback extends AdLoadCallback {
	void onEnd();
}
