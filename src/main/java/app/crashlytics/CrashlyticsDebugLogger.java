package app.crashlytics;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Logger whose enqueue writes nothing.
 */
public final class CrashlyticsDebugLogger implements CrashlyticsLogger {

	@Override
	public final void enqueue(@Nullable LogMessage message) {
		// Only queries the debug level; the message itself is not written
		Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
	}
}
