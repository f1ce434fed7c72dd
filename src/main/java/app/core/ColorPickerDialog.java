/*
 * Builds its swatch grid in the constructor, so the dialog is ready to show as soon as it exists.
 * Callers set listener before a tap in order to receive the choice. selectedColor starts as the
 * colour passed in and changes only when a swatch is tapped.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

/** A grid of colour swatches; a tap reports the colour to listener and closes the dialog. */
public final class ColorPickerDialog extends Dialog {
    /**
     * Twelve swatches in a four-column grid make three rows.
     */
    private static final String[] COLORS = {"#000000", "#FFFFFF", "#C62828", "#AD1457", "#6A1B9A",
            "#283593", "#1565C0", "#00838F", "#2E7D32", "#9E9D24", "#F9A825", "#EF6C00"};

    public ActionDispatcher listener;
    public int selectedColor;

    public ColorPickerDialog(Activity activity, int initialColor) {
        super(activity);
        this.selectedColor = initialColor;
        setTitle("Select colour");
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(4);
        // Converts 48 dp to pixels: a density of 2.0 gives squares of 96 px.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        for (String hex : COLORS) {
            int color = Color.parseColor(hex);
            View swatch = new View(activity);
            swatch.setBackgroundColor(color);
            swatch.setContentDescription(hex);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // These margins are raw pixels and are not scaled by density.
            params.setMargins(8, 8, 8, 8);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                // With no listener set, a tap still records selectedColor and closes the dialog.
                if (listener != null) {
                    listener.onColorSelected(color);
                }
                dismiss();
            });
            // Swatches appear in array order, left to right, four to a row.
            grid.addView(swatch, params);
        }
        setContentView(grid);
    }
}
