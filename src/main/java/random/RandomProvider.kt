package random

/**
 * A Kotlin Random whose bits come from a java.util.Random the subclass supplies (for example the
 * calling thread's ThreadLocalRandom).
 */
abstract class RandomProvider : kotlin.random.Random() {
    /**
     * Fetched on each nextBits call; the mask (-bitCount) shr 31 is -1 for 1 to 32 bits.
     */
    abstract val random: java.util.Random

    // The upper bitCount bits of one int; 0 bits give 0.
    override fun nextBits(bitCount: Int): Int =
        random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
