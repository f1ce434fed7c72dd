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

import com.dordaren.biodatamaker.MakeBioDataEighteenActivity;
import com.dordaren.biodatamaker.MakeBioDataElevenActivity;
import com.dordaren.biodatamaker.MakeBioDataFifteenActivity;
import com.dordaren.biodatamaker.MakeBioDataFourteenActivity;
import com.dordaren.biodatamaker.MakeBioDataNineActivity;
import com.dordaren.biodatamaker.MakeBioDataNineteenActivity;
import com.dordaren.biodatamaker.MakeBioDataSeventeenActivity;
import com.dordaren.biodatamaker.MakeBioDataSixteenActivity;
import com.dordaren.biodatamaker.MakeBioDataTenActivity;
import com.dordaren.biodatamaker.MakeBioDataThirteenActivity;
import com.dordaren.biodatamaker.MakeBioDataTwelveActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyOneActivity;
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
    public final androidx.recyclerview.widget.c listener;
    /**
     * The row position is captured when the listener is made and is final, so it is not updated if
     * the row later moves.
     */
    public final int position;
    /**
     * The runtime type depends on kind: OptionItem for kinds 0 and 1, FrameModel for kind 3 and
     * above. Kind 2 never reads it in this method.
     */
    public final Object optionItem;

    /**
     * The item is stored as given. Later casts decide what it must be: an OptionItem for kinds 0
     * and 1, a FrameModel for kind 3 and above. An item of another type fails only at click time.
     */
    public OptionClickListener(androidx.recyclerview.widget.c owner, int position,
                               Serializable optionItem, int kind) {
        this.kind = kind;
        this.listener = owner;
        this.position = position;
        this.optionItem = optionItem;
    }

    @Override
    public final void onClick(View v) {
        // The kind must match the owner's type: 0 and 1 need a StyleOptionAdapter, 2 a
        // BioDataAdapter, 3 a FrameAdapter, and any other value a SavedFrameAdapter. A mismatch is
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
                        selectedListener.onFontSelected(item.font, position);
                    }
                }
                // Foreground and background colour lists both go to onColourSelected, so the
                // receiver cannot tell them apart from this call. Case 1 handles the two ids
                // separately.
                if (adapter.container.getId() == R.id.RRActionColourChange
                        || adapter.container.getId() == R.id.RRActionBgColourChange) {
                    OnItemSelectedListener selectedListener = (OnItemSelectedListener) adapter.listener;
                    if (selectedListener != null) {
                        // Position comes first here, unlike onFontSelected and
                        // onImageSizeSelected, which take the value first. Keep each call in its
                        // own method's order.
                        selectedListener.onColourSelected(position, item.colour);
                    }
                }
                if (adapter.container.getId() == R.id.RRActionImage) {
                    OnItemSelectedListener selectedListener = (OnItemSelectedListener) adapter.listener;
                    if (selectedListener != null) {
                        selectedListener.onImageSelected(position);
                    }
                }
                if (adapter.container.getId() == R.id.RRActionImageSizeChange) {
                    OnItemSelectedListener selectedListener = (OnItemSelectedListener) adapter.listener;
                    if (selectedListener != null) {
                        selectedListener.onImageSizeSelected(item.sizeChange, position);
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
                        // Only selectedFont changes on this path. Colours and image size keep
                        // their previous values.
                        int font = item.font;
                        // callback.kind selects the concrete activity type behind
                        // callback.payload, and the cast throws if the two disagree. Kinds with no
                        // case of their own (3, 4, 8, 10, 14, 17, 18, anything above 19, or a
                        // negative value) all fall to default and are treated as the TwentyThree
                        // activity. The same kind-to-activity mapping is repeated in the font,
                        // background, text colour and size switches, so a change to one must be
                        // made in all four.
                        switch (callback.kind) {
                            case 0: {
                                MakeBioDataEighteenActivity activity = (MakeBioDataEighteenActivity) callback.payload;
                                activity.selectedFont = font;
                                // Each branch assigns its values before refreshPreview and
                                // dismisses the picker last. If refreshPreview throws, the picker
                                // stays open with the new values already assigned.
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 1: {
                                MakeBioDataElevenActivity activity = (MakeBioDataElevenActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 2: {
                                MakeBioDataFifteenActivity activity = (MakeBioDataFifteenActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 5: {
                                MakeBioDataFourteenActivity activity = (MakeBioDataFourteenActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 6: {
                                MakeBioDataNineActivity activity = (MakeBioDataNineActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 7: {
                                MakeBioDataNineteenActivity activity = (MakeBioDataNineteenActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 9: {
                                MakeBioDataSeventeenActivity activity = (MakeBioDataSeventeenActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 11: {
                                MakeBioDataSixteenActivity activity = (MakeBioDataSixteenActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 12: {
                                MakeBioDataTenActivity activity = (MakeBioDataTenActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 13: {
                                MakeBioDataThirteenActivity activity = (MakeBioDataThirteenActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 15: {
                                MakeBioDataTwelveActivity activity = (MakeBioDataTwelveActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 16: {
                                MakeBioDataTwentyActivity activity = (MakeBioDataTwentyActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 19: {
                                MakeBioDataTwentyOneActivity activity = (MakeBioDataTwentyOneActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            default: {
                                MakeBioDataTwentyThreeActivity activity = (MakeBioDataTwentyThreeActivity) callback.payload;
                                activity.selectedFont = font;
                                activity.refreshPreview();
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
                        String name = item.name;
                        String colour = item.colour;
                        String shade = item.shade;
                        String highlight = item.highlight;
                        String accent = item.accent;
                        int selectedPosition = this.position;
                        switch (callback.kind) {
                            case 0: {
                                MakeBioDataEighteenActivity activity = (MakeBioDataEighteenActivity) callback.payload;
                                // selectedBackground records the tapped row position, taken from
                                // this listener's bound position.
                                activity.selectedBackground = selectedPosition;
                                activity.highlightColour = highlight;
                                activity.backgroundColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 1: {
                                MakeBioDataElevenActivity activity = (MakeBioDataElevenActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                // name must be non-null for this call, and "Default" is matched
                                // exactly, case included. For the entry named Default, text,
                                // heading and highlight use fixed colours, while background and
                                // shade still come from the item.
                                if (name.equals("Default")) {
                                    activity.textColour = "#FFFFFF";
                                    activity.headingColour = "#6D493B";
                                    activity.highlightColour = "#FFFFFF";
                                } else {
                                    activity.textColour = accent;
                                    activity.headingColour = colour;
                                    activity.highlightColour = highlight;
                                }
                                activity.backgroundColour = colour;
                                activity.shadeColour = shade;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 2: {
                                MakeBioDataFifteenActivity activity = (MakeBioDataFifteenActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.highlightColour = highlight;
                                activity.textColour = accent;
                                activity.backgroundColour = colour;
                                activity.shadeColour = shade;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 5: {
                                MakeBioDataFourteenActivity activity = (MakeBioDataFourteenActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.highlightColour = highlight;
                                activity.textColour = accent;
                                activity.backgroundColour = colour;
                                activity.shadeColour = shade;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 6: {
                                MakeBioDataNineActivity activity = (MakeBioDataNineActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.shadeColour = shade;
                                activity.backgroundColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 7: {
                                MakeBioDataNineteenActivity activity = (MakeBioDataNineteenActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.backgroundColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 9: {
                                MakeBioDataSeventeenActivity activity = (MakeBioDataSeventeenActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.textColour = colour;
                                activity.backgroundColour = colour;
                                activity.shadeColour = shade;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 11: {
                                MakeBioDataSixteenActivity activity = (MakeBioDataSixteenActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.highlightColour = highlight;
                                activity.textColour = accent;
                                activity.backgroundColour = colour;
                                activity.shadeColour = shade;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 12: {
                                MakeBioDataTenActivity activity = (MakeBioDataTenActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                // This follows the same Default rule as the Eleven case. Here the
                                // fixed panel colour carries an alpha byte ahead of its RGB
                                // digits, unlike the other literals. For every other entry the
                                // panel takes the item's colour and the heading takes its shade.
                                if (name.equals("Default")) {
                                    activity.textColour = "#6D493B";
                                    activity.headingColour = "#6D493B";
                                    activity.panelColour = "#57E4B696";
                                } else {
                                    activity.textColour = accent;
                                    activity.headingColour = shade;
                                    activity.panelColour = colour;
                                }
                                activity.backgroundColour = colour;
                                activity.shadeColour = shade;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 13: {
                                MakeBioDataThirteenActivity activity = (MakeBioDataThirteenActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.highlightColour = highlight;
                                activity.textColour = accent;
                                activity.backgroundColour = colour;
                                activity.shadeColour = shade;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 15: {
                                MakeBioDataTwelveActivity activity = (MakeBioDataTwelveActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.highlightColour = highlight;
                                activity.textColour = accent;
                                activity.backgroundColour = colour;
                                activity.shadeColour = shade;
                                activity.refreshPreview();
                                // Tints of the flower layers that match the chosen background
                                int hexInt_m1 = 0;
                                int hexInt_m2 = 0;
                                // This tinting runs after refreshPreview. Within this click, the
                                // flower drawable set below is therefore the last change made
                                // before the picker closes.
                                if (colour.equals("#EED369")) {
                                    // Color.parseColor accepts six-digit RGB and eight-digit
                                    // strings with alpha first. Any other format throws
                                    // IllegalArgumentException. The eight-digit entries below
                                    // carry their own alpha.
                                    hexInt_m1 = Color.parseColor("#A19C60");
                                    hexInt_m2 = Color.parseColor("#CCAE86");
                                } else if (colour.equals("#B5C588")) {
                                    hexInt_m1 = Color.parseColor("#EBC844");
                                    hexInt_m2 = Color.parseColor("#A99542");
                                } else if (colour.equals("#5A3545")) {
                                    hexInt_m1 = Color.parseColor("#80F18EA3");
                                    hexInt_m2 = Color.parseColor("#80DAD2D5");
                                } else if (colour.equals("#FBA389")) {
                                    hexInt_m1 = Color.parseColor("#BFF1DDD4");
                                    hexInt_m2 = Color.parseColor("#FEEAE4");
                                } else if (colour.equals("#AF9C81")) {
                                    hexInt_m1 = Color.parseColor("#E4E5E0");
                                    hexInt_m2 = Color.parseColor("#B8A78F");
                                } else if (colour.equals("#AD98AB")) {
                                    hexInt_m1 = Color.parseColor("#E6E0E5");
                                    hexInt_m2 = Color.parseColor("#B5A2B3");
                                } else if (colour.equals("#ACD1D4")) {
                                    hexInt_m1 = Color.parseColor("#6D989B");
                                    hexInt_m2 = Color.parseColor("#A0CBCE");
                                } else if (colour.equals("#9FCDF7")) {
                                    hexInt_m1 = Color.parseColor("#E7F2FD");
                                    hexInt_m2 = Color.parseColor("#364D62");
                                }

                                // The cast requires the resource to be a layer-list. The null
                                // check covers only a missing drawable, not one of another type.
                                // At least three layers are needed, because indices 0 to 2 are
                                // read below.
                                LayerDrawable flowerDrawable_m = (LayerDrawable) ResourceUtils.getDrawable(activity, R.drawable.flower_layer_1201);
                                if (flowerDrawable_m != null) {
                                    // mutate() gives each layer its own state, so the tints set
                                    // here do not carry over to other drawables loaded from the
                                    // same resource.
                                    Drawable ringDrawable_m = flowerDrawable_m.getDrawable(0).mutate();
                                    Drawable petalDrawable_m = flowerDrawable_m.getDrawable(1).mutate();
                                    Drawable pistilDrawable_m = flowerDrawable_m.getDrawable(2).mutate();
                                    ringDrawable_m.setTint(hexInt_m1);
                                    // The petals and pistil share the second tint; only the ring
                                    // uses the first.
                                    petalDrawable_m.setTint(hexInt_m2);
                                    pistilDrawable_m.setTint(hexInt_m2);
                                    ((ImageView) ((PreviewBinding) activity.binding.preview).flowerImage).setImageDrawable(flowerDrawable_m);
                                }

                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 16: {
                                MakeBioDataTwentyActivity activity = (MakeBioDataTwentyActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.backgroundColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 19: {
                                MakeBioDataTwentyOneActivity activity = (MakeBioDataTwentyOneActivity) callback.payload;
                                activity.selectedBackground = selectedPosition;
                                activity.textColour = accent;
                                activity.highlightColour = highlight;
                                activity.shadeColour = shade;
                                activity.backgroundColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            default: {
                                // This branch sets only backgroundColour. selectedBackground and
                                // the other colours keep their previous values.
                                MakeBioDataTwentyThreeActivity activity = (MakeBioDataTwentyThreeActivity) callback.payload;
                                activity.backgroundColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                        }
                    }
                }
                if (adapter.container.getId() == R.id.RRActionColourChange) {
                    MultiTargetCallback callback = (MultiTargetCallback) adapter.listener;
                    if (callback != null) {
                        String colour = item.colour;
                        switch (callback.kind) {
                            case 0: {
                                MakeBioDataEighteenActivity activity = (MakeBioDataEighteenActivity) callback.payload;
                                // textColourChanged is set to TRUE in every branch together with
                                // textColour. Nothing in this method sets it back to false.
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 1: {
                                MakeBioDataElevenActivity activity = (MakeBioDataElevenActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 2: {
                                MakeBioDataFifteenActivity activity = (MakeBioDataFifteenActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 5: {
                                MakeBioDataFourteenActivity activity = (MakeBioDataFourteenActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 6: {
                                MakeBioDataNineActivity activity = (MakeBioDataNineActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 7: {
                                MakeBioDataNineteenActivity activity = (MakeBioDataNineteenActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 9: {
                                MakeBioDataSeventeenActivity activity = (MakeBioDataSeventeenActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 11: {
                                MakeBioDataSixteenActivity activity = (MakeBioDataSixteenActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 12: {
                                MakeBioDataTenActivity activity = (MakeBioDataTenActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 13: {
                                MakeBioDataThirteenActivity activity = (MakeBioDataThirteenActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 15: {
                                MakeBioDataTwelveActivity activity = (MakeBioDataTwelveActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 16: {
                                MakeBioDataTwentyActivity activity = (MakeBioDataTwentyActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 19: {
                                MakeBioDataTwentyOneActivity activity = (MakeBioDataTwentyOneActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            default: {
                                MakeBioDataTwentyThreeActivity activity = (MakeBioDataTwentyThreeActivity) callback.payload;
                                activity.textColourChanged = Boolean.TRUE;
                                activity.textColour = colour;
                                activity.refreshPreview();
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
                        callback.onImageSelected(this.position);
                    }
                }
                if (adapter.container.getId() == R.id.RRActionImageSizeChange) {
                    MultiTargetCallback callback = (MultiTargetCallback) adapter.listener;
                    if (callback != null) {
                        // The new side length is imageSize plus the option's signed change,
                        // applied to width and height alike. For example, an imageSize of 200 with
                        // a change of -20 gives 180 by 180. This method only reads imageSize and
                        // never writes it, so each pick is measured from the stored size rather
                        // than from the current layout: choosing +20 twice gives 220 both times as
                        // long as imageSize is unchanged. A fresh LinearLayout.LayoutParams
                        // replaces the view's old parameters, dropping any weight, gravity or
                        // margins they held. A sum of -1 or -2 would be read as MATCH_PARENT or
                        // WRAP_CONTENT.
                        int change_m = item.sizeChange;
                        switch (callback.kind) {
                            case 0: {
                                MakeBioDataEighteenActivity activity = (MakeBioDataEighteenActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 1: {
                                MakeBioDataElevenActivity activity = (MakeBioDataElevenActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 2: {
                                MakeBioDataFifteenActivity activity = (MakeBioDataFifteenActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 5: {
                                MakeBioDataFourteenActivity activity = (MakeBioDataFourteenActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 6: {
                                MakeBioDataNineActivity activity = (MakeBioDataNineActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 7: {
                                MakeBioDataNineteenActivity activity = (MakeBioDataNineteenActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 9: {
                                MakeBioDataSeventeenActivity activity = (MakeBioDataSeventeenActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 11: {
                                MakeBioDataSixteenActivity activity = (MakeBioDataSixteenActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 12: {
                                MakeBioDataTenActivity activity = (MakeBioDataTenActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 13: {
                                MakeBioDataThirteenActivity activity = (MakeBioDataThirteenActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 15: {
                                MakeBioDataTwelveActivity activity = (MakeBioDataTwelveActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 16: {
                                MakeBioDataTwentyActivity activity = (MakeBioDataTwentyActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            case 19: {
                                MakeBioDataTwentyOneActivity activity = (MakeBioDataTwentyOneActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                            default: {
                                MakeBioDataTwentyThreeActivity activity = (MakeBioDataTwentyThreeActivity) callback.payload;
                                int size = activity.imageSize;
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size + change_m, size + change_m);
                                activity.imageView.setLayoutParams(params);
                                activity.refreshPreview();
                                ((AlertDialog) callback.target).dismiss();
                                break;
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                // Ask before deleting the bound entry
                AlertDialog.Builder alertName = new AlertDialog.Builder(((BioDataAdapter) this.listener).context);
                DialogParams dialogParams = (DialogParams) alertName.params;
                dialogParams.title = "Confirm Delete";
                dialogParams.message = "Are you sure you want to delete this?";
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
                FrameAdapter adapter = (FrameAdapter) this.listener;
                // This opens SelectFrameActivity for the tapped frame, and its result returns
                // through the adapter's launcher. The extras carry the row position and the
                // FrameModel, which must be the bound item's type.
                Intent intent = new Intent(adapter.context, SelectFrameActivity.class);
                // position here is the field, since no local variable shadows it in this case.
                intent.putExtra("position", position);
                intent.putExtra("model", (FrameModel) this.optionItem);
                adapter.frameLauncher.launch(intent);
                return;
            }
            default: {
                SavedFrameAdapter adapter = (SavedFrameAdapter) this.listener;
                Intent intent = new Intent(adapter.context, SelectFrameActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("model", (FrameModel) this.optionItem);
                // This branch differs from kind 3 only by this flag and by the launcher cast.
                // Every kind outside 0 to 3 lands here, so its owner must be a SavedFrameAdapter.
                intent.putExtra("updateDatabase", true);
                ((ActivityResultLauncher) adapter.frameLauncher).launch(intent);
                return;
            }
        }
    }

    /**
     * This constructor sets the same fields as the other one. The two are told apart by parameter
     * order (item before position) and by the OptionItem parameter type.
     */
    public OptionClickListener(androidx.recyclerview.widget.c owner, OptionItem optionItem,
                               int position, int kind) {
        this.kind = kind;
        this.listener = owner;
        this.optionItem = optionItem;
        this.position = position;
    }
}
