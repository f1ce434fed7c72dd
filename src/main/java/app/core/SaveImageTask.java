package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.appcompat.content.res.AppCompatResources;

import com.dordaren.biodatamaker.SelectFrameActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Renders an attachment page off the main thread: the cropped image inset as on screen, the frame
 * drawn over it (tinted with color unless 0), written as a JPEG in the cache dir; the path goes
 * back through callback on handler.
 */
public final class SaveImageTask implements Runnable {
    public final String cropImage;
    public final SelectFrameActivity activity;
    public final int frame;
    public final int color;
    public final Handler handler;
    public final SaveImageCallback callback;

    public SaveImageTask(String cropImage, SelectFrameActivity activity, int frame, int color, Handler handler, SaveImageCallback callback) {
        this.cropImage = cropImage;
        this.activity = activity;
        this.frame = frame;
        this.color = color;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Bitmap photo = BitmapFactory.decodeFile(cropImage);
            int width = photo.getWidth();
            int height = photo.getHeight();
            Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(page);
            canvas.drawColor(Color.WHITE);
            // The photo sits inside the frame as on screen (20dp of a 280dp card).
            int inset = Math.round(Math.min(width, height) * 0.07f);
            canvas.drawBitmap(photo, null, new Rect(inset, inset, width - inset, height - inset), new Paint(Paint.FILTER_BITMAP_FLAG));
            Drawable frameDrawable = AppCompatResources.getDrawable(activity, frame).mutate();
            if (color != 0) {
                frameDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
            frameDrawable.setBounds(0, 0, width, height);
            frameDrawable.draw(canvas);
            File file = new File(activity.getCacheDir(), "framed_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                page.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            callback.imagePath = file.getAbsolutePath();
        } catch (Exception e) {
            callback.imagePath = null;
        }
        handler.post(callback);
    }
}
