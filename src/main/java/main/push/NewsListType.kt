package main.push

import com.obvivex.db.entity.NewsEntity

/**
 * 用于 Gson 解析 ArrayList<NewsEntity>。
 */
class NewsListType : d7.a_2<ArrayList<NewsEntity>>()
