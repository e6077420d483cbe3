package app.crashlytics;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Logger whose log call writes nothing.
 */
public final class CrashlyticsDebugLogger implements CrashlyticsLogger {

	@Override
	public final void log(@Nullable LogMessage message) {
		// Only queries the debug level; the message itself is not written
		Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
	}
}
