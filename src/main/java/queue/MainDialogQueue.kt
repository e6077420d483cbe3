package queue

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import event.CheckUpdateEvent
import event.MainDialogEvent
import java.util.concurrent.LinkedBlockingDeque

/**
 * The main screen's start-up dialogs, one at a time and in [Step] order. The main screen runs the
 * step it is sent (through [MainDialogEvent], or [CheckUpdateEvent] for the version check) and
 * calls [next] with that step when it is done, which sends the following one.
 */
object MainDialogQueue {
    /** What the main screen does for a [MainDialogEvent]; MainActivity switches on the ordinal. */
    enum class Priority {
        /**
         * Reordering or inserting entries changes the ordinals MainActivity switches on.
         */
        SHOW_MAIN, INIT_APP, DATA_SYNC, COMPLETE_INFO, HANDLE_INTENT, CHECK_UPDATE, FREE_TRIAL, AUTH_EXPIRES, RATING, SCORE
    }

    /**
     * Declaration order is run order, since defaultSteps keeps the values() order.
     */
    enum class Step(val priority: Priority) {
        RESET_MAIN(Priority.SHOW_MAIN),
        CHECK_INIT(Priority.INIT_APP),
        DATA_SYNC(Priority.DATA_SYNC),
        COMPLETE_INFO(Priority.COMPLETE_INFO),
        PUSH(Priority.HANDLE_INTENT),
        VER_UPDATE(Priority.CHECK_UPDATE),
        FREE_TRIAL(Priority.FREE_TRIAL),
        THIRD_AUTH_EXPIRES(Priority.AUTH_EXPIRES),
        SCORE(Priority.SCORE)
    }

    /**
     * The steps a fresh launch runs, in order. THIRD_AUTH_EXPIRES is not among them: the main
     * screen has no handler for it, so it is only ever passed ([enqueue]) by the login check.
     */
    @JvmStatic
    val defaultSteps: List<Step> = Step.values().filter { it != Step.THIRD_AUTH_EXPIRES }

    /** Steps still to run, in order; a step leaves it when it is done. A new launch refills it. */
    @JvmStatic
    var pendingSteps: LinkedBlockingDeque<Step>? = LinkedBlockingDeque(defaultSteps)

    /** The same steps, for callers that drop one by hand. */
    @JvmStatic
    val queue: MutableCollection<Step>?
        get() = pendingSteps

    /** The step sent to the main screen and not finished yet. */
    @JvmStatic
    var currentStep: Step? = null

    /**
     * Marks [step] done (null: nothing finished) and, when no step is running, sends the first
     * one still waiting.
     */
    @JvmStatic
    @Synchronized
    fun next(step: Step?) {
        // Removing a step that is not pending does nothing. Only the running step clears
        // currentStep, so finishing another step leaves the running one in place.
        if (step != null) {
            pendingSteps?.remove(step)
            if (currentStep == step) currentStep = null
        }
        // One dialog at a time: while a step runs, finishing other steps only drops them.
        if (currentStep != null) return
        // Peek, not poll: the step stays queued until next is called with it. An empty queue sends
        // nothing and leaves currentStep null.
        val nextStep = pendingSteps?.peekFirst() ?: return
        // Set before the post, so a call arriving meanwhile finds a step running and sends
        // nothing.
        currentStep = nextStep
        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
        // The version check has its own event; every other step goes out as a MainDialogEvent with
        // its priority.
        if (nextStep == Step.VER_UPDATE) {
            bus.postEvent(CheckUpdateEvent::class.java.name, CheckUpdateEvent())
        } else {
            bus.postEvent(MainDialogEvent::class.java.name, MainDialogEvent(nextStep.priority))
        }
    }

    /** Same as [next]; the launch screen continues the queue on a main screen already open. */
    @JvmStatic
    fun proceed(step: Step?) = next(step)

    /** Same as [next]: the popup slot [step] is passed and the queue moves on. */
    @JvmStatic
    fun enqueue(step: Step) = next(step)

    /** The running popup was closed by the user; the queue moves on. */
    @JvmStatic
    fun dismissCurrent() {
        // With nothing running there is nothing to dismiss, and the queue is not advanced.
        val step = currentStep ?: return
        next(step)
    }
}
