/*
 * Declares an abstract subclass of DateAdapterBase that adds no members.
 */
package app.picker

import galsatra.DateAdapterBase

abstract class PickerViewHolder : DateAdapterBase()
