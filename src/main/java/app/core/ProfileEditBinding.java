/*
 * Data-binding class for a profile edit screen whose layout binds no expressions, so its binding
 * work is only the upkeep of one dirty flag. A static table maps each view ID to an index from 1
 * to 33. The constructor passes every view reference to the parent binding. The three overrides
 * keep dirtyFlags consistent under the instance lock: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports whether it is non-zero, and executeBindings resets it to 0.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileEditBinding extends ActivityBiodataManageContentBinding {
  /**
   * Maps each view's resource ID to its index among the views that have IDs. It is filled once in
   * the static initializer and shared by every instance.
   */
  public static final SparseIntArray viewsWithIds;
  
  /**
   * This class only ever writes 0 (nothing pending) or 1 (everything invalidated) here, and it
   * does so while holding the instance lock.
   */
  public long dirtyFlags;
  
  static {
    // Indexes run upward from 1 in layout order. A new view needs the next free number, because
    // SparseIntArray keeps one value per key and a repeated ID would overwrite the earlier
    // mapping.
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(com.dordaren.biodatamaker.R.id.nested_scroll_view, 1);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.llMainLayout, 2);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.recycleViewLanguage, 3);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.RREditProfile, 4);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.imgprofilepic, 5);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.imgaddpics, 6);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.imgedit_pic, 7);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.imgremove_pic, 8);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtPDHeader, 9);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.imgEditTextPD, 10);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.llPersonalInfo, 11);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.recyclePersonal, 12);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtAddNewFieldPersonalDetails, 13);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtFBHeader, 14);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.imgEditTextFB, 15);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.llFamily, 16);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.recycleFamily, 17);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtAddNewFieldFamily, 18);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtOtherHeader, 19);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.imgEditTextOther, 20);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.llOthers, 21);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.recycleOther, 22);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtAddNewFieldOthers, 23);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtMainHeaderEmpity, 24);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtMainHeader, 25);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.imgEditTextMainHeader, 26);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.recycleViewAttachment, 27);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtProfileName, 28);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.imgEditTextProfileName, 29);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.btnSave, 30);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.ad_container, 31);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.txtMessageAds, 32);
    viewsWithIds.put(com.dordaren.biodatamaker.R.id.ad_view_container, 33);
  }
  
  /**
   * Receives the root view plus every child view and hands them to the parent in the same order.
   * Many parameters share a type, so a swapped argument would still compile but bind the wrong
   * view.
   */
  public ProfileEditBinding(DataBindingComponent paramDataBindingComponent, View paramView, RelativeLayout paramRelativeLayout, FrameLayout paramFrameLayout, MaterialButton paramMaterialButton, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, ImageView paramImageView6, ShapeableImageView paramShapeableImageView, ImageView paramImageView7, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, LinearLayout paramLinearLayout4, NestedScrollView paramNestedScrollView, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, RecyclerView paramRecyclerView3, RecyclerView paramRecyclerView4, RecyclerView paramRecyclerView5, LinearLayout paramLinearLayout5, LinearLayout paramLinearLayout6, LinearLayout paramLinearLayout7, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, ConstraintLayout paramConstraintLayout) {
    super(paramDataBindingComponent, paramView, paramRelativeLayout, paramFrameLayout, paramMaterialButton, paramImageView1, paramImageView2, paramImageView3, paramImageView4, paramImageView5, paramImageView6, paramShapeableImageView, paramImageView7, paramLinearLayout1, paramLinearLayout2, paramLinearLayout3, paramLinearLayout4, paramNestedScrollView, paramRecyclerView1, paramRecyclerView2, paramRecyclerView3, paramRecyclerView4, paramRecyclerView5, paramLinearLayout5, paramLinearLayout6, paramLinearLayout7, paramTextView1, paramTextView2, paramTextView3, paramTextView4, paramTextView5, paramTextView6, paramTextView7, paramConstraintLayout);
  }
  
  // Clears the dirty flags; this layout has no bound expressions.
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With nothing to evaluate, this reset is the whole binding pass. hasPendingBindings then
      // returns false until invalidateAll sets the flag again.
      this.dirtyFlags = 0L;
      return;
    }
  }

  // Reports whether any dirty flag is set.
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the lock, but the result is returned after the lock is released. A
      // concurrent invalidateAll() or executeBindings() can change the flag before the caller acts on the answer.
      if (this.dirtyFlags == 0L)
        return false; 
    }
    // Reached only when the flag was non-zero inside the lock.
    return true;
  }

  // Marks everything dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Set inside the lock before requestRebind() runs, so hasPendingBindings() already reports
      // true by the time the rebind is requested.
      this.dirtyFlags = 1L;
    }
    // The rebind is requested after the synchronized block ends, so the lock is not held during
    // the call.
    requestRebind();
  }
}
