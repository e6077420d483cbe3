package main.push

import com.google.gson.reflect.TypeToken
import com.obvivex.db.entity.NewsEntity

/**
 * 用于 Gson 解析 ArrayList<NewsEntity>。
 */
class NewsListType : TypeToken<ArrayList<NewsEntity>>()
