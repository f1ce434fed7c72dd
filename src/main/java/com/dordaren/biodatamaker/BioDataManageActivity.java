/*
 * Edits one biodata record made of a main header, a profile name, an optional photo and three
 * sections (personal, family, other), each held as a list of BioDataRow and shown through a
 * LayoutHolder. loadLanguage fills the three lists with empty rows labelled from per-language
 * string arrays, then fillNextSectionHeaders turns the first row of each list into that section's
 * heading. The photo path runs from a gallery pick through a UCrop crop in onActivityResult to
 * either ImagePreviewActivity or SelectFrameActivity, with results routed back through two
 * BioDataResultCallback launchers. saveBiodata validates every section, serializes each to JSON
 * with a header row, requires at least 8 filled fields, and then inserts or updates a BioDataTable
 * row. The static hasUnsavedChanges flag is set by photo edits, cleared on save, and read by
 * onBackAction to decide whether to ask before leaving.
 */
package com.dordaren.biodatamaker;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dordaren.biodatamaker.support.SupportUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.ActivityBiodataManageBinding;
import app.core.AddFieldConfirmListener;
import app.core.AdLoader2;
import app.core.AlertChangeHeaderBinding;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.BioDataDatabase;
import app.core.BioDataModel;
import app.core.BioDataResultCallback;
import app.core.BioDataRow;
import app.core.DialogButtonListener;
import app.core.DialogDismissListener;
import app.core.FrameHost;
import com.google.gson.Gson;
import app.core.HeaderConfirmListener;
import app.core.LanguageAdapter;
import app.core.LayoutHolder;
import app.core.NavigationClickListener;
import app.core.StringUtils;
import app.core.ThemeHelper;
import app.core.WindowUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

