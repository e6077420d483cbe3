/*
 * Event pairing a possibly null blood pressure entity with a boolean flag.
 */
package app.event

import com.obvivex.db.entity.BloodPressureEntity

class PressureSavedEvent(val entity:BloodPressureEntity?, val flag:Boolean)
