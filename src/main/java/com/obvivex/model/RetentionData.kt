/*
 * Pairs a retention push type with the optional measure type, news item or article it concerns.
 */
package com.obvivex.model

import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.db.entity.NewsEntity

import app.pressure.MeasureType

class RetentionData(
    var retentionType: PushType,
    var measureType: MeasureType? = null,
    var newsEntity: NewsEntity? = null,
    var articlesEntity: ArticlesEntity? = null
) {

}
