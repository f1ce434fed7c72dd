/*
 * Shows a stored biodata record as a printable two-column template preview and lets the user
 * restyle it, share it as an image or save it as a PDF. onCreate reads the record id and template
 * from the intent, loads the record, wires the option buttons, then calls renderBiodata and
 * loadRecords. renderBiodata rebuilds the title, photo and both columns from the record's three
 * JSON row lists, and addRow turns each parsed row into views. The fields for text colour, font,
 * image shape and image size hold the current style; changing them and calling renderBiodata again
 * redraws the preview. The needsRefresh flag makes onResume reload and redraw after the edit
 * screen returns.
 */
package com.dordaren.biodatamaker;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ShareTextClickListener;
import app.core.AttachmentResultCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.core.ActivityMakeBioDataFiveBinding;
import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.BioData;
import app.core.BioDataAdapter;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BioDataTemplate;
import app.core.BiodataMaker;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.core.DeferredAction;
import app.core.DialogDismissListener;
import app.core.DialogRecyclerBinding;
import app.core.DisplayUtils;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.core.MultiTargetCallback;
import app.core.OnItemSelectedListener;
import app.core.NavigationClickListener;
import app.core.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import app.core.ScrollRunnable;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.core.StringUtils;
import app.core.StyleOptionAdapter;
import app.core.ThemeHelper;
import app.core.ViewUtils;
import app.core.WindowUtils;
import com.dordaren.biodatamaker.support.SupportUtils;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;

public class MakeBioDataFiveActivity extends BaseActivity implements View.OnClickListener {
	public ActivityMakeBioDataFiveBinding binding;

	public ShapeAppearanceModel shapeModel;
	public boolean needsRefresh = false;

	public AdView adView;
	public AdManagerAdView adManagerAdView;
	public RelativeLayout btnImageShape, btnColourChange, btnFontChange, btnImageSize;
	public MaterialButton btnDownload;
	public LinearLayout layoutTitle, layoutColumnTwo, layoutColumnOne;
	public ConstraintLayout layoutRoot;
	public BioData bioData;
	public BioDataDatabase database;
	public ShapeableImageView photoImage;
	public ArrayList records;
	public BioDataAdapter recordAdapter;
	/**
	 * Zero used both as the starting text colour index and as padding in addRow.
	 */
	public static final int initialValue = 0;
	public String textColorHex = "#000000";
	/**
	 * Photo shape choice: 0 hides the photo, 1 restores the layout's original shape model, 2 gives
	 * square corners and 3 a corner radius of 25.
	 */
	public int imageShapeIndex = 1;
	public int fontResId = R.font.worksans_regular;

	public long biodataId;

