package errors;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import agent.EventAgent;
import device.CountryProvider;
import kotlin.Pair;

/**
 * Hooks the app gives the ad library: where it logs its own analytics events (waterfall errors,
 * network events) and where it gets the device identity (an unset provider is skipped).
 */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public interface EventLogger {
        void logEvent(String name, Bundle params);
    }

    /** By default the events go to the app's analytics agent, the bundle's entries as parameters. */
    public EventLogger eventLogger = (name, params) -> {
        List<Pair<String, Object>> pairs = new ArrayList<>();
        // A null bundle reports the event with no parameters.
        if (params != null) {
            for (String key : params.keySet()) {
                // params.get returns the raw value, so each parameter keeps its Bundle type.
                pairs.add(new Pair<>(key, params.get(key)));
            }
        }
        EventAgent.reportEvent(name, pairs.toArray(new Pair[0]));
    };
    /**
     * Public and mutable, and null until the app sets it.
     */
    public CountryProvider provider;

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }
}
