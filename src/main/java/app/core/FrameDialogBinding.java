/*
 * Holds the frame sheet's root, its frame list and its done button, all passed in already found;
 * getRoot returns that root.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of dialog_frame, bound by hand in SelectFrameActivity. */
public final class FrameDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The list that shows the selectable frames.
     */
    public final RecyclerView listBottomFrames;
    /**
     * The button that closes the frame sheet.
     */
    public final MaterialButton doneButton;

    public FrameDialogBinding(ConstraintLayout root, RecyclerView listBottomFrames, MaterialButton doneButton) {
        this.root = root;
        this.listBottomFrames = listBottomFrames;
        this.doneButton = doneButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
