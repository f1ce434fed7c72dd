/*
 * Drives the home screen through Robolectric. Each test starts the launcher, lets the splash hand
 * over to HomeActivity, and then checks the list of stored biodata, its empty state, the card
 * buttons, the menu items and the dialogs. Rows that the list must show are stored before
 * openHome, so they are there when Home is set up. Started screens are read with
 * shadowOf(home).getNextStartedActivity(), which takes intents off the started queue one at a
 * time, so each click is followed by reading the intent it produced.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.dordaren.biodatamaker.subsc.ManagePremiumActivity;
import com.dordaren.biodatamaker.subsc.PremiumActivity;
import com.dordaren.biodatamaker.support.SupportUtils;
import com.google.android.gms.tasks.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.core.BioDataDatabase;
import app.core.ManageProfileItemBinding;
import app.core.ManageProfileViewHolder;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    /**
     * Kept so a test can drive Home's lifecycle after openHome; buttonsOpenCreateEditAndTemplates
     * uses it to make Home reload the list.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The row counts and empty-state checks below assume BioDataTable starts each test empty.
        Fixtures.reset();
    }

    /** The launcher starts the splash, which hands over to Home; Home is built with the intent the splash sent. */
    private HomeActivity openHome() throws Exception {
        Activity splash = Fixtures.launch();
        assertTrue(splash instanceof SplashActivity);
        // The splash's own intent is reused below, so Home is built with exactly the extras the
        // splash put on it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // setup() runs create, start and resume before any view is read.
        controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        Fixtures.idle(1);
        return controller.get();
    }

    private static ManageProfileItemBinding card(HomeActivity home, int position) {
        // RecyclerView creates view holders only after it is measured and laid out. The 1080x1920
        // pass binds the visible positions; for a position not bound,
        // findViewHolderForAdapterPosition returns null and the read of binding fails.
        home.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.recyclerView.layout(0, 0, 1080, 1920);
        return ((ManageProfileViewHolder) home.recyclerView.findViewHolderForAdapterPosition(position)).binding;
    }

    private static long rows() {
        // Counts rows straight from BioDataTable, independent of what the adapter shows.
        return DatabaseUtils.queryNumEntries(BioDataDatabase.getInstance(ApplicationProvider.getApplicationContext()).getReadableDatabase(), "BioDataTable");
    }

    private static Intent chosen(Intent chooser) {
        // Share actions wrap an ACTION_SEND in a chooser. This checks both layers and returns the
        // inner intent for the content checks.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void launcherReachesHomeWithEmptyState() throws Exception {
        HomeActivity home = openHome();
        // With no rows, the empty-state layout shows, the FAB is hidden and both ad views stay
        // hidden.
        assertEquals(View.VISIBLE, home.binding.appBarMain.content.layout.getVisibility());
        assertEquals(View.GONE, home.fab.getVisibility());
        assertEquals(0, home.adapter.getItemCount());
        assertEquals(View.GONE, home.binding.appBarMain.adContainer.getVisibility());
        assertEquals(View.GONE, home.binding.appBarMain.adUnitId.getVisibility());
    }

    @Test
    public void updateCheckFailsAndHomeCarriesOn() throws Exception {
        HomeActivity home = openHome();
        // The update-info task must complete unsuccessfully. Home must not finish, start a screen
        // or show a dialog in response.
        Task<?> info = home.updateManager.getAppUpdateInfo();
        Fixtures.idle(2);
        assertTrue(info.isComplete());
        assertFalse(info.isSuccessful());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, home.binding.appBarMain.content.layout.getVisibility());
    }

    @Test
    public void listShowsStoredRows() throws Exception {
        long id = Fixtures.storeBiodata("Riya Profile", "Name", "Riya Shah", "Caste", "Hindu", "DOB", "01-01-1995");
        // Personal details with only their heading: the card falls back to the family rows.
        Fixtures.storeBiodata("");
        HomeActivity home = openHome();
        // With rows present the roles swap: the empty state hides and the FAB shows.
        assertEquals(View.GONE, home.binding.appBarMain.content.layout.getVisibility());
        assertEquals(View.VISIBLE, home.fab.getVisibility());
        assertEquals(2, home.adapter.getItemCount());
        ManageProfileItemBinding first = card(home, 0);
        // The card shows the row id, the Name value, the Caste row as label and value joined by a
        // space, and the profile title on the second line.
        assertEquals(String.valueOf(id), first.idView.getText().toString());
        assertEquals("Riya Shah", first.nameView.getText().toString());
        assertEquals("Caste Hindu", first.firstLineView.getText().toString());
        assertEquals("Riya Profile", first.secondLineView.getText().toString());
        ManageProfileItemBinding second = card(home, 1);
        assertEquals("Ramesh", second.nameView.getText().toString());
        // The empty title leaves the second line empty.
        assertEquals("", second.secondLineView.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sampleIsAddedFromEmptyStateAndAfterConfirm() throws Exception {
        HomeActivity home = openHome();
        // The empty state's negative button adds the sample straight away, with no confirmation.
        home.binding.appBarMain.content.negativeButton.performClick();
        Fixtures.idle(1);
        assertEquals(1, rows());
        // From the menu, the same action first shows a dialog, and only its positive button adds
        // the row.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_add_sample));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixtures.idle(1);
        assertEquals(2, rows());
        assertEquals(View.GONE, home.binding.appBarMain.content.layout.getVisibility());
        // The new sample sits at position 1 with the title "Sample Biodata - 2".
        ManageProfileItemBinding second = card(home, 1);
        assertEquals("Arjun Rameshbhai Desai", second.nameView.getText().toString());
        assertEquals("Caste Hindu - Patel", second.firstLineView.getText().toString());
        assertEquals("Sample Biodata - 2", second.secondLineView.getText().toString());
        // NATIVE graphics gives bitmaps real pixels here; the sample's photo must exist in the
        // cache with some content.
        File photo = new File(home.getCacheDir(), "cropped_img_sampl_profile.jpg");
        assertTrue(photo.length() > 0);
    }

    @Test
    public void deleteAfterConfirmRemovesRow() throws Exception {
        Fixtures.storeBiodata("Riya Profile", "Name", "Riya Shah");
        HomeActivity home = openHome();
        // Delete asks first. After the positive click the dialog closes, the row is gone and Home
        // returns to its empty state.
        card(home, 0).bannerAdView.deleteButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixtures.idle(1);
        assertFalse(confirm.isShowing());
        assertEquals(0, rows());
        assertEquals(0, home.adapter.getItemCount());
        assertEquals(View.VISIBLE, home.binding.appBarMain.content.layout.getVisibility());
        assertEquals(View.GONE, home.fab.getVisibility());
    }

    @Test
    public void shareSendsBiodataAsText() throws Exception {
        Fixtures.storeBiodata("Riya Profile", "Name", "Riya Shah");
        HomeActivity home = openHome();
        card(home, 0).bannerAdView.shareButton.performClick();
        // The shared text starts with "Biodata" and has one "Label :- value" line per field,
        // including the father name that the stored row carries.
        Intent send = chosen(shadowOf(home).getNextStartedActivity());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Biodata"));
        assertTrue(text, text.contains("Name :- Riya Shah"));
        assertTrue(text, text.contains("Father Name :- Ramesh"));
    }

    @Test
    public void buttonsOpenCreateEditAndTemplates() throws Exception {
        HomeActivity home = openHome();
        // The create button opens the manage screen with no extras, unlike edit below, which
        // passes the row id.
        home.newBiodataButton.performClick();
        Intent create = shadowOf(home).getNextStartedActivity();
        assertEquals(BioDataManageActivity.class.getName(), create.getComponent().getClassName());
        assertNull(create.getExtras());
        // Saved on the create screen, then back on Home.
        long id = Fixtures.storeBiodata("Riya Profile", "Name", "Riya Shah");
        // Cycling Home through stop and restart makes it read the list again, so the row saved
        // above appears and the FAB becomes visible.
        controller.pause().stop().restart().start().resume();
        Fixtures.idle(1);
        assertEquals(View.VISIBLE, home.fab.getVisibility());
        home.fab.performClick();
        Intent fab = shadowOf(home).getNextStartedActivity();
        assertEquals(BioDataManageActivity.class.getName(), fab.getComponent().getClassName());
        assertNull(fab.getExtras());
        ManageProfileItemBinding card = card(home, 0);
        // -1 as the default makes a missing "ID" extra fail the comparison.
        card.bannerAdView.editButton.performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(BioDataManageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getLongExtra("ID", -1));
        // Both the card body and its banner view open the template picker for the same row id.
        for (View templates : new View[]{card.cardView, card.bannerAdView.bannerAdView}) {
            templates.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(TemplatesActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(id, next.getLongExtra("ID", -1));
        }
    }

    @Test
    public void menuItemsStartTheirScreens() throws Exception {
        HomeActivity home = openHome();
        Menu menu = home.binding.toolbar.getMenu();
        // Without premium, the premium entry shows and the subscription entry is hidden;
        // premiumUserGetsManageSubscription checks the reverse.
        assertTrue(menu.findItem(R.id.premium).isVisible());
        assertFalse(menu.findItem(R.id.nav_subsc).isVisible());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.nav_pp));
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));
        assertTrue(privacy.getStringExtra("url").endsWith("privacy_policy.html"));
        // items[i] must start screens[i], so the two arrays must stay in the same order.
        int[] items = {R.id.action_list, R.id.nav_feedback, R.id.premium};
        Class<?>[] screens = {BiodataListActivity.class, FeedBackActivity.class, PremiumActivity.class};
        for (int i = 0; i < items.length; i++) {
            home.onOptionsItemSelected(new RoboMenuItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.onOptionsItemSelected(new RoboMenuItem(R.id.nav_share));
        String text = chosen(shadowOf(home).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT);
        // The app-share text must end with the store link built from this package name.
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=" + home.getPackageName()));
    }

    @Test
    public void premiumUserGetsManageSubscription() throws Exception {
        // Set before openHome, because the menu's visibility is decided by the time Home is set up
        // and checked.
        SupportUtils.isPremium = true;
        HomeActivity home = openHome();
        Menu menu = home.binding.toolbar.getMenu();
        assertFalse(menu.findItem(R.id.premium).isVisible());
        assertTrue(menu.findItem(R.id.nav_subsc).isVisible());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.nav_subsc));
        assertEquals(ManagePremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateAndSubmitTemplateDialogs() throws Exception {
        HomeActivity home = openHome();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.nav_rate));
        Dialog rate = ShadowDialog.getLatestDialog();
        // Rate now closes the dialog, records ratinggive in the SessionManager preferences and
        // opens the store page for this package.
        rate.findViewById(R.id.btnRateNow).performClick();
        assertFalse(rate.isShowing());
        assertTrue(home.getSharedPreferences("SessionManager", Context.MODE_PRIVATE).getBoolean("ratinggive", false));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + home.getPackageName()));

        // Submit opens a sheet whose send button starts an email chooser with the templates
        // subject and the contact address.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.nav_submit));
        Fixtures.idle(1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet.findViewById(R.id.btnSubmitSend));
        sheet.findViewById(R.id.btnSubmitSend).performClick();
        Fixtures.idle(1);
        Intent send = chosen(shadowOf(home).getNextStartedActivity());
        assertEquals("Biodata Templates", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("contact@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void backLeavesTheApp() throws Exception {
        HomeActivity home = openHome();
        // Back on Home finishes the activity rather than starting another screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
