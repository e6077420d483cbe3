/*
 * Room migration from schema 5 to 6 that creates the treatment tables: TreatmentEntity plus three
 * child tables. Each child table points at TreatmentEntity through treatmentId and has an index on
 * that column.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration5To6 extends Migration {

    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // ON DELETE CASCADE removes a treatment's marks together with the treatment. SQLite does
        // not check that the referenced table exists at CREATE time, so TreatmentEntity can be
        // created last.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MarkEntity` " +
                "(`treatmentId` INTEGER NOT NULL, `targetTimeId` INTEGER NOT NULL, `markTime` INTEGER NOT NULL, `state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index name follows Room's index_Table_column pattern, which Room's schema check
        // compares against.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_MarkEntity_treatmentId` ON `MarkEntity` (`treatmentId`)");
        // The column `all` must stay backquoted because ALL is an SQL keyword.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MedicationInfoEntity` " +
                "(`treatmentId` INTEGER NOT NULL, `name` TEXT NOT NULL, `all` REAL NOT NULL, `once` REAL NOT NULL, `unit` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicationInfoEntity_treatmentId` ON `MedicationInfoEntity` (`treatmentId`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `MedicationTimeEntity`" +
                " (`treatmentId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " FOREIGN KEY(`treatmentId`) REFERENCES `TreatmentEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicationTimeEntity_treatmentId` ON `MedicationTimeEntity` (`treatmentId`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `TreatmentEntity` " +
                "(`name` TEXT NOT NULL, `addTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `frequency` TEXT NOT NULL, `colorStyle` TEXT NOT NULL, `id` INTEGER" +
                " PRIMARY KEY AUTOINCREMENT NOT NULL)");

    }
}
