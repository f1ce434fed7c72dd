package app.core;

import android.view.View;

import com.dordaren.biodatamaker.R;

/** ContentLayoutBinding of item_action_belt_list: the style belt (shape, colour, font, size) and the attachments list. */
public class ItemActionBeltListBinding extends ContentLayoutBinding {

    public ItemActionBeltListBinding(View view) {
        super(null, view, view.findViewById(R.id.RRActionColourChange), view.findViewById(R.id.RRActionFontChange),
                view.findViewById(R.id.RRActionImage), view.findViewById(R.id.RRActionImageSizeChange),
                view.findViewById(R.id.llItems), view.findViewById(R.id.recyclerView), view.findViewById(R.id.txtColourTitle));
        J(view);
        F();
    }
}
