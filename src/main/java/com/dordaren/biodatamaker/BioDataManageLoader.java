/*
 * Prepares the biodata edit screen of BioDataManageActivity by writing views, lists and adapters
 * onto that activity's public fields. Each section's item list is created first and then handed to
 * its adapter, so rows added to the list later appear in the adapter without reassigning anything.
 * The "ID" intent extra chooses the mode: with it, a saved record is read from the database and
 * its JSON sections are appended to those lists; without it, a horizontal language picker is shown
 * and the title is numbered from the table's row count. The selected-templates strip is built last
 * because it reads biodataId, which only the saved-record branch sets.
 */
package com.dordaren.biodatamaker;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.GestureDetector;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordaren.biodatamaker.support.BioDataRowListToken;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.BioData;
import app.core.BioDataDatabase;
import common.DragCallback;
import app.core.FrameHost;
import com.google.gson.Gson;
import common.ItemGestureListener;
import common.ItemTapListener;
import app.core.LanguageAdapter;
import app.core.LayoutHolder;
import common.PersonalItemFactory;
import app.core.TypedDelegateHolder;

/**
 * Sets up the views, lists and adapters of {@link BioDataManageActivity}.
 *
 * Responsibilities:
 *   • Initialize activity components such as adapters and click listeners.
 *   • Fill the screen with the saved biodata when an ID is passed, else prepare a new biodata.
 */

public final class BioDataManageLoader implements Runnable
{
    /**
     * Every result of run() is stored on this activity; the loader keeps no state of its own.
     */
    public final BioDataManageActivity activity;
    public BioDataManageLoader(BioDataManageActivity activity) 
    {
        this.activity = activity;
    }

