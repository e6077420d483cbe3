/*
 * Updates session bookkeeping on a start (type 1) or a stop (any other type) and dispatches the
 * matching SessionEvent. It combines wall-clock times stored through DelayHelper with the
 * elapsed-time markers in SessionEvent's static fields. A start within 30 minutes of the last stop
 * continues the stored session with a new sub-session; a longer gap or missing data opens a new
 * session.
 */
package app.analytics.event;

import android.content.Context;
import android.os.SystemClock;

import util.DelayHelper;

import java.util.concurrent.Callable;

import app.analytics.AgentConfig;

public final class SessionTask implements Callable<Object> {
    public final Context context;
    public final int type;

    public SessionTask(final Context context, final int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public final Object call() {
        final Context appContext = this.context;
        final int type = this.type;
        final long reportTime = System.currentTimeMillis();
        final long elapsedTime = SystemClock.elapsedRealtime();
        if (1 == type) {
            //是否开启新会话
            final long lastPauseTime = DelayHelper.getLong("sp_key_sub_end_time", -1L);
            if (-1L == lastPauseTime) {
                //首次进入start事件
                SessionEvent.startNewSession(appContext, reportTime, elapsedTime);
            } else {
                //不是首次，计算间隔时间差
                final long pauseInterval = SessionEvent.lastActiveElapsed != -1L ?
                        (elapsedTime - SessionEvent.lastActiveElapsed) :
                        (reportTime - lastPauseTime);
                // 1800000 ms is 30 minutes; Math.abs also counts a stop time far ahead of now as a
                // long gap.
                if (Math.abs(pauseInterval) > 1800000L) {
                    //间隔时长较高，开启新会话
                    SessionEvent.startNewSession(appContext, reportTime, elapsedTime);
                } else {
                    final long sessionId = DelayHelper.getLong("sp_key_session_id", -1L);
                    if (-1L == sessionId) {
                        SessionEvent.startNewSession(appContext, reportTime, elapsedTime);
                    } else {
                        DelayHelper.remove("sp_key_sub_end_time");
                        SessionEvent.lastActiveElapsed = -1L;
                        SessionEvent.sessionElapsedStart = elapsedTime;
                        // Continuing keeps the stored session id but clears the stop time and
                        // starts a new sub-session with a fresh elapsed start.
                        final long subSessionId = reportTime + 1L;
                        DelayHelper.putLong("sp_key_sub_session_id", subSessionId);
                        AgentConfig.instance.dispatch(new SessionEvent(1, sessionId, 0L, subSessionId, 0L));
                    }
                }
            }
        } else {
            DelayHelper.putLong("sp_key_sub_end_time", reportTime);
            SessionEvent.lastActiveElapsed = elapsedTime;
            final long sessionId = DelayHelper.getLong("sp_key_session_id", -1L);
            final long subSessionId = DelayHelper.getLong("sp_key_sub_session_id", -1L);
            final long startTime = SessionEvent.sessionElapsedStart;
            // Reset so that a second pause without a start cannot count the same span twice: such
            // a pause of a valid session ends here, with the stored duration left as it is.
            SessionEvent.sessionElapsedStart = -1L;
            // A repeated stop with valid ids but no recorded start dispatches nothing.
            if (-1L == startTime && -1L != sessionId && -1L != subSessionId) {
                return null;
            }
            // 会话ID缺失时视为没有起始时间
            final long timeDiff = (-1L == sessionId || -1L == subSessionId) ? -1L : startTime;
            if (timeDiff == -1L) {
                //没有有效的起始时间
                DelayHelper.putLong("sp_key_session_duration", 1L);
                // The fallback reports now as session id, now plus one as sub-session id, and
                // durations of 1.
                AgentConfig.instance.dispatch(new SessionEvent(2, reportTime, 1L, 1L + reportTime, 1L));
            } else {
                // Start 10000 and now 70000 give a sub-session of 60000; with 30000 already
                // stored, the session duration becomes 90000. The floor of 1 keeps the duration
                // positive so buildPayload includes it.
                final long subDuration = Math.max(elapsedTime - timeDiff, 1L);
                final long sessionDuration = DelayHelper.getLong("sp_key_session_duration", 0L) + subDuration;
                DelayHelper.putLong("sp_key_session_duration", sessionDuration);
                AgentConfig.instance.dispatch(new SessionEvent(2, sessionId, sessionDuration, subSessionId, subDuration));
            }
        }
        return null;
    }
}
