/*
 * Holds a flags/code pair and maps the code to another int through a fixed table.
 */
package app.core;

public final class FormatCodeMapper {
    public final int flags;
    public final int code;

    public FormatCodeMapper(int flags, int code) {
        this.flags = flags;
        this.code = code;
    }

    // Unknown codes map to 0
    public final int toLegacyValue() {
        int code = this.code;
        if (code == 2) {
            return 10;
        }
        if (code == 5) {
            return 11;
        }
        if (code != 29) {
            // Worked values: code 42 gives 16, 22 gives 1073741824 and 23 gives 15; flags plays no
            // part.
            return code != 42 ? code != 22 ? code != 23 ? 0 : 15 : 1073741824 : 16;
        }
        return 12;
    }
}
