package app.functional

/**
 * Reference to a Java class, usable when Kotlin reflection is not available.
 */
class ClassReference(jClass: Class<*>) : ClassProvider {
    private val referencedClass: Class<*> = jClass

    /**
     * Equality and hash depend only on the wrapped class, so separate references to one class act
     * as the same map key.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassReference && referencedClass == other.referencedClass

    override fun hashCode(): Int = referencedClass.hashCode()

    override fun toString(): String = referencedClass.toString() + " (Kotlin reflection is not available)"

    override fun getJClass(): Class<*> = referencedClass
}
