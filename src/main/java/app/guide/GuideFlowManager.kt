/*
 * Steps through a queue of home-screen guide popups. The queue is seeded lazily from defaultSteps
 * on the first showStep call. Each accepted call removes the queue head, records it as currentStep
 * and posts it inside an ItemEvent on the application-scoped EventBusCore, keyed by ItemEvent's
 * class name. A call naming a step other than the current one is logged and ignored, and once the
 * queue is empty every call returns at once.
 */
package app.guide

import app.event.ItemEvent
import app.ui.clicks.AppUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import java.util.concurrent.LinkedBlockingDeque

object GuideFlowManager {
    @JvmField
    var stepQueue: LinkedBlockingDeque<GuideStep>? = null
    @JvmField
    val defaultSteps = lazy {
        val steps = LinkedBlockingDeque<GuideStep>()
        steps.add(GuideStep.CHECK_INIT)
        steps.add(GuideStep.VER_UPDATE)
        steps.add(GuideStep.PUSH)
        steps.add(GuideStep.NOTICE_GUIDE)
        steps.add(GuideStep.SCORE)
        steps.add(GuideStep.StepComplete)

        steps
    }

    enum class GuideStep {
        RESET_MAIN
        , CHECK_INIT, THIRD_AUTH_EXPIRES,
        VER_UPDATE
        , PUSH,
        PER
        , NOTICE_GUIDE
        , NEW_USER
        , FUNCTION_GUIDE
        , SCORE
        , StepComplete
    }

    @JvmField
    var currentStep: GuideStep? = null

    fun showStep(step: GuideStep?) {
        // An empty queue means the flow has finished, so this check runs before any step matching.
        if (stepQueue != null && stepQueue!!.size == 0) {
            return
        }
        if (stepQueue == null) {
            // The queue is built as a copy, so removing steps leaves defaultSteps intact.
            stepQueue = LinkedBlockingDeque(defaultSteps.value)
        }
        // Example: with currentStep PUSH, showStep(SCORE) only logs and returns, while
        // showStep(PUSH) or showStep(null) advances the queue.
        if (currentStep != null) {
            if (currentStep != step && step != null) {
                AppUtils.logPressure("首页弹窗引导，串流不做处理" + step.name)
                return
            }
        }
        val poll: GuideStep
        try {
            // removeFirst throws on an empty deque, and the catch turns that into a silent return;
            // the step posted is the queue head, not the argument.
            poll = stepQueue!!.removeFirst()
        } catch (exception: Exception) {
            return
        }
        currentStep = poll
        AppUtils.logPressure("首页弹窗引导，下一步触发：" + poll.name)
        val event = ItemEvent(poll)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(ItemEvent::class.java.name, event)
    }

    /**
     * Only writes a log line under the "PressureLog" tag.
     */
    fun logActionWait() {
        AppUtils.logMessage("首页弹窗引导，actionWait", "PressureLog")
    }
}
