package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.MakeBioDataElevenActivity;
import com.dordaren.biodatamaker.MakeBioDataFifteenActivity;
import com.dordaren.biodatamaker.MakeBioDataNineActivity;
import com.dordaren.biodatamaker.MakeBioDataTenActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyThreeActivity;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.SelectFrameActivity;

import java.io.Serializable;

/**
 * Click listener shared by several adapters. The {@code kind} constructor argument tells
 * which adapter created the instance and therefore what a click on the bound row does.
 */
public final class OptionClickListener implements View.OnClickListener {

    /** Selects which adapter's click behaviour this instance implements. */
    public final int kind;
    /** Adapter that created this listener; its concrete type depends on {@code kind}. */
    public final RecyclerView.Adapter listener;
    /**
     * The row position is captured when the listener is made and is final, so it is not updated if
     * the row later moves.
     */
    public final int position;
    /**
     * The runtime type depends on kind: OptionItem for kinds 0 and 1, BioDataModel for kind 3 and
     * above. Kind 2 never reads it in this method.
     */
    public final Object optionItem;

    /**
     * The item is stored as given. Later casts decide what it must be: an OptionItem for kinds 0
     * and 1, a BioDataModel for kind 3 and above. An item of another type fails only at click time.
     */
    public OptionClickListener(RecyclerView.Adapter owner, int position,
                               Serializable optionItem, int kind) {
        this.kind = kind;
        this.listener = owner;
        this.position = position;
        this.optionItem = optionItem;
    }

