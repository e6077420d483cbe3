/*
 * Returns a new insertion-ordered set holding the set's elements followed by the iterable's, with
 * duplicates kept once.
 */
package app.util4;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SetsKt {
	public static final Set plus(Set set, Iterable iterable) {
		Intrinsics.checkNotNullParameter(set, "<this>");
		Intrinsics.checkNotNullParameter(iterable, "elements");
		Number numberValue = null;
		if (iterable instanceof Collection) {
			numberValue = ((Collection) iterable).size();
		}

		// When the iterable's size is known, the capacity covers both inputs; otherwise it guesses
		// twice the set's size. For example, a set of 3 plus a list of 4 gives 7, which
		// mapCapacity turns into a table size.
		int initialCapacity = numberValue != null ? numberValue.intValue() + set.size() : set.size() * 2;
		LinkedHashSet result;
		int i = MapsKt.mapCapacity(initialCapacity);
		result = new LinkedHashSet(i);
		result.addAll(set);
		CollectionsKt.addAll(result, iterable);
		return result;
	}
}
