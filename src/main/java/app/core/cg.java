/*
 * Glide cache key made of a source key and a signature key. Both keys feed the digest, and equals
 * and hashCode combine the pair.
 */
package app.core;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class cg implements Key {
    public final Key b;
    public final Key c;

    public cg(Key sourceKey, Key signature) {
        this.b = sourceKey;
        this.c = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key's bytes enter the digest before the signature's. Swapping the order would
        // give different digests, and so different cache entries, for the same pair.
        this.b.updateDiskCacheKey(messageDigest);
        this.c.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof cg)) {
            return false;
        } else {
            cg other = (cg)o;
            return this.b.equals(other.b) && this.c.equals(other.c);
        }
    }

    @Override
    public int hashCode() {
        int result = this.b.hashCode();
        // Combines the two hashes with the usual multiplier of 31. This stays consistent with
        // equals because both use the same two keys.
        return 31 * result + this.c.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataCacheKey{");
        sb.append("sourceKey=");
        sb.append(this.b);
        sb.append(", signature=");
        sb.append(this.c);
        sb.append("}");
        return sb.toString();
    }
}