    @Override
    public final void onClick(View v) {
        // The kind must match the owner's type: 0 and 1 need a StyleOptionAdapter, 2 a
        // BioDataAdapter, 3 a FrameHost, and any other value a BioDataAdapter. A mismatch is
        // not caught when the listener is built; it throws ClassCastException on the first click.
        switch (this.kind) {
            case 0: {
                // Style option: forward the selection to the adapter's listener
                StyleOptionAdapter adapter = (StyleOptionAdapter) this.listener;
                // The container id says which option list the tapped row belongs to. The checks
                // are separate ifs rather than else-ifs, but a view has a single id, so only the
                // branch whose constant matches runs. A null listener makes the click a no-op.
                int id = adapter.container.getId();
                OptionItem item = (OptionItem) this.optionItem;
                int position = this.position;
                if (id == R.id.RRActionFontChange) {
                    OnItemSelectedListener selectedListener = (OnItemSelectedListener) adapter.listener;
                    if (selectedListener != null) {
                        selectedListener.onIntPairSelected(item.fontResId, position);
                    }
                }
                // Foreground and background colour lists both go to onStringSelected, so the
                // receiver cannot tell them apart from this call. Case 1 handles the two ids
                // separately.
                if (adapter.container.getId() == R.id.RRActionColourChange
                        || adapter.container.getId() == R.id.RRActionBgColourChange) {
                    OnItemSelectedListener selectedListener = (OnItemSelectedListener) adapter.listener;
                    if (selectedListener != null) {
                        // Position comes first here, unlike onIntPairSelected and
                        // onLayoutSizeChanged, which take the value first. Keep each call in its
                        // own method's order.
                        selectedListener.onStringSelected(position, item.primaryColor);
                    }
                }
                if (adapter.container.getId() == R.id.RRActionImage) {
                    OnItemSelectedListener selectedListener = (OnItemSelectedListener) adapter.listener;
                    if (selectedListener != null) {
                        selectedListener.onIntSelected(position);
                    }
                }
                if (adapter.container.getId() == R.id.RRActionImageSizeChange) {
                    OnItemSelectedListener selectedListener = (OnItemSelectedListener) adapter.listener;
                    if (selectedListener != null) {
                        selectedListener.onLayoutSizeChanged(item.sizeValue, position);
                    }
                }
                return;
            }
            case 1: {
                // Style option: apply the selection directly to the bio data activity
                StyleOptionAdapter adapter = (StyleOptionAdapter) this.listener;
                int id = adapter.container.getId();
                OptionItem item = (OptionItem) this.optionItem;
                // Here adapter.listener must be a MultiTargetCallback, not the
                // OnItemSelectedListener used by kind 0. Its kind, payload and target drive the
                // update, and an adapter built with the other listener type throws on this cast.
                if (id == R.id.RRActionFontChange) {
                    MultiTargetCallback callback = (MultiTargetCallback) adapter.listener;
                    if (callback != null) {
                        // Only the font changes on this path. Colours and image size keep
                        // their previous values.
                        int font = item.fontResId;
                        // callback.kind selects the concrete activity type behind
                        // callback.payload, and the cast throws if the two disagree. Kinds with no
                        // case of their own fall to default and are treated as the TwentyThree
                        // activity. The same kind-to-activity mapping is repeated in the font and
                        // background switches, so a change to one must be made in both.
                        switch (callback.kind) {
                            case 1: {
                                MakeBioDataElevenActivity activity = (MakeBioDataElevenActivity) callback.payload;
                                activity.fontRes = font;
                                activity.renderTemplate();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 2: {
                                MakeBioDataFifteenActivity activity = (MakeBioDataFifteenActivity) callback.payload;
                                activity.fontResId = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 6: {
                                MakeBioDataNineActivity activity = (MakeBioDataNineActivity) callback.payload;
                                activity.fontId = font;
                                activity.buildPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 12: {
                                MakeBioDataTenActivity activity = (MakeBioDataTenActivity) callback.payload;
                                activity.fontId = font;
                                activity.buildPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 16: {
                                MakeBioDataTwentyActivity activity = (MakeBioDataTwentyActivity) callback.payload;
                                activity.fontResId = font;
                                activity.renderPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            default: {
                                MakeBioDataTwentyThreeActivity activity = (MakeBioDataTwentyThreeActivity) callback.payload;
                                activity.fontResId = font;
                                activity.renderTemplate();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                        }
                    }
                }
                if (adapter.container.getId() == R.id.RRActionBgColourChange) {
                    MultiTargetCallback callback = (MultiTargetCallback) adapter.listener;
                    if (callback != null) {
                        // All five strings are read up front, but each template uses a different
                        // subset. Which activity fields a background pick sets therefore differs
                        // from case to case.
                        String name = item.label;
                        String colour = item.primaryColor;
                        String shade = item.secondaryColor;
                        String highlight = item.tertiaryColor;
                        String accent = item.quaternaryColor;
                        int selectedPosition = this.position;
                        switch (callback.kind) {
                            case 1: {
                                MakeBioDataElevenActivity activity = (MakeBioDataElevenActivity) callback.payload;
                                activity.defaultColourIndex = selectedPosition;
                                // name must be non-null for this call, and "Default" is matched
                                // exactly, case included. For the entry named Default, text,
                                // heading and highlight use fixed colours, while background and
                                // shade still come from the item.
                                if (name.equals("Default")) {
                                    activity.textColor = "#FFFFFF";
                                    activity.headingTextColor = "#6D493B";
                                    activity.headingBackgroundColor = "#FFFFFF";
                                } else {
                                    activity.textColor = accent;
                                    activity.headingTextColor = colour;
                                    activity.headingBackgroundColor = highlight;
                                }
                                activity.accentColor = colour;
                                activity.backgroundColor = shade;
                                activity.renderTemplate();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 2: {
                                MakeBioDataFifteenActivity activity = (MakeBioDataFifteenActivity) callback.payload;
                                activity.selectedColorIndex = selectedPosition;
                                activity.underlineColor = highlight;
                                activity.textColor = accent;
                                activity.primaryColor = colour;
                                activity.backgroundColor = shade;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 6: {
                                MakeBioDataNineActivity activity = (MakeBioDataNineActivity) callback.payload;
                                activity.selectedColor = selectedPosition;
                                activity.lightColour = shade;
                                activity.accentColour = colour;
                                activity.buildPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 12: {
                                MakeBioDataTenActivity activity = (MakeBioDataTenActivity) callback.payload;
                                activity.colorSelection = selectedPosition;
                                // This follows the same Default rule as the Eleven case. Here the
                                // fixed panel colour carries an alpha byte ahead of its RGB
                                // digits, unlike the other literals. For every other entry the
                                // panel takes the item's colour and the heading takes its shade.
                                if (name.equals("Default")) {
                                    activity.textColor = "#6D493B";
                                    activity.titleColor = "#6D493B";
                                    activity.cloudColor = "#57E4B696";
                                } else {
                                    activity.textColor = accent;
                                    activity.titleColor = shade;
                                    activity.cloudColor = colour;
                                }
                                activity.accentColor = colour;
                                activity.backgroundColor = shade;
                                activity.buildPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 16: {
                                MakeBioDataTwentyActivity activity = (MakeBioDataTwentyActivity) callback.payload;
                                activity.selectedColourIndex = selectedPosition;
                                activity.headingColour = colour;
                                activity.renderPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                        }
                    }
                }
                if (adapter.container.getId() == R.id.RRActionImage) {
                    MultiTargetCallback callback = (MultiTargetCallback) adapter.listener;
                    if (callback != null) {
                        // Image choice is delegated to the callback as a whole rather than to a
                        // specific activity. The picker is not dismissed on this path.
                        callback.onIntSelected(this.position);
                    }
                }
                return;
            }
            case 2: {
                // Ask before deleting the bound entry
                AlertDialog.Builder alertName = new AlertDialog.Builder(((BioDataAdapter) this.listener).context);
                alertName.setTitle("Confirm Delete");
                alertName.setMessage("Are you sure you want to delete this?");
                // The positive button's listener receives this instance, which holds the bound
                // position and item. Nothing is deleted in this method: deletion waits on the Yes
                // button, and No only dismisses.
                alertName.setPositiveButton("Yes", new DeleteConfirmListener(0, this));
                alertName.setNegativeButton("No", new DialogDismissListener(3));
                Dialog alertDialog = alertName.create();
                // The window is styled between create() and show(), so the styling is in place
                // before the dialog first appears.
                WindowUtils.applyDialogWindow(alertDialog.getWindow());
                alertDialog.show();
                return;
            }
            case 3: {
                FrameHost adapter = (FrameHost) this.listener;
                // This opens SelectFrameActivity for the tapped frame, and its result returns
                // through the adapter's launcher. The extras carry the row position and the
                // BioDataModel, which must be the bound item's type.
                Intent intent = new Intent(adapter.activity, SelectFrameActivity.class);
                // position here is the field, since no local variable shadows it in this case.
                intent.putExtra("position", position);
                intent.putExtra("model", (BioDataModel) this.optionItem);
                adapter.picker.launch(intent);
                return;
            }
            default: {
                BioDataAdapter adapter = (BioDataAdapter) this.listener;
                Intent intent = new Intent(adapter.context, SelectFrameActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("model", (BioDataModel) this.optionItem);
                // This branch differs from kind 3 only by this flag and by the launcher cast.
                // Every kind outside 0 to 3 lands here, so its owner must be a BioDataAdapter.
                intent.putExtra("updateDatabase", true);
                ((ActivityResultLauncher) adapter.launcher).launch(intent);
                return;
            }
        }
    }

    /**
     * This constructor sets the same fields as the other one. The two are told apart by parameter
     * order (item before position) and by the OptionItem parameter type.
     */
    public OptionClickListener(RecyclerView.Adapter owner, OptionItem optionItem,
                               int position, int kind) {
        this.kind = kind;
        this.listener = owner;
        this.optionItem = optionItem;
        this.position = position;
    }
}
