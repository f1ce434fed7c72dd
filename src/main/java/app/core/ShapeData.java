/*
 * Mutable shape description made of a start point, a closed flag and a list of curves. The list
 * constructor copies the given elements into the shape's own list. The empty constructor leaves
 * startPoint null until setStartPoint creates a PointF and then updates it in place.
 */
package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves = new ArrayList();
    public boolean closed;
    public PointF startPoint;

    public ShapeData(PointF startPoint, boolean closed, List list) {
        this.startPoint = startPoint;
        this.closed = closed;
        this.curves.addAll(list);
    }

    public ShapeData() {
    }

    public final void setStartPoint(float x, float y) {
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(x, y);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
