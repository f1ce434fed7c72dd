/*
 * Turns an Android layout resource id plus an inflated root view into the matching binding object
 * for the data-binding runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small private case key. getDataBinder then switches on that key, requires the root view's
 * tag to equal the layout's "layout/<name>_0" string, and builds the binding. Most branches take a
 * slot array from ViewBehavior.H, cast its slots into the binding's constructor and then call J
 * and F; the rest hand the view straight to a binding constructor. getLayoutId goes the other way,
 * from such a tag back to an R.layout id by reflection, and collectDependencies names one further
 * mapper from the data-binding library.
 */
package com.dordaren.biodatamaker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dordaren.biodatamaker.support.KeyboardEditText;

import java.util.ArrayList;
import java.util.List;

import app.core.ActivityBiodataManageBinding;
import app.core.ActivityBiodataManageContentBinding;
import app.core.ActivityHomeBinding;
import app.core.ImagePreviewBinding;
import app.core.ActivityMakeBioDataBinding;
import app.core.ActivityMakeBioDataContentBinding;
import app.core.ActivityMakeBioDataEightBinding;
import app.core.ActivityMakeBioDataEightContentBinding;
import app.core.ActivityMakeBioDataFiveBinding;
import app.core.ActivityMakeBioDataFiveContentBinding;
import app.core.ActivityMakeBioDataFourBinding;
import app.core.ActivityMakeBioDataFourContentBinding;
import app.core.ActivityMakeBioDataNineBinding;
import app.core.ActivityMakeBioDataSevenBinding;
import app.core.ActivityMakeBioDataSevenContentBinding;
import app.core.ActivityMakeBioDataSixBinding;
import app.core.ActivityMakeBioDataSixContentBinding;
import app.core.ActivityMakeBioDataThreeBinding;
import app.core.ActivityMakeBioDataThreeContentBinding;
import app.core.MainActivityBinding;
import app.core.ActivityMakeBioDataTwentySixBinding;
import app.core.ActivityMakeBioDataTwentySixContentBinding;
import app.core.ActivityMakeBioDataTwentyTwoBinding;
import app.core.ActivityMakeBioDataTwentyTwoContentBinding;
import app.core.ActivityMakeBioDataTwoBinding;
import app.core.ActivityMakeBioDataTwoContentBinding;
import app.core.ActivityPreviewBioDataBinding;
import app.core.ActivityPreviewBioDataContentBinding;
import app.core.ActivitySplashBinding;
import app.core.ActivityTemplatesBinding;
import app.core.ActivityTemplatesContentBinding;
import app.core.AlertChangeHeaderBinding;
import app.core.AlertShowAdsMessageBinding;
import app.core.AppBarMainBinding;
import app.core.ContentMakeBioDataNineBinding;
import app.core.ProfileEditBinding;
import app.core.ContentMainBinding;
import app.core.ContentMakeBioDataBinding;
import app.core.ContentMakeBioDataEightBinding;
import app.core.ContentMakeBioDataTwentySixBinding;
import app.core.ContentMakeBioDataTwentyTwoBinding;
import app.core.ContentPreviewBioDataBinding;
import app.core.ContentTemplatesBinding;
import app.core.CropimageActivityBinding;
import app.core.DialogCloseAppBinding;
import app.core.DialogProgressBinding;
import app.core.DialogRatingBinding;
import app.core.DialogRenameBinding;
import app.core.EditBioBinding;
import app.core.ExitLayBinding;
import app.core.ViewDispatcher;
import app.core.ItemActionBeltBinding;
import app.core.ItemActionBeltListBinding;
import app.core.ItemBioDataBinding;
import app.core.ItemCountryRowBinding;
import app.core.ItemDialogContainBinding;
import app.core.DialogRecyclerBinding;
import app.core.ItemHeaderBinding;
import app.core.ManageProfileItemBinding;
import app.core.ItemSpecialAdsBinding;
import app.core.ItemTempletImagesBinding;
import app.core.ItemTempletImagesMainBinding;
import app.core.LayoutBiodataListBinding;
import app.core.LayoutBiodataListHeaderBinding;
import app.core.LayoutEmptyBinding;
import app.core.LayoutFieldDataBinding;
import app.core.LayoutNobioDataBinding;
import app.core.NavHeaderMainBinding;
import app.core.ShareBioBinding;
import app.core.SimpleLayoutBinding;
import androidx.viewbinding.ViewBindings;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.ViewBehavior;

