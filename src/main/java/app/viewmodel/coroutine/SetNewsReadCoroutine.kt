/*
 * Marks one article as read and stamps its read time with the current clock. It logs that time,
 * then writes the modified entity back through the news DAO.
 */
package app.viewmodel.coroutine

import agent.EventAgent.logPressure
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.NewsEntity

/**
 * 标记新闻为已读的协程。
 */
class SetNewsReadCoroutine(private val entity: NewsEntity) {
    
    suspend fun run() {
        entity.isRead = 1
        entity.readTime = System.currentTimeMillis()
        
        logPressure("readTime:" + entity.readTime)
        
        val newsDao = SQLDatabase.holder.getInstance().newsDao()
        newsDao.insertOrUpdate(arrayOf(entity))
    }
}
