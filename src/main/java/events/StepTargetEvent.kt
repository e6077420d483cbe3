package events

/** Posted when the daily step target changed. */
class StepTargetEvent
