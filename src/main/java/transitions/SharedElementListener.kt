package transitions

import android.transition.Transition

/**
 * Listens to the recipe detail's shared-element enter transition; the screen needs no action at
 * any stage, so every hook is empty.
 */
class SharedElementListener : Transition.TransitionListener {
    /**
     * These five hooks are abstract in the framework interface, so each needs a body even when
     * empty.
     */
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
