/*
 * Draws a straight row or column of filled circles, stretching the gaps so the dots span the whole
 * length. The constructor reads radius, spacing, colour and orientation from XML attributes once,
 * or falls back to one dip and black. onMeasure sizes the cross axis to one dot diameter plus
 * padding and leaves the long axis mostly to the parent. onDraw then lays the dots along the long
 * axis. setDotColor and setOrientation change that state after inflation.
 */
package com.dordaren.biodatamaker.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.core.Orientation;
import com.dordaren.biodatamaker.R;

public class DottedLine extends View {
    public final float dotSpacing;
    public final float dotRadius;
    public final Paint dotPaint;
    public Orientation orientation = Orientation.VERTICAL;

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // One density-independent pixel converted to pixels, used as the default for both radius
        // and spacing; on a 3x screen that is 3 px.
        final float defaultDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        int defaultColor = Color.argb(255, 0, 0, 0);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DottedLine, 0, 0);
            // indexes: 0 = color, 1 = radius, 2 = spacing, 3 = orientation
            dotRadius = typedArray.getDimension(1, defaultDimension);
            dotSpacing = typedArray.getDimension(2, defaultDimension);
            dotPaint.setColor(typedArray.getColor(0, defaultColor));
            // When attributes are present but no orientation is given, the default 0 selects
            // HORIZONTAL even though the field starts as VERTICAL; only value 1 gives VERTICAL.
            if (typedArray.getInt(3, 0) == 1) {
                this.orientation = Orientation.VERTICAL;
            } else {
                this.orientation = Orientation.HORIZONTAL;
            }
            typedArray.recycle();
        } else {
            dotRadius = defaultDimension;
            dotSpacing = defaultDimension;
            dotPaint.setColor(defaultColor);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // the gap between dots is stretched so the dots fill the whole length
        if (orientation == Orientation.HORIZONTAL) {
            int width = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
            // Counts gaps, not dots: one diameter is reserved for the first dot, and each further
            // dot needs a diameter plus the minimum spacing. For width 103, radius 2 and spacing
            // 4, floor(99 / 8) = 12 gaps, so the loop draws 13 dots.
            int horizontalNumOfDots = (int) Math.floor((width - dotRadius * 2) / (dotRadius * 2 + dotSpacing));
            // Spreads the leftover length over the gaps so the last dot touches the far edge: (103
            // - 13 * 4) / 12 = 4.25. Math.max stops a zero gap count from dividing by zero. If the
            // length is under one diameter, the count goes negative and nothing is drawn.
            float horizontalDotSpacing = (width - (horizontalNumOfDots + 1) * (dotRadius * 2)) / (float) Math.max(1, horizontalNumOfDots);
            for (int i = 0; i <= horizontalNumOfDots; ++i) {
                float cx = getPaddingLeft() + dotRadius + (dotRadius * 2 + horizontalDotSpacing) * (float) i;
                float cy = getPaddingTop() + dotRadius;
                canvas.drawCircle(cx, cy, dotRadius, dotPaint);
            }
        } else {
            int height = canvas.getHeight() - getPaddingTop() - getPaddingBottom();
            // Same gap count and stretched spacing as the horizontal branch, taken along the
            // height.
            int vertNumOfDots = (int) Math.floor((height - dotRadius * 2) / (dotRadius * 2 + dotSpacing));
            float vertDotSpacing = (height - (vertNumOfDots + 1) * (dotRadius * 2)) / (float) Math.max(1, vertNumOfDots);
            for (int i = 0; i <= vertNumOfDots; ++i) {
                float cx = getPaddingLeft() + dotRadius;
                float cy = getPaddingTop() + dotRadius + (dotRadius * 2 + vertDotSpacing) * (float) i;
                canvas.drawCircle(cx, cy, dotRadius, dotPaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        // The long axis asks only for padding plus the suggested minimum, so its real size comes
        // from the parent's spec through resolveSize.
        if (this.orientation == Orientation.HORIZONTAL) {
            width = getPaddingLeft() + getSuggestedMinimumWidth() + getPaddingRight();
            width = resolveSize(width, widthMeasureSpec);

            // The cross axis wants exactly one diameter plus padding. The cast truncates, so a
            // 2.75 px radius yields 5 px of dot height.
            height = (int) (getPaddingTop() + dotRadius * 2 + getPaddingBottom());
            height = resolveSize(height, heightMeasureSpec);
            setMeasuredDimension(width, height);

        } else {
            width = (int) (getPaddingLeft() + dotRadius * 2 + getPaddingRight());
            width = resolveSize(width, widthMeasureSpec);

            height = getPaddingTop() + getSuggestedMinimumHeight() + getPaddingBottom();
            height = resolveSize(height, heightMeasureSpec);
            setMeasuredDimension(width, height);

        }
    }

    /**
     * Accepts strings that Color.parseColor understands, such as "#FF0000" or "red". An unparsable
     * string sets the paint to black instead of throwing.
     */
    public void setDotColor(String color) {
        try {
            dotPaint.setColor(Color.parseColor(color));
            invalidate();
        } catch (IllegalArgumentException e) {
            dotPaint.setColor(Color.BLACK);
        }
    }

    /**
     * onDraw picks up the new axis on the redraw, and onMeasure reads the same field on the next
     * measure pass.
     */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        invalidate();
    }
}
