/*
 * Tests the app-scoped EventBusCore through VoiceSeekListener: ending a seek-bar drag posts a
 * VoiceEvent with the drag's progress, and observers get it according to their lifecycle state.
 * stopDragAt builds a SeekBar at a given progress, calls onStopTrackingTouch and idles the main
 * looper so the post runs. The bus comes from the application-scope ViewModel store, which is
 * cleared after each test.
 */
package com.common.android.flowbus

import android.os.Looper
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.event.VoiceEvent
import app.image.VoiceSeekListener
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The event bus as the news player's seek bar uses it: the drag's end posts a VoiceEvent. */
@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    /**
     * A minimal LifecycleOwner whose state the test sets directly through its registry.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private val bus get() = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)

    private fun stopDragAt(progress: Int) {
        val seekBar = SeekBar(RuntimeEnvironment.getApplication())
        seekBar.progress = progress
        VoiceSeekListener().onStopTrackingTouch(seekBar)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clear() = ApplicationScopeViewModelProvider.viewModelStore.clear()

    @Test
    fun seekEventIsHeldWhileTheObserverIsBelowItsStateAndDeliveredOnReturn() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.STARTED }
        val received = ArrayList<Int>()
        // The observer's minimum state is STARTED and it runs on Main.immediate; the idle that
        // follows lets its collection begin.
        bus.observeEvent(owner, VoiceEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate) { e: VoiceEvent ->
            received += e.voice!!.progress
        }
        shadowOf(Looper.getMainLooper()).idle()

        // CREATED is below the observer's STARTED, so the event posted next is held back instead
        // of delivered.
        owner.registry.currentState = Lifecycle.State.CREATED
        stopDragAt(42)
        assertEquals(emptyList<Int>(), received)

        // Back at STARTED, the held event with progress 42 arrives once the looper runs.
        owner.registry.currentState = Lifecycle.State.STARTED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(42), received)
    }

    @Test
    fun onlyAStickyObserverGetsTheLastEventPostedBeforeIt() {
        // Two events are posted before anyone observes, and only the later one, 20, reaches a
        // sticky observer.
        stopDragAt(10)
        stopDragAt(20)
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val sticky = ArrayList<Int>()
        val plain = ArrayList<Int>()
        owner.observeEvent<VoiceEvent>(isSticky = true) { sticky += it.voice!!.progress }
        owner.observeEvent<VoiceEvent> { plain += it.voice!!.progress }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(20), sticky)
        // A plain observer receives only events posted after it subscribes, so it gets none here.
        assertEquals(emptyList<Int>(), plain)
    }
}
