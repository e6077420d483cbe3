package app.pressure

import reflect.typetoken.TypeToken

/**
 * The subclass captures String as a generic argument readable at runtime.
 */
class PlainStringType : TypeToken<String>()
