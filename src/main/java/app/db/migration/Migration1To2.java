/*
 * Room migration from schema 1 to 2 that adds a readTime column to NewsEntity, with existing rows
 * reading 0.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration1To2 extends Migration {

    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `NewsEntity` ADD COLUMN `readTime` INTEGER DEFAULT 0");

    }
}
