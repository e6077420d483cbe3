/*
 * Base class for ad event reports. Each subclass gives an event type and a toJson that starts from
 * buildCommonJson and then appends its own fields through the addField extension. The shared
 * strategy fields keep their defaults until applyStrategy copies them from a CacheRecord, so it
 * must run before toJson for them to carry real values. The timestamp is fixed once, when the
 * object is built.
 */
package ad.report

import android.text.TextUtils
import app.ads.AdEventMapper
import app.ads.loader3.AdConfigLoader
import app.ads.loader3.AdConfigManager
import app.store.CacheRecord
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * 广告上报数据
 */
abstract class AdReport {
    var mcc = 0
    var mnc = 0

    /**
     * Taken once at construction, so the JSON carries the creation time, not the time of
     * serialization.
     */
    val timestamp = System.currentTimeMillis()

    /**
     * 当前策略id
     */
    var strategyId: Long = -1
    var country = ""
    var strategyVersion: Long = -1
    var requestId: String = ""

    /**
     * Numbers are never skipped by addField, so this -1 and the other -1 defaults are written
     * unless applyStrategy replaces them.
     */
    var isLocal = -1

    abstract fun getEventType(): Int

    abstract fun toJson(): JsonObject

    fun buildCommonJson(): JsonObject {
        val json = JsonObject()
        val eventType = getEventType()
        // For event type 0, Gson's addProperty stores a JSON null, so the "event" key is still
        // present.
        json.addProperty("event", if (eventType == 0) null else AdEventMapper.getEventName(eventType))
        json.addProperty("timestamp", timestamp)
        json.addProperty("ad_app_id", AdConfigManager.getInstance().appInfo?.appId)
        // pool_test is added only once a config has been loaded.
        AdConfigLoader.getInstance().adConfig?.let {
            json.addProperty("pool_test", it.poolTest)
        }
        json.addField("country", country)

        json.addField("strategy_id", strategyId)
        json.addField("strategy_version", strategyVersion)
        json.addField("request_id", requestId)
        json.addField("is_local", isLocal)
        json.addField("mcc", mcc)
        json.addField("mnc", mnc)
        return json
    }

    /**
     * Skips null values and empty strings. Numbers and booleans are always written, including 0
     * and -1. A JsonElement is nested as is, and any other type, such as UUID, is written as its
     * toString text.
     */
    fun JsonObject.addField(key: String, value: Any?) {
        if (value == null) return
        if (value is String) {
            if (TextUtils.isEmpty(value)) {
                return
            }
            addProperty(key, value)
        } else if (value is Number) {
            addProperty(key, value)
        } else if (value is Boolean) {
            add(key, JsonPrimitive(value))
        } else if (value is Char) {
            if (TextUtils.isEmpty(value.toString())) {
                return
            }
            add(key, JsonPrimitive(value))
        } else if (value is JsonElement) {
            add(key, value)
        } else {
            addProperty(key, value.toString())
        }
    }


    /**
     * A null record leaves every strategy field at its default. Otherwise each field is copied
     * from the record in turn, key to country, createdAt to strategyId, expiresAt to
     * strategyVersion, value to requestId and size to isLocal.
     */
    fun applyStrategy(strategyRecord: CacheRecord?) {
        if (strategyRecord == null) return
        this.country = strategyRecord.key
        this.strategyId = strategyRecord.createdAt
        this.strategyVersion = strategyRecord.expiresAt
        this.requestId = strategyRecord.value
        this.isLocal = strategyRecord.size
    }

}
