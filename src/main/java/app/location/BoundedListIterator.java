/*
 * Two-way list iterator over a zzbs list, with a cursor that sits between elements.
 */
package app.location;

import com.google.android.gms.internal.location.zzbs;
import com.google.android.gms.internal.location.zzbv;

import java.util.NoSuchElementException;

public final class BoundedListIterator<E> extends zzbv<Object> {
    public int position;
    /**
     * This is the size taken at construction; hasNext compares against it, not against the list's
     * current size.
     */
    public final int size;
	public final zzbs<E> list;

    public BoundedListIterator(zzbs<E> list, int index) {
        super();
        int size = list.size();
        // An index equal to size is allowed and puts the cursor after the last element; a list of
        // size 3 accepts 0 to 3.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be negative or greater than size (" + size + ")");
        } else {
            this.size = size;
            this.position = index;
            this.list = list;
        }
    }

    /**
     * next returns the element at the cursor and then advances, while previous steps back first
     * and then reads. A call to next followed by previous therefore returns the same element
     * twice.
     */
    @Override
    public final Object next() {
        if (hasNext()) {
            int i = position;
            position = i + 1;
            return list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = position - 1;
            position = i;
            return list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
