/*
 * Iterable with two modes, chosen by the constructor and recorded in a. In mode 0 it iterates
 * whatever source.zzf returns for the stored character sequence, and toString prints the elements
 * in brackets separated by commas. In mode 1 it builds a UZ from the iterators of both lists. The
 * meaning of b and c depends on the mode, so their casts hold only for the constructor that set a.
 */
package app.core;

import com.google.android.gms.internal.ads.zzggw;
import com.google.android.gms.internal.ads.zzghq;
import com.google.android.gms.internal.ads.zzgyz;

import java.util.Iterator;
import java.util.List;

public final class ce0 implements Iterable {
    public final int a;
    public final Object b;
    public final Object c;

	public ce0(zzgyz owner, List list, List list2) {
        this.a = 1;
		this.b = list;
		this.c = list2;
		// The owner reference is not kept; getClass only makes a null owner throw
		// NullPointerException.
		owner.getClass();
	}

	public ce0(zzghq source, CharSequence charSequence) {
        this.a = 0;
		this.b = charSequence;
		source.getClass();
		this.c = source;
	}

	@Override
	public final Iterator iterator() {
        switch (this.a) {
            case 0:
                return ((zzghq) this.c).zzf((CharSequence) this.b);
            default:
                List keys = (List) this.b;
                List values = (List) this.c;
                return new UZ(keys.iterator(), values.iterator(), 1);
        }
	}

	@Override
	public String toString() {
        switch (this.a) {
            case 0:
                StringBuilder builder = new StringBuilder();
                builder.append('[');
                zzggw.zzb(builder, this, ", ");
                builder.append(']');
                return builder.toString();
            default:
                return super.toString();
        }	
    }
}
