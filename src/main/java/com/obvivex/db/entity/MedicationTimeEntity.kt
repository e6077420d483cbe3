/*
 * Room table of times set for a treatment, each switchable through isOn; deleting the parent
 * TreatmentEntity deletes its times, and an id of 0 is assigned on insert.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [ForeignKey(
        entity = TreatmentEntity::class,
        parentColumns = ["id"],
        childColumns = ["treatmentId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [
        Index(value = ["treatmentId"])
    ]
)
data class MedicationTimeEntity(
    var treatmentId: Long,
    var time: Long,
    var isOn: Boolean,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
