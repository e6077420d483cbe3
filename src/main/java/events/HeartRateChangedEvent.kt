package events

/** Heart-rate page switch on the heart-rate home: value is the index to show. */
class HeartRateChangedEvent(val value: Int)
