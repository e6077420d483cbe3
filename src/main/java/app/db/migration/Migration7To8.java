/*
 * Room migration from schema 7 to 8 that creates DrinkWaterEntity. It has the same per-date shape
 * as StepEntity but stores cups instead of steps.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration7To8 extends Migration {

    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `DrinkWaterEntity`" +
                " (`date` TEXT NOT NULL, `cups` INTEGER NOT NULL," +
                " `currentDayStartTime` INTEGER NOT NULL, PRIMARY KEY(`date`))");

    }
}
