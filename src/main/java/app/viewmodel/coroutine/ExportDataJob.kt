/*
 * Writes all effective records of one measurement kind to a CSV file in the app cache's
 * export_data folder, then hands that file to the settings view model. The export type sets the
 * file name, taken from its localized title, and chooses which of three record lists to read. Each
 * branch writes a localized header row before its first record and then one row per record. After
 * the rows, a BOM step runs once, guarded by the writer's bomWritten flag. Only after that is the
 * file posted to exportFile, so observers get it once writing is done.
 */
package app.viewmodel.coroutine

import app.pressure.BloodGlucoseRepository
import app.pressure.BloodPressureLevels
import app.pressure.HeartRateZones
import ads.util.DateFormatter
import csv.CsvWriter
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.Ktx
import com.obvivex.db.SQLDatabase
import com.obvivex.ui.viewmodel.SettingsViewModel
import types.ExportTypes
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * 导出数据（协程任务）
 */
suspend fun exportData(type: Int, viewModel: SettingsViewModel) {
    val context = Ktx.app

    // The name is built only from the type's localized title, so every export of the same type
    // reuses one path and replaces the earlier file.
    val writeFile: File =
        File(context.cacheDir.absolutePath + File.separator + "export_data", context.getString(ExportTypes.getTitleResId(type)) + ".csv")
    // 旧文件删除失败时不再重新创建
    if (!writeFile.exists() || writeFile.delete()) {
        val parentFile: File? = writeFile.parentFile
        // The parent must already be a directory or be created by mkdirs. If it exists as a plain
        // file, no new file is created here.
        if (parentFile != null && (if (parentFile.exists()) parentFile.isDirectory else parentFile.mkdirs())) {
            try {
                writeFile.createNewFile()
            } catch (e: IOException) {
                // A failed create is only logged. The CsvWriter below is still opened on the same
                // path.
                e.printStackTrace()
            }
        }
    }

    val writer = CsvWriter(writeFile.absolutePath, StandardCharsets.UTF_8)
    // A data type other than 0, 1 or 2 matches no branch. The writer then gets no rows, but the
    // BOM step and posting still run.
    when (ExportTypes.getDataType(type)) {
        0 -> {
            val arrayList = SQLDatabase.holder.getInstance().bloodPressureDao().queryAllEffective()
            // The header is written inside the loop at index 0, so an empty list gives a file with
            // no header. The id column is the 1-based list position, not a stored key; for
            // example, the third record gets id 3.
            arrayList.forEachIndexed { i, t ->
                if (i == 0) {
                    writer.writeRow(
                        arrayOf(
                            "id",
                            context.getString(R.string.App_systolic),
                            context.getString(R.string.App_diastolic),
                            context.getString(R.string.App_pulse),
                            context.getString(R.string.App_Result1),
                            context.getString(R.string.App_Time),
                        )
                    )
                }
                // Only the first element of classify's pair is used. formatTips turns that level
                // into the localized result text.
                val level = BloodPressureLevels.classify(t).first
                writer.writeRow(
                    arrayOf(
                        (i + 1).toString(),
                        t.contract.toString(),
                        t.diastole.toString(),
                        t.pulse.toString(),
                        BloodPressureLevels.formatTips(Ktx.app, level),
                        DateFormatter.formatTimestamp(t.addTimeStamp, "yyyy MMM dd HH:mm"),
                    )
                )
            }
        }
        1 -> {
            val arrayList = SQLDatabase.holder.getInstance().heartRateDao().queryAllEffective()
            arrayList.forEachIndexed { i, t ->
                if (i == 0) {
                    writer.writeRow(
                        arrayOf(
                            "id",
                            context.getString(R.string.App_HeartRateNumber),
                            context.getString(R.string.App_State),
                            context.getString(R.string.App_Result1),
                            context.getString(R.string.App_Time),
                        )
                    )
                }
                // The label is the first ActivityType whose code equals bmpStatus. If no status
                // matches, the generic state column title is written instead.
                val activeTitle =
                    context.getString(HeartRateZones.ActivityType.values().firstOrNull { it.code == t.bmpStatus }?.nameRes
                        ?: R.string.App_State)
                // The level depends on both the status and the measured value. If no level is
                // found, the result column heading text is written.
                val resultTitle = context.getString(
                    HeartRateZones.getLevelForValue(t.bmpStatus, t.bmpValue)?.nameRes
                        ?: R.string.App_Result1
                )
                writer.writeRow(
                    arrayOf(
                        (i + 1).toString(),
                        t.bmpValue.toString(),
                        activeTitle,
                        resultTitle,
                        DateFormatter.formatTimestamp(t.addTimeStamp, "yyyy MMM dd HH:mm")
                    )
                )
            }
        }
        2 -> {
            val arrayList = SQLDatabase.holder.getInstance().bloodGlucoseDao().queryAllEffective()
            arrayList.forEachIndexed { i, t ->
                if (i == 0) {
                    writer.writeRow(
                        arrayOf(
                            "id",
                            context.getString(R.string.App_BloodSugerNumber),
                            context.getString(R.string.App_State),
                            context.getString(R.string.App_Result1),
                            context.getString(R.string.App_Time),
                        )
                    )
                }
                // The label is the first MeasureTime whose id equals bloodGlucoseStatus. If none
                // matches, the state column title is used.
                val activeTitle =
                    context.getString(
                        BloodGlucoseRepository.MeasureTime.values()
                            .firstOrNull { it.id == t.bloodGlucoseStatus }?.labelRes
                            ?: R.string.App_State
                    )
                // Unlike the other branches, this keeps a resource id, which getString resolves
                // when the row is built. A missing config or result falls back to the result
                // heading.
                val resultTitle =
                    (BloodGlucoseRepository.getMealStatusConfig(
                        t.bloodGlucoseStatus,
                        t.bloodGlucoseValue
                    )?.result?.labelRes
                        ?: R.string.App_Result1)
                writer.writeRow(
                    arrayOf(
                        (i + 1).toString(),
                        t.bloodGlucoseValue.toString(),
                        activeTitle,
                        context.getString(resultTitle),
                        DateFormatter.formatTimestamp(t.addTimeStamp,"yyyy MMM dd HH:mm")
                    )
                )

            }
        }
    }
    // The flag lets writeBom run at most once per writer, and here it runs after all rows.
    if (!writer.bomWritten) {
        writer.writeBom(true)
        writer.bomWritten = true
    }

    // postValue delivers the file to observers on the main thread, so it can be called from
    // whatever thread this coroutine runs on.
    viewModel.exportFile.postValue(writeFile)

}