	public BioDataTemplate template;
	/**
	 * When true, the photo stroke and heading dividers follow textColorHex instead of the
	 * template's own stroke colour.
	 */
	public Boolean useCustomColor = false;
	public int styleIndex = 0;
	/**
	 * -1 means no shape is stashed; otherwise it holds the shape to restore once the record has a
	 * photo again.
	 */
	public int savedImageShape = -1;
	public int textColorIndex = initialValue;
	public int imageSizeIndex = 1;
	/**
	 * Registered as a field initializer so registration happens during construction, before the
	 * activity starts, which the Activity Result API needs; the launcher is handed to the record
	 * adapter in onCreate.
	 */
	public final ActivityResultLauncher resultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new AttachmentResultCallback(19, this));

	/**
	 * Refills the shared records list from the database for biodataId and refreshes the adapter;
	 * the style container is visible only when at least one item came back, and an id of 0 always
	 * hides it.
	 */
	public final void loadRecords() {
		if (biodataId != 0) {
			BioDataDatabase db = BioDataDatabase.getInstance(this);
			records.clear();
			records.addAll(db.getItems(biodataId));
			recordAdapter.notifyDataSetChanged();
			if (!records.isEmpty()) {
				binding.content.contentLayout.containerLayout.setVisibility(View.VISIBLE);
			} else {
				binding.content.contentLayout.containerLayout.setVisibility(View.GONE);
			}
		} else {
			binding.content.contentLayout.containerLayout.setVisibility(View.GONE);
		}
	}

	public final void renderBiodata() {
		// Without a photo the image is hidden; the chosen shape comes back once a photo is set
		if (bioData.imagePath.equals("")) {
			// Only the first render without a photo stashes the shape, so later renders do not
			// overwrite it with 0; e.g. shape 3 with no photo gives saved 3 and index 0, a second
			// render keeps saved 3, and once a photo exists the index returns to 3 and saved goes
			// back to -1.
			if (savedImageShape == -1) savedImageShape = imageShapeIndex;
			imageShapeIndex = 0;
		} else if (savedImageShape != -1) {
			imageShapeIndex = savedImageShape;
			savedImageShape = -1;
		}
		layoutTitle.removeAllViews();

		layoutColumnTwo.removeAllViews();

		// Keeps the photo view, which photoImage points to, and discards every other child of
		// column one before it is rebuilt.
		int childCount = layoutColumnOne.getChildCount();
		View imageView = null;
		for (int i = 0; i < childCount; i++) {
			View child = layoutColumnOne.getChildAt(i);
			if (child == null) continue;
			if (child.getId() == R.id.shapeableImageView) {
				imageView = child;
			} else {
				layoutColumnOne.removeView(child);
			}
		}
		layoutColumnOne.removeAllViews();
		// The photo is put back as the first child so the first section's rows are laid out below
		// it.
		if (imageView != null) layoutColumnOne.addView(imageView);

		// The centred bold title is added only when the header text is non-empty.
		if (bioData.centerHeader.length() != 0) {
			TextView textView = new TextView(this);
			textView.setText(bioData.centerHeader);
			ViewUtils.styleTextWithTypeface(textColorHex, textView, 14.0f, null,
					Typeface.BOLD);
			textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			textView.setPadding(0, 10, 0, 10);
			if (fontResId != 0)
				textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId), Typeface.BOLD);
			layoutTitle.addView(textView);
		}

		// The background drawable comes from the template passed in the intent, so a null template
		// would fail here.
		layoutRoot.setBackground(
				AppCompatResources.getDrawable(this, template.backgroundRes));

		if (imageShapeIndex == 0) {
			photoImage.setVisibility(View.GONE);
		} else if (imageShapeIndex == 1) {
			photoImage.setShapeAppearanceModel(shapeModel);
			photoImage.setVisibility(View.VISIBLE);
		} else if (imageShapeIndex == 2) {
			ViewUtils.setCornerRadius(photoImage, 0);
			photoImage.setVisibility(View.VISIBLE);
		} else if (imageShapeIndex == 3) {
			ViewUtils.setCornerRadius(photoImage, 25);
			photoImage.setVisibility(View.VISIBLE);
		}

		if (!useCustomColor) {
			int color = Color.parseColor(template.strokeColor);
			photoImage.setStrokeColor(ColorStateList.valueOf(color));
		} else {
			// Overwrites the template's stroke colour with the text colour, so addRow's heading
			// dividers, which read template.strokeColor, take the custom colour too.
			template.strokeColor = textColorHex;
			int color = Color.parseColor(template.strokeColor);
			photoImage.setStrokeColor(ColorStateList.valueOf(color));
		}
		String photoUri = bioData.imagePath;
		// A null or empty path skips Glide; load errors are swallowed so the preview still renders
		// without a photo.
		if (photoUri != null && !photoUri.equals("")) {
			try {
				// Disk caching is off so a new image saved under the same path is read again
				// instead of served from cache.
				RequestOptions requestOptions = new RequestOptions()
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.autoClone();

				Glide.with(this)
						.load(bioData.imagePath).apply(requestOptions).into(photoImage);
			} catch (Exception ignored) {
			}
		}
		photoImage.destroyDrawingCache();
		photoImage.invalidate();
		photoImage.refreshDrawableState();


		// All three detail lists are stored as JSON arrays of rows and parsed with the same list
		// type.
		Gson gson = ViewUtils.createGson(photoImage);
		Type listType = new TypeToken<ArrayList<BioDataRow>>() {
		}.getType();
		ArrayList<BioDataRow> personalDetails = (ArrayList<BioDataRow>) gson.fromJson(bioData.personalDetails, listType);
		ArrayList<BioDataRow> familyDetails = (ArrayList<BioDataRow>) gson.fromJson(bioData.familyDetails, listType);
		ArrayList<BioDataRow> otherDetails = (ArrayList<BioDataRow>) gson.fromJson(bioData.otherDetails, listType);

		ArrayList<BioDataRow> allRows = new ArrayList<>();
		int filledSections;

		// A section counts only when it has more than one row; e.g. personal 5 rows, family 1,
		// other 4 gives filledSections 2, leaves the family rows out and shows the toast.
		if (personalDetails.size() > 1) {
			allRows.addAll(personalDetails);
			filledSections = 1;
		} else {
			filledSections = 0;
		}

		if (familyDetails.size() > 1) {
			allRows.addAll(familyDetails);
			filledSections++;
		}

		if (otherDetails.size() > 1) {
			allRows.addAll(otherDetails);
			filledSections++;
		}

		if (filledSections != 3) {
			Toast.makeText(this,
					"For the proper view of this template you must need Personal Details, Family Background, and Other fields.",
					Toast.LENGTH_SHORT).show();
		}

		int maxLabelLength = 0;
		int headingCount = 0;

		// Only "D" rows count toward the longest label; heading rows do not widen the label
		// column.
		for (int i = 0; i < allRows.size(); i++) {
			BioDataRow data = allRows.get(i);
			if (data.label.length() > maxLabelLength && data.type.equals("D"))
				maxLabelLength = data.label.length();
		}

		// Measure the longest label so all labels get the same width
		TextView tempText = new TextView(this);
		// Builds a string of 'A' repeated to the longest label's length, e.g. a 13-character label
		// gives 13 A's, and measures it at 10sp in the current font, capped at the display width,
		// to get one shared label width.
		String spaces = "";
		for (int j = 0; j < maxLabelLength; j++) {
			spaces = StringUtils.concat(spaces, "A");
		}
		tempText.setText(spaces);
		ViewUtils.styleText(textColorHex, tempText, 10.0f);
		if (fontResId != 0)
			tempText.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
		int widthSpec = View.MeasureSpec.makeMeasureSpec(DisplayUtils.getDisplaySize(((WindowManager) tempText.getContext()
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x, View.MeasureSpec.AT_MOST);

		int minWidth = ViewUtils.measureWidth(0, 0, tempText, widthSpec);
		// Reset before the second pass, which reuses this counter to choose the column.
		headingCount = 0;

		// Rows from the second heading on go to the second column
		for (int d1 = 0; d1 < allRows.size(); d1++) {
			BioDataRow data = allRows.get(d1);
			// With three headings, the first section stays in column one and the second and third
			// sections go to column two; rows placed before any heading also land in column one.
			if (data.type.equals("H")) headingCount++;
			if (headingCount >= 2) {
				addRow(data, layoutColumnTwo, minWidth);
			} else {
				addRow(data, layoutColumnOne, minWidth);
			}
		}

	}

	/**
	 * Turns one row into views: "H" rows become a heading with a 2px divider, all other rows
	 * become a fixed-width label, a ":- " separator and a value.
	 */
	public final void addRow(BioDataRow data, LinearLayout layoutContainer, int minWidth) {
		if (data.type.equals("H")) {
			TextView textView = new TextView(this);
			textView.setText(data.label);
			ViewUtils.styleText(textColorHex, textView, 12.0f);
			textView.setPadding(initialValue, 10, initialValue, initialValue);

			// Templates 901, 902 and 903 give headings their own colours only while the text
			// colour is still the default black; a chosen colour always wins.
			if (textColorHex.equals("#000000")){
				if (template.id == 901){
					textView.setTextColor(Color.parseColor("#405163"));
				}
				if (template.id == 902){
					textView.setTextColor(Color.parseColor("#040404"));
				}
				if (template.id == 903){
					textView.setTextColor(Color.parseColor("#4F4451"));
				}
			}
			if (fontResId != 0)
				textView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
			layoutContainer.addView(textView);

			// Thin divider line under the heading
			TextView textView2 = new TextView(this);
			textView2.setTextColor(Color.parseColor(textColorHex));
			textView2.setText(data.label);
			textView2.setTextSize(12.0f);
			// The divider colour is the template stroke colour, which renderBiodata replaces with
			// the text colour when useCustomColor is true.
			textView2.setBackgroundColor(Color.parseColor(template.strokeColor));

			// Height 2 px at full width makes this text view draw as a line; its text gets no room
			// to show.
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 2);
			textView2.setLayoutParams(layoutParams2);
			layoutContainer.addView(textView2);
		} else {

			String HeaderTitle = data.label;
				TextView headerView = new TextView(this);
				headerView.setText(HeaderTitle);
				// Fixing both min and max width to the measured label width lines up every colon
				// and value in the column.
				headerView.setMaxWidth(minWidth);
				headerView.setMinWidth(minWidth);
				ViewUtils.styleTextWithTypeface(textColorHex, headerView, 10.0F,
						null, Typeface.BOLD);
				if (fontResId != 0) {
					Typeface tf = ResourcesCompat.getFont(this.getApplicationContext(), fontResId);
					headerView.getPaint().setFakeBoldText(true);
					headerView.setTypeface(tf, Typeface.BOLD);
				}

				TextView colonView = new TextView(this);
				colonView.setText(":- ");
				ViewUtils.styleText(textColorHex, colonView, 12.0F);
				if (fontResId != 0)
					colonView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));

				TextView valueView = new TextView(this);
				valueView.setText(data.value);
				ViewUtils.styleText(textColorHex, valueView, 12.0f);
				if (fontResId != 0)
					valueView.setTypeface(ResourcesCompat.getFont(getApplicationContext(), fontResId));
				LinearLayout rowLayout = new LinearLayout(this);
				rowLayout.setOrientation(LinearLayout.HORIZONTAL);
				rowLayout.addView(headerView);
				rowLayout.addView(colonView);
				// Width 0 with weight 1 gives the value all remaining row width, so long values
				// wrap instead of pushing past the edge.
				rowLayout.addView(valueView, new LinearLayout.LayoutParams(
						0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
				layoutContainer.addView(rowLayout);
			}

	}

	/**
	 * Opens a list dialog for one style option, chosen by comparing the clicked view's id with
	 * each option button; title and preselected position come from that option's current field.
	 */
	public final void showOptionDialog(RelativeLayout option) {
		AlertDialog.Builder customAlertDialog = new AlertDialog.Builder(this);

		// Stays 0 when the option matches no colour, shape or size button; the font position is
		// filled in later.
		int index = 0;
		if (option.getId() == btnColourChange.getId()) {
			customAlertDialog.setTitle("Select Text Color");
			index = textColorIndex;
		}

		if (option.getId() == btnImageShape.getId()) {
			customAlertDialog.setTitle("Select Image Shape");
			index = imageShapeIndex;
		}

		if (option.getId() == btnImageSize.getId()) {
			customAlertDialog.setTitle("Select Image Size");
			index = imageSizeIndex;
		}

		if (option.getId() == btnFontChange.getId()) {
			customAlertDialog.setTitle("Select Text Font");
		}

		DialogRecyclerBinding dialogBinding = (DialogRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_dialog_recycleview, null, false);
		customAlertDialog.setView(dialogBinding.root);

		AlertDialog dialog = customAlertDialog.create();
		dialog.setOnDismissListener(new DialogDismissListener(15));

		StyleOptionAdapter adapter = new StyleOptionAdapter(getApplicationContext(), option, template.id, (OnItemSelectedListener) new MultiTargetCallback(this, dialog, 3));

		if (option.getId() == btnFontChange.getId()) {
			// Font position is looked up after the adapter exists because it is found from the
			// adapter's own values via fontResId.
			index = adapter.findPositionByValue(fontResId);
		}

		adapter.selectedPosition = index;
		RecyclerView recyclerView = dialogBinding.recyclerView;
		recyclerView.setAdapter(adapter);
		// Posted so the scroll runs after the list is laid out, when scrolling to the preselected
		// position can take effect.
		recyclerView.post(new ScrollRunnable(recyclerView, index, 5));

		dialog.show();
		// Window settings are applied after show, once the dialog's window has been displayed.
		WindowUtils.applyDialogWindow(dialog.getWindow());
	}


	/**
	 * Style buttons open their option dialog; share and download each build the printable layout
	 * through BiodataMaker, as "image" or "pdf", only when PermissionUtils reports permission.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.RRActionColourChange:
				showOptionDialog(btnColourChange);
				break;
			case R.id.RRActionFontChange:
				showOptionDialog(btnFontChange);
				break;
			case R.id.RRActionImage:
				showOptionDialog(btnImageShape);
				break;
			case R.id.RRActionImageSizeChange:
				showOptionDialog(btnImageSize);
				break;
			case R.id.btnShare:
				if (PermissionUtils.hasPermission(this)) {
					// The template id is passed as a string by concatenating it with an empty
					// string.
					new BiodataMaker(this,"image", binding.content.printLayout, "" + template.id, biodataId);
				}
				break;
			case R.id.btnDownload:
				if (PermissionUtils.hasPermission(this)) {
					new BiodataMaker(this,"pdf", binding.content.printLayout, "" + template.id, biodataId);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (AppConfig.fullScreen) {
			// In full-screen mode the navigation bar is hidden and comes back only briefly on
			// swipe.
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}

		binding = (ActivityMakeBioDataFiveBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_make_bio_data_five, null, false);
		setContentView(binding.root);

		Toolbar toolbar = binding.toolbar;
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setTitle("Preview Biodata");
		toolbar.setTitle("Preview Biodata");
		binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(10, this));
		ThemeHelper.applyTheme(this);

		// Without an "ID" extra biodataId stays 0, so loadRecords hides the style container.
		if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ID")) {
			biodataId = getIntent().getExtras().getLong("ID");
		}
		if (getIntent().getExtras() != null) {
			// The template must arrive as a serializable extra; renderBiodata and addRow read it
			// without null checks.
			template = (BioDataTemplate) getIntent().getSerializableExtra("model_template");
		}

		database = BioDataDatabase.getInstance(this);
		bioData = database.getBioData(biodataId);

		layoutColumnTwo = binding.content.layoutColumnTwo;
		layoutColumnOne = binding.content.layoutColumnOne;
		layoutTitle = binding.content.layoutTitle;
		layoutRoot = binding.content.layoutRoot;
		photoImage = findViewById(R.id.shapeableImageView);
		// Keeps the layout's original shape so shape choice 1 can restore it after shapes 2 or 3
		// changed the corners.
		shapeModel = photoImage.getShapeAppearanceModel();
		// The posted action runs on the view's message queue, after the current layout pass.
		photoImage.post(new DeferredAction(25, this));

		btnDownload = binding.content.shareBinding.downloadButton;

		binding.content.shareBinding.shareButton.setOnClickListener(this);
		btnDownload.setOnClickListener(this);

		btnImageShape = binding.content.contentLayout.leftLayout;
		btnColourChange = binding.content.contentLayout.topLayout;
		btnFontChange = binding.content.contentLayout.bottomLayout;
		btnImageSize = binding.content.contentLayout.rightLayout;

		btnImageShape.setOnClickListener(this);
		btnColourChange.setOnClickListener(this);
		btnFontChange.setOnClickListener(this);
		btnImageSize.setOnClickListener(this);

		records = new ArrayList<>();
		recordAdapter = new BioDataAdapter(records, this);
		// The adapter gets the launcher registered at construction, so actions it starts report
		// back to this activity.
		recordAdapter.launcher = resultLauncher;
		ViewUtils.setupRecyclerView(0, binding.content.contentLayout.recyclerView);
		binding.content.contentLayout.recyclerView.setAdapter(recordAdapter);

		binding.content.shareBinding.extraButton.setOnClickListener(new ShareTextClickListener(14, this));

		renderBiodata();
		loadRecords();

		// Only one ad view is created, depending on the configured network; the other stays null,
		// which is why every lifecycle method checks both.
		if (AppConfig.adNetwork.equals("adx")) {
			adManagerAdView = AdLoader2.loadAdManagerView(this, binding.content.adContainer, binding.content.adLayout);
		} else {
			adView = AdLoader2.loadAdView(this, binding.content.adContainer, binding.content.adLayout);
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.info, menu);
		return true;
	}

	@Override
	public final void onDestroy() {
		// Ad views are destroyed before super.onDestroy while the activity is still intact.
		if (adView != null) {
			adView.destroy();
		}
		if (adManagerAdView != null){
			adManagerAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.action_info) {
			SupportUtils.showInfoDialog(this);
			return true;
		} else if (itemId == R.id.action_copy) {
			SupportUtils.shareBiodata(this, bioData);
			return true;
		} else if (itemId == R.id.action_edit) {
			Intent intent = new Intent(this, BioDataManageActivity.class);
			intent.putExtra("ID", biodataId);
			intent.putExtra("ACTION_INSTANT_TEMPLATE_REFRESH", "");
			// Set before the edit screen starts so that onResume on return reloads the record and
			// redraws the preview.
			needsRefresh = true;
			startActivity(intent);
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public final void onPause() {
		if (adView != null) {
			adView.pause();
		}
		if (adManagerAdView != null){
			adManagerAdView.pause();
		}
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		if (adManagerAdView != null){
			adManagerAdView.resume();
		}
		// Only after the edit screen was opened; the flag is cleared so later resumes do not
		// redraw again.
		if (needsRefresh) {
			bioData = database.getBioData(biodataId);
			renderBiodata();
			loadRecords();
			needsRefresh = false;
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		// A static flag shared through SupportUtils; when set, only the ad view kind already
		// created is destroyed and loaded again, and the flag is cleared so this happens once.
		if (SupportUtils.isOffline) {
			SupportUtils.isOffline = false;
			if (adView != null) {
				adView.destroy();
				adView = AdLoader2.loadAdView(this, binding.content.adContainer, binding.content.adLayout);
			}
			if (adManagerAdView != null){
				adManagerAdView.destroy();
				adManagerAdView = AdLoader2.loadAdManagerView(this, binding.content.adContainer, binding.content.adLayout);
			}
		}
	}
}
