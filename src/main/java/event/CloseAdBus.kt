package event

/** Posted when a sleep article opens: screens showing a closable ad may close it. */
class CloseAdBus
