package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.R;

/**
 * Binding of the edit belt item_action_to_edit_bio_font (font button and attachment list), and of
 * its variants item_action_to_edit_bio and item_action_to_edit_bio_ten, which add the background
 * colour button (bgColourChangeLayout is null in the font-only layout).
 */
public class EditBioBinding extends ViewBehavior {
    public static final int LAYOUT = R.layout.item_action_to_edit_bio_font;

    public final RelativeLayout fontChangeLayout;
    public final RelativeLayout bgColourChangeLayout;
    public final LinearLayout itemsLayout;
    public final RecyclerView recyclerView;

    public EditBioBinding(View view) {
        super(view, 0, null);
        this.fontChangeLayout = view.findViewById(R.id.RRActionFontChange);
        this.bgColourChangeLayout = view.findViewById(R.id.RRActionBgColourChange);
        this.itemsLayout = view.findViewById(R.id.llItems);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        J(view);
        F();
    }

    public static EditBioBinding bind(View view) {
        return new EditBioBinding(view);
    }
}
