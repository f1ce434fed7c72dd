package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dordaren.biodatamaker.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout_biodata_list, one row of the saved-files list: the file's name, date and
 * thumbnail, and the "more" button that opens the row's actions. The row has no header include,
 * so header stays null.
 */
public class LayoutBiodataListBinding extends ViewBehavior {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llFileRow, 1);
        viewsWithIds.put(R.id.cardFile, 3);
        viewsWithIds.put(R.id.llMore, 4);
        viewsWithIds.put(R.id.imgThumb, 5);
        viewsWithIds.put(R.id.fileName, 6);
        viewsWithIds.put(R.id.txtDate, 7);
        viewsWithIds.put(R.id.imgMore, 8);
    }

    public final TextView fileNameText;
    public final ShapeableImageView thumbImage;
    public final LayoutBiodataListHeaderBinding header;
    public final LinearLayout moreButton;
    public final TextView dateText;

    public LayoutBiodataListBinding(DataBindingComponent bindingComponent, View root, TextView fileNameText, ShapeableImageView thumbImage, LayoutBiodataListHeaderBinding header, LinearLayout moreButton, TextView dateText) {
        super(root, 1, bindingComponent);
        this.fileNameText = fileNameText;
        this.thumbImage = thumbImage;
        this.header = header;
        this.moreButton = moreButton;
        this.dateText = dateText;
    }
}
