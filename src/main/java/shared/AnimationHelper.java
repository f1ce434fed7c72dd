package shared;

/**
 * Kept by PremiumActivity (kind 11); no member of it is used.
 */
public final class AnimationHelper {
    public final int kind;

    public AnimationHelper(int kind) {
        this.kind = kind;
    }
}
