/*
 * Room access for treatments with their medication times, medication info and marks. queryAll
 * emits them newest addTime first and emits again whenever the queried tables change.
 * insertOrUpdate writes a whole batch in one transaction, treatments first, so their row ids can
 * be set on the child rows before those are written.
 */
package com.obvivex.db.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface TreatmentsDao {
    @Transaction
    @Query("select * from TreatmentEntity  order by addTime desc")
    fun queryAll(): Flow<List<TreatmentsWithAll>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateTreatmentEntity(vararg entity: TreatmentEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateMark(vararg entity: MarkEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateMedicationInfo(vararg entity: MedicationInfoEntity): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateMedicationTime(vararg entity: MedicationTimeEntity): List<Long>

    @Transaction
    suspend fun insertOrUpdate(vararg entity: TreatmentsWithAll) {
        val insert =
            insertOrUpdateTreatmentEntity(*entity.map { it.treatment }.toTypedArray())
        // insert[index] is the row id returned for the treatment at the same position, so a new
        // treatment saved as id 42 has 42 written into each of its time entries in place.
        val tempTimeList = entity.mapIndexed { index, treatmentsWithAll ->
            treatmentsWithAll.medicationTimeList.onEach {
                it.treatmentId = insert[index]
            }
        }.flatten()
        insertOrUpdateMedicationTime(*tempTimeList.toTypedArray())
        val tempInfoList = entity.mapIndexed { index, treatmentsWithAll ->
            treatmentsWithAll.medicationInfoList.onEach {
                it.treatmentId = insert[index]
            }
        }.flatten()
        insertOrUpdateMedicationInfo(*tempInfoList.toTypedArray())
        // Marks get no treatment id set here, and a null mark list counts as empty.
        val tempMarkList =
            entity.map { treatmentsWithAll -> treatmentsWithAll.markList ?: emptyList() }
                .flatten()
        insertOrUpdateMark(*tempMarkList.toTypedArray())
    }

    @Delete
    suspend fun delete(vararg entity: TreatmentEntity)
}