/**
 * The class has no instance fields. All shared state is the static table filled once when the
 * class loads, so the same lookup serves every instance and every call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private case keys for the switch in getDataBinder, numbered 1 to 62 in the same order as the
   * put calls below. Zero is never used as a key because SparseIntArray.get returns 0 for an
   * absent id, and getDataBinder treats 0 as "not one of these layouts". A new key must be
   * positive and unused, or it would either be ignored or collide with another case.
   */
  private static final int LAYOUT_ACTIVITYBIODATAMANAGE = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYMAKEBIODATA = 4;

  private static final int LAYOUT_ACTIVITYMAKEBIODATAEIGHT = 5;

  private static final int LAYOUT_ACTIVITYMAKEBIODATAFIVE = 6;

  private static final int LAYOUT_ACTIVITYMAKEBIODATAFOUR = 7;

  private static final int LAYOUT_ACTIVITYMAKEBIODATANINE = 8;

  private static final int LAYOUT_ACTIVITYMAKEBIODATASEVEN = 9;

  private static final int LAYOUT_ACTIVITYMAKEBIODATASIX = 10;

  private static final int LAYOUT_ACTIVITYMAKEBIODATATHREE = 11;

  private static final int LAYOUT_ACTIVITYMAKEBIODATATWENTYSIX = 12;

  private static final int LAYOUT_ACTIVITYMAKEBIODATATWENTYTWO = 13;

  private static final int LAYOUT_ACTIVITYMAKEBIODATATWO = 14;

  private static final int LAYOUT_ACTIVITYPREVIEWBIODATA = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYTEMPLATES = 17;

  private static final int LAYOUT_ALERTCHANGEHEADER = 18;

  private static final int LAYOUT_ALERTSHOWADSMESSAGE = 19;

  private static final int LAYOUT_APPBARMAIN = 20;

  /**
   * Named after the layout file content_biodata_manage, but its case builds a ProfileEditBinding.
   * The keys follow layout file names, not the binding classes built for them.
   */
  private static final int LAYOUT_CONTENTBIODATAMANAGE = 21;

  private static final int LAYOUT_CONTENTMAIN = 22;

  private static final int LAYOUT_CONTENTMAKEBIODATA = 23;

  private static final int LAYOUT_CONTENTMAKEBIODATAEIGHT = 24;

  private static final int LAYOUT_CONTENTMAKEBIODATAFIVE = 25;

  private static final int LAYOUT_CONTENTMAKEBIODATAFOUR = 26;

  private static final int LAYOUT_CONTENTMAKEBIODATASEVEN = 27;

  private static final int LAYOUT_CONTENTMAKEBIODATASIX = 28;

  private static final int LAYOUT_CONTENTMAKEBIODATATHREE = 29;

  private static final int LAYOUT_CONTENTMAKEBIODATATWENTYSIX = 30;

  private static final int LAYOUT_CONTENTMAKEBIODATATWENTYTWO = 31;

  private static final int LAYOUT_CONTENTMAKEBIODATATWO = 32;

  private static final int LAYOUT_CONTENTPREVIEWBIODATA = 33;

  private static final int LAYOUT_CONTENTTEMPLATES = 34;

  private static final int LAYOUT_CROPIMAGEACTIVITY = 35;

  private static final int LAYOUT_DIALOGCLOASEAPP = 36;

  private static final int LAYOUT_DIALOGPROGRESS = 37;

  private static final int LAYOUT_DIALOGRATING = 38;

  private static final int LAYOUT_DIALOGRENAME = 39;

  private static final int LAYOUT_EXITLAY = 40;

  /**
   * info_alert and test, the last key, both produce SimpleLayoutBinding. The two cases differ only
   * in the first constructor argument, 0 here and 1 for test.
   */
  private static final int LAYOUT_INFOALERT = 41;

  private static final int LAYOUT_ITEMACTIONBELT = 42;

  private static final int LAYOUT_ITEMACTIONBELTLIST = 43;

  /**
   * This key and the next two, for the font and ten variants, each build an EditBioBinding from
   * the view. A caller gets that same class for any of those three tags.
   */
  private static final int LAYOUT_ITEMACTIONTOEDITBIO = 44;

  private static final int LAYOUT_ITEMACTIONTOEDITBIOFONT = 45;

  private static final int LAYOUT_ITEMACTIONTOEDITBIOTEN = 46;

  private static final int LAYOUT_ITEMACTIONTOSHAREBIO = 47;

  private static final int LAYOUT_ITEMBIODATA = 48;

  private static final int LAYOUT_ITEMCOUNTRYROW = 49;

  private static final int LAYOUT_ITEMDIALOGCONTAIN = 50;

  private static final int LAYOUT_ITEMDIALOGRECYCLEVIEW = 51;

  private static final int LAYOUT_ITEMHEADER = 52;

  private static final int LAYOUT_ITEMMANAGEPROFILETEST = 53;

  private static final int LAYOUT_ITEMSPECIALADS = 54;

  private static final int LAYOUT_ITEMTEMPLETIMAGES = 55;

  private static final int LAYOUT_ITEMTEMPLETIMAGESMAIN = 56;

  private static final int LAYOUT_LAYOUTBIODATALIST = 57;

  private static final int LAYOUT_LAYOUTEMPTY = 58;

  private static final int LAYOUT_LAYOUTFIELDDATA = 59;

  private static final int LAYOUT_LAYOUTNOBIODATA = 60;

  private static final int LAYOUT_NAVHEADERMAIN = 61;

  /**
   * The highest key, 62, equals the number of puts in the static block and the capacity given to
   * the table.
   */
  private static final int LAYOUT_TEST = 62;

  /**
   * Keys are R.layout ids and values are the private case keys above. The initial capacity of 62
   * matches the number of entries, so filling the table in the static block needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // R.layout ids are resource integers, not a dense range, so they are mapped onto the keys 1 to
    // 62 for the switch. Each layout name and each key appears exactly once in this block. A
    // layout that has a case but no put here would make getDataBinder return null rather than
    // fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biodata_manage, LAYOUT_ACTIVITYBIODATAMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data, LAYOUT_ACTIVITYMAKEBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_eight, LAYOUT_ACTIVITYMAKEBIODATAEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_five, LAYOUT_ACTIVITYMAKEBIODATAFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_four, LAYOUT_ACTIVITYMAKEBIODATAFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_nine, LAYOUT_ACTIVITYMAKEBIODATANINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_seven, LAYOUT_ACTIVITYMAKEBIODATASEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_six, LAYOUT_ACTIVITYMAKEBIODATASIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_three, LAYOUT_ACTIVITYMAKEBIODATATHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_twenty_six, LAYOUT_ACTIVITYMAKEBIODATATWENTYSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_twenty_two, LAYOUT_ACTIVITYMAKEBIODATATWENTYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_bio_data_two, LAYOUT_ACTIVITYMAKEBIODATATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_bio_data, LAYOUT_ACTIVITYPREVIEWBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_templates, LAYOUT_ACTIVITYTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_change_header, LAYOUT_ALERTCHANGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_show_ads_message, LAYOUT_ALERTSHOWADSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_biodata_manage, LAYOUT_CONTENTBIODATAMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data, LAYOUT_CONTENTMAKEBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data_eight, LAYOUT_CONTENTMAKEBIODATAEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data_five, LAYOUT_CONTENTMAKEBIODATAFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data_four, LAYOUT_CONTENTMAKEBIODATAFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data_seven, LAYOUT_CONTENTMAKEBIODATASEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data_six, LAYOUT_CONTENTMAKEBIODATASIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data_three, LAYOUT_CONTENTMAKEBIODATATHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data_twenty_six, LAYOUT_CONTENTMAKEBIODATATWENTYSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data_twenty_two, LAYOUT_CONTENTMAKEBIODATATWENTYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_make_bio_data_two, LAYOUT_CONTENTMAKEBIODATATWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_preview_bio_data, LAYOUT_CONTENTPREVIEWBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_templates, LAYOUT_CONTENTTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cropimage_activity, LAYOUT_CROPIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloase_app, LAYOUT_DIALOGCLOASEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_lay, LAYOUT_EXITLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_alert, LAYOUT_INFOALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_belt, LAYOUT_ITEMACTIONBELT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_belt_list, LAYOUT_ITEMACTIONBELTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_to_edit_bio, LAYOUT_ITEMACTIONTOEDITBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_to_edit_bio_font, LAYOUT_ITEMACTIONTOEDITBIOFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_to_edit_bio_ten, LAYOUT_ITEMACTIONTOEDITBIOTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_to_share_bio, LAYOUT_ITEMACTIONTOSHAREBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bio_data, LAYOUT_ITEMBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_row, LAYOUT_ITEMCOUNTRYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_contain, LAYOUT_ITEMDIALOGCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_recycleview, LAYOUT_ITEMDIALOGRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_profile_test, LAYOUT_ITEMMANAGEPROFILETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_ads, LAYOUT_ITEMSPECIALADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_templet_images, LAYOUT_ITEMTEMPLETIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_templet_images_main, LAYOUT_ITEMTEMPLETIMAGESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_biodata_list, LAYOUT_LAYOUTBIODATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_field_data, LAYOUT_LAYOUTFIELDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nobio_data, LAYOUT_LAYOUTNOBIODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    // Last entry. Adding a layout takes three matching edits: a new key constant, a put in this
    // block, and a case in getDataBinder with the tag string "layout/<name>_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
  }

  /**
   * Gives the runtime the mapper from the data-binding library's baseAdapters package alongside
   * this one. The list is sized for its single element.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, which the next check turns into
    // the null result at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Keys start at 1, so this test is false only for ids missing from the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. An untagged view with an unknown id
      // therefore gets null, not an exception.
      final Object tag = view.getTag();
      // A known layout with no tag fails here with a RuntimeException, before any case-specific
      // IllegalArgumentException can be reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 62 keys has a case, and each case either returns a binding or throws. Control
      // therefore leaves the switch without a result only for a key outside 1 to 62, which the
      // table never stores.
      switch(localizedLayoutId) {
        // The coordinator-style screens follow one pattern. Slot 0 is the CoordinatorLayout root,
        // slot 1 the included content binding, slot 2 the Toolbar, and slot 3 a
        // FloatingActionButton when the count is 4. The field through which the include is reached
        // differs between classes: content, contentBinding, layoutBinding, delegate or appBarMain.
        case  LAYOUT_ACTIVITYBIODATAMANAGE: {
          if ("layout/activity_biodata_manage_0".equals(tag)) {
            // The count 3 matches the slots read below, 0 to 2. Raising the count without changing
            // the constructor call, or the reverse, would put the casts out of step with the
            // slots.
            Object[] bindings = ViewBehavior.H(view, 3, ActivityBiodataManageBinding.includes, ActivityBiodataManageBinding.viewsWithIds);
            // The constructor's first argument is passed as null here, as in most branches that
            // build from a slot array. Slot 1 is cast to the content binding class rather than to
            // a View.
            ActivityBiodataManageBinding binding = new ActivityBiodataManageBinding(null, view, (ActivityBiodataManageContentBinding) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            // -1L has all 64 bits set, so every flag in dirtyFlags is on before J and F are
            // called.
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            // The included binding is typed as ViewBehavior. The null check skips linking it to
            // the outer binding when the binding has no included content.
            if (content != null) {
              content.j = binding;
            }
            // The tag on the root container is cleared only after the tag string above has been
            // matched, so clearing it cannot change this call's outcome.
            binding.coordinatorLayout.setTag(null);
            // J receives the same view that was passed in, and F follows it. Every branch that
            // takes a slot array keeps this order just before returning.
            binding.J(view);
            binding.F();
            return binding;
          }
          // A view that has a tag but carries another layout's name, or a variant suffix other
          // than _0, ends here. The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_biodata_manage is invalid. Received: " + tag);
        }
        // Unlike the other screens, slot 0 here is a DrawerLayout. Slot 1 is an AppBarMainBinding,
        // the same class that the app_bar_main case builds on its own.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, ActivityHomeBinding.includes, ActivityHomeBinding.viewsWithIds);
            AppBarMainBinding homeContent = (AppBarMainBinding) bindings[1];
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            NavigationView navigationView = (NavigationView) bindings[2];
            // Only slots 0 and 1 reach the constructor. The DrawerLayout is stored as drawerLayout
            // and its tag is cleared on the following lines.
            ActivityHomeBinding binding = new ActivityHomeBinding(null, view, homeContent, drawerLayout);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            if (content != null) {
              content.j = binding;
            }
            ((DrawerLayout) binding.drawerLayout).setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            // Binding classes built from the view alone skip the ViewBehavior.H, dirtyFlags, tag-clearing, J
            // and F steps in this method.
            return new ImagePreviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // Same pattern as activity_biodata_manage, but the included binding is read back through
        // contentBinding.
        case  LAYOUT_ACTIVITYMAKEBIODATA: {
          if ("layout/activity_make_bio_data_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, ActivityMakeBioDataBinding.includes, ActivityMakeBioDataBinding.viewsWithIds);
            ActivityMakeBioDataBinding binding = new ActivityMakeBioDataBinding(null, view, (ActivityMakeBioDataContentBinding) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.contentBinding;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEBIODATAEIGHT: {
          if ("layout/activity_make_bio_data_eight_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, ActivityMakeBioDataEightBinding.includes, ActivityMakeBioDataEightBinding.viewsWithIds);
            ActivityMakeBioDataEightBinding binding = new ActivityMakeBioDataEightBinding(null, view, (ActivityMakeBioDataEightContentBinding) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.contentBinding;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_eight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEBIODATAFIVE: {
          if ("layout/activity_make_bio_data_five_0".equals(tag)) {
            // The count is 4 here because slot 3 is read for a FloatingActionButton. The
            // constructor still takes only slots 0, 1 and 2.
            Object[] bindings = ViewBehavior.H(view, 4, ActivityMakeBioDataFiveBinding.includes, ActivityMakeBioDataFiveBinding.viewsWithIds);
            ActivityMakeBioDataFiveContentBinding fiveContent = (ActivityMakeBioDataFiveContentBinding) bindings[1];
            FloatingActionButton fab = (FloatingActionButton) bindings[3];
            ActivityMakeBioDataFiveBinding binding = new ActivityMakeBioDataFiveBinding(null, view, fiveContent, (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_five is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEBIODATAFOUR: {
          if ("layout/activity_make_bio_data_four_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 4, ActivityMakeBioDataFourBinding.includes, ActivityMakeBioDataFourBinding.viewsWithIds);
            ActivityMakeBioDataFourContentBinding fourContent = (ActivityMakeBioDataFourContentBinding) bindings[1];
            FloatingActionButton fab = (FloatingActionButton) bindings[3];
            ActivityMakeBioDataFourBinding binding = new ActivityMakeBioDataFourBinding(null, view, fourContent, (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_four is invalid. Received: " + tag);
        }
        // The included content layout in this case is not taken from the slot array as a binding.
        // Its root view in slot 1 is bound field by field below.
        case  LAYOUT_ACTIVITYMAKEBIODATANINE: {
          if ("layout/activity_make_bio_data_nine_0".equals(tag)) {
            // Null is passed where other branches pass an includes table, so slot 1 arrives as a
            // plain View to be bound by hand.
            Object[] bindings = ViewBehavior.H(view, 3, null, ActivityMakeBioDataNineBinding.viewsWithIds);
            ContentMakeBioDataNineBinding content = null;
            // When slot 1 is null, content stays null and is passed that way to the constructor.
            // The missing-view error below applies only when a content view exists.
            if (bindings[1] != null) {
              View contentView = (View) bindings[1];
              // id always holds the id of the lookup about to run. When a lookup breaks out of the
              // block, id therefore names the view that was not found.
              int id = R.id.ad_container;
              // The included layout is bound by hand; the first missing child view is reported.
              lookup: {
                // ad_container, linearLayout2 and linearLayout4 must be present but are not kept,
                // so only their absence affects the result.
                if ((LinearLayout) ViewBindings.findChildViewById(contentView, R.id.ad_container) == null) {
                  break lookup;
                }
                id = R.id.ad_view_container;
                FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.ad_view_container);
                if (adViewContainer == null) {
                  break lookup;
                }
                id = R.id.background;
                ConstraintLayout background = (ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.background);
                if (background == null) {
                  break lookup;
                }
                id = R.id.bottom;
                LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.bottom);
                if (bottom == null) {
                  break lookup;
                }
                id = R.id.cardBiodataMakerLayout;
                CardView cardBiodataMakerLayout = (CardView) ViewBindings.findChildViewById(contentView, R.id.cardBiodataMakerLayout);
                if (cardBiodataMakerLayout == null) {
                  break lookup;
                }
                id = R.id.editbio;
                View editBioView = ViewBindings.findChildViewById(contentView, R.id.editbio);
                if (editBioView == null) {
                  break lookup;
                }
                // Child includes are bound through their own bind methods as soon as their views
                // are found. Lookup then continues with the next id.
                EditBioBinding editBio = EditBioBinding.bind(editBioView);
                id = R.id.imageRequire;
                View imageRequireView = ViewBindings.findChildViewById(contentView, R.id.imageRequire);
                if (imageRequireView == null) {
                  break lookup;
                }
                // imageRequire is bound as a ViewDispatcher, a different class from the
                // EditBioBinding and ShareBioBinding used for the other two includes.
                ViewDispatcher imageRequire = ViewDispatcher.bind(imageRequireView);
                id = R.id.linearLayout2;
                // As with ad_container, a missing linearLayout2 ends the block with id pointing at
                // it. If it is found, the reference is not kept.
                if ((LinearLayout) ViewBindings.findChildViewById(contentView, R.id.linearLayout2) == null) {
                  break lookup;
                }
                id = R.id.linearLayout4;
                if ((LinearLayout) ViewBindings.findChildViewById(contentView, R.id.linearLayout4) == null) {
                  break lookup;
                }
                id = R.id.llFieldOne;
                LinearLayout llFieldOne = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.llFieldOne);
                if (llFieldOne == null) {
                  break lookup;
                }
                id = R.id.llProfileBox;
                LinearLayout llProfileBox = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.llProfileBox);
                if (llProfileBox == null) {
                  break lookup;
                }
                id = R.id.shapeableImageView;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(contentView, R.id.shapeableImageView);
                if (shapeableImageView == null) {
                  break lookup;
                }
                id = R.id.sharebio;
                View shareBioView = ViewBindings.findChildViewById(contentView, R.id.sharebio);
                if (shareBioView == null) {
                  break lookup;
                }
                ShareBioBinding shareBio = ShareBioBinding.bind(shareBioView);
                id = R.id.top;
                LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.top);
                if (top == null) {
                  break lookup;
                }
                id = R.id.txtMessageAds;
                TextView txtMessageAds = (TextView) ViewBindings.findChildViewById(contentView, R.id.txtMessageAds);
                if (txtMessageAds == null) {
                  break lookup;
                }
                id = R.id.view2;
                View view2 = ViewBindings.findChildViewById(contentView, R.id.view2);
                if (view2 == null) {
                  break lookup;
                }
                // Reached only when all 15 lookups succeeded. The content root must be a
                // ConstraintLayout, or this cast throws ClassCastException.
                ConstraintLayout contentRoot = (ConstraintLayout) contentView;
                content = new ContentMakeBioDataNineBinding(adViewContainer, background, bottom, cardBiodataMakerLayout,
                    editBio, imageRequire, llFieldOne, llProfileBox, shapeableImageView, shareBio,
                    top, txtMessageAds, view2);
              }
              // For example, if R.id.bottom is missing, the block breaks with id set to
              // R.id.bottom. The message then carries that view's full resource name, produced by
              // getResourceName.
              if (content == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(id)));
              }
            }
            // No included binding is linked to the outer binding here. The hand-built content is
            // not a ViewBehavior, unlike the included bindings in the other coordinator cases.
            ActivityMakeBioDataNineBinding binding = new ActivityMakeBioDataNineBinding(null, view, content, (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEBIODATASEVEN: {
          if ("layout/activity_make_bio_data_seven_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, ActivityMakeBioDataSevenBinding.includes, ActivityMakeBioDataSevenBinding.viewsWithIds);
            ActivityMakeBioDataSevenBinding binding = new ActivityMakeBioDataSevenBinding(null, view, (ActivityMakeBioDataSevenContentBinding) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_seven is invalid. Received: " + tag);
        }
        // Same pattern as activity_biodata_manage, but the included binding is read back through
        // layoutBinding.
        case  LAYOUT_ACTIVITYMAKEBIODATASIX: {
          if ("layout/activity_make_bio_data_six_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, ActivityMakeBioDataSixBinding.includes, ActivityMakeBioDataSixBinding.viewsWithIds);
            ActivityMakeBioDataSixBinding binding = new ActivityMakeBioDataSixBinding(null, view, (ActivityMakeBioDataSixContentBinding) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.layoutBinding;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_six is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEBIODATATHREE: {
          if ("layout/activity_make_bio_data_three_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 4, MainActivityBinding.includeBindings, MainActivityBinding.idMap);
            ActivityMakeBioDataThreeContentBinding threeContent = (ActivityMakeBioDataThreeContentBinding) bindings[1];
            FloatingActionButton fab = (FloatingActionButton) bindings[3];
            ActivityMakeBioDataThreeBinding binding = new MainActivityBinding(null, view, threeContent, (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEBIODATATWENTYSIX: {
          if ("layout/activity_make_bio_data_twenty_six_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, ActivityMakeBioDataTwentySixBinding.includes, ActivityMakeBioDataTwentySixBinding.viewsWithIds);
            ActivityMakeBioDataTwentySixBinding binding = new ActivityMakeBioDataTwentySixBinding(null, view, (ActivityMakeBioDataTwentySixContentBinding) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_twenty_six is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEBIODATATWENTYTWO: {
          if ("layout/activity_make_bio_data_twenty_two_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, ActivityMakeBioDataTwentyTwoBinding.includes, ActivityMakeBioDataTwentyTwoBinding.viewsWithIds);
            ActivityMakeBioDataTwentyTwoBinding binding = new ActivityMakeBioDataTwentyTwoBinding(null, view, (ActivityMakeBioDataTwentyTwoContentBinding) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_twenty_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEBIODATATWO: {
          if ("layout/activity_make_bio_data_two_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 4, ActivityMakeBioDataTwoBinding.includes, ActivityMakeBioDataTwoBinding.viewsWithIds);
            ActivityMakeBioDataTwoContentBinding twoContent = (ActivityMakeBioDataTwoContentBinding) bindings[1];
            FloatingActionButton fab = (FloatingActionButton) bindings[3];
            ActivityMakeBioDataTwoBinding binding = new ActivityMakeBioDataTwoBinding(null, view, twoContent, (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_make_bio_data_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWBIODATA: {
          if ("layout/activity_preview_bio_data_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, ActivityPreviewBioDataBinding.includes, ActivityPreviewBioDataBinding.viewsWithIds);
            ActivityPreviewBioDataBinding binding = new ActivityPreviewBioDataBinding(null, view, (ActivityPreviewBioDataContentBinding) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.content;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_preview_bio_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The included binding is held in delegate and the root in coordinator; the sequence is
        // otherwise the same as the other coordinator screens.
        case  LAYOUT_ACTIVITYTEMPLATES: {
          if ("layout/activity_templates_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, ActivityTemplatesBinding.includes, ActivityTemplatesBinding.viewsWithIds);
            ActivityTemplatesBinding binding = new ActivityTemplatesBinding(null, view, (ActivityTemplatesContentBinding) bindings[1], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            ViewBehavior content = binding.delegate;
            if (content != null) {
              content.j = binding;
            }
            // The root is reached through coordinator rather than coordinatorLayout as in the
            // other screens, so the tag-clearing line depends on this class's own field name.
            binding.coordinator.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_templates is invalid. Received: " + tag);
        }
        // This layout has no includes, so there is no included-binding link step. The constructor
        // takes slots 2, 1 and 0 in that order: edit text, input layout, then the LinearLayout
        // root.
        case  LAYOUT_ALERTCHANGEHEADER: {
          if ("layout/alert_change_header_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, null, AlertChangeHeaderBinding.viewsWithIds);
            // A wrong slot order here does not fail until a cast meets a view of another type, so
            // any layout change must keep slots and casts matched.
            AlertChangeHeaderBinding binding = new AlertChangeHeaderBinding(null, view, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (LinearLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for alert_change_header is invalid. Received: " + tag);
        }
        // Only slot 0 reaches the constructor; slot 1 is cast to ProgressBar and not passed on.
        case  LAYOUT_ALERTSHOWADSMESSAGE: {
          if ("layout/alert_show_ads_message_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 2, null, AlertShowAdsMessageBinding.viewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[1];
            AlertShowAdsMessageBinding binding = new AlertShowAdsMessageBinding(null, view, (RelativeLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for alert_show_ads_message is invalid. Received: " + tag);
        }
        // This is the layout that activity_home receives as an AppBarMainBinding in its slot 1.
        // Its own slot 1 is a ContentMainBinding, and slot 3 a FloatingActionButton, which the
        // constructor here does take.
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 4, AppBarMainBinding.includes, AppBarMainBinding.viewsWithIds);
            AppBarMainBinding binding = new AppBarMainBinding(null, view, (ContentMainBinding) bindings[1], (FloatingActionButton) bindings[3], (CoordinatorLayout) bindings[0], (Toolbar) bindings[2]);
            binding.dirtyFlags = -1L;
            // The included content_main binding is reached through the appBarMain field and linked
            // to this binding only when present.
            ViewBehavior content = binding.appBarMain;
            if (content != null) {
              content.j = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBIODATAMANAGE: {
          if ("layout/content_biodata_manage_0".equals(tag)) {
            // Slots 0 to 33 are read, matching the count of 34 passed to ViewBehavior.H. The constructor
            // takes them in its own parameter order, not slot order, so each cast must match the
            // view at that slot. A mismatch fails with ClassCastException when the layout is
            // bound.
            Object[] bindings = ViewBehavior.H(view, 34, null, ProfileEditBinding.viewsWithIds);
            LinearLayout linearLayout = (LinearLayout) bindings[31];
            ImageView imageView = (ImageView) bindings[7];
            ProfileEditBinding binding = new ProfileEditBinding(null, view, (RelativeLayout) bindings[4], (FrameLayout) bindings[33], (MaterialButton) bindings[30], (ImageView) bindings[15], (ImageView) bindings[26], (ImageView) bindings[20], (ImageView) bindings[10], (ImageView) bindings[29], (ImageView) bindings[6], (ShapeableImageView) bindings[5], (ImageView) bindings[8], (LinearLayout) bindings[16], (LinearLayout) bindings[2], (LinearLayout) bindings[21], (LinearLayout) bindings[11], (NestedScrollView) bindings[1], (RecyclerView) bindings[17], (RecyclerView) bindings[22], (RecyclerView) bindings[12], (RecyclerView) bindings[27], (RecyclerView) bindings[3], (LinearLayout) bindings[18], (LinearLayout) bindings[23], (LinearLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[32], (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[28], (ConstraintLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_biodata_manage is invalid. Received: " + tag);
        }
        // Bindings built from the view alone include ContentMainBinding, the class
        // AppBarMainBinding expects in its slot 1.
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAKEBIODATA: {
          if ("layout/content_make_bio_data_0".equals(tag)) {
            return new ContentMakeBioDataBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAKEBIODATAEIGHT: {
          if ("layout/content_make_bio_data_eight_0".equals(tag)) {
            return new ContentMakeBioDataEightBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data_eight is invalid. Received: " + tag);
        }
        // This builds the same content class that activity_make_bio_data_five casts its slot 1 to,
        // so the standalone and included forms share one class.
        case  LAYOUT_CONTENTMAKEBIODATAFIVE: {
          if ("layout/content_make_bio_data_five_0".equals(tag)) {
            return new ActivityMakeBioDataFiveContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data_five is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAKEBIODATAFOUR: {
          if ("layout/content_make_bio_data_four_0".equals(tag)) {
            return new ActivityMakeBioDataFourContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data_four is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAKEBIODATASEVEN: {
          if ("layout/content_make_bio_data_seven_0".equals(tag)) {
            return new ActivityMakeBioDataSevenContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data_seven is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAKEBIODATASIX: {
          if ("layout/content_make_bio_data_six_0".equals(tag)) {
            return new ActivityMakeBioDataSixContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data_six is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAKEBIODATATHREE: {
          if ("layout/content_make_bio_data_three_0".equals(tag)) {
            return new ActivityMakeBioDataThreeContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data_three is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAKEBIODATATWENTYSIX: {
          if ("layout/content_make_bio_data_twenty_six_0".equals(tag)) {
            return new ContentMakeBioDataTwentySixBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data_twenty_six is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAKEBIODATATWENTYTWO: {
          if ("layout/content_make_bio_data_twenty_two_0".equals(tag)) {
            return new ContentMakeBioDataTwentyTwoBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data_twenty_two is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAKEBIODATATWO: {
          if ("layout/content_make_bio_data_two_0".equals(tag)) {
            return new ActivityMakeBioDataTwoContentBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_make_bio_data_two is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPREVIEWBIODATA: {
          if ("layout/content_preview_bio_data_0".equals(tag)) {
            return new ContentPreviewBioDataBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_preview_bio_data is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTEMPLATES: {
          if ("layout/content_templates_0".equals(tag)) {
            return new ContentTemplatesBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPIMAGEACTIVITY: {
          if ("layout/cropimage_activity_0".equals(tag)) {
            return new CropimageActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for cropimage_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOASEAPP: {
          if ("layout/dialog_cloase_app_0".equals(tag)) {
            return new DialogCloseAppBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloase_app is invalid. Received: " + tag);
        }
        // Neither an includes table nor a view-id table is passed. With a count of 1, only slot 0,
        // the root, is read.
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 1, null, null);
            // This binding's constructor takes the view, 0 and null rather than slot values. The
            // same form is used for item_special_ads, layout_field_data and nav_header_main.
            DialogProgressBinding binding = new DialogProgressBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITLAY: {
          if ("layout/exit_lay_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, null, ExitLayBinding.viewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            RelativeLayout rootLayout = (RelativeLayout) bindings[0];
            TextView textView = (TextView) bindings[2];
            ExitLayBinding binding = new ExitLayBinding(null, view, rootLayout);
            binding.dirtyFlags = -1L;
            binding.container.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for exit_lay is invalid. Received: " + tag);
        }
        // info_alert and test both return SimpleLayoutBinding and differ only in the integer
        // passed first.
        case  LAYOUT_INFOALERT: {
          if ("layout/info_alert_0".equals(tag)) {
            return new SimpleLayoutBinding(0, view);
          }
          throw new IllegalArgumentException("The tag for info_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONBELT: {
          if ("layout/item_action_belt_0".equals(tag)) {
            return new ItemActionBeltBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_action_belt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONBELTLIST: {
          if ("layout/item_action_belt_list_0".equals(tag)) {
            return new ItemActionBeltListBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_action_belt_list is invalid. Received: " + tag);
        }
        // item_action_to_edit_bio, its font variant and its ten variant all end in new
        // EditBioBinding(view). The class that EditBioBinding.bind returns in the
        // activity_make_bio_data_nine case is the same one.
        case  LAYOUT_ITEMACTIONTOEDITBIO: {
          if ("layout/item_action_to_edit_bio_0".equals(tag)) {
            return new EditBioBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_action_to_edit_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONTOEDITBIOFONT: {
          if ("layout/item_action_to_edit_bio_font_0".equals(tag)) {
            return new EditBioBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_action_to_edit_bio_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONTOEDITBIOTEN: {
          if ("layout/item_action_to_edit_bio_ten_0".equals(tag)) {
            return new EditBioBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_action_to_edit_bio_ten is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIONTOSHAREBIO: {
          if ("layout/item_action_to_share_bio_0".equals(tag)) {
            return new ShareBioBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_action_to_share_bio is invalid. Received: " + tag);
        }
        // Slot 2 is the app's own KeyboardEditText from the support package. The constructor takes
        // slots 0, 2, 1, 3 and 4 in that order.
        case  LAYOUT_ITEMBIODATA: {
          if ("layout/item_bio_data_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 5, null, ItemBioDataBinding.viewsWithIds);
            ItemBioDataBinding binding = new ItemBioDataBinding(null, view, (ConstraintLayout) bindings[0], (KeyboardEditText) bindings[2], (TextInputLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_bio_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYROW: {
          if ("layout/item_country_row_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 2, null, ItemCountryRowBinding.viewsWithIds);
            ItemCountryRowBinding binding = new ItemCountryRowBinding(null, view, (TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_country_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGCONTAIN: {
          if ("layout/item_dialog_contain_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 4, null, ItemDialogContainBinding.viewsWithIds);
            // The constructor takes slots 3, 1, 0 and 2 in that order. The RelativeLayout root
            // from slot 0 is stored as clickTarget, and that is the view whose tag is cleared
            // next.
            ItemDialogContainBinding binding = new ItemDialogContainBinding(null, view, (ImageView) bindings[3], (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            binding.clickTarget.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dialog_contain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGRECYCLEVIEW: {
          if ("layout/item_dialog_recycleview_0".equals(tag)) {
            // item_dialog_recycleview is bound by DialogRecyclerBinding: slot 0 is the
            // ConstraintLayout root, and slot 1 the RecyclerView.
            Object[] bindings = ViewBehavior.H(view, 2, null, DialogRecyclerBinding.viewsWithIds);
            DialogRecyclerBinding binding = new DialogRecyclerBinding(null, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
            binding.dirtyFlags = -1L;
            binding.root.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dialog_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            // ViewBehavior.H is given a count of 1, so its result is indexed at 0 directly without keeping
            // the array.
            TextView headerView = (TextView) ViewBehavior.H(view, 1, null, null)[0];
            // The binding exposes the TextView as headerText, and that field's tag is cleared
            // next.
            ItemHeaderBinding binding = new ItemHeaderBinding(null, view, headerView);
            binding.dirtyFlags = -1L;
            binding.headerText.setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEPROFILETEST: {
          if ("layout/item_manage_profile_test_0".equals(tag)) {
            return new ManageProfileItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_manage_profile_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALADS: {
          if ("layout/item_special_ads_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, null, ItemSpecialAdsBinding.viewsWithIds);
            CardView cardView = (CardView) bindings[1];
            ImageView imageView = (ImageView) bindings[2];
            // Slots 1 and 2 are read but not passed. The constructor takes the view, 0 and null as
            // in dialog_progress.
            ItemSpecialAdsBinding binding = new ItemSpecialAdsBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_special_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLETIMAGES: {
          if ("layout/item_templet_images_0".equals(tag)) {
            return new ItemTempletImagesBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_templet_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLETIMAGESMAIN: {
          if ("layout/item_templet_images_main_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, null, ItemTempletImagesMainBinding.viewsWithIds);
            ItemTempletImagesMainBinding binding = new ItemTempletImagesMainBinding(null, view, (RecyclerView) bindings[2], (TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_templet_images_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBIODATALIST: {
          if ("layout/layout_biodata_list_0".equals(tag)) {
            // The count 9 covers slots 0 to 8. Slot 2 holds the included header binding, and slots
            // 3 and 8 are read but not passed.
            Object[] bindings = ViewBehavior.H(view, 9, LayoutBiodataListBinding.includes, LayoutBiodataListBinding.viewsWithIds);
            CardView cardView = (CardView) bindings[3];
            ImageView imageView = (ImageView) bindings[8];
            // Constructor order is slots 6, 5, 2, 4 and 7: text, image, included header,
            // LinearLayout and text.
            LayoutBiodataListBinding binding = new LayoutBiodataListBinding(null, view, (TextView) bindings[6], (ShapeableImageView) bindings[5], (LayoutBiodataListHeaderBinding) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[7]);
            binding.dirtyFlags = -1L;
            // Only this non-coordinator layout has an include, so only here is the included
            // binding linked through a field named header.
            ViewBehavior header = binding.header;
            if (header != null) {
              header.j = binding;
            }
            ((LinearLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            // Unlike every other case, two views had their tags cleared just above: the
            // LinearLayouts in slots 0 and 1.
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_biodata_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            // Slot 0, the root, only has its tag cleared, while slot 1 is the one ConstraintLayout
            // passed to the constructor.
            Object[] bindings = ViewBehavior.H(view, 2, null, LayoutEmptyBinding.viewsWithIds);
            LayoutEmptyBinding binding = new LayoutEmptyBinding(null, view, (ConstraintLayout) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIELDDATA: {
          if ("layout/layout_field_data_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 2, null, LayoutFieldDataBinding.viewsWithIds);
            TextInputEditText editText = (TextInputEditText) bindings[1];
            // The TextInputEditText from slot 1 is not passed; the binding gets the view, 0 and
            // null.
            LayoutFieldDataBinding binding = new LayoutFieldDataBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_field_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOBIODATA: {
          if ("layout/layout_nobio_data_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 4, null, LayoutNobioDataBinding.viewsWithIds);
            // The two MaterialButtons go in as slot 3 then slot 2, after the inner
            // ConstraintLayout from slot 1.
            LayoutNobioDataBinding binding = new LayoutNobioDataBinding(null, view, (ConstraintLayout) bindings[1], (MaterialButton) bindings[3], (MaterialButton) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_nobio_data is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            Object[] bindings = ViewBehavior.H(view, 3, null, NavHeaderMainBinding.viewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            // Slots 1 and 2 are read but not passed, and only the slot-0 root has its tag cleared.
            NavHeaderMainBinding binding = new NavHeaderMainBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.J(view);
            binding.F();
            return binding;
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            // Same class as info_alert, with 1 instead of 0 as the first argument.
            return new SimpleLayoutBinding(1, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
      }
    }
    // Since every case returns or throws, this is reached only for a layout id missing from the
    // table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted.
    if(views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. For a known layout an untagged first view throws,
    // matching the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is read only after the length check above, so an empty array cannot cause an
      // index error here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload returns null on every path that does not throw, including known layouts whose
    // first view is tagged.
    return null;
  }

  /** The layout id for a root tag "layout/<name>_0", or 0 for any other tag. */
  @Override
  public int getLayoutId(String tag) {
    // The prefix has 7 characters and the suffix 2. A matching tag is at least 9 characters long,
    // because "layout/" ends in '/' and cannot share its last character with "_0", so the
    // substring's end index is never below its start.
    if (tag != null && tag.startsWith("layout/") && tag.endsWith("_0")) {
      try {
        // For "layout/activity_home_0" the substring from 7 to length minus 2 is "activity_home".
        // getField finds the static R.layout.activity_home, and getInt(null) reads it because the
        // field is static. A tag naming no such field raises NoSuchFieldException, which is caught
        // below.
        return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      } catch (ReflectiveOperationException e) {
        // NoSuchFieldException and IllegalAccessException are both ReflectiveOperationException
        // subclasses, so an unknown name gives 0, the same result as a tag of the wrong shape.
        return 0;
      }
    }
    // Null, a missing "layout/" prefix and a suffix other than "_0" all land here. A tag with "_1"
    // therefore gives 0 even when the layout exists.
    return 0;
  }

  /** The layouts bind no variables, so no binding-resource id has a name here. */
  @Override
  public String convertBrIdToString(int id) {
    // Null is returned for every id, including 0.
    return null;
  }
}
