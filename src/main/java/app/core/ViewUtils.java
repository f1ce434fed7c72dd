package app.core;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.gson.Gson;

/** View helpers shared by the template screens. */
public final class ViewUtils {

    /** Text colour ("#RRGGBB") and size (sp). */
    public static void styleText(String color, TextView textView, float size) {
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(size);
    }

    /** Text colour, size and typeface style (a null typeface keeps the default family). */
    public static void styleTextWithTypeface(String color, TextView textView, float size, Typeface typeface, int style) {
        textView.setTextColor(Color.parseColor(color));
        textView.setTextSize(size);
        textView.setTypeface(typeface, style);
    }

    /** Rounds all four corners of the photo by radius (0 = square). */
    public static void setCornerRadius(ShapeableImageView imageView, float radius) {
        imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel().toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, radius)
                .build());
    }

    /**
     * Measures view with widthSpec and heightSpec and returns its measured width. The first
     * argument is unused (0 at the callers).
     */
    public static int measureWidth(int unused, int heightSpec, View view, int widthSpec) {
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredWidth();
    }

    /** A LinearLayoutManager in the given orientation (0 horizontal, 1 vertical). */
    public static void setupRecyclerView(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** The Gson that reads the biodata rows (the view is unused). */
    public static Gson createGson(View view) {
        return new Gson();
    }
}
