package gb

/** A blood-glucose record was saved or changed; id is the record's cid. */
class BloodGlucoseEvent(val id: Long)
