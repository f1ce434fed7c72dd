/*
 * Runs the home screen, which lists saved biodata records from the local database, shows ads and
 * the options menu, and can add a prefilled sample record. onCreate inflates the layout, wires the
 * buttons, and hands the adapter a reference to biodataList; onResume then reloads that same list
 * from the database on every return to the foreground. The flags in AppConfig pick between two ad
 * view types, and only one of them is created. The in-app update manager is registered in
 * initUpdateManager and unregistered in unregisterUpdateListener, and those two helpers are the
 * only places where super.onCreate and super.onDestroy are called.
 */
package com.dordaren.biodatamaker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.dordaren.biodatamaker.adapter.ItemArrayAdapter;
import com.dordaren.biodatamaker.subsc.ManagePremiumActivity;
import com.dordaren.biodatamaker.subsc.PremiumActivity;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.core.AdLoader2;
import androidx.appcompat.app.AlertDialog;
import app.core.AppConfig;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.BioData;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BiodataItemListener;
import app.core.AppBarMainBinding;
import app.core.DeleteConfirmListener;
import app.core.DialogDismissListener;
import app.core.DisplayUtils;
import app.core.DialogBindingBase;
import com.google.gson.Gson;
import app.core.HomeUpdateListener;
import app.core.RateAppHelper;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import app.core.SubmitDialog;
import app.core.ThemeHelper;
import app.core.TypedDelegateHolder;
import app.core.UpdateStateListener;
import app.core.ViewClickListener;
import app.core.ViewUtils;
import app.core.WindowUtils;

public class HomeActivity extends BaseActivity {

    public static final int defaultValue = 0;
    public AppUpdateManager updateManager;
    public MaterialButton newBiodataButton;
    public FloatingActionButton fab;
    public AppBarMainBinding binding;
    public RecyclerView recyclerView;
    public ItemArrayAdapter adapter;

    /**
     * Owned by this activity but shared by reference with the adapter. It is cleared and refilled
     * in place rather than replaced, so the adapter keeps seeing the current rows.
     */
    public final ArrayList biodataList = new ArrayList();
    public BioDataDatabase dbHelper;
    public AdView adView;
    public AdManagerAdView adManagerView;
    public MenuItem listMenuItem;


