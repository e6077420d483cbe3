package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room migration from schema 4 to 5 that adds an hrv column to HeartRateEntity. SQLite needs the
 * default for a NOT NULL added column, so existing rows get 0.
 */
public final class Migration4To5 extends Migration {

    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `HeartRateEntity` ADD COLUMN `hrv` REAL NOT NULL DEFAULT 0");

    }
}