    /**
     * Reads everything from activity.binding and activity.framePickerLauncher, so both must be set
     * before this runs. A second run would replace the lists and adapters that are already
     * attached.
     */
    @Override
    public final void run() 
    {
        /* Get resources and initialize lists. */
        {
            /* database helper */
            activity.dbHelper = BioDataDatabase.getInstance(activity);

            /* Initialize the item lists. */
            activity.personalDetailsItems = new ArrayList<>();
            // These list objects are the ones passed to the adapters below, which is why the saved
            // rows can be loaded later with addAll instead of swapping lists.
            activity.familyDetailsItems = new ArrayList<>();
            activity.otherDetailsItems = new ArrayList<>();

            activity.addPhotoIcon = activity.binding.content.addPhotoIcon;
            // All clickable views share the activity as their one listener, so the activity must
            // tell clicks apart by the view that was clicked.
            activity.addPhotoIcon.setOnClickListener(activity);

            activity.removePicButton = activity.binding.content.removePicButton;
            activity.removePicButton.setOnClickListener(activity);

            activity.binding.content.addFieldButton.setOnClickListener(activity);

            activity.personalDetailsHeader = activity.binding.content.personalDetailsHeader;
            activity.binding.content.personalAddButton.setOnClickListener(activity);

            activity.familyDetailsHeader = activity.binding.content.familyDetailsHeader;
            activity.binding.content.familyAddButton.setOnClickListener(activity);

            activity.otherDetailsHeader = activity.binding.content.otherDetailsHeader;
            activity.binding.content.otherAddButton.setOnClickListener(activity);

            activity.mainHeader = activity.binding.content.mainHeader;
            activity.binding.content.mainHeaderEditButton.setOnClickListener(activity);

            activity.profileImageView = activity.binding.content.profileImageView;
            activity.binding.content.saveButton.setOnClickListener(activity);

            LinearLayout bottomBar = activity.binding.content.bottomBar;
            bottomBar.setOnClickListener(activity);

            View addPhotoContainer = activity.binding.content.addPhotoContainer;
            activity.fieldsContainer = activity.binding.content.fieldsContainer;
            activity.contentLayout = activity.binding.content.contentLayout;
            activity.profileNameText = activity.binding.content.profileNameText;
            addPhotoContainer.setOnClickListener(activity);
            activity.fieldsContainer.setOnClickListener(activity);
            activity.contentLayout.setOnClickListener(activity);

            // The personal adapter is built field by field, while the other two use the
            // constructor. All three end up with their own list, the activity and a
            // PersonalItemFactory(4).
            activity.personalDetailsAdapter = new LayoutHolder();
            activity.personalDetailsAdapter.items = activity.personalDetailsItems;
            activity.personalDetailsAdapter.activity = activity;
            activity.personalDetailsAdapter.itemFactory = new PersonalItemFactory(4);

            activity.familyDetailsAdapter = new LayoutHolder (
                    activity.familyDetailsItems,
                    activity,
                    new PersonalItemFactory(4)
            );

            activity.otherDetailsAdapter = new LayoutHolder (
                    activity.otherDetailsItems,
                    activity,
                    new PersonalItemFactory(4)
            );

            // The three adapters share one outer scroll view.
            activity.personalDetailsAdapter.scrollView = activity.binding.content.scrollView;
            activity.familyDetailsAdapter.scrollView = activity.binding.content.scrollView;
            activity.otherDetailsAdapter.scrollView = activity.binding.content.scrollView;

            activity.binding.content.personalDetailsRecycler.setAdapter(activity.personalDetailsAdapter);
            activity.binding.content.familyDetailsRecycler.setAdapter(activity.familyDetailsAdapter);
            activity.binding.content.otherDetailsRecycler.setAdapter(activity.otherDetailsAdapter);

            /* Disable nested scrolling of the lists. */
            {
                // With nested scrolling off, the three lists move with the outer scroll view
                // instead of scrolling on their own.
                activity.binding.content.personalDetailsRecycler.setNestedScrollingEnabled(false);
                activity.binding.content.familyDetailsRecycler.setNestedScrollingEnabled(false);
                activity.binding.content.otherDetailsRecycler.setNestedScrollingEnabled(false);
            }

            /* Attach a touch helper to each list for dragging items. */
            {
                // Each list gets its own holder and DragCallback pointing at its own adapter, so a
                // drag only reorders the section it started in.
                TypedDelegateHolder personalConfig = new TypedDelegateHolder(12);
                personalConfig.delegate = activity.personalDetailsAdapter;
                DragCallback personalCallback = new DragCallback(personalConfig);

                TypedDelegateHolder familyConfig = new TypedDelegateHolder(12);
                familyConfig.delegate = activity.familyDetailsAdapter;
                DragCallback familyCallback = new DragCallback(familyConfig);

                TypedDelegateHolder otherConfig = new TypedDelegateHolder(12);
                otherConfig.delegate = activity.otherDetailsAdapter;
                DragCallback otherCallback = new DragCallback(otherConfig);

                ItemTouchHelper personalTouchHelper = new ItemTouchHelper(personalCallback);
                personalTouchHelper.attachToRecyclerView(activity.binding.content.personalDetailsRecycler);

                ItemTouchHelper familyTouchHelper = new ItemTouchHelper(familyCallback);
                familyTouchHelper.attachToRecyclerView(activity.binding.content.familyDetailsRecycler);

                ItemTouchHelper otherTouchHelper = new ItemTouchHelper(otherCallback);
                otherTouchHelper.attachToRecyclerView(activity.binding.content.otherDetailsRecycler);

                // Each adapter keeps the touch helper that is attached to its own list.
                activity.personalDetailsAdapter.touchHelper = personalTouchHelper;
                activity.familyDetailsAdapter.touchHelper = familyTouchHelper;
                activity.otherDetailsAdapter.touchHelper = otherTouchHelper;
            }
        }

        /* For a new biodata, show the language list and listen for taps on it. */
        {
            // This test is the exact negation of the one below, so the language picker exists only
            // when no saved biodata is being opened.
            if ( !(activity.getIntent().getExtras() != null && activity.getIntent().getExtras().containsKey("ID")) )
            {
                activity.binding.content.languageRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.languageAdapter = new LanguageAdapter();
                // Index 0 is preselected, which matches the loadLanguage(0) call in the
                // new-biodata branch.
                activity.languageAdapter.selectedIndex = 0;
                activity.languageAdapter.languages = Arrays.asList(activity.getResources().getStringArray(R.array.arrayCountry));
                activity.languageAdapter.context = activity.getApplicationContext();
                activity.binding.content.languageRecycler.setAdapter(activity.languageAdapter);

                // The same handler object is both the tap listener and the target of the gesture
                // listener, so a detected single tap on a row reaches it.
                TypedDelegateHolder languageTapHandler = new TypedDelegateHolder(5, activity);
                ItemTapListener itemTapListener = new ItemTapListener();
                itemTapListener.listener = languageTapHandler;
                itemTapListener.detector = new GestureDetector(
                        activity.getApplicationContext(),
                        new ItemGestureListener(activity.binding.content.languageRecycler, languageTapHandler)
                );
                // Touches on the list pass through the GestureDetector, which turns them into item
                // taps.
                activity.binding.content.languageRecycler.addOnItemTouchListener(itemTapListener);
            }
        }

        /* if intent contains the variable id, fill with the saved data. */
        {
            if (activity.getIntent().getExtras() != null && activity.getIntent().getExtras().containsKey("ID")) {
                // From here on, biodataId is nonzero for any saved record whose stored ID is
                // nonzero, and the templates section relies on that.
                activity.biodataId = activity.getIntent().getExtras().getLong("ID");
                // The whole record is read once, and every later field in this branch comes from
                // it.
                BioData bioData = activity.dbHelper.getBioData(activity.biodataId);

                /* Initialize image paths before refreshing preview. */
                activity.imagePath = bioData.imagePath;
                // refreshImagePreview reads both paths, so the two assignments must come before
                // it.
                activity.croppedImagePath = bioData.imageOne;
                activity.refreshImagePreview();

                // Load saved data into the activity fields.
                Gson gson = new Gson();

                // Each section is parsed as an ArrayList<BioDataRow>. The parsed items are appended to
                // the lists the adapters already hold rather than replacing them.
                ArrayList loadedPersonalDetailsItems = (ArrayList) gson.fromJson(bioData.personalDetails, new BioDataRowListToken().getType());
                // All three sections use the same token type, so each one yields a list of rows of
                // the same kind.
                ArrayList loadedFamilyDetailsItems = (ArrayList) gson.fromJson(bioData.familyDetails, new BioDataRowListToken().getType());
                ArrayList loadedOtherDetailsItems = (ArrayList) gson.fromJson(bioData.otherDetails, new BioDataRowListToken().getType());

                // Add the stored values in the adapter.
                activity.personalDetailsItems.addAll(loadedPersonalDetailsItems);
                // addAll keeps the existing list objects, so each adapter still points at the list
                // it was given earlier.
                activity.familyDetailsItems.addAll(loadedFamilyDetailsItems);
                activity.otherDetailsItems.addAll(loadedOtherDetailsItems);

                // Set the retrieved name to the upper part of the page.
                activity.mainHeader.setText( (bioData.centerHeader).toString() );

                /* show or hide the empty hint, depending on data availability */
                if ((bioData.centerHeader).isEmpty()) {
                    // For example, an empty centerHeader "" shows the hint, while any non-empty
                    // header hides it with GONE so it takes no space.
                    activity.binding.content.emptyHint.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.content.emptyHint.setVisibility(View.GONE);
                }

                // This runs after the three lists are filled and the header text is set, so it
                // sees the loaded data.
                activity.fillNextSectionHeaders();

                // set title
                activity.binding.content.profileNameText.setText(bioData.profileName);

                // The button label tells the user that saving will update an existing record.
                activity.binding.content.saveButton.setText("Update Biodata");
            }
            else {
                // A new biodata starts with language index 0, the same index the picker
                // highlights.
                activity.loadLanguage(0);

                /* Count the total biodata in the database to increment the number in title. */
                int biodataCount = 0;
                {
                    // Counts all rows in BioDataTable. A null cursor or a cursor with no first row
                    // leaves the count at 0.
                    SQLiteDatabase sqLiteDatabase = activity.dbHelper.getReadableDatabase();
                    String countQuery = "SELECT COUNT(*) FROM BioDataTable";
                    Cursor cursor = sqLiteDatabase.rawQuery(countQuery, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // COUNT(*) returns a single column, so index 0 holds the count.
                            biodataCount = cursor.getInt(0);
                        }
                        // The cursor is closed only once a non-null one has been read.
                        cursor.close();
                    }

                    // For example, with 3 stored biodata this sets languageIndex to 4, and the
                    // title becomes "Biodata - 4". With an empty table it becomes "Biodata - 1".
                    activity.languageIndex = biodataCount + 1;

                    // For new records, languageIndex is used here as the display number in the
                    // title.
                    activity.binding.content.profileNameText.setText("Biodata - " + activity.languageIndex);
                }

                // Labels the save action as creating a new record.
                activity.binding.content.saveButton.setText("Create Biodata");
            }
        }

