/*
 * Model loader whose kind code picks the input type it accepts: 0 for byte arrays, 1 for strings,
 * and any other value for files. For each input it builds a LoadResult that pairs a ModelSource
 * key with a fetcher configured from the source object.
 */
package app.core;

import java.io.File;

public final class DataLoader implements TypeConverter {

    public final int kind;

    public final Object source;

    public DataLoader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean handles(Object obj) {
        // For kinds 0 and 2 the cast is the only check, so an input of the wrong type throws
        // ClassCastException instead of returning false.
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                return true;
            case 1:
                String str = obj.toString();
                // Only strings that start with data:image are accepted, for example an image data
                // URI; every other string returns false.
                return str.startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }

    @Override
    public final LoadResult buildLoadData(Object obj, int i, int i2, EncodeOptions options) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                // source must be the options type that matches kind, or the cast fails here.
                return new LoadResult(new ModelSource(bytes), new ByteArrayFetcher(1, bytes, (ByteDataOptions) this.source));
            case 1:
                String str = obj.toString();
                return new LoadResult(new ModelSource(obj), new ResourceFetcher(0, str, (DescriptorList) this.source));
            default:
                File file = (File) obj;
                return new LoadResult(new ModelSource(file), new ResourceFetcher(1, file, (FileOptions) this.source));
        }
    }
}
