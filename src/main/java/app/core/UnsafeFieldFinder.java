/*
 * Privileged action that finds the Unsafe instance by scanning Unsafe's declared fields, making
 * each one accessible and reading it. It returns the first value that is an Unsafe, or null if
 * none is found.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFieldFinder implements PrivilegedExceptionAction {
    public UnsafeFieldFinder() {
    }

    @Override
    public Object run() throws IllegalAccessException {
        Unsafe result = null;
        Field[] fields = Unsafe.class.getDeclaredFields();
        int count = fields.length;

        for (int index = 0; index < count; ++index) {
            Field field = fields[index];
            field.setAccessible(true);
            // Passing null reads a static field; an instance field here would throw
            // NullPointerException.
            Object value = field.get((Object) null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }

        return result;
    }
}
