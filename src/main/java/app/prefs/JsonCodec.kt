/*
 * Collects small helpers: a fixed sample list of heart-rate entities, a Gson instance created on
 * demand and held softly, a positive-integer check, and two collection-to-array copies. The copies
 * trust the iterator rather than size(), so they still work when the collection yields more or
 * fewer elements than it first reported.
 */
package app.prefs

import com.google.gson.Gson
import com.obvivex.db.entity.HeartRateEntity
import java.lang.ref.SoftReference

object JsonCodec {
    @JvmStatic
    fun sampleHeartRates(): ArrayList<HeartRateEntity> {
        // Each sample steps back one more day of milliseconds from now, so the seven entries cover
        // today and the six days before it.
        val DAY_MS = 86400000L
        val rList = ArrayList<HeartRateEntity>()

        rList.add(HeartRateEntity(1, 0, 60, 1, System.currentTimeMillis()))
        rList.add(HeartRateEntity(2, 0, 92, 4, System.currentTimeMillis() - DAY_MS))
        rList.add(HeartRateEntity(3, 0, 85, 7, System.currentTimeMillis() - 2 * DAY_MS))
        rList.add(HeartRateEntity(1, 0, 90, 3, System.currentTimeMillis() - 3 * DAY_MS))
        rList.add(HeartRateEntity(2, 0, 109, 5, System.currentTimeMillis() - 4 * DAY_MS))
        rList.add(HeartRateEntity(3, 0, 79, 2, System.currentTimeMillis() - 5 * DAY_MS))
        rList.add(HeartRateEntity(3, 0, 60, 6, System.currentTimeMillis() - 6 * DAY_MS))

        return rList
    }

    /**
     * The soft reference lets the garbage collector drop the Gson under memory pressure; the gson
     * getter then creates a new one.
     */
    @JvmField
    var sr: SoftReference<Gson>? = null

    @JvmStatic
    val gson: Gson
        get() {
            // Fast path without a lock; inside the lock, sr is read again so that two threads that
            // both missed do not each install their own instance.
            return sr?.get() ?: synchronized(JsonCodec::class.java) {
                val cached = sr?.get()
                if (cached == null) {
                    val created = Gson()
                    sr = SoftReference<Gson>(created)
                    created
                } else cached
            }
        }


    @JvmStatic
    fun requirePositive(i: Int, name: String): Int {
        // Example: requirePositive(0, "count") throws IllegalArgumentException with "count > 0
        // required but it was 0".
        require(i > 0) { "$name > 0 required but it was $i" }
        return i
    }

    /**
     * Every empty collection gets this same shared instance back.
     */
    @JvmField
    val EMPTY_ARRAY = arrayOf<Any?>()

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<kotlin.Any?> {
        // size only sets the starting capacity; the loop stops when the iterator runs out.
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY

        val it = collection.iterator()
        if (!it.hasNext()) return EMPTY_ARRAY

        var result = arrayOfNulls<Any?>(size)
        var n = 0
        while (true) {
            result[n++] = it.next()
            if (n >= result.size) {
                if (!it.hasNext()) return result
                // grow by half; on overflow fall back to the largest allowed size
                var curSize = (n * 3 + 1) ushr 1
                if (curSize <= n) {
                    // At the cap, no larger array can be made, so it throws instead of looping.
                    if (n >= 2147483645) throw OutOfMemoryError()
                    curSize = 2147483645
                }
                result = result.copyOf(curSize)
            } else if (!it.hasNext()) {
                // The iterator ended before the buffer filled, so the result is trimmed to the n
                // elements actually read.
                return result.copyOf(n)
            }
        }
    }

    @JvmStatic
    fun toArrayInto(collection: Collection<*>, array: Array<Any?>?): Array<kotlin.Any?> {
        if (array == null) throw NullPointerException()
        val size = collection.size
        if (size == 0) {
            // For an empty collection, the first slot is nulled as an end marker and the caller's
            // array is returned unchanged otherwise.
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        // reuse the given array when it is large enough, otherwise allocate one of the same type
        @Suppress("UNCHECKED_CAST")
        var result: Array<Any?> = if (size <= array.size) array else
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var n = 0
        while (true) {
            // When result is the caller's array, elements are written straight into it.
            result[n++] = it.next()
            if (n >= result.size) {
                if (!it.hasNext()) return result
                // grow by half; on overflow fall back to the largest allowed size
                var curSize = (n * 3 + 1) ushr 1
                if (curSize <= n) {
                    if (n >= 2147483645) throw OutOfMemoryError()
                    curSize = 2147483645
                }
                // copyOf keeps the component type of an array created through reflection.
                result = result.copyOf(curSize)
            } else if (!it.hasNext()) {
                // Example: for an array of length 5 and 3 elements, slots 0–2 are filled, slot 3
                // is set to null as the end marker, and the same array is returned.
                if (result === array) {
                    array[n] = null
                    return array
                }
                // A freshly allocated array whose iterator ended early is trimmed to n.
                return result.copyOf(n)
            }
        }
    }

}
