/*
 * Extends FilteredSet with the SortedSet methods. Range views wrap the matching range of the
 * underlying set in a new FilteredSortedSet with the same predicate, while first and last search
 * for the nearest accepted element. Every method except first casts the underlying set to
 * SortedSet, so a set that is not sorted throws ClassCastException there.
 */
package app.core;

import com.google.android.gms.internal.ads.zzghd;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

/** A sorted view of a set that only exposes the elements accepted by the predicate. */
public final class FilteredSortedSet extends FilteredSet implements SortedSet {

  public FilteredSortedSet(Set set, zzghd predicate) {
    super(set, predicate);
  }

  @Override
  public final Comparator comparator() {
    return ((SortedSet) unfiltered).comparator();
  }

  @Override
  public final Object first() {
    // Walks in the underlying iterator's ascending order and returns the first accepted element.
    // It throws NoSuchElementException when none matches, including on an empty set.
    Iterator iterator = unfiltered.iterator();
    Objects.requireNonNull(iterator);

    zzghd filter = predicate;
    Objects.requireNonNull(filter);
    while (iterator.hasNext()) {
      Object object = iterator.next();
      if (filter.zza(object)) {
        return object;
      }
    }
    throw new NoSuchElementException();
  }

  @Override
  public final SortedSet headSet(Object obj) {
    return new FilteredSortedSet(((SortedSet) unfiltered).headSet(obj), predicate);
  }

  /**
   * Takes the underlying last element and, while it is rejected, narrows to the headSet below it.
   * With {1, 2, 3} and an even-only predicate, 3 is rejected, then {1, 2} yields 2. When nothing
   * matches, the set empties and last() throws NoSuchElementException.
   */
  @Override
  public final Object last() {
    SortedSet unmodifiableIterator = (SortedSet) unfiltered;
    while (true) {
      Object next = unmodifiableIterator.last();
      if (predicate.zza(next)) {
        return next;
      }
      unmodifiableIterator = unmodifiableIterator.headSet(next);
    }
  }

  @Override
  public final SortedSet subSet(Object obj, Object obj2) {
    return new FilteredSortedSet(((SortedSet) unfiltered).subSet(obj, obj2), predicate);
  }

  @Override
  public final SortedSet tailSet(Object obj) {
    return new FilteredSortedSet(((SortedSet) unfiltered).tailSet(obj), predicate);
  }
}
