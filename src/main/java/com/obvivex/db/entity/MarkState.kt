/*
 * Two states a MarkEntity can hold in its state column.
 */
package com.obvivex.db.entity

enum class MarkState {
    MARK, OUT_OF_DATE
}
