/*
 * Robolectric tests for the TwentyTwo to TwentySix template screens. Each screen is started
 * through open with a record from store() and a template built the way the Templates screen builds
 * it. The tests check the shown biodata, colour picks, per-template colours and fonts, the
 * missing-photo and missing-section prompts, and card sharing. The helpers shown, row, firstValue
 * and badgeColour turn the view tree into strings, single text views and colours. badgeColour
 * reads a heading's background by drawing it, so both plain colours and shaped badges can be
 * compared by pixel.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dordaren.biodatamaker.support.DottedLine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.ActivityMakeBioDataTwentySixContentBinding;
import app.core.BioDataDatabase;
import app.core.BioDataTemplate;

/** Template screens TwentyTwo to TwentySix, opened as the Templates screen opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateScreensTwentyTest {

    /**
     * The colour each colour pick with arguments 21 and 1 is expected to apply in these tests.
     */
    private static final int RED = Color.parseColor("#F44336");
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Called before every test, so each test begins from the same Fixtures state rather than
        // from what the previous test left behind.
        Fixtures.reset();
    }

    @Test
    public void twentyTwoShowsStoredBiodata() {
        // Template 302 uses the 2201 border drawable with "#4C5C13" as its colour.
        MakeBioDataTwentyTwoActivity screen = open(MakeBioDataTwentyTwoActivity.class, store(),
                TemplatesActivity.createPremiumTemplate(302, R.drawable.thumb_302, R.drawable.border_2201, "#4C5C13"));
        // Both columns are read in order, left then right, and together must give every heading
        // and row.
        assertEquals(Arrays.asList("Personal Details", "Name : Asha", "Height : 5 ft 4 in", "Family Details",
                "Father Name : Ramesh", "Other Details", "Contact : 1234567890"), shown(screen.leftColumn, screen.rightColumn));
    }

    @Test
    public void twentyTwoColourPickAlsoTintsTheLogo() {
        MakeBioDataTwentyTwoActivity screen = open(MakeBioDataTwentyTwoActivity.class, store(),
                TemplatesActivity.createPremiumTemplate(302, R.drawable.thumb_302, R.drawable.border_2201, "#4C5C13"));
        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 1);
        assertEquals(RED, row(screen.leftColumn, screen.rightColumn, "Name : Asha").getCurrentTextColor());
        // The logo's filter is compared by value: the same colour with SRC_IN, so the logo's shape
        // is kept and its colour replaced.
        assertEquals(new PorterDuffColorFilter(RED, PorterDuff.Mode.SRC_IN), screen.binding.content.logoView.getColorFilter());
    }

    @Test
    public void twentySixShowsStoredBiodata() {
        MakeBioDataTwentySixActivity screen = open(MakeBioDataTwentySixActivity.class, store(), template304());
        assertEquals(Arrays.asList("Personal Details", "Name : Asha", "Height : 5 ft 4 in", "Family Details",
                "Father Name : Ramesh", "Other Details", "Contact : 1234567890"), shown(screen.leftColumn, screen.rightColumn));
    }

    /** 304: headings are white on a badge in the theme colour; a colour pick recolours rows, badges, dots and corners. */
    @Test
    public void twentySixHeadingsAreBadgesAndColourPickRecoloursDotsAndCorners() {
        // Before any pick, headings are white text on a badge painted in the template's "#005D9B".
        MakeBioDataTwentySixActivity screen = open(MakeBioDataTwentySixActivity.class, store(), template304());
        TextView heading = row(screen.leftColumn, screen.rightColumn, "Family Details");
        assertEquals(Color.WHITE, heading.getCurrentTextColor());
        assertEquals(Color.parseColor("#005D9B"), badgeColour(heading));

        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 1);
        // The heading is looked up again after the pick, since the pick may rebuild the views.
        heading = row(screen.leftColumn, screen.rightColumn, "Family Details");
        assertEquals(Color.WHITE, heading.getCurrentTextColor());
        assertEquals(RED, badgeColour(heading));
        assertEquals(RED, row(screen.leftColumn, screen.rightColumn, "Name : Asha").getCurrentTextColor());
        ActivityMakeBioDataTwentySixContentBinding card = screen.binding.content;
        // Each of the four dotted lines must paint its dots in the picked colour.
        for (DottedLine dots : new DottedLine[]{card.dotsFirst, card.dotsSecond, card.dotsThird, card.dotsFourth}) {
            assertEquals(RED, dots.dotPaint.getColor());
        }
        // The four corner images are tinted the same way as the TwentyTwo logo.
        for (ImageView corner : new ImageView[]{card.accentFirst, card.accentSecond, card.accentThird, card.accentFourth}) {
            assertEquals(new PorterDuffColorFilter(RED, PorterDuff.Mode.SRC_IN), corner.getColorFilter());
        }
    }

    @Test
    public void twentyThreeSplitsTheBiodataIntoThreeSections() {
        // TwentyThree gives each section its own column: personal in the first, family in the
        // second, other in the third.
        MakeBioDataTwentyThreeActivity screen = open(MakeBioDataTwentyThreeActivity.class, store(), template23(1003));
        assertEquals(Arrays.asList("Personal Details", "Name : Asha", "Height : 5 ft 4 in"), shown(screen.findViewById(R.id.llFieldOne)));
        assertEquals(Arrays.asList("Family Details", "Father Name : Ramesh"), shown(screen.findViewById(R.id.llFieldTwo)));
        assertEquals(Arrays.asList("Other Details", "Contact : 1234567890"), shown(screen.findViewById(R.id.llFieldThree)));
    }

    /** Each template id brings its own value colour, heading colour and font. */
    @Test
    public void twentyThreeColoursAndFontFollowTheTemplate() {
        // Each entry holds template id, value colour, heading colour and font resource, e.g. 1005
        // expects values in "#A56F40", headings in "#582E15" and Signika Negative.
        Object[][] table = {{1003, "#FFFFFF", "#EDB141", R.font.ptserif_regular}, {1005, "#A56F40", "#582E15", R.font.signika_negative},
                {1006, "#000000", "#639B93", R.font.philosopher_regular}, {1007, "#C97549", "#97451D", R.font.lexend}};
        // One record is reused for all four screens, so only the template id varies between them.
        long id = store();
        for (Object[] expected : table) {
            MakeBioDataTwentyThreeActivity screen = open(MakeBioDataTwentyThreeActivity.class, id, template23((Integer) expected[0]));
            // A null second column makes row search only the first column.
            TextView value = row(screen.findViewById(R.id.llFieldOne), null, "Name : Asha");
            // Each message names the template id, so a failure shows which entry broke.
            assertEquals("template " + expected[0], Color.parseColor((String) expected[1]), value.getCurrentTextColor());
            assertEquals("template " + expected[0], Color.parseColor((String) expected[2]),
                    row(screen.findViewById(R.id.llFieldTwo), null, "Family Details").getCurrentTextColor());
            assertEquals("template " + expected[0], ResourcesCompat.getFont(context, (Integer) expected[3]), value.getTypeface());
        }
    }

    /** The photo hint shows only without a photo; the Toast only when a section has fewer than two rows. */
    @Test
    public void twentyThreeAsksForThePhotoAndTheMissingSections() throws Exception {
        long full = store();
        BioDataDatabase.getInstance(context).getWritableDatabase().execSQL("UPDATE BioDataTable SET image = ? WHERE id = ?",
                new Object[]{Fixtures.imageFile("photo.png", 0x285AA0).getPath(), full});
        // With a photo and every section filled, the hint stays hidden and no Toast is shown.
        MakeBioDataTwentyThreeActivity screen = open(MakeBioDataTwentyThreeActivity.class, full, template23(1003));
        assertEquals(View.GONE, screen.findViewById(R.id.imageRequire).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A record stored with no extra pairs; the assertions below show no personal rows, which
        // triggers the Toast.
        screen = open(MakeBioDataTwentyThreeActivity.class, Fixtures.storeBiodata("Asha"), template23(1003));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageRequire).getVisibility());
        assertEquals("For the proper view of this template you must need Personal Details, Family Background, and Other fields.",
                ShadowToast.getTextOfLatestToast());
        // With no personal rows, the family section moves up into the first column.
        assertEquals(Arrays.asList("Family Details", "Father Name : Ramesh"), shown(screen.findViewById(R.id.llFieldOne)));
    }

    @Test
    public void twentyFourShowsStoredBiodataInOneColumn() {
        MakeBioDataTwentyFourActivity screen = open(MakeBioDataTwentyFourActivity.class, store(),
                TemplatesActivity.createPremiumTemplate(1001, R.drawable.thumb_1001, R.drawable.img_template_four_background, "#DDAEBB"));
        // TwentyFour builds rows as three cells, and its separator cell is ":   " rather than ":
        // ".
        assertEquals(Arrays.asList("Personal Details", "Name|:   |Asha", "Height|:   |5 ft 4 in", "Family Details",
                "Father Name|:   |Ramesh", "Other Details", "Contact|:   |1234567890"), shown(screen.fieldContainer));
    }

    @Test
    public void twentyFiveShowsStoredBiodata() {
        MakeBioDataTwentyFiveActivity screen = open(MakeBioDataTwentyFiveActivity.class, store(), template25(1002));
        // TwentyFive uses the same three-cell rows and ":   " separator, inside detailsContainer.
        assertEquals(Arrays.asList("Personal Details", "Name|:   |Asha", "Height|:   |5 ft 4 in", "Family Details",
                "Father Name|:   |Ramesh", "Other Details", "Contact|:   |1234567890"), shown(screen.detailsContainer));
    }

    /** 1002: the picked colour is the text colour on a #FFFBF5 page; 1004: it is the page colour under white text. */
    @Test
    public void twentyFiveColourPickIsTextOn1002AndBackgroundOn1004() {
        long id = store();
        MakeBioDataTwentyFiveActivity screen = open(MakeBioDataTwentyFiveActivity.class, id, template25(1002));
        // On 1002 the pick colours the text while the page keeps its fixed "#FFFBF5".
        Fixtures.pick(screen, R.id.RRActionBgColourChange, 21, 1);
        assertEquals(RED, firstValue(screen).getCurrentTextColor());
        assertEquals(Color.parseColor("#FFFBF5"), ((ColorDrawable) screen.mainLayout.getBackground()).getColor());

        screen = open(MakeBioDataTwentyFiveActivity.class, id, template25(1004));
        // On 1004 the same pick goes to the page instead, and the text becomes white.
        Fixtures.pick(screen, R.id.RRActionBgColourChange, 21, 1);
        assertEquals(Color.WHITE, firstValue(screen).getCurrentTextColor());
        assertEquals(RED, ((ColorDrawable) screen.mainLayout.getBackground()).getColor());
    }

    @Test
    public void twentyTwoShareExportsTheCardAsJpeg() throws Exception {
        MakeBioDataTwentyTwoActivity screen = open(MakeBioDataTwentyTwoActivity.class, store(),
                TemplatesActivity.createPremiumTemplate(302, R.drawable.thumb_302, R.drawable.border_2201, "#4C5C13"));
        // TwentyTwo exposes its card through the binding, not through a view id.
        Fixtures.assertSharesCardAsJpeg(screen, screen.binding.content.previewCard);
    }

    @Test
    public void twentyThreeShareExportsTheCardAsJpeg() throws Exception {
        MakeBioDataTwentyThreeActivity screen = open(MakeBioDataTwentyThreeActivity.class, store(), template23(1006));
        Fixtures.assertSharesCardAsJpeg(screen, screen.findViewById(R.id.cardBiodataMakerLayout));
    }

    /** Share exports the card as an image (it once shared the biodata as text). */
    @Test
    public void twentyFiveShareExportsTheCardAsJpeg() throws Exception {
        MakeBioDataTwentyFiveActivity screen = open(MakeBioDataTwentyFiveActivity.class, store(), template25(1004));
        Fixtures.assertSharesCardAsJpeg(screen, screen.findViewById(R.id.cardBiodataMakerLayout));
    }

    private static long store() {
        // Name "Asha" plus two personal pairs; the family and other rows the tests expect are not
        // among these arguments.
        return Fixtures.storeBiodata("Asha", "Name", "Asha", "Height", "5 ft 4 in");
    }

    private static BioDataTemplate template304() {
        // Premium template 304 with "#005D9B", the badge colour TwentySix's headings start with.
        return TemplatesActivity.createPremiumTemplate(304, R.drawable.thumb_304, R.drawable.img_template_twenty_two_background, "#005D9B");
    }

    /** TwentyThree's templates as the Templates screen lists them. */
    private static BioDataTemplate template23(int id) {
        // 1003, 1005 and 1006 share one background drawable; any other id falls to 1007 with its
        // own background.
        switch (id) {
            case 1003: return TemplatesActivity.createTemplate(1003, R.drawable.thumb_1003, R.drawable.img_template_twenty_two_background, "#639B93");
            case 1005: return TemplatesActivity.createTemplate(1005, R.drawable.thumb_1005, R.drawable.img_template_twenty_two_background, "#582E15");
            case 1006: return TemplatesActivity.createTemplate(1006, R.drawable.thumb_1006, R.drawable.img_template_twenty_two_background, "#D7B547");
            default: return TemplatesActivity.createTemplate(1007, R.drawable.thumb_1007, R.drawable.img_template_twenty_three_four_background, "#97451D");
        }
    }

    private static BioDataTemplate template25(int id) {
        // Any id other than 1002 builds template 1004.
        return id == 1002 ? TemplatesActivity.createTemplate(1002, R.drawable.thumb_1002, R.drawable.border_2501, "#DDAEBB")
                : TemplatesActivity.createTemplate(1004, R.drawable.thumb_1004, R.drawable.border_2502, "#AF8E16");
    }

    /** Starts the screen with the extras TemplateListAdapter sends. */
    private <T extends Activity> T open(Class<T> screen, long id, BioDataTemplate template) {
        // Unlike the Eight-to-Twenty tests, this does not check which screen the template list
        // maps the id to.
        Intent intent = new Intent(context, screen).putExtra("ID", id).putExtra("model_template", template);
        // setup() takes the activity through create, start, resume and visible before the
        // Fixtures.idle call.
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        Fixtures.idle(1);
        return started;
    }

    /** The card's lines in order: headings as their text, row layouts as their cells joined by "|"; blanks skipped. */
    private static List<String> shown(ViewGroup... columns) {
        // A row of cells "Name", ":   ", "Asha" becomes "Name|:   |Asha"; there is no 2 px bar
        // filter here, so any non-empty text view is listed.
        List<String> lines = new ArrayList<>();
        for (ViewGroup column : columns) {
            for (int i = 0; i < column.getChildCount(); i++) {
                View child = column.getChildAt(i);
                if (child instanceof LinearLayout) {
                    List<String> cells = new ArrayList<>();
                    for (int j = 0; j < ((LinearLayout) child).getChildCount(); j++) {
                        // Every cell of a row is cast to TextView, so a row holding another kind
                        // of view fails with ClassCastException.
                        cells.add(((TextView) ((LinearLayout) child).getChildAt(j)).getText().toString());
                    }
                    lines.add(String.join("|", cells));
                } else if (child instanceof TextView && ((TextView) child).getText().length() > 0) {
                    lines.add(((TextView) child).getText().toString());
                }
            }
        }
        return lines;
    }

    /** The text view showing text in either column (second may be null). */
    private static TextView row(ViewGroup first, ViewGroup second, String text) {
        // The first column is searched before the second, and only direct children are checked;
        // the first exact match wins.
        for (ViewGroup column : second == null ? new ViewGroup[]{first} : new ViewGroup[]{first, second}) {
            for (int i = 0; i < column.getChildCount(); i++) {
                View child = column.getChildAt(i);
                if (child instanceof TextView && ((TextView) child).getText().toString().equals(text)) {
                    return (TextView) child;
                }
            }
        }
        // A missing row fails the test with its text in the message.
        throw new AssertionError("no row " + text);
    }

    /** TwentyFive's value cell of the first row. */
    private static TextView firstValue(MakeBioDataTwentyFiveActivity screen) {
        // Headings are plain text views, so the first LinearLayout child is the first data row.
        for (int i = 0; i < screen.detailsContainer.getChildCount(); i++) {
            if (screen.detailsContainer.getChildAt(i) instanceof LinearLayout) {
                // Index 2 is the value cell, after the label and the separator, e.g. "Asha" in the
                // Name row.
                return (TextView) ((LinearLayout) screen.detailsContainer.getChildAt(i)).getChildAt(2);
            }
        }
        throw new AssertionError("no rows");
    }

    /** The colour the heading's background draws in its middle. */
    private static int badgeColour(TextView heading) {
        // Works for any Drawable, not only ColorDrawable, so shaped badges can be checked as well.
        Drawable badge = heading.getBackground();
        assertNotNull(badge);
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // The bounds must be set before drawing, or the drawable has nothing to fill.
        badge.setBounds(0, 0, 60, 60);
        badge.draw(new Canvas(bitmap));
        // Sampling the centre pixel of a 60 × 60 drawing avoids rounded or transparent edges and
        // returns the fill colour as ARGB.
        return bitmap.getPixel(30, 30);
    }

}
