package app.event

/** Stored measurements changed (a unit, a sync or an import), so screens showing them reload. */
class DataChangedEvent
