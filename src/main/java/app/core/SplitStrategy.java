/*
 * Splits a character sequence on a delimiter into an iterator.
 */
package app.core;

import com.google.android.gms.internal.ads.zzghq;

import java.util.Iterator;

public interface SplitStrategy {
  Iterator split(zzghq delimiter, CharSequence toSplit);
}
