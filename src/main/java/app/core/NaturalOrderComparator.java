/*
 * Comparator over Comparable values with two shared instances, ascending and descending. Their
 * reversed() calls return each other instead of wrapping.
 */
package app.core;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);

    public final int order;

    public NaturalOrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare( Object obj, Object obj2) {
        switch (order) {
            case 0:
                Comparable o1 =  (Comparable) obj;
                Comparable o2 = (Comparable) obj2;
                // A null argument fails the Kotlin parameter check before any comparison; an
                // argument that is not Comparable fails the cast.
                Intrinsics.checkNotNullParameter(o1, "a");
                Intrinsics.checkNotNullParameter(o2, "b");
                return o1.compareTo(o2);
            default:
                Comparable t1 = (Comparable) obj;
                Comparable t2 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(t1, "a");
                Intrinsics.checkNotNullParameter(t2, "b");
                // Descending order swaps the operands, so compare(1, 2) returns a positive value.
                return t2.compareTo(t1);
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared opposite instance rather than a new comparator. Any order other than
        // 0 counts as descending.
        switch (order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
