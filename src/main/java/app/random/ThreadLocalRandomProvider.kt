/*
 * Backs RandomProvider with ThreadLocalRandom and looks up the current thread's generator on every
 * call, not once.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomProvider

class ThreadLocalRandomProvider : RandomProvider() {
    override fun nextInt(from: Int, until: Int): Int {
        // The result lies in from up to but not including until; the call throws
        // IllegalArgumentException when from >= until.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override val random: Random get() {
        return ThreadLocalRandom.current()
    }
}
