/*
 * Room migration from schema 2 to 3 that adds a nullable groupType column to NewsEntity, with
 * existing rows holding NULL.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `NewsEntity` ADD COLUMN `groupType` INTEGER DEFAULT NULL");

    }
}
