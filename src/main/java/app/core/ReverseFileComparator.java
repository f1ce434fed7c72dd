/*
 * Reverses a FileComparator by calling it with the two arguments swapped. Both arguments must be
 * File objects, or the casts throw ClassCastException. toString appends the wrapped comparator's
 * text in brackets.
 */
package app.core;

import java.io.File;
import java.io.Serializable;

public final class ReverseFileComparator extends AbstractFileSorter implements Serializable {
    public final FileComparator comparator;

    public ReverseFileComparator(FileComparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.comparator.compare((File) second, (File) first);
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + this.comparator.toString() + "]";
    }
}
