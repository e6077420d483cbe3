package events

/** Posted when stored records changed as a whole (e.g. unit or account switch): lists reload. */
class DataChangedEvent
