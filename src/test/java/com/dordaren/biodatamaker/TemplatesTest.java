/*
 * Tests the Templates screen: its outer RecyclerView holds one row per category, each row has a
 * nested template adapter, and tapping a thumbnail starts a template screen, the premium screen or
 * nothing. open starts TemplatesActivity with a biodata ID extra, row scrolls the outer list until
 * the category holder exists, and tap scrolls the inner list, clicks and takes the next started
 * intent. The rating test drives its prompt through the SessionManager shared preferences.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dordaren.biodatamaker.subsc.PremiumActivity;
import com.dordaren.biodatamaker.support.SupportUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.core.BioDataTemplate;
import app.core.ItemTempletImagesMainBinding;
import common.TemplateListAdapter;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {

    /**
     * Each index matches an index in IDS. The last category has an empty name, and its range {1,
     * 0} yields no ids, so its expected list is empty.
     */
    private static final String[] CATEGORIES = {"Simple", "Abstract", "Classic", "Thematic", "Creative", "Standard",
            "Minimalist", "Modern", "Geometric", "Religious", ""};
    /** First and last template id of each category (x16 is left out). */
    private static final int[][] IDS = {{101, 121}, {201, 221}, {301, 304}, {401, 405}, {501, 506}, {601, 602},
            {701, 704}, {801, 803}, {901, 903}, {1001, 1007}, {1, 0}};

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    @Test
    public void listHoldsEveryCategoryAndTemplate() {
        TemplatesActivity screen = open(0);
        // The outer adapter must hold exactly one item per category.
        assertEquals(CATEGORIES.length, screen.recyclerView.getAdapter().getItemCount());
        for (int row = 0; row < CATEGORIES.length; row++) {
            ItemTempletImagesMainBinding category = row(screen, row);
            assertEquals(CATEGORIES[row], category.categoryName.getText().toString());
            List<Integer> expected = new ArrayList<>();
            for (int id = IDS[row][0]; id <= IDS[row][1]; id++) {
                // Only ranges that reach x16 lose an id: 101 to 121 skips 116, and 201 to 221
                // skips 216.
                if (id % 100 != 16) {
                    expected.add(id);
                }
            }
            List<Integer> shown = new ArrayList<>();
            // Reads the inner adapter's templates field, so the test checks list order, not what
            // is drawn.
            for (BioDataTemplate template : ((TemplateListAdapter.TemplateAdapter) category.recyclerView.getAdapter()).templates) {
                shown.add(template.id);
            }
            assertEquals(expected, shown);
        }
    }

    @Test
    public void freeTemplateOpensItsScreenWithIdAndTemplate() {
        // Biodata id 7 goes in through open, and row 0 column 0 is template 101; the test expects
        // the same 7 to be forwarded in the "ID" extra.
        Intent started = tap(open(7), 0, 0);
        assertEquals(MakeBioDataActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getLongExtra("ID", 0));
        BioDataTemplate template = (BioDataTemplate) started.getSerializableExtra("model_template");
        assertEquals(101, template.id);
        assertEquals(R.drawable.one, template.backgroundRes);
        assertEquals("#040404", template.strokeColor);
    }

    @Test
    public void premiumTemplateOpensPremiumScreenForNonPremiumUser() {
        TemplatesActivity screen = open(7);
        RecyclerView simple = row(screen, 0).recyclerView;
        // Position 0 (101) shows no premium badge, but position 1 (102) does, and tapping 102
        // starts PremiumActivity.
        assertEquals(View.GONE, simple.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtPremium).getVisibility());
        assertEquals(View.VISIBLE, simple.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtPremium).getVisibility());
        assertEquals(PremiumActivity.class.getName(), tap(screen, 0, 1).getComponent().getClassName());
    }

    /** Template id -> screen; templates of screens not in the app open nothing. */
    @Test
    public void everyTemplateOpensTheScreenThatDrawsIt() {
        // Each id in the table is followed by its screen name. Ids below 1000 that are not in the
        // table fall back to groups[id / 100], where null means no screen opens and "" means
        // MakeBioDataActivity.
        String table = "301 Three 302 TwentyTwo 303 Six 304 TwentySix 501 Ten 502 Eleven 601 Seven 602 Eight 701 Nine "
                + "703 Fifteen 704 Twenty 1001 TwentyFour 1002 TwentyFive 1004 TwentyFive 1003 TwentyThree "
                + "1005 TwentyThree 1006 TwentyThree 1007 TwentyThree";
        String[] groups = {null, "", "Two", null, "Four", null, null, null, null, "Five"};
        // Set so premium thumbnails lead to their own screens rather than to PremiumActivity.
        SupportUtils.isPremium = true;
        TemplatesActivity screen = open(3);
        // The last, empty category is skipped because it holds no templates.
        for (int row = 0; row < CATEGORIES.length - 1; row++) {
            List<BioDataTemplate> templates = ((TemplateListAdapter.TemplateAdapter) row(screen, row).recyclerView.getAdapter()).templates;
            for (int column = 0; column < templates.size(); column++) {
                int id = templates.get(column).id;
                String name = id < 1000 ? groups[id / 100] : null;
                // Padding with spaces lets indexOf match whole ids only, so 30 cannot match inside
                // 301. For 303, at is the padded index of " 303 ", which equals the table index of
                // "303"; skipping four chars leaves "Six 304 …", and the first word, Six, is the
                // screen name.
                int at = (" " + table + " ").indexOf(" " + id + " ");
                if (at >= 0) {
                    name = table.substring(at + String.valueOf(id).length() + 1).split(" ")[0];
                }
                Intent started = tap(screen, row, column);
                if (name == null) {
                    assertNull("template " + id, started);
                } else {
                    assertEquals("template " + id, "com.dordaren.biodatamaker.MakeBioData" + name + "Activity", started.getComponent().getClassName());
                    assertEquals(id, ((BioDataTemplate) started.getSerializableExtra("model_template")).id);
                }
            }
        }
    }

    @Test
    public void ratingPromptShowsFromTheFifthCreationOncePerDay() {
        SharedPreferences prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("SessionManager", Context.MODE_PRIVATE);
        // Four created biodata are below the threshold, so no prompt appears.
        prefs.edit().putInt("TotalCreateBiodata", 4).commit();
        open(0);
        assertNull(ShadowDialog.getLatestDialog());

        prefs.edit().putInt("TotalCreateBiodata", 5).commit();
        open(0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Showing the prompt stores today's date in yyyyMMdd form.
        assertEquals(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()), prefs.getString("ratingdialogviewdate", ""));
        open(0);
        // A second open on the same day shows no new dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Back-dating the stored date lets the prompt show again.
        prefs.edit().putString("ratingdialogviewdate", "20000101").commit();
        open(0);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateNow).performClick();
        // After Rate Now sets ratinggive, even a back-dated date brings no further prompt.
        assertTrue(prefs.getBoolean("ratinggive", false));
        prefs.edit().putString("ratingdialogviewdate", "20000101").commit();
        open(0);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    private static TemplatesActivity open(long biodataId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TemplatesActivity.class).putExtra("ID", biodataId);
        TemplatesActivity screen = Robolectric.buildActivity(TemplatesActivity.class, intent).setup().get();
        Fixtures.idle(1);
        return screen;
    }

    /** The category row at this position, scrolled into view. */
    private static ItemTempletImagesMainBinding row(TemplatesActivity screen, int position) {
        // findViewHolderForAdapterPosition gives null for positions not laid out, so the list is
        // scrolled and idled first.
        screen.recyclerView.scrollToPosition(position);
        Fixtures.idle(1);
        return ((TemplateListAdapter.CategoryHolder) screen.recyclerView.findViewHolderForAdapterPosition(position)).binding;
    }

    /** Taps a template thumbnail and returns the screen it started, or null. */
    private static Intent tap(TemplatesActivity screen, int row, int column) {
        RecyclerView templates = row(screen, row).recyclerView;
        templates.scrollToPosition(column);
        Fixtures.idle(1);
        templates.findViewHolderForAdapterPosition(column).itemView.performClick();
        // getNextStartedActivity consumes the intent, so each tap reads only what it started, or
        // null when it started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }
}
