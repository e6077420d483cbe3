/*
 * Room migration from schema 6 to 7 that creates StepEntity. It holds one row per date string, the
 * primary key, with the step count and that day's start time.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration6To7 extends Migration {

    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `StepEntity`" +
                " (`date` TEXT NOT NULL, `step` INTEGER NOT NULL," +
                " `currentDayStartTime` INTEGER NOT NULL, PRIMARY KEY(`date`))");

    }
}
