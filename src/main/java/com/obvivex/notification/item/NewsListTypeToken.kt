/*
 * Carries the generic type ArrayList of NewsEntity so Gson can decode typed list elements.
 */
package com.obvivex.notification.item

import com.google.gson.reflect.TypeToken
import com.obvivex.db.entity.NewsEntity

class NewsListTypeToken : TypeToken<java.util.ArrayList<NewsEntity>>()
