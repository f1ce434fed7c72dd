/*
 * Small string helpers: a string-array resource copied into a resizable list, two concatenations,
 * and a file-name builder that appends to the prefix it is given.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** String helpers. */
public final class StringUtils {

    /** A string-array resource as a list. */
    public static List<String> getStringArray(Context context, int arrayRes) {
        // Wrapping the result in an ArrayList makes it resizable; the list from Arrays.asList
        // alone has a fixed size.
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(arrayRes)));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** prefix + number + extension, e.g. ".../Biodata_" + 3 + ".pdf". */
    public static String buildFileName(int number, String extension, StringBuilder prefix) {
        // Appends to the caller's builder, so prefix itself changes and reusing it adds a second
        // number. For example, "Biodata_" with 3 and ".pdf" gives "Biodata_3.pdf".
        return prefix.append(number).append(extension).toString();
    }
}
