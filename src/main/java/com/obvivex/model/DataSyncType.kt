/*
 * Labels data sync states, each tagged with an integer code.
 */
package com.obvivex.model

enum class DataSyncType(value: Int) {
    NO_SYNC(1), SYNCED(0), UPDATE(2)
}
