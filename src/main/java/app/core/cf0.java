/*
 * Live view of the intersection of sets a and b. Membership, emptiness and size are computed on
 * every call from the current contents of both sets, so later changes to either set show through.
 */
package app.core;

import com.google.android.gms.internal.ads.zzgly;
import com.google.android.gms.internal.ads.zzgmd;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class cf0 extends zzgly {
    public final Set a;
    public final Set b;

	public cf0(Set set, Set set2) {
        super(null);
		this.a = set;
		this.b = set2;
	}

	@Override
	public final boolean contains(Object obj) {
		return this.a.contains(obj) && this.b.contains(obj);
	}

	@Override
	public final boolean containsAll(Collection collection) {
		return this.a.containsAll(collection) && this.b.containsAll(collection);
	}

	@Override
	public final boolean isEmpty() {
		// Two sets are disjoint exactly when no element lies in both, which is the same as the
		// intersection being empty.
		return Collections.disjoint(this.b, this.a);
	}

    /**
     *  @return the size of the intersection, counted by a linear scan
     */
	@Override
	public final int size() {
        // Makes one contains call on b per element of a. For example, a = {1,2,3} and b = {2,3,4}
        // give a count of 2.
        int count = 0;
		Iterator it = this.a.iterator();
		while (it.hasNext()) {
			if (this.b.contains(it.next())) {
                count++;
			}
		}
		return count;
	}

	@Override
	public final int zzb() {
		return 0;
	}

	@Override
	public final int zzc() {
		return Math.min(zzd(this.a), zzd(this.b));
	}

	@Override
	public final zzgmd iterator() {
		return new Je0(this, this.a, this.b);
	}
}