        /* selected templates recyclerview */
        {
            // Prepare selected templates for adapter
            activity.selectedTemplates = new ArrayList<>();

            /* add previous selected templates */
            if (activity.biodataId != 0) {
                // Saved template items are loaded only for a record opened by ID. In both branches
                // one empty string is then appended as the last entry, so the strip always has at
                // least one item to show the add button.
                activity.selectedTemplates.addAll(activity.dbHelper.getItems(activity.biodataId));

                /* Add blank one to show add button */
                activity.selectedTemplates.add("");

            } else {
                /* Add blank one to show add button (For new biodata, show add button directly) */
                activity.selectedTemplates.add("");
            }

            // The templates strip scrolls horizontally, like the language list.
            activity.binding.content.selectedTemplatesRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.preferenceStore = new FrameHost();
            activity.preferenceStore.items = activity.selectedTemplates;
            activity.preferenceStore.activity = activity;
            activity.preferenceStore.editable = Boolean.TRUE;
            // The picker launcher is taken from the activity as it is now, so it must already be
            // registered when run executes.
            activity.preferenceStore.picker = activity.framePickerLauncher;
            // The adapter is attached only after its items, activity, editable flag and picker are
            // all set.
            activity.binding.content.selectedTemplatesRecycler.setAdapter(activity.preferenceStore);
        }

    }
}
