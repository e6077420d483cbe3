/*
 * When a transition ends, tells its tracker whether the animation's progress stopped exactly at 1.
 */
package app.transition;

import transition.Transition2;

public final class ProgressEndListener implements Transition2.EndListener {
    public final ProgressTracker owner;

    public ProgressEndListener(ProgressTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onEnd() {
        ProgressTracker tracker = this.owner;
        boolean atEnd = true;
        // This is an exact float comparison, so a progress of 0.999f reports not at the end.
        if (tracker.animation.getProgress() != 1.0f) {
            atEnd = false;
        }
        tracker.updateEndState(atEnd);
    }
}
