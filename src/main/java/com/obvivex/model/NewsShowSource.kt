/*
 * Labels where news is shown, and each source carries an integer id.
 */
package com.obvivex.model

enum class NewsShowSource(val id: Int) {
    Health(0), Newest(3), Push(1), Recommend(3), Science(5), Result(6), Home(8), Read(7)
}
