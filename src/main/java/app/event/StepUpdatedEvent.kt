package app.event

/** Posted by the step counter each time today's step count changed. */
class StepUpdatedEvent
