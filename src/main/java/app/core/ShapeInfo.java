/*
 * Plain holder for a shape's inner rectangle, calculated shape mode and index, all null until
 * assigned.
 */
package app.core;

import android.graphics.RectF;

public final class ShapeInfo {
    public RectF innerRect;
    public String calculatedShapeMode;
    public Integer index;
}
