package app.pressure

import com.google.gson.reflect.TypeToken

/**
 * The subclass captures String as a generic argument readable at runtime.
 */
class PlainStringType : TypeToken<String>()
