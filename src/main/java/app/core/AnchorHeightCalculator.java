/*
 * Computes a height from the shared anchor state by adding one of two offsets, or none, to the
 * base height, chosen by the value fixed at construction.
 */
package app.core;

public final class AnchorHeightCalculator extends AnchorCalculator {
    public final int value;
    public final AnchorState anchorInfo;

    public AnchorHeightCalculator(AnchorState anchorState, int value) {
        super(anchorState);
        this.value = value;
        this.anchorInfo = anchorState;
    }

    @Override
    public final float computeHeight() {
        // With value 0 the primary offset is added and with 1 the secondary; any other value gives
        // the bare base height, e.g. base 10 and primary 4 give 14.
        switch (value) {
            case 0:
                return this.anchorInfo.baseHeight + this.anchorInfo.primaryOffset;
            case 1:
                return this.anchorInfo.baseHeight + this.anchorInfo.secondaryOffset;
            default:
                return this.anchorInfo.baseHeight;
        }
    }
}
