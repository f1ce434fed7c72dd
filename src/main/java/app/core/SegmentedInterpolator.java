/*
 * Interpolator that splits its output evenly across weighted segments, so each segment covers an
 * equal share of the output however long it is.
 */
package app.core;

import android.animation.TimeInterpolator;

public final class SegmentedInterpolator implements TimeInterpolator {
    public int segmentCount;
    public int[] segmentWeights;
    public int totalDuration;

    @Override
    public final float getInterpolation(float fraction) {
        // Example: totalDuration 100, weights {30, 70}, fraction 0.5 gives position 50; the first
        // segment takes 30, leaving 20 at index 1, so the result is 1/2 + 20/100 = 0.7.
        int position = (int) ((((float) this.totalDuration) * fraction) + 0.5f);
        int count = this.segmentCount;
        int[] weights = this.segmentWeights;
        int index = 0;
        // Find the segment containing the position and the remainder within it
        while (index < count) {
            int weight = weights[index];
            if (position < weight) {
                break;
            }
            position -= weight;
            index++;
        }
        // Once the position passes every segment, index equals count and the result is exactly 1.
        return (((float) index) / ((float) count)) + (index < count ? ((float) position) / ((float) this.totalDuration) : 0.0f);
    }
}
