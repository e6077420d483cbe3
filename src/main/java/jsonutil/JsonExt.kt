package jsonutil

import app.prefs.JsonCodec

/** This JSON text read as a [T] with the app's Gson; null for empty or "null" text. */
inline fun <reified T> String.fromJson(): T? = JsonCodec.gson.fromJson(this, T::class.java)
