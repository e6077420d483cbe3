package ordering

/** Compares [Comparable] objects in reverse natural order. */
public object ReverseOrder : Comparator<Comparable<Any?>> {
    /** Compares [Comparable] objects in reverse natural order. */
    public override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    /** Returns [NaturalOrder]. */
    public override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
