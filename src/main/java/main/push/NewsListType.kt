package main.push

import reflect.typetoken.TypeToken
import com.obvivex.db.entity.NewsEntity

/**
 * 用于 Gson 解析 ArrayList<NewsEntity>。
 */
class NewsListType : TypeToken<ArrayList<NewsEntity>>()