    /**
     * The Activity Result API requires launchers to be registered before the activity is created,
     * which is why this is done in a field initializer and not in a later callback.
     */
    public final ActivityResultLauncher activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new HomeUpdateListener(this));
    public final BiodataItemListener resultCallback = new BiodataItemListener(this);

    /**
     * Calls super.onCreate itself, so onCreate must call this before touching any view or window.
     */
    public final void initUpdateManager(Bundle bundle) {
        super.onCreate(bundle);
        updateManager = AppUpdateManagerFactory.create(this);
        updateManager.registerListener(updateListener);
    }

    public final UpdateStateListener updateListener = new UpdateStateListener(this);

    /**
     * Must be the last step of onDestroy, because it is the only place that calls super.onDestroy.
     */
    public final void unregisterUpdateListener() {
        updateManager.unregisterListener(updateListener);
        super.onDestroy();
    }

    /**
     * Builds an unsaved record in three sections. Each section begins with an "H" row that carries
     * the section title and an empty value, followed by "D" label/value rows. The number in the
     * title is the current list size plus one, so with two saved records formatTitle receives 3.
     */
    public static BioData createSampleBiodata(final HomeActivity activity, Context context) {
        BioData sampleBiodata = new BioData();
        ArrayList rows = new ArrayList<>();
        rows.add(new BioDataRow("Personal Details", "", "H"));
        rows.add(new BioDataRow("Name", "Arjun Rameshbhai Desai", "D"));
        rows.add(new BioDataRow("Caste", "Hindu - Patel", "D"));
        rows.add(new BioDataRow("DOB", "01 - 07 - 1993", "D"));
        rows.add(new BioDataRow("Blood Group", "O +", "D"));
        rows.add(new BioDataRow("Height", "5.3 Inch", "D"));
        rows.add(new BioDataRow("Weight", "59 Kg", "D"));
        rows.add(new BioDataRow("Education", "Computer Engineering", "D"));
        rows.add(new BioDataRow("Occupation", "Software Engineering ", "D"));
        rows.add(new BioDataRow("Income", "12 Lakhs", "D"));
        // toJson returns a finished String, so clearing and reusing rows for the next section does
        // not change JSON that is already stored.
        sampleBiodata.personalDetails = new Gson().toJson(rows);

        rows.clear();
        rows.add(new BioDataRow("Family Details", "", "H"));
        rows.add(new BioDataRow("Father Name", "Ramesh Kantilal Desai", "D"));
        rows.add(new BioDataRow("Occupation", "Acme Builders  - Construction", "D"));
        rows.add(new BioDataRow("Mother Name", "Sunitaben Rameshbhai Desai", "D"));
        rows.add(new BioDataRow("Occupation", "Housewife", "D"));
        rows.add(new BioDataRow("Brother", "1 Married", "D"));
        rows.add(new BioDataRow("Sister", "1 Unmarried", "D"));
        rows.add(new BioDataRow("Maternal", "Vijaybhai Harilal Joshi", "D"));
        sampleBiodata.familyDetails = new Gson().toJson(rows);

        rows.clear();
        rows.add(new BioDataRow("Other Details", "", "H"));
        rows.add(new BioDataRow("Property", "1 House, 4 Shop And Agricultural Land", "D"));
        rows.add(new BioDataRow("Address", "Sunrise Villa Sector - 12, Sample City", "D"));
        rows.add(new BioDataRow("Email", "arjun@mail.example", "D"));
        rows.add(new BioDataRow("Contact", "1234567890", "D"));
        sampleBiodata.otherDetails = new Gson().toJson(rows);

        sampleBiodata.profileName = DisplayUtils.formatTitle(activity.biodataList.size() + 1, "Sample Biodata - ");
        // Both image fields get the same cached file path. If caching failed, both get an empty
        // string.
        sampleBiodata.imagePath = activity.cacheSampleImage(context);
        sampleBiodata.imageOne = activity.cacheSampleImage(context);
        sampleBiodata.centerHeader = context.getResources().getString(R.string.sample_mhd);
        return sampleBiodata;
    }

    /**
     * Decodes the bundled profile drawable and writes it as a JPEG to the app cache directory. An
     * existing file with that name is reused without being rewritten, so repeated calls return the
     * same path.
     */
    public final String cacheSampleImage(Context context) {
        try {
            Bitmap photo = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_sampl_profile);
            Environment.getExternalStorageDirectory().toString();
            File photoFile = new File(getCacheDir(), "cropped_img_sampl_profile" + ".jpg");
            if (photoFile.exists()) {
                return photoFile.getAbsolutePath();
            }
            FileOutputStream fos = new FileOutputStream(photoFile);
            // JPEG quality 85 on the 0–100 scale of Bitmap.compress.
            photo.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();
            fos.close();
            return photoFile.getAbsolutePath();
        } catch (Exception e) {
            // Any failure while decoding or writing gives an empty path instead of an exception,
            // so adding a sample still works without a usable image.
            return "";
        }
    }


    /**
     * Reads every row of BioDataTable into fresh BioData objects, then swaps them into biodataList
     * and refreshes the adapter. It relies on fab, binding and adapter, which onCreate sets up, so
     * it may only run after onCreate.
     */
    public final void loadBiodataList() {
        // The list is emptied before the query, so a table with no rows leaves it empty.
        biodataList.clear();
        SQLiteOpenHelper database = dbHelper;
        ArrayList bioDataRecords = new ArrayList<>();
        Cursor cursor = database.getReadableDatabase().rawQuery("SELECT  * FROM BioDataTable", null);
        if (cursor.moveToFirst()) {
            do {
                BioData bioData = new BioData();
                // getColumnIndex returns -1 for a column the result lacks. Each guard below then
                // leaves that BioData field at its default instead of throwing.
                int idIndex = cursor.getColumnIndex("id");
                int personalIndex = cursor.getColumnIndex("pd");
                int familyIndex = cursor.getColumnIndex("bd");
                int otherIndex = cursor.getColumnIndex("other");
                int imageIndex = cursor.getColumnIndex("image");
                int imageOneIndex = cursor.getColumnIndex("image_one");
                int profileNameIndex = cursor.getColumnIndex("profile_name");
                int centerHeaderIndex = cursor.getColumnIndex("center_header");
                if (idIndex != -1) {
                    bioData.id = cursor.getInt(idIndex);
                }
                if (personalIndex != -1) {
                    bioData.personalDetails = cursor.getString(personalIndex);
                }
                if (familyIndex != -1) {
                    bioData.familyDetails = cursor.getString(familyIndex);
                }
                if (otherIndex != -1) {
                    bioData.otherDetails = cursor.getString(otherIndex);
                }
                if (imageIndex != -1) {
                    bioData.imagePath = cursor.getString(imageIndex);
                }
                if (imageOneIndex != -1) {
                    bioData.imageOne = cursor.getString(imageOneIndex);
                }
                if (profileNameIndex != -1) {
                    bioData.profileName = cursor.getString(profileNameIndex);
                }
                if (centerHeaderIndex != -1) {
                    bioData.centerHeader = cursor.getString(centerHeaderIndex);
                }
                bioDataRecords.add(bioData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // An empty table hides the floating button and shows the empty-state layout. Any rows
        // reverse both, so exactly one of the two is visible.
        if (bioDataRecords.isEmpty()) {
            fab.setVisibility(View.GONE);
            binding.appBarMain.content.layout.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.VISIBLE);
            binding.appBarMain.content.layout.setVisibility(View.GONE);
        }
        if (!bioDataRecords.isEmpty()) {
            biodataList.addAll(bioDataRecords);
        }
        // Always called, even for an empty result, so rows removed since the last load also
        // disappear from the RecyclerView.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and every activity below it in the same task before the default
        // back handling runs.
        finishAffinity();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must come first: it calls super.onCreate and creates updateManager, which the update
        // check below uses.
        initUpdateManager(bundle);
        if (AppConfig.fullScreen) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false; setContentView then attaches the
        // root view of the binding.
        binding = (AppBarMainBinding) DataBindingUtil.inflate(layoutInflater, R.layout.app_bar_main, null, false);
        setContentView(binding.root);

        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("Biodata Maker");

        setSupportActionBar(toolbar);

        fab = binding.fab;

        DialogBindingBase content = binding.appBarMain.content;
        View negativeButton = content.negativeButton;
        newBiodataButton = content.positiveButton;
        // The empty-state layout's negative and positive buttons and the floating button each
        // share the ViewClickListener type. Each is told apart by its integer argument.
        negativeButton.setOnClickListener(new ViewClickListener(this, 1));
        newBiodataButton.setOnClickListener(new ViewClickListener(this, 2));

        dbHelper = BioDataDatabase.getInstance(this);
        ItemArrayAdapter itemAdapter = new ItemArrayAdapter();
        itemAdapter.activity = this;
        // Gives the adapter the same list object that loadBiodataList refills, not a copy.
        itemAdapter.arrayList = biodataList;
        itemAdapter.listener = new BiodataItemListener(this);
        itemAdapter.bioDataDatabase = BioDataDatabase.getInstance(this);
        adapter = itemAdapter;
        recyclerView = binding.appBarMain.recyclerView;
        ViewUtils.setupRecyclerView(1, recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        SharedPreferences sharedPreferences = getSharedPreferences("SessionManager", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit writes synchronously, so the FirstOpen flag is stored before onCreate continues.
        editor.putBoolean("FirstOpen", true);
        editor.commit();

        if (AppConfig.checkUpdate) {
            Log.d("BaseUpdateActivity", "checkUpdate: ");
            // Without the Play Store the task fails (error -9), and the success listener below
            // never runs. Only a successful update-info result reaches this listener; failures
            // are not handled here.
            updateManager.getAppUpdateInfo().addOnSuccessListener(new HomeUpdateListener(this));
        }

        fab.setOnClickListener(new ViewClickListener(this, 0));

        // Only one of adManagerView and adView is assigned. The pause, resume, start and destroy
        // handlers null-check both so they act only on the one that exists.
        if (AppConfig.adNetwork.equals("adx")) {
            adManagerView = AdLoader2.loadAdManagerView(this, binding.appBarMain.adContainer, binding.appBarMain.adUnitId);
        } else {
            adView = AdLoader2.loadAdView(this, binding.appBarMain.adContainer, binding.appBarMain.adUnitId);
        }

        // Applied after the content view and the ad views are in place.
        ThemeHelper.applyTheme(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        // Exactly one of the two items is shown. Premium users get the manage-subscription entry,
        // and everyone else gets the upgrade entry.
        MenuItem subsc = menu.findItem(R.id.nav_subsc);
        MenuItem premium = menu.findItem(R.id.premium);
        if (SupportUtils.isPremium) {
            subsc.setVisible(true);
            premium.setVisible(false);
        } else {
            subsc.setVisible(false);
            premium.setVisible(true);
        }
        // Kept in a field so onRestart can change its visibility later. Its initial state depends
        // on whether the list loaded by onResume has any rows.
        listMenuItem = menu.findItem(R.id.action_list);
        if (biodataList.isEmpty()) {
            listMenuItem.setVisible(false);
        } else {
            listMenuItem.setVisible(true);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Ad views are destroyed before unregisterUpdateListener, which ends with super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        if (adManagerView != null) {
            adManagerView.destroy();
        }
        unregisterUpdateListener();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Adding a sample goes through a YES/NO confirmation. The YES listener handles the actual
        // add. Only this branch returns true directly; all the others fall through to the
        // superclass call at the end.
        if (id == R.id.action_add_sample) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Confirm Add");
            String message = getResources().getString(R.string.sample_conform);
            builder.setMessage(message);
            builder.setPositiveButton("YES", new DeleteConfirmListener(1, this));
            builder.setNegativeButton("NO", new DialogDismissListener(6));
            Dialog alertDialog = builder.create();
            alertDialog.show();
            // The dialog window is adjusted after show().
            WindowUtils.applyDialogWindow(alertDialog.getWindow());
            return true;

        } else if (id == R.id.nav_share) {
            // The share text links to one of two store listings, depending on the SupportUtils
            // flag. Both branches build the link from getPackageName(), so the link follows the
            // installed package.
            if (SupportUtils.isSamsungStore) {
                Uri appStoreUri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + getPackageName());
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Hi, I'm using Bio Data Maker Application to create biodata in a few minutes. Download now : " + appStoreUri.toString());
                startActivity(Intent.createChooser(share, "Share via"));
            } else {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Hi, I'm using Bio Data Maker Application to create biodata in a few minutes. Download now : https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, "Share via"));
            }
        } else if (id == R.id.nav_pp) {
            Intent browserIntent = new Intent(this, WebViewActivity.class);
            browserIntent.putExtra("url", "http://privacy.example/application/biodata_maker/privacy_policy.html");
            browserIntent.putExtra("title", "Privacy Policy");
            startActivity(browserIntent);
        } else if (id == R.id.action_list) {
            startActivity(new Intent(this, BiodataListActivity.class));
        } else if (id == R.id.nav_submit) {
            SubmitDialog sampleBottomSheetDialog = new SubmitDialog();
            sampleBottomSheetDialog.show(getSupportFragmentManager(), sampleBottomSheetDialog.getTag());
            // The listener is assigned after show() is called on the SubmitDialog.
            sampleBottomSheetDialog.listener = new TypedDelegateHolder(16, this);
        } else if (id == R.id.nav_feedback) {
            startActivity(new Intent(this, FeedBackActivity.class));
        } else if (id == R.id.nav_rate) {
            new RateAppHelper(2).show(this);
        } else if (id == R.id.nav_subsc) {
            startActivity(new Intent(this, ManagePremiumActivity.class));
        } else if (id == R.id.premium) {
            startActivity(new Intent(this, PremiumActivity.class));
        }
        // Reached by every branch except add-sample, including ids that no branch above matches.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Ads are paused before super.onPause, and resumed in onResume only after super.onResume.
        if (adView != null) {
            adView.pause();
        }
        if (adManagerView != null) {
            adManagerView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SharedPreferences sharedPreferences = getSharedPreferences("SessionManager", MODE_PRIVATE);
        // A missing TotalCreateBiodata key counts as 1, so the list item is shown unless the
        // stored count is exactly 0.
        int pref = sharedPreferences.getInt("TotalCreateBiodata", 1);
        if (pref != 0) {
            // The menu may not exist yet when the activity restarts, so listMenuItem can still be
            // null.
            if (listMenuItem != null) {
                listMenuItem.setVisible(true);
            }
        } else {
            if (listMenuItem != null) {
                listMenuItem.setVisible(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list on every resume, so records added or changed in other activities appear
        // when the user comes back here.
        loadBiodataList();
        if (adView != null) {
            adView.resume();
        }
        if (adManagerView != null) {
            adManagerView.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When SupportUtils.isOffline is set, the flag is cleared first and then whichever ad view
        // exists is destroyed and loaded again into the same container. If neither exists,
        // clearing the flag is the only effect.
        if (SupportUtils.isOffline) {
            SupportUtils.isOffline = false;
            if (adView != null) {
                adView.destroy();
                adView = AdLoader2.loadAdView(this, binding.appBarMain.adContainer, binding.appBarMain.adUnitId);
            }
            if (adManagerView != null) {
                adManagerView.destroy();
                adManagerView = AdLoader2.loadAdManagerView(this, binding.appBarMain.adContainer, binding.appBarMain.adUnitId);
            }
        }
    }
}
