/*
 * Tracks which segment in an ordered list of progress segments holds the current progress.
 * isValueChanged moves currentSegment when progress leaves its range. isCachedValueEnabled lets
 * callers reuse a value when neither the segment nor the progress has changed since its last call.
 * The list must hold at least one segment.
 */
package app.core;

import java.util.List;

public final class SegmentTracker implements ProgressTracker {

    public Segment previousSegment = null;

    public float lastProgress = -1.0f;

    public final List segments;

    public Segment currentSegment;

    public SegmentTracker(List segments) {
        this.segments = segments;
        currentSegment = findSegment(0.0f);
    }

    public final Segment findSegment(float progress) {
        List segments = this.segments;
        Segment lastSegment = (Segment) segments.get(segments.size() - 1);
        // Progress at or past the last segment's start always maps to that segment, even beyond
        // its end.
        if (progress >= lastSegment.getStartProgress()) {
            return lastSegment;
        }
        // Middle segments are scanned from the end, skipping the current segment. Anything not
        // matched falls back to the first segment, for example progress below every start.
        for (int i = segments.size() - 2; i >= 1; i--) {
            Segment segment = (Segment) segments.get(i);
            if (this.currentSegment != segment && progress >= segment.getStartProgress() && progress < segment.getEndProgress()) {
                return segment;
            }
        }
        return (Segment) segments.get(0);
    }

    @Override
    public final float getEndProgress() {
        List segments = this.segments;
        return ((Segment) segments.get(segments.size() - 1)).getEndProgress();
    }

    @Override
    public final float getStartProgress() {
        return ((Segment) this.segments.get(0)).getStartProgress();
    }

    @Override
    public final Segment getCurrentSegment() {
        return this.currentSegment;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isCachedValueEnabled(float progress) {
        Segment previous = this.previousSegment;
        Segment current = this.currentSegment;
        // Returns true only on a repeat call with the same progress and segment; otherwise it
        // records both and returns false.
        if (previous == current && this.lastProgress == progress) {
            return true;
        }
        this.previousSegment = current;
        this.lastProgress = progress;
        return false;
    }

    @Override
    public final boolean isValueChanged(float progress) {
        Segment current = this.currentSegment;
        // While progress stays inside the current range, a change is reported only for segments
        // that are not static; leaving the range always reports a change.
        if (progress >= current.getStartProgress() && progress < current.getEndProgress()) {
            return !this.currentSegment.isStatic();
        }
        this.currentSegment = this.findSegment(progress);
        return true;
    }
}
