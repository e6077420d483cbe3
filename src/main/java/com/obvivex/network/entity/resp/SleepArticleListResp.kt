package com.obvivex.network.entity.resp

/**
 * One page of sleep FAQ articles.
 */
data class SleepArticleListResp(val list: List<SleepArticles>?)
