/*
 * Extends TouchImageView so that each zoom is followed by a correction that keeps the image
 * centered or flush with the view edges. zoomTo scales imageMatrix around the given point by a
 * factor relative to the current scale. It then maps the bitmap held in dispatcher.delegate
 * through the view matrix and translates the matrix by the computed offsets. The pending list is
 * checked in onDraw, onLayout and zoomTo.
 */
package com.dordaren.biodatamaker.customcrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.DisplayUtils;
import app.core.ExceptionUtils;
import app.core.TouchImageView;
import app.core.ViewRecycler;

public class CropImageView extends TouchImageView {

    public final ArrayList pending = new ArrayList<>();
    /**
     * Kept from the constructor so that onTouchEvent can pass it to DisplayUtils.
     */
    public final Context context;


    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }


    /**
     * Accepts a recycler but keeps no reference to it.
     */
    public void setRecycler(ViewRecycler viewRecycler) {
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.pending.size() > 0) {
            DisplayUtils.toPixels(this.pending.get(0));
            throw null;
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The pending entries are checked only once a bitmap is set.
        if ((Bitmap) this.dispatcher.delegate != null) {
            Iterator iterator = this.pending.iterator();
            if (iterator.hasNext()) {
                DisplayUtils.toPixels(iterator.next());
                throw null;
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No crop box is ever added to pending, so the touch goes to the base view.
        DisplayUtils.toPixels(this.context);
        return super.onTouchEvent(event);
    }


    @Override
    public void zoomTo(float scale, float centerX, float centerY) {
        // A non-positive scale clamps to 0. Dividing by the current scale turns the target into a
        // relative factor; for example, a current scale of 2 and a target of 3 give 1.5.
        float deltaScale = (scale > 0.0F ? scale : 0.0F) / getScale();
        imageMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());

        if ((Bitmap) this.dispatcher.delegate != null) {
            // Starts from the bitmap's own pixel bounds, which are mapped into view coordinates
            // under the new scale.
            RectF imageRect = new RectF(0, 0, ((Bitmap) this.dispatcher.delegate).getWidth(), ((Bitmap) this.dispatcher.delegate).getHeight());
            Matrix transformationMatrix = getImageViewMatrix();

            transformationMatrix.mapRect(imageRect);


            float imageWidth = imageRect.width();
            float imageHeight = imageRect.height();
            float offsetX;
            float offsetY;
            float targetViewWidth = getWidth();


            // An image shorter than the view is centered vertically, and a taller one is shifted
            // so no gap shows at the top or bottom. For example, a 1000-pixel view and a 600-pixel
            // image whose top is at 100 give an offset of (1000-600)/2-100 = 100, which moves the
            // top to 200.
            if (imageHeight < getHeight()) {
                offsetY = (getHeight() - imageHeight) / 2 - imageRect.top;
            } else if (imageRect.top > 0) {
                offsetY = -imageRect.top;
            } else if (imageRect.bottom < getHeight()) {
                offsetY = getHeight() - imageRect.bottom;
            } else {
                offsetY = 0;
            }


            // Applies the same rule horizontally against the view width.
            if (imageWidth < targetViewWidth) {
                offsetX = (targetViewWidth - imageWidth) / 2 - imageRect.left;
            } else if (imageRect.left > 0) {
                offsetX = -imageRect.left;
            } else if (imageRect.right < targetViewWidth) {
                offsetX = targetViewWidth - imageRect.right;
            } else {
                offsetX = 0;
            }
            imageMatrix.postTranslate(offsetX, offsetY);

            if (this.pending.size() > 0) {
                DisplayUtils.toPixels(this.pending.get(0));
                throw null;
            }

            // The corrected matrix is applied only after both offsets have been added.
            setImageMatrix(getImageViewMatrix());
        }

        Iterator iterator = this.pending.iterator();
        if (iterator.hasNext()) {
            throw ExceptionUtils.fromIterator(iterator);
        }
    }
}
