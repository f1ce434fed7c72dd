/*
 * Adapts an android.os.LocaleList to LocaleListBase, with each query forwarded to the wrapped
 * list.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListBase {
    public final LocaleList locales;

    public LocaleListWrapper(Object locales) {
        // The argument must be a LocaleList, or the cast throws ClassCastException.
        this.locales = (LocaleList) locales;
    }

    @Override
    public String toTags() {
        return this.locales.toLanguageTags();
    }

    @Override
    public Object unwrap() {
        return this.locales;
    }

    @Override
    public boolean equals(Object other) {
        LocaleList localeList = this.locales;
        // Compares the unwrapped lists, so wrappers over equal lists are equal; other must be a
        // LocaleListBase, or the cast throws.
        return ObjectHelper.areEqual(((LocaleListBase) other).unwrap(), localeList);
    }

    @Override
    public Locale get(int index) {
        // index must be within 0 to size()-1.
        return this.locales.get(index);
    }

    @Override
    public int hashCode() {
        return this.locales.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return this.locales.isEmpty();
    }

    @Override
    public int size() {
        return this.locales.size();
    }

    @Override
    public String toString() {
        return this.locales.toString();
    }
}
