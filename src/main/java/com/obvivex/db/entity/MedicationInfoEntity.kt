/*
 * Room table of medicines in a treatment, giving name, an all amount, a once amount and unit; rows
 * are removed with their parent TreatmentEntity by cascade.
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
data class MedicationInfoEntity(
    var treatmentId: Long,
    var name: String,
    var all: Float,
    var once: Float,
    var unit: String,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
