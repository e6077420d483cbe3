package ordering

/** Order by [Comparable.compareTo] */
public object NaturalOrder : Comparator<Comparable<Any?>> {
    /** Order by [Comparable.compareTo] */
	public override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)

    /** Returns [ReverseOrder]. */
	public override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrder
}
