/*
 * Declares an integer item type that every implementing entity exposes to callers.
 */
package items

interface MultiItemEntity {
  val itemType: Int
}
