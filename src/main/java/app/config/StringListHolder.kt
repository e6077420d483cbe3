package app.config

import com.google.gson.reflect.TypeToken

/**
 * Type token describing a list of strings.
 */
class StringListHolder : TypeToken<java.util.ArrayList<String>>()
