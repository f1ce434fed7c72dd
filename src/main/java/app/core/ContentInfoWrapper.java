package app.core;

/**
 * Kind 6: the saved-files list's refresher; target is the BiodataListActivity whose loadFiles()
 * rescans the folders after a rename or a delete.
 */
public final class ContentInfoWrapper {
    public final int kind;
    public final Object target;

    public ContentInfoWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
