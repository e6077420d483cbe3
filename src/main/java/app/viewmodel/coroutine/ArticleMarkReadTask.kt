/*
 * Sets the entity's isRead flag to 1 in place, then saves it through insertOrUpdate.
 */
package app.viewmodel.coroutine

import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.ArticlesEntity

/**
 * 标记一篇文章为已读并写库。
 */
suspend fun markArticleRead(entity: ArticlesEntity) {
    entity.isRead = 1
    SQLDatabase.holder.getInstance().articlesDao().insertOrUpdate(entity)
}
