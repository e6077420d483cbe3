package collection

import com.obvivex.db.entity.NewsEntity

/**
 * pickNews throws NoSuchElementException when the list is empty.
 */
object CollectionUtils {
    /** The headline of a news push: the first item of the list the push was built for. */
    fun pickNews(news: List<NewsEntity>): NewsEntity = news.first()
}
