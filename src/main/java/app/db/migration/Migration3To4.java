/*
 * Room migration from schema 3 to 4 that rebuilds NewsEntity, because SQLite's ALTER TABLE cannot
 * change an existing column's default. It creates the new table, copies the rows, drops the old
 * table and renames the copy.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration3To4 extends Migration {

    public Migration3To4() {
        super(3, 4);
    }


    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Unlike version 3, groupType defaults to 0, and two new columns are added: commentCount
        // (default 0) and commentatorList (default '').
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_NewsEntity` (`newsId` INTEGER NOT NULL," +
                " `mediaId` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `linkUrl` TEXT, `title` TEXT" +
                ", `orgImgUrl` TEXT, `imgUrl` TEXT, `thumbnailUrl` TEXT, `videoUrl` TEXT, `content` TEXT," +
                " `mediaName` TEXT, `mediaIcon` TEXT, `contentTotalLength` INTEGER NOT NULL, " +
                "`mediaHomeUrl` TEXT, `type` INTEGER NOT NULL, `author` TEXT, `voiceUrl` TEXT," +
                " `categoryId` TEXT, `isHot` INTEGER NOT NULL, `hotWordFlag` INTEGER NOT NULL," +
                " `tags` TEXT, `areaKeywords` TEXT, `srcImageWh` TEXT, `isTopic` INTEGER NOT NULL," +
                " `isRead` INTEGER, `readTime` INTEGER DEFAULT 0, `groupType` INTEGER DEFAULT 0," +
                " `commentCount` INTEGER DEFAULT 0, `commentatorList` TEXT DEFAULT '', PRIMARY " +
                "KEY(`newsId`))");

        // Both column lists must stay in the same order. The new comment columns are not listed,
        // so copied rows get 0 and ''. groupType is copied explicitly, so rows that held NULL keep
        // NULL rather than taking the new default 0.
        database.execSQL("INSERT INTO `_new_NewsEntity` (`areaKeywords`" +
                ",`groupType`,`mediaHomeUrl`,`isRead`," +
                "`readTime`," +
                "`hotWordFlag`,`mediaId`,`title`,`type`" +
                ",`content`,`contentTotalLength`,`videoUrl`,`linkUrl`,`isTopic`,`mediaName`" +
                ",`thumbnailUrl`,`publishTime`,`orgImgUrl`,`author`,`tags`" +
                ",`imgUrl`,`voiceUrl`,`srcImageWh`,`newsId`,`mediaIcon`" +
                ",`categoryId`,`isHot`) SELECT `areaKeywords`" +
                ",`groupType`,`mediaHomeUrl`,`isRead`,`readTime`" +
                ",`hotWordFlag`,`mediaId`,`title`,`type`,`content`" +
                ",`contentTotalLength`,`videoUrl`,`linkUrl`,`isTopic`" +
                ",`mediaName`,`thumbnailUrl`,`publishTime`,`orgImgUrl`" +
                ",`author`,`tags`,`imgUrl`,`voiceUrl`,`srcImageWh`" +
                ",`newsId`,`mediaIcon`,`categoryId`,`isHot` FROM" +
                " `NewsEntity`");
        // The old table must be dropped before the rename, because the rename needs the name to be
        // free.
        database.execSQL("DROP TABLE `NewsEntity`");
        database.execSQL("ALTER TABLE `_new_NewsEntity` RENAME TO `NewsEntity`");

    }
}
