/*
 * Immutable session report, plus the process-wide elapsed-time markers that SessionTask reads and
 * updates. Type 1 events mark a session or sub-session start, and type 2 events mark its end.
 * buildPayload writes ids with an _n1 suffix and leaves out durations that are not positive.
 * startNewSession resets the stored duration and stop time, then dispatches a start event.
 */
package app.analytics.event;

import android.content.Context;

import util.DelayHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.analytics.AgentConfig;
import app.analytics.NoopEventReporter;
import app.analytics.ServerTimeInterceptor;

public final class SessionEvent extends NoopEventReporter {
    /**
     * Both hold SystemClock elapsed times, with -1 meaning unset. sessionElapsedStart is when the
     * current sub-session began; lastActiveElapsed is when it last stopped.
     */
    public static volatile long sessionElapsedStart = -1L;
    public static volatile long lastActiveElapsed = -1L;
    public static final int defaultType = 0;
    public final long sessionDuration;
    public final long subSessionDuration;
    public final long subSessionId;
    public final long timestamp;
    public final long sessionId;
    public final int eventType;

    public SessionEvent(int eventType, long sessionId, long sessionDuration, long subSessionId, long subSessionDuration) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.sessionDuration = sessionDuration;
        this.subSessionId = subSessionId;
        this.subSessionDuration = subSessionDuration;
        // Server time taken at construction, not at send.
        this.timestamp = ServerTimeInterceptor.getServerTime();
    }

    public static void startNewSession(final Context context, final long startTime, final long startElapsed) {
        DelayHelper.remove("sp_key_session_duration");
        DelayHelper.putLong("sp_key_session_id", startTime);
        DelayHelper.remove("sp_key_sub_end_time");
        lastActiveElapsed = -1L;
        sessionElapsedStart = startElapsed;
        // The sub-session id is the start time plus one: a start of 5000 gives session 5000 and
        // sub-session 5001, keeping the two ids distinct.
        final long subSessionId = startTime + 1L;
        DelayHelper.putLong("sp_key_sub_session_id", subSessionId);
        AgentConfig.instance.dispatch(new SessionEvent(1, startTime, 0L, subSessionId, 0L));
    }

    @Override
    public final JsonArray buildPayload(Context context) {
        JsonArray root = new JsonArray();
        try {
            JsonObject session = new JsonObject();
            session.addProperty("event", "session");
            session.addProperty("type", eventType);
            if (this.sessionDuration > 0L) {
                session.addProperty("session_duration", this.sessionDuration);
            }
            // For example, sessionId 5000 is sent as the string "5000_n1".
            session.addProperty("session_id", sessionId + "_n1");
            if (this.subSessionDuration > 0L) {
                session.addProperty("sub_session_duration", this.subSessionDuration);
            }
            session.addProperty("sub_session_id", subSessionId + "_n1");
            session.addProperty("timestamp", timestamp);
            root.add(session);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }
}
