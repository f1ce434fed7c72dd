package app.core;

import android.graphics.Point;
import android.view.Display;
import android.widget.TextView;

/** Display and label helpers. */
public final class DisplayUtils {

    /** The display's real size in pixels. */
    public static Point getDisplaySize(Display display) {
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** Sets label + value as the text. */
    public static void setLabelText(StringBuilder label, String value, TextView textView) {
        label.append(value);
        textView.setText(label.toString());
    }

    /** prefix + number, e.g. "Sample Biodata - 3". */
    public static String formatTitle(int number, String prefix) {
        return prefix + number;
    }

    /** Only CropImageView calls it, each time right before its `throw null`: it does nothing. */
    public static void toPixels(Object value) {
    }
}