public class BioDataManageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to true when the photo is cropped or removed, cleared by saveBiodata just before
     * writing, and read by onBackAction. Because the field is static, one value is shared by every
     * instance of this activity and outlives any single one.
     */
    public static Boolean hasUnsavedChanges = Boolean.FALSE;
    /**
     * Row adapter for the personal section; saveBiodata validates its items inline, whereas the
     * family and other adapters validate themselves through isValid.
     */
    public LayoutHolder personalDetailsAdapter;
    public LayoutHolder familyDetailsAdapter;
    public LayoutHolder otherDetailsAdapter;
    public AdView adView;
    public AdManagerAdView adManagerView;
    public LinearLayout contentLayout;

    public LinearLayout fieldsContainer;
    public ShapeableImageView profileImageView;
    public LanguageAdapter languageAdapter;
    public ImageView addPhotoIcon;
    public ImageView removePicButton;
    public TextView personalDetailsHeader;
    public TextView otherDetailsHeader;
    public TextView familyDetailsHeader;
    public TextView mainHeader;
    public TextView profileNameText;
    /**
     * Filled by loadLanguage with one empty row per label; its first entry is then removed and
     * used as the section heading by fillNextSectionHeaders.
     */
    public ArrayList<BioDataRow> personalDetailsItems;

    public ArrayList<BioDataRow> familyDetailsItems;

    public ArrayList<BioDataRow> otherDetailsItems;
    public FrameHost preferenceStore;
    public ActivityBiodataManageBinding binding;
    public BioDataDatabase dbHelper;

    /**
     * An empty string means there is no photo: refreshImagePreview and the photo click handler
     * both branch on that. The value is saved to the "image" column.
     */
    public String imagePath = "";

    /**
     * Path of the cropped file, saved to the "image_one" column; a crop in preview mode sets it to
     * the same value as imagePath.
     */
    public String croppedImagePath = "";
    /**
     * Reset at the start of saveBiodata and incremented by serializeSection once per non-blank row
     * across all three sections; saving needs a total of at least 8.
     */
    public int filledFieldCount = 0;
    /**
     * 0 means the record has not been stored yet, so saveBiodata inserts a row. After the insert
     * it holds the new row id, so a later save in the same session updates that row.
     */
    public long biodataId = 0L;

    /**
     * When false, a successful save goes through onBackAction instead of finishing or opening
     * TemplatesActivity.
     */
    public Boolean finishOnSave = Boolean.TRUE;
    /**
     * Set in onCreate when the launching intent carries the "ACTION_INSTANT_TEMPLATE_REFRESH"
     * extra. A successful save then just finishes instead of opening TemplatesActivity.
     */
    public Boolean openedFromTemplateRefresh = Boolean.FALSE;
    /**
     * Passed to dbHelper.saveTemplates under the record's id on every successful save.
     */
    public ArrayList selectedTemplates = new ArrayList<>();
    /**
     * Chooses what the UCrop result leads to: true (set by the request-1 pick) updates the profile
     * photo and opens the preview; false (set by request 5) opens the frame picker with the
     * cropped image.
     */
    public Boolean pendingPreviewCrop = Boolean.TRUE;
    public int languageIndex = 0;

    public BioDataManageActivity() {
    }

    // Asks whether to save before leaving when there are unsaved changes.
    @Override
    public final void onBackAction() {
        if (hasUnsavedChanges) {

            // The Yes and No buttons are handled by DialogButtonListener with codes 0 and 1; no
            // unsaved changes means the activity finishes at once.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BioDataManageActivity.this);
            dialogBuilder.setTitle("Save changes?");
            dialogBuilder.setMessage("Do you want to save your last changes?");
            dialogBuilder.setPositiveButton("Yes", new DialogButtonListener(this, 0));
            dialogBuilder.setNegativeButton("No", new DialogButtonListener(this, 1));
            // While the activity is finishing, no dialog is shown and the back action does nothing
            // further.
            if (!isFinishing()) {
                Dialog dialog = dialogBuilder.create();
                dialog.show();
                WindowUtils.applyDialogWindow(dialog.getWindow());
            }
        } else {
            finish();
        }
    }

    /**
     * Both launchers are registered as field initializers, because registerForActivityResult must
     * be called before the activity reaches the STARTED state; codes 0 and 1 tell the shared
     * callback class which result it is handling.
     */
    public final ActivityResultLauncher imagePreviewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BioDataResultCallback(this, 0));
    public final ActivityResultLauncher framePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BioDataResultCallback(this, 1));

    /**
     * Section 1 is personal, 2 is family and 3 is other details; any other value keeps the generic
     * "Add New Field" title but is still passed to AddFieldConfirmListener.
     */
    public final void showAddFieldDialog(int section) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BioDataManageActivity.this);
        dialogBuilder.setTitle("Add New Field");

        final AlertChangeHeaderBinding dialogV = (AlertChangeHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(BioDataManageActivity.this), R.layout.alert_change_header, null, false);
        dialogBuilder.setView(dialogV.getRoot());

        TextInputEditText headerEditText = dialogV.input;
        TextInputLayout headerInputLayout = dialogV.inputLayout;
        headerInputLayout.setHint("Enter Field Name");

        if (section == 1) {
            dialogBuilder.setTitle("Add a new field to the Personal Details part.");
        }
        if (section == 2) {
            dialogBuilder.setTitle("Add a new field to the Family Details part.");
        }
        if (section == 3) {
            dialogBuilder.setTitle("Add a new field to the Other Details part.");
        }
        // A null listener here, replaced after show, lets AddFieldConfirmListener decide when to
        // close the dialog instead of AlertDialog dismissing it on every click.
        dialogBuilder.setPositiveButton("ADD", null);
        dialogBuilder.setNegativeButton("CANCEL", new DialogDismissListener(2));
        final AlertDialog dialog = dialogBuilder.create();
        if (!isFinishing()) {
            WindowUtils.applyDialogWindow(dialog.getWindow());
            dialog.show();
        }

        // getButton returns the button only after the dialog has been shown, so this line must
        // stay after show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AddFieldConfirmListener(BioDataManageActivity.this, headerEditText, section, dialog, headerInputLayout));
    }

    public final void saveBiodata() {
        boolean othersValid;
        boolean familyValid;
        boolean personalValid;
        // Must be reset here because serializeSection adds to it for each section; without the
        // reset, counts from an earlier failed save would carry over.
        filledFieldCount = 0;
        SupportUtils.hideKeyboard(BioDataManageActivity.this);
        // All three checks run before the early return, so every section marks its own invalid
        // rows in a single save attempt.
        othersValid = otherDetailsAdapter.isValid();
        familyValid = familyDetailsAdapter.isValid();
        personalValid = true;
        // Every personal row is required. A row whose value is blank after trimming is flagged
        // invalid and redrawn, and a filled row has its flag cleared so earlier errors disappear.
        for (int index = 0; index < personalDetailsAdapter.items.size(); index++) {
            BioDataRow row = (BioDataRow) personalDetailsAdapter.items.get(index);
            if (row.value.trim().isEmpty()) {
                row.invalid = true;
                personalDetailsAdapter.notifyItemChanged(index);
                personalValid = false;
            } else {
                row.invalid = false;
            }
        }

        if (!othersValid || !familyValid || !personalValid) {
            return;
        }
        // Personal rows are copied with their label and value trimmed and an empty type; the
        // family and other rows come from each adapter's getRows.
        ArrayList<BioDataRow> personalRows = new ArrayList<>();
        for (BioDataRow personalDetailsRow : (ArrayList<BioDataRow>) personalDetailsAdapter.items) {
            personalRows.add(new BioDataRow(personalDetailsRow.label.trim(), personalDetailsRow.value.trim(), ""));
        }

        List familyRows = familyDetailsAdapter.getRows();
        List otherRows = otherDetailsAdapter.getRows();

        // Each section is stored under the heading text currently shown, so headings renamed
        // through showChangeHeaderDialog are saved too.
        String personalJson = serializeSection(personalDetailsHeader.getText().toString(), personalRows);

        String familyJson = serializeSection(familyDetailsHeader.getText().toString(), (ArrayList) familyRows);

        String otherJson = serializeSection(otherDetailsHeader.getText().toString(), (ArrayList) otherRows);

        String profileName = binding.content.profileNameText.getText().toString();

        // Since every personal row passed validation above, each one counts. For example, 5
        // personal rows plus 2 filled family rows and 0 other rows give 7, so a toast is shown and
        // nothing is written.
        if (filledFieldCount < 8) {
            Toast.makeText(BioDataManageActivity.this, "8 fields are required to generate Biodata.", Toast.LENGTH_SHORT).show();
        } else {
            // Cleared before writing, so the onBackAction call below finishes directly without
            // asking.
            hasUnsavedChanges = Boolean.FALSE;

            String imagePath = this.imagePath;
            String croppedImagePath = this.croppedImagePath;
            String centerHeader = mainHeader.getText().toString();

            // A nonzero id updates that row; otherwise a new row is inserted and its id kept, so
            // the template save and the TemplatesActivity extra below use the stored id.
            if (biodataId != 0L) {
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("pd", personalJson);
                contentValues.put("bd", familyJson);
                contentValues.put("other", otherJson);
                contentValues.put("image", imagePath);
                contentValues.put("image_one", croppedImagePath);
                contentValues.put("profile_name", profileName);
                contentValues.put("center_header", centerHeader);
                writableDatabase.update("BioDataTable", contentValues, "id = ?", new String[]{String.valueOf(biodataId)});
            } else {
                SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("pd", personalJson);
                contentValues.put("bd", familyJson);
                contentValues.put("other", otherJson);
                contentValues.put("image", imagePath);
                contentValues.put("image_one", croppedImagePath);
                contentValues.put("profile_name", profileName);
                contentValues.put("center_header", centerHeader);
                biodataId = writableDatabase.insert("BioDataTable", null, contentValues);
            }
            // Templates are keyed by the id as a string.
            dbHelper.saveTemplates("" + biodataId, selectedTemplates);

            if (finishOnSave) {
                if (openedFromTemplateRefresh) {
                    finish();
                } else {
                    // The id is passed as a long extra "ID".
                    Intent intent = new Intent(getApplicationContext(), TemplatesActivity.class);
                    intent.putExtra("ID", biodataId);
                    startActivity(intent);
                    finish();
                }
            } else {
                onBackAction();
            }
        }
    }


    // Builds a header row plus one row per filled field and returns them as JSON.
    public final String serializeSection(String sectionTitle, ArrayList rows) {
        // Each section becomes a list whose first element has type "H" and carries the section
        // title, followed by one "D" element per filled row. The method also raises
        // filledFieldCount, so saveBiodata must call it before checking the count.
        ArrayList<BioDataRow> sectionRows = new ArrayList<>();
        BioDataRow sectionHeader = new BioDataRow();
        sectionHeader.label = sectionTitle;
        sectionHeader.value = "";
        sectionHeader.type = "H";
        sectionRows.add(sectionHeader);

        for (int index = 0; index < rows.size(); index++) {
            BioDataRow row = (BioDataRow) rows.get(index);
            String content = row.value;
            // All whitespace is stripped only to test for content; the stored value is the
            // original text. For example, values "Ram", "  " and "" yield one "D" row and add 1 to
            // the count.
            String trimmedValue = content.replaceAll("\\s+", "");
            if (!trimmedValue.isEmpty()) {
                String rowTitle = row.label;
                BioDataRow dataRow = new BioDataRow();
                dataRow.label = rowTitle;
                dataRow.value = content;
                dataRow.type = "D";
                sectionRows.add(dataRow);
                filledFieldCount++;
            }
        }

        return new Gson().toJson(sectionRows);
    }

    /**
     * Precondition: each list holds at least one row. The first row's label becomes the section
     * heading and that row is removed, so calling this twice would use up a real field as a
     * heading.
     */
    public final void fillNextSectionHeaders() {
        binding.content.personalDetailsHeader.setText(personalDetailsItems.get(0).label);
        binding.content.familyDetailsHeader.setText(familyDetailsItems.get(0).label);
        binding.content.otherDetailsHeader.setText(otherDetailsItems.get(0).label);

        personalDetailsItems.remove(0);
        familyDetailsItems.remove(0);
        otherDetailsItems.remove(0);

        // The adapters are told their data changed, so the field lists redraw without the removed
        // heading rows.
        personalDetailsAdapter.notifyDataSetChanged();
        familyDetailsAdapter.notifyDataSetChanged();
        otherDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * Indexes 0 to 9 pick a language's three label arrays and main header; any other index falls
     * back to the same English set as 0. Every row is rebuilt with an empty value, so calling this
     * discards whatever was typed.
     */
    public final void loadLanguage(int languageIndex) {
        LanguageAdapter languageAdapter = this.languageAdapter;
        // The chosen index is marked in the language list so its selection redraws.
        languageAdapter.selectedIndex = languageIndex;
        languageAdapter.notifyDataSetChanged();

        List personalNames;
        List familyNames;
        List otherNames;

        switch (languageIndex) {
            case 0:
                personalNames = StringUtils.getStringArray(this, R.array.arrayEnglishPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayEnglishFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayEnglishOther);
                mainHeader.setText(getResources().getString(R.string.MainHeaderEnglish));
                break;
            case 1:
                personalNames = StringUtils.getStringArray(this, R.array.arrayHindiPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayHindiFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayHindiOther);
                mainHeader.setText(getResources().getString(R.string.MainHeaderHindi));
                break;
            case 2:
                personalNames = StringUtils.getStringArray(this, R.array.arrayBangaliPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayBangaliFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayBangaliOther);
                mainHeader.setText(getResources().getString(R.string.MainHeaderBengali));
                break;
            case 3:
                personalNames = StringUtils.getStringArray(this, R.array.arrayGujaratiPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayGujaratiFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayGujaratiOther);
                mainHeader.setText(getResources().getString(R.string.MainHeaderGujarati));
                break;
            case 4:
                personalNames = StringUtils.getStringArray(this, R.array.arrayKannadaPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayKannadaFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayKannadaOther);
                mainHeader.setText(getResources().getString(R.string.MainHeaderKannada));
                break;
            case 5:
                personalNames = StringUtils.getStringArray(this, R.array.arrayMarathiPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayMarathiFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayMarathither);
                mainHeader.setText(getResources().getString(R.string.MainHeaderMarathi));
                break;
            case 6:
                personalNames = StringUtils.getStringArray(this, R.array.arrayNepaliPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayNepaliFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayNepalither);
                mainHeader.setText(getResources().getString(R.string.MainHeaderNepali));
                break;
            case 7:
                personalNames = StringUtils.getStringArray(this, R.array.arrayPunjabiPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayPunjabiFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayPunjabiOther);
                mainHeader.setText(getResources().getString(R.string.MainHeaderPunjabi));
                break;
            case 8:
                personalNames = StringUtils.getStringArray(this, R.array.arrayTamilPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayTamilFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayTamilOther);
                mainHeader.setText(getResources().getString(R.string.MainHeaderTamil));
                break;
            case 9:
                personalNames = StringUtils.getStringArray(this, R.array.arrayTeluguPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayTeluguFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayTeluguOther);
                mainHeader.setText(getResources().getString(R.string.MainHeaderTelugu));
                break;
            default:
                personalNames = StringUtils.getStringArray(this, R.array.arrayEnglishPD);
                familyNames = StringUtils.getStringArray(this, R.array.arrayEnglishFB);
                otherNames = StringUtils.getStringArray(this, R.array.arrayEnglishOther);
                mainHeader.setText(getResources().getString(R.string.MainHeaderEnglish));
                break;
        }

        ArrayList<BioDataRow> personalRows = new ArrayList<>();
        ArrayList<BioDataRow> familyRows = new ArrayList<>();
        ArrayList<BioDataRow> otherRows = new ArrayList<>();

        for (int i = 0; i < personalNames.size(); i++) {
            String name = (String) personalNames.get(i);
            BioDataRow row = new BioDataRow();
            row.label = name;
            row.value = "";
            personalRows.add(row);
        }

        for (int i = 0; i < familyNames.size(); i++) {
            String name = (String) familyNames.get(i);
            BioDataRow row = new BioDataRow();
            row.label = name;
            row.value = "";
            familyRows.add(row);
        }

        for (int i = 0; i < otherNames.size(); i++) {
            String name = (String) otherNames.get(i);
            BioDataRow row = new BioDataRow();
            row.label = name;
            row.value = "";
            otherRows.add(row);
        }

        // The lists are emptied and refilled rather than reassigned, so the same list objects stay
        // in the fields.
        personalDetailsItems.clear();
        familyDetailsItems.clear();
        otherDetailsItems.clear();
        personalDetailsItems.addAll(personalRows);
        familyDetailsItems.addAll(familyRows);
        otherDetailsItems.addAll(otherRows);

        // The first label of each array therefore becomes the section heading, not a field.
        fillNextSectionHeaders();
    }

    public final void showChangeHeaderDialog(TextView targetTextView) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BioDataManageActivity.this);
        dialogBuilder.setTitle("Change Header");
        final AlertChangeHeaderBinding dialogV = (AlertChangeHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(BioDataManageActivity.this), R.layout.alert_change_header, null, false);
        dialogBuilder.setView(dialogV.getRoot());

        TextInputEditText headerEditText = dialogV.input;
        TextInputLayout headerInputLayout = dialogV.inputLayout;
        headerInputLayout.setHint("Enter Header Name");
        // The counter and the LengthFilter both hold header text to 20 characters; text longer
        // than that which is already on screen is cut to 20 when copied into the field.
        headerInputLayout.setCounterEnabled(true);
        headerInputLayout.setCounterMaxLength(20);

        headerEditText.setText(targetTextView.getText());
        headerEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        // The example message is added only when the target view has the main header's id.
        if (targetTextView.getId() == mainHeader.getId()) {
            dialogBuilder.setMessage("EX : Biodata, Om Namah Shivay, Jai Shree Krishna, Jai Jinendra");
        }

        dialogBuilder.setPositiveButton("Save", null);
        dialogBuilder.setNegativeButton("CANCEL", new DialogDismissListener(0));
        final AlertDialog dialog = dialogBuilder.create();
        if (!isFinishing()) {
            WindowUtils.applyDialogWindow(dialog.getWindow());
            dialog.show();
        }

        // HeaderConfirmListener is given mode 1 here and mode 0 for the profile name; the listener
        // is attached after show for the same reason as in showAddFieldDialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new HeaderConfirmListener(BioDataManageActivity.this, headerEditText, targetTextView, dialog, headerInputLayout, 1));
    }

    public final void refreshImagePreview() {
        // No photo: show the placeholder and the add icon and hide the remove button.
        if (imagePath.isEmpty()) {
            profileImageView.setImageResource(R.drawable.ic_placeholder_non);
            addPhotoIcon.setVisibility(View.VISIBLE);
            removePicButton.setVisibility(View.GONE);
            return;
        }

        // Glide loads the file path into the profile view, and the add and remove controls swap
        // visibility.
        Glide.with(BioDataManageActivity.this).load(imagePath).into(profileImageView);
        removePicButton.setVisibility(View.VISIBLE);
        addPhotoIcon.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning on null data also skips the crop-error check below, since UCrop.getError reads
        // from the intent.
        if (data == null) {
            return;
        }

        // -1 is Activity.RESULT_OK. Request 1 is the gallery pick started from the photo click.
        // The crop is square, capped at 2000×2000 pixels, and its result comes back below in
        // preview mode.
        if (requestCode == 1 && resultCode == -1) {
            pendingPreviewCrop = Boolean.TRUE;
            Uri sourceUri = data.getData();
            if (sourceUri == null) {
                Toast.makeText(this, "Image selection failed. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The name includes the current time in milliseconds, so each crop writes a new cache
            // file rather than overwriting one whose path may still be held in imagePath.
            String destinationFileName = "cropped_" + System.currentTimeMillis() + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));

            UCrop.of(sourceUri, destinationUri).withAspectRatio(1.0f, 1.0f).withOptions(SupportUtils.createCropOptions(BioDataManageActivity.this)).withMaxResultSize(2000, 2000).start(BioDataManageActivity.this);
        } else if (requestCode == 5 && resultCode == -1) {
            hasUnsavedChanges = Boolean.TRUE;
            pendingPreviewCrop = Boolean.FALSE;
            Uri sourceUri = data.getData();
            if (sourceUri == null) {
                Toast.makeText(this, "Image selection failed. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            String destinationFileName = "cropped_" + System.currentTimeMillis() + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));

            UCrop.of(sourceUri, destinationUri)
                    .withAspectRatio(3.5f, 5f)
                    .withOptions(SupportUtils.createCropOptions(this))
                    .withMaxResultSize(2480, 3508)
                    .start(this);
        } else if (resultCode == -1 && requestCode == 69) {

            hasUnsavedChanges = Boolean.TRUE;
            if (pendingPreviewCrop) {
                // In preview mode the cropped file becomes both paths, the on-screen photo
                // updates, and ImagePreviewActivity opens with both paths; its result returns
                // through imagePreviewLauncher.
                croppedImagePath = UCrop.getOutput(data).getPath();
                imagePath = croppedImagePath;
                refreshImagePreview();
                Intent intent = new Intent(BioDataManageActivity.this, ImagePreviewActivity.class);
                intent.putExtra("imagePath", imagePath);
                intent.putExtra("imagePath1", croppedImagePath);
                imagePreviewLauncher.launch(intent);
            } else {
                // In frame mode the cropped file's path goes inside a BioDataModel to
                // SelectFrameActivity with position -1; its result returns through
                // framePickerLauncher, and the profile paths are left unchanged.
                Uri outputUri = UCrop.getOutput(data);
                Intent intent = new Intent(BioDataManageActivity.this, SelectFrameActivity.class);
                BioDataModel bioDataModel = new BioDataModel(0, 0, 0, "", outputUri.getPath());
                intent.putExtra("model", bioDataModel);
                intent.putExtra("position", -1);
                framePickerLauncher.launch(intent);
            }
        }

        // Checked whatever the request code, so any crop error shows a toast.
        if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            Toast.makeText(this, "Image crop failed. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                saveBiodata();
                break;
            case R.id.imgEditTextProfileName:
                // The dialog is prefilled with the current profile name, and HeaderConfirmListener
                // mode 0 writes the result back to that view.
                TextView profileNameView = profileNameText;

                final AlertDialog.Builder profileDialogBuilder = new AlertDialog.Builder(BioDataManageActivity.this);
                profileDialogBuilder.setTitle("Change Profile Name");

                final AlertChangeHeaderBinding profileDialogV = (AlertChangeHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(BioDataManageActivity.this), R.layout.alert_change_header, null, false);
                profileDialogBuilder.setView(profileDialogV.getRoot());

                TextInputEditText profileNameField = profileDialogV.input;
                TextInputLayout profileNameLayout = profileDialogV.inputLayout;
                profileNameLayout.setHint("Enter Profile Name");

                profileNameField.setText(profileNameView.getText());

                profileDialogBuilder.setPositiveButton("Save", null);
                profileDialogBuilder.setNegativeButton("CANCEL", new DialogDismissListener(1));
                final AlertDialog profileDialog = profileDialogBuilder.create();
                if (!isFinishing()) {
                    WindowUtils.applyDialogWindow(profileDialog.getWindow());
                    profileDialog.show();
                }

                profileDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new HeaderConfirmListener(BioDataManageActivity.this, profileNameField, profileNameView, profileDialog, profileNameLayout, 0));
                break;
            case R.id.RREditProfile:
            case R.id.imgaddpics:
                // With no photo, a pick is started. Below Android 13 (TIRAMISU),
                // WRITE_EXTERNAL_STORAGE is requested first with code 4, and the pick is not
                // started on that click.
                if (imagePath.equals("")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                            && ContextCompat.checkSelfPermission(BioDataManageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(BioDataManageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
                    } else {
                        try {
                            SupportUtils.isSynced = true;
                            // Results arrive in onActivityResult as request 1; the catch shows a
                            // toast when no app can handle ACTION_PICK.
                            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                        } catch (Exception e) {
                            Toast.makeText(BioDataManageActivity.this, "No app can handle this action", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                } else {
                    // With a photo already set, the preview screen opens with both paths and the
                    // record id.
                    Intent intent2 = new Intent(BioDataManageActivity.this, ImagePreviewActivity.class);
                    intent2.putExtra("imagePath", imagePath);
                    intent2.putExtra("imagePath1", croppedImagePath);
                    intent2.putExtra("ID", biodataId);
                    imagePreviewLauncher.launch(intent2);
                }
                break;
            case R.id.imgremove_pic:
                // Removing the photo clears both paths, so the next save writes empty strings to
                // both image columns.
                hasUnsavedChanges = Boolean.TRUE;
                imagePath = "";
                croppedImagePath = "";
                refreshImagePreview();
                break;
            // The four edit icons open the same header dialog, each for a different heading view;
            // the three add links pass section numbers 3, 2 and 1.
            case R.id.imgEditTextOther:
                showChangeHeaderDialog(otherDetailsHeader);
                break;
            case R.id.imgEditTextFB:
                showChangeHeaderDialog(familyDetailsHeader);
                break;
            case R.id.imgEditTextPD:
                showChangeHeaderDialog(personalDetailsHeader);
                break;
            case R.id.imgEditTextMainHeader:
                showChangeHeaderDialog(mainHeader);
                break;
            case R.id.txtAddNewFieldOthers:
                showAddFieldDialog(3);
                break;
            case R.id.txtAddNewFieldFamily:
                showAddFieldDialog(2);
                break;
            case R.id.txtAddNewFieldPersonalDetails:
                showAddFieldDialog(1);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }
        // The layout is inflated through data binding and its root set as the content view, so
        // every view reference below goes through binding.
        binding = (ActivityBiodataManageBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_biodata_manage, null, false);
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Create Biodata");
        // NavigationClickListener receives code 1 and this activity for the toolbar's up arrow.
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(1, BioDataManageActivity.this));

        ThemeHelper.applyTheme(BioDataManageActivity.this);
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // Only the key's presence is checked; its value is ignored.
            if (extras.containsKey("ACTION_INSTANT_TEMPLATE_REFRESH"))
                openedFromTemplateRefresh = Boolean.TRUE;
        }
        // runOnUiThread called on the main thread runs the loader at once, so it finishes before
        // the ad views below are created.
        runOnUiThread(new BioDataManageLoader(this));

        // Only one ad view is created: an AdManagerAdView when the network is "adx", otherwise an
        // AdView. The lifecycle methods below act on whichever one is non-null.
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerView = AdLoader2.loadAdManagerView(BioDataManageActivity.this, binding.content.adContainer, binding.content.adFrame);
        } else {
            adView = AdLoader2.loadAdView(BioDataManageActivity.this, binding.content.adContainer, binding.content.adFrame);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.biodata_manage, menu);
        MenuItem videoItem = menu.findItem(R.id.action_video);
        // The video menu item is shown only when a video URL is configured.
        if (AppConfig.videoUrl.equals("")) {
            videoItem.setVisible(false);
        } else {
            videoItem.setVisible(true);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        // Whichever ad view exists is destroyed before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        if (adManagerView != null) {
            adManagerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The save menu item runs the same saveBiodata as the save button.
        if (itemId == R.id.action_save) {
            saveBiodata();
            return true;
        } else if (itemId == R.id.action_faq) {
            Intent intent1 = new Intent(this, WebViewActivity.class);
            intent1.putExtra("url", "https://app-help.example/faq.html");
            intent1.putExtra("title", "Faq");
            startActivity(intent1);
            return true;
        } else if (itemId == R.id.action_video) {
            // An analytics event is logged before the video URL is opened with a VIEW intent;
            // startActivity is not wrapped here, unlike the gallery pick.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle2 = new Bundle();
            bundle2.putString("youtube_click", "youtube_video_watch_count");
            mFirebaseAnalytics.logEvent("total_youtube_video_watch_count", bundle2);
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.videoUrl));
            startActivity(intent2);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Ads are paused before super.onPause and resumed after super.onResume.
        if (adView != null) {
            adView.pause();
        }
        if (adManagerView != null) {
            adManagerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (adManagerView != null) {
            adManagerView.resume();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When SupportUtils.isOffline is set, the flag is cleared and the existing ad view is
        // destroyed and rebuilt in the same container; an ad view that was never created stays
        // null.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (adView != null) {
                adView.destroy();
                adView = AdLoader2.loadAdView(BioDataManageActivity.this, binding.content.adContainer, binding.content.adFrame);
            }
            if (adManagerView != null) {
                adManagerView.destroy();
                adManagerView = AdLoader2.loadAdManagerView(BioDataManageActivity.this, binding.content.adContainer, binding.content.adFrame);
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On losing window focus, the focused view loses focus and the keyboard for its window is
        // hidden.
        if (!hasFocus) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

}
