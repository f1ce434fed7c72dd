/*
 * Holds every view of the create/edit content layout as a final field, set once from constructor
 * arguments given in the same order as the fields. The views make up a photo area, the main
 * header, three detail sections (personal, family and others), the save button and an ad area.
 * Each detail section has a header, an add icon, a list and an add-new-field row. The class is
 * abstract, so only a subclass can be built.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of content_biodata_manage (built as ProfileEditBinding). Each field is named as the
 * create/edit screen uses it; the layout id follows in the comment.
 */
public abstract class ActivityBiodataManageContentBinding extends ViewBehavior {
    /**
     * addPhotoContainer, addPhotoIcon, profileImageView and removePicButton together form the
     * photo area.
     */
    public final RelativeLayout addPhotoContainer;          // RREditProfile
    /**
     * adFrame is the FrameLayout with id ad_view_container, while adContainer below is the
     * txtMessageAds TextView; the two names do not tell which is which.
     */
    public final FrameLayout adFrame;                        // ad_view_container
    public final MaterialButton saveButton;                  // btnSave
    public final ImageView familyAddButton;                  // imgEditTextFB
    /**
     * mainHeaderEditButton, mainHeader and emptyHint carry the txtMainHeader family of ids.
     */
    public final ImageView mainHeaderEditButton;             // imgEditTextMainHeader
    public final ImageView otherAddButton;                   // imgEditTextOther
    public final ImageView personalAddButton;                // imgEditTextPD
    public final ImageView addFieldButton;                   // imgEditTextProfileName
    public final ImageView addPhotoIcon;                     // imgaddpics
    public final ShapeableImageView profileImageView;        // imgprofilepic
    public final ImageView removePicButton;                  // imgremove_pic
    public final LinearLayout llFamily;
    public final LinearLayout llMainLayout;
    public final LinearLayout llOthers;
    public final LinearLayout llPersonalInfo;
    public final NestedScrollView scrollView;                // nested_scroll_view
    /**
     * Each detail section has one RecyclerView: family, other and personal details.
     * selectedTemplatesRecycler and languageRecycler are the two lists outside those sections.
     */
    public final RecyclerView familyDetailsRecycler;         // recycleFamily
    public final RecyclerView otherDetailsRecycler;          // recycleOther
    public final RecyclerView personalDetailsRecycler;       // recyclePersonal
    public final RecyclerView selectedTemplatesRecycler;     // recycleViewAttachment
    public final RecyclerView languageRecycler;              // recycleViewLanguage
    /**
     * The three add-new-field rows have names that do not match their ids. fieldsContainer is the
     * family row, contentLayout the others row and bottomBar the personal details row.
     */
    public final LinearLayout fieldsContainer;               // txtAddNewFieldFamily
    public final LinearLayout contentLayout;                 // txtAddNewFieldOthers
    public final LinearLayout bottomBar;                     // txtAddNewFieldPersonalDetails
    public final TextView familyDetailsHeader;               // txtFBHeader
    public final TextView mainHeader;                        // txtMainHeader
    public final TextView emptyHint;                         // txtMainHeaderEmpity
    public final TextView adContainer;                       // txtMessageAds
    public final TextView otherDetailsHeader;                // txtOtherHeader
    public final TextView personalDetailsHeader;             // txtPDHeader
    public final TextView profileNameText;                   // txtProfileName
    public final ConstraintLayout rootLayout;

    /**
     * Many arguments share a type (seven ImageViews, seven LinearLayouts, five RecyclerViews and
     * seven TextViews). A caller that swaps two of the same type still compiles but binds the
     * wrong view, so keep the argument order equal to the field order.
     */
    public ActivityBiodataManageContentBinding(DataBindingComponent bindingComponent, View root, RelativeLayout addPhotoContainer, FrameLayout adFrame, MaterialButton saveButton, ImageView familyAddButton, ImageView mainHeaderEditButton, ImageView otherAddButton, ImageView personalAddButton, ImageView addFieldButton, ImageView addPhotoIcon, ShapeableImageView profileImageView, ImageView removePicButton, LinearLayout llFamily, LinearLayout llMainLayout, LinearLayout llOthers, LinearLayout llPersonalInfo, NestedScrollView scrollView, RecyclerView familyDetailsRecycler, RecyclerView otherDetailsRecycler, RecyclerView personalDetailsRecycler, RecyclerView selectedTemplatesRecycler, RecyclerView languageRecycler, LinearLayout fieldsContainer, LinearLayout contentLayout, LinearLayout bottomBar, TextView familyDetailsHeader, TextView mainHeader, TextView emptyHint, TextView adContainer, TextView otherDetailsHeader, TextView personalDetailsHeader, TextView profileNameText, ConstraintLayout rootLayout) {
        // root goes to the superclass with bindingComponent. No view argument is checked for null
        // here.
        super(root, 0, bindingComponent);
        this.addPhotoContainer = addPhotoContainer;
        this.adFrame = adFrame;
        this.saveButton = saveButton;
        this.familyAddButton = familyAddButton;
        this.mainHeaderEditButton = mainHeaderEditButton;
        this.otherAddButton = otherAddButton;
        this.personalAddButton = personalAddButton;
        this.addFieldButton = addFieldButton;
        this.addPhotoIcon = addPhotoIcon;
        this.profileImageView = profileImageView;
        this.removePicButton = removePicButton;
        this.llFamily = llFamily;
        this.llMainLayout = llMainLayout;
        this.llOthers = llOthers;
        this.llPersonalInfo = llPersonalInfo;
        this.scrollView = scrollView;
        this.familyDetailsRecycler = familyDetailsRecycler;
        this.otherDetailsRecycler = otherDetailsRecycler;
        this.personalDetailsRecycler = personalDetailsRecycler;
        this.selectedTemplatesRecycler = selectedTemplatesRecycler;
        this.languageRecycler = languageRecycler;
        this.fieldsContainer = fieldsContainer;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.familyDetailsHeader = familyDetailsHeader;
        this.mainHeader = mainHeader;
        this.emptyHint = emptyHint;
        this.adContainer = adContainer;
        this.otherDetailsHeader = otherDetailsHeader;
        this.personalDetailsHeader = personalDetailsHeader;
        this.profileNameText = profileNameText;
        this.rootLayout = rootLayout;
    }
}
