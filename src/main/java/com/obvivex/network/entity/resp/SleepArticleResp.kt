package com.obvivex.network.entity.resp

/**
 * A sleep article with its full text ([SleepArticles.content]) under "guide".
 */
data class SleepArticleResp(val guide: SleepArticles)
