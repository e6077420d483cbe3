package app.config

import reflect.typetoken.TypeToken

/**
 * Type token describing a list of strings.
 */
class StringListHolder : TypeToken<java.util.ArrayList<String>>()
