package app.core;

import java.io.File;
import java.util.Comparator;

/** Order of the saved-files list: by last-modified time, newest first. */
public final class FileComparator {
    public static final Comparator<File> COMPARATOR = (first, second) -> Long.compare(second.lastModified(), first.lastModified());

    private FileComparator() {
    }
}
