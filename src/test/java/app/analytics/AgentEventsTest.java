/*
 * Runs the event agent against a local HTTP server that starts before each test and stops after
 * it. setUp clears the records that server keeps, the singleton agent's URL, and the reporter's
 * queue and last flush time, so each test begins with an empty store. Events enter through
 * EventAgent.reportSimpleEvent and wait in reporter.eventStore.queue until the agent can send
 * them, and behaviorIds reads back what the server received. Session timing goes through
 * SessionTask, with Robolectric's shadow clock moving time forward.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.util.MmkvStore;
import agent.EventAgent;
import app.analytics.event.RegisterEvent;
import app.analytics.event.SessionTask;
import standin.EventsApi;
import standin.StandInServer;
import util.DelayHelper;

@RunWith(RobolectricTestRunner.class)
public class AgentEventsTest {
    private final StandInServer server = new StandInServer();
    private final EventReporter reporter = EventReporter.INSTANCE;

    private String base;

    @Before
    public void setUp() throws Exception {
        base = server.start();
        EventsApi.clear();
        // The agent is a process-wide singleton: start each test from its fresh state.
        AgentConfig.instance.url = null;
        reporter.eventStore.queue.clear();
        reporter.eventStore.lastFlushTime = 0;
    }

    /** Points the agent's endpoint setting at the stand-in. */
    private void pointAtStandIn() {
        // Called before RegisterEvent is dispatched, so registration finds an endpoint; the
        // queued-events test leaves this call out.
        MmkvStore.INSTANCE.putString("url", base + EventsApi.PATH.substring(1), false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eventBatchReachesEndpointOnceRegistered() throws Exception {
        pointAtStandIn();
        AgentConfig.instance.dispatch(new RegisterEvent());
        // Registration counts as done once a nonzero register time is stored; events reported
        // before that stay queued, as the next test shows.
        await(() -> DelayHelper.getLong("SA_REGISTER_TIME", 0L) != 0L);

        for (int i = 0; i < 5; i++) {
            EventAgent.reportSimpleEvent("Test_Click_" + i, false);
        }
        // Only clientBehavior entries are counted, so any other event the server receives cannot
        // change the count of five; the first id shows the earliest report comes first.
        await(() -> behaviorIds().size() == 5);
        assertEquals("Test_Click_0", behaviorIds().get(0));
        await(() -> reporter.eventStore.queue.isEmpty());
    }

    /** Without an endpoint the agent's registration at the start failed: events are kept. */
    @Test
    public void eventsWaitInStoreUntilRegistered() throws Exception {
        for (int i = 0; i < 5; i++) {
            EventAgent.reportSimpleEvent("Early_" + i, false);
        }
        // Blocks until an empty task on the reporter's scheduler has run, giving the reports above
        // their turn there before the queue is counted.
        reporter.scheduler.submit(() -> { }).get();

        assertEquals(5, reporter.eventStore.queue.size());
        assertTrue(EventsApi.events().isEmpty());
    }

    /** A second pause without a start between keeps the session's counted time. */
    @Test
    public void aSecondPauseKeepsTheSessionDuration() {
        Context context = RuntimeEnvironment.getApplication();
        new SessionTask(context, 1).call();
        // Five shadow seconds pass, so the duration stored by the next call is at least 5000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        new SessionTask(context, 2).call();
        long duration = DelayHelper.getLong("sp_key_session_duration", 0L);
        assertTrue(duration >= 5000L);
        new SessionTask(context, 2).call();
        assertEquals(duration, DelayHelper.getLong("sp_key_session_duration", 0L));
    }

    private static List<String> behaviorIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject event : EventsApi.events()) {
            if ("clientBehavior".equals(event.get("event").getAsString())) {
                ids.add(event.get("behavior_id").getAsString());
            }
        }
        return ids;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about ten seconds, then asserts once more, so a timeout
        // fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
