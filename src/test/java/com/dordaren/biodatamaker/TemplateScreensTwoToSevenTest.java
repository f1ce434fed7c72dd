/*
 * Tests template screens Two to Seven under Robolectric, each started as the Templates list starts
 * it, after checking that TemplateListAdapter maps the template id to that screen. A biodata row
 * is stored through Fixtures, sometimes with a photo path written by raw SQL, and the screen's
 * columns are read back with shown, line and cell. Colour tests run the colour-change action
 * through Fixtures.pick and compare against RED. Export tests tap download or share, wait for the
 * preview screen and inspect the file it is handed.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.BioDataDatabase;
import app.core.BioDataTemplate;
import common.TemplateListAdapter;

/** Template screens Two to Seven, opened as the Templates screen opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateScreensTwoToSevenTest {

    /**
     * Every colour pick in these tests is Fixtures.pick(..., 21, 1); test four checks that the
     * screen records it as the string #F44336, which is this value.
     */
    private static final int RED = Color.parseColor("#F44336");
    /**
     * The application context, used to decode template art and to open the biodata database.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // JUnit runs this before each test, so every test starts right after Fixtures.reset.
        Fixtures.reset();
    }

    @Test
    public void twoShowsTheSecondRowAsSubTitleAboveOneColumn() {
        // The content layout does not show the Name row; the name appears as the first content
        // line instead.
        MakeBioDataTwoActivity screen = open(MakeBioDataTwoActivity.class, store(), template202());
        assertEquals(Arrays.asList("Shree Ganeshay Namah"), shown(screen.headerLayout));
        assertEquals(Arrays.asList("Asha", "Personal Details", "Height|:- |5 ft 4 in", "Family Details",
                "Father Name|:- |Ramesh", "Other Details", "Contact|:- |1234567890"), shown(screen.contentLayout));
        // Gravity.CENTER is CENTER_VERTICAL | CENTER_HORIZONTAL, so masking and comparing requires
        // both centre bits and ignores any other gravity bits.
        assertEquals(Gravity.CENTER, ((TextView) screen.contentLayout.getChildAt(0)).getGravity() & Gravity.CENTER);
    }

    /** The colour is the text and the sub-title bar; the card's background is the template's own art. */
    @Test
    public void twoColourPickTintsTextAndSubTitleBarOnTheTemplateBackground() {
        MakeBioDataTwoActivity screen = open(MakeBioDataTwoActivity.class, store(), template202());
        // Child 0 of the content is the name line, and child 1 is the sub-title bar; shown leaves
        // the bar out.
        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 1);
        assertEquals(RED, ((TextView) screen.contentLayout.getChildAt(0)).getCurrentTextColor());
        assertEquals(RED, ((ColorDrawable) screen.contentLayout.getChildAt(1).getBackground()).getColor());
        assertEquals(RED, line(screen.contentLayout, "Personal Details").getCurrentTextColor());
        // Decodes the template's own art, R.drawable.two, to compare its centre pixel with the
        // centre that the root background draws at 60x60. Because only centres are compared, the
        // two images need not share a size.
        Bitmap art = BitmapFactory.decodeResource(context.getResources(), R.drawable.two);
        assertEquals(art.getPixel(art.getWidth() / 2, art.getHeight() / 2), middleColour(screen.rootLayout.getBackground()));
    }

    @Test
    public void threeShowsValuesWithThePhotoTitle() throws Exception {
        // With a photo stored, the name becomes the title and no Name row appears. Here the
        // details begin with the invocation line, and the separator cell is " :-  " rather than
        // the ":- " of Two.
        MakeBioDataThreeActivity screen = open(MakeBioDataThreeActivity.class, storeWithPhoto(store()), template301());
        assertEquals("Asha", screen.titleView.getText().toString());
        assertEquals(Arrays.asList("Shree Ganeshay Namah", "Personal Details", "Height| :-  |5 ft 4 in", "Family Details",
                "Father Name| :-  |Ramesh", "Other Details", "Contact| :-  |1234567890"), shown(screen.detailsContainer));

        // Without a photo the title is empty and the name stays a row: index 0 is the invocation
        // line, 1 is Personal Details and 2 is Name.
        screen = open(MakeBioDataThreeActivity.class, store(), template301());
        assertEquals("", screen.titleView.getText().toString());
        assertEquals("Name| :-  |Asha", shown(screen.detailsContainer).get(2));
    }

    /** The colour is the card's background and the text colour; the photo's stroke stays white. */
    @Test
    public void threeColourPickIsBackgroundAndTextWithAWhiteStroke() throws Exception {
        MakeBioDataThreeActivity screen = open(MakeBioDataThreeActivity.class, storeWithPhoto(store()), template301());
        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 1);
        // The pick colours both the root and the content container backgrounds.
        assertEquals(RED, ((ColorDrawable) screen.rootLayout.getBackground()).getColor());
        assertEquals(RED, ((ColorDrawable) screen.contentContainer.getBackground()).getColor());
        assertEquals(RED, line(screen.detailsContainer, "Family Details").getCurrentTextColor());
        // Index 2 is the value cell; row cells run label, separator, value.
        assertEquals(RED, cell(screen.detailsContainer, "Height", 2).getCurrentTextColor());
        assertEquals(Color.WHITE, screen.photoView.getStrokeColor().getDefaultColor());
    }

    /** The right column takes rows until it is as tall as the photo column; the rest go to the footer. */
    @Test
    public void fourFillsTheRightColumnThenTheFooter() throws Exception {
        // storeLong gives Personal Details twelve rows, enough to overflow the right column into
        // the footer.
        MakeBioDataFourActivity screen = open(MakeBioDataFourActivity.class, storeWithPhoto(storeLong()), template401());
        List<String> details = shown(screen.detailsLayout);
        List<String> footer = shown(screen.footerLayout);
        assertFalse(details.isEmpty());
        assertFalse(footer.isEmpty());
        List<String> all = new ArrayList<>(details);
        all.addAll(footer);
        // Joining details and footer must give the full list in order, so the split loses, repeats
        // and reorders nothing.
        assertEquals(Arrays.asList("Personal Details", "Name|:- |Asha", "Birth Date|:- |1 Jan 2000", "Height|:- |5 ft 4 in",
                "Education|:- |B.Sc.", "Occupation|:- |Teacher", "Religion|:- |Hindu", "Caste|:- |Xyz", "Gotra|:- |Abc",
                "Rashi|:- |Mesh", "Nakshatra|:- |Ashwini", "Complexion|:- |Fair", "Diet|:- |Veg", "Family Details",
                "Father Name|:- |Ramesh", "Other Details", "Contact|:- |1234567890"), all);
        // The two height checks pin the split point. With every row the right column is at least
        // as tall as extraLayout, and without its last child it is shorter, so that last row is
        // the first one at which the column reaches extraLayout's height.
        int column = MakeBioDataFourActivity.measureHeight(screen.extraLayout);
        assertTrue(MakeBioDataFourActivity.measureHeight(screen.detailsLayout) >= column);
        View last = screen.detailsLayout.getChildAt(screen.detailsLayout.getChildCount() - 1);
        // This removes a view from the live screen; nothing else in this test reads detailsLayout
        // afterwards.
        screen.detailsLayout.removeView(last);
        assertTrue(MakeBioDataFourActivity.measureHeight(screen.detailsLayout) < column);
    }

    /** Headings are white on the accent colour, which a pick replaces; the size list has five entries. */
    @Test
    public void fourHeadingsAreWhiteOnTheAccentAndTheSizeListIsShort() {
        MakeBioDataFourActivity screen = open(MakeBioDataFourActivity.class, store(), template401());
        TextView heading = line(screen.detailsLayout, "Personal Details");
        assertEquals(Color.WHITE, heading.getCurrentTextColor());
        // The unpicked accent #B52247 differs from the #040404 that template401 passes.
        assertEquals(Color.parseColor("#B52247"), ((ColorDrawable) heading.getBackground()).getColor());

        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 1);
        assertEquals("#F44336", screen.themeColor);
        // Looked up again so the check holds whether the pick recolours the heading in place or
        // rebuilds the rows.
        heading = line(screen.detailsLayout, "Personal Details");
        assertEquals(Color.WHITE, heading.getCurrentTextColor());
        assertEquals(RED, ((ColorDrawable) heading.getBackground()).getColor());
        assertEquals(RED, cell(screen.detailsLayout, "Height", 2).getCurrentTextColor());
        // Colour picks pass 21 as the third argument and this size pick passes 5. No assertion
        // follows, so the test relies on Fixtures.pick completing.
        Fixtures.pick(screen, R.id.RRActionImageSizeChange, 5, 1);
    }

    @Test
    public void fiveSplitsTheColumnsAtTheSecondHeading() {
        MakeBioDataFiveActivity screen = open(MakeBioDataFiveActivity.class, store(), template902());
        assertEquals(Arrays.asList("Shree Ganeshay Namah"), shown(screen.layoutTitle));
        // The photo is the first child of column one, and shown skips it because it is neither a
        // LinearLayout nor a TextView.
        assertSame(screen.photoImage, screen.layoutColumnOne.getChildAt(0));
        assertEquals(Arrays.asList("Personal Details", "Name|:- |Asha", "Height|:- |5 ft 4 in"), shown(screen.layoutColumnOne));
        // Column two begins at Family Details, the second heading, and keeps every later section.
        assertEquals(Arrays.asList("Family Details", "Father Name|:- |Ramesh", "Other Details", "Contact|:- |1234567890"),
                shown(screen.layoutColumnTwo));
        // With rows in all three sections no toast has been shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveWarnsWhenASectionHasNoRows() {
        // storeBiodata with only a name gives Personal Details no rows, yet Family and Other rows
        // still appear, so they come from Fixtures. That empty section triggers the warning.
        MakeBioDataFiveActivity screen = open(MakeBioDataFiveActivity.class, Fixtures.storeBiodata("Asha"), template902());
        assertEquals("For the proper view of this template you must need Personal Details, Family Background, and Other fields.",
                ShadowToast.getTextOfLatestToast());
        // With Personal Details absent, Family Details is the first heading and takes column one,
        // while Other Details, now the second heading, starts column two.
        assertEquals(Arrays.asList("Family Details", "Father Name|:- |Ramesh"), shown(screen.layoutColumnOne));
    }

    /** On 902 headings are #040404 while the text colour is the default; a pick colours them. */
    @Test
    public void fiveHeadingsKeepTheTemplateColourUntilAColourIsPicked() {
        MakeBioDataFiveActivity screen = open(MakeBioDataFiveActivity.class, store(), template902());
        // The heading colour #040404 is not the #FFB202 that template902 passes.
        assertEquals(Color.parseColor("#040404"), line(screen.layoutColumnTwo, "Family Details").getCurrentTextColor());
        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 1);
        assertEquals(RED, line(screen.layoutColumnTwo, "Family Details").getCurrentTextColor());
        // The pick also colours value cells in column one, not only headings.
        assertEquals(RED, cell(screen.layoutColumnOne, "Name", 2).getCurrentTextColor());
    }

    @Test
    public void sixPutsTheFirstSectionBesideThePhotoAndTheRestBelow() {
        MakeBioDataSixActivity screen = open(MakeBioDataSixActivity.class, store(), template303());
        assertEquals(Arrays.asList("Shree Ganeshay Namah"), shown(screen.headerLayout));
        // The first heading sits alone in rowLayoutFirst and its rows go to rowLayoutSecond; the
        // separator here is ": ".
        assertEquals(Arrays.asList("Personal Details"), shown(screen.rowLayoutFirst));
        assertEquals(Arrays.asList("Name|: |Asha", "Height|: |5 ft 4 in"), shown(screen.rowLayoutSecond));
        assertEquals(Arrays.asList("Family Details", "Father Name|: |Ramesh", "Other Details", "Contact|: |1234567890"),
                shown(screen.rowLayoutThird));
    }

    /** The colour is the card's background; text stays white. */
    @Test
    public void sixColourPickIsTheBackground() {
        MakeBioDataSixActivity screen = open(MakeBioDataSixActivity.class, store(), template303());
        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 1);
        // The pick sets the root background, while headings and value cells stay Color.WHITE.
        assertEquals(RED, ((ColorDrawable) screen.rootLayout.getBackground()).getColor());
        assertEquals(Color.WHITE, line(screen.rowLayoutThird, "Family Details").getCurrentTextColor());
        assertEquals(Color.WHITE, cell(screen.rowLayoutSecond, "Height", 2).getCurrentTextColor());
    }

    @Test
    public void sevenPutsTitleFirstSectionAndFooter() {
        MakeBioDataSevenActivity screen = open(MakeBioDataSevenActivity.class, store(), template601());
        assertEquals(Arrays.asList("Shree Ganeshay Namah"), shown(screen.titleContainer));
        // The title container holds two children but shown yields one line; the second child is
        // the underline whose background the colour test checks.
        assertEquals(2, screen.titleContainer.getChildCount());
        assertEquals(Arrays.asList("Personal Details"), shown(screen.headerContainer));
        // The first section's heading goes to headerContainer and its rows to sectionContainer;
        // every later section goes to footerContainer.
        assertEquals(Arrays.asList("Name|: |Asha", "Height|: |5 ft 4 in"), shown(screen.sectionContainer));
        assertEquals(Arrays.asList("Family Details", "Father Name|: |Ramesh", "Other Details", "Contact|: |1234567890"),
                shown(screen.footerContainer));
    }

    /** The colour goes to titles, underlines and the two icons (the second a lighter shade); rows stay black. */
    @Test
    public void sevenColourPickTintsTitlesUnderlinesAndIcons() {
        MakeBioDataSevenActivity screen = open(MakeBioDataSevenActivity.class, store(), template601());
        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 1);
        assertEquals(RED, ((TextView) screen.titleContainer.getChildAt(0)).getCurrentTextColor());
        assertEquals(RED, ((ColorDrawable) screen.titleContainer.getChildAt(1).getBackground()).getColor());
        assertEquals(RED, line(screen.footerContainer, "Family Details").getCurrentTextColor());
        assertEquals(RED, ((ColorDrawable) screen.headerContainer.getChildAt(1).getBackground()).getColor());
        // This relies on PorterDuffColorFilter equality comparing colour and mode.
        assertEquals(new PorterDuffColorFilter(RED, PorterDuff.Mode.SRC_IN), screen.colorIcon.getColorFilter());
        // The font icon takes #ff8a75 rather than RED, with the same SRC_IN mode.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#ff8a75"), PorterDuff.Mode.SRC_IN), screen.fontIcon.getColorFilter());
        // Row values keep Color.BLACK after the pick.
        assertEquals(Color.BLACK, cell(screen.sectionContainer, "Height", 2).getCurrentTextColor());
    }

    /** Download writes the card page and one page per attachment (it once shared the biodata as text). */
    @Test
    public void fourDownloadExportsCardAndAttachmentsAsPdf() throws Exception {
        long id = store();
        // Adds one attachment page to the stored biodata, built from a generated image file.
        Fixtures.storePage(id, Fixtures.imageFile("page.png", 0x285AA0).getPath());
        MakeBioDataFourActivity screen = open(MakeBioDataFourActivity.class, id, template401());
        // binding.content.bannerAdView is the view whose size sets the expected first page.
        View card = screen.binding.content.bannerAdView;
        Intent preview = export(screen, R.id.btnDownload);
        assertEquals("pdf", preview.getStringExtra("file_type"));
        File pdf = new File(preview.getStringExtra("file_path"));
        // The PDF must land in Download/Biodata under Fixtures.STORAGE.
        assertEquals(new File(Fixtures.STORAGE, "Download/Biodata").getAbsolutePath(), pdf.getParent());
        assertTrue(pdf.getName(), pdf.getName().matches("Biodata_\\d+\\.pdf"));
        // Decoding as ISO-8859-1 maps each byte to one char, so binary streams cannot break the
        // text search for MediaBox entries.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF-"));
        assertTrue(text.trim().endsWith("%%EOF"));
        // Collects each page's MediaBox width and height in the order they appear in the file.
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)\\s*\\]").matcher(text);
        List<String> pages = new ArrayList<>();
        while (box.find()) {
            pages.add(box.group(1) + "x" + box.group(2));
        }
        // The card page is 1080 wide, with its height scaled by 1080 over the card width and
        // truncated by the int cast. For example, a 720x960 card gives 960 * 1.5 = 1440, so
        // 1080x1440. The attachment page is expected at 1080x1440.
        assertEquals(Arrays.asList("1080x" + (int) (card.getHeight() * (1080.0 / card.getWidth())), "1080x1440"), pages);
    }

    /** Share writes the card, at twice its size, as a JPEG (it once shared the biodata as text). */
    @Test
    public void fourShareExportsTheCardAsJpeg() throws Exception {
        MakeBioDataFourActivity screen = open(MakeBioDataFourActivity.class, store(), template401());
        View card = screen.binding.content.bannerAdView;
        Intent preview = export(screen, R.id.btnShare);
        assertEquals("image", preview.getStringExtra("file_type"));
        File jpg = new File(preview.getStringExtra("file_path"));
        // The JPEG must land in Pictures/Biodata under Fixtures.STORAGE.
        assertEquals(new File(Fixtures.STORAGE, "Pictures/Biodata").getAbsolutePath(), jpg.getParent());
        byte[] bytes = Files.readAllBytes(jpg.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(bytes, 2));
        // A zero width would let the doubled-width check pass as 0 == 0, so this first proves the
        // card was laid out.
        assertTrue(card.getWidth() > 0);
        assertEquals(card.getWidth() * 2, BitmapFactory.decodeFile(jpg.getPath()).getWidth());
    }

    private static long store() {
        // A name followed by label/value pairs; this one gives Personal Details the rows Name and
        // Height.
        return Fixtures.storeBiodata("Asha", "Name", "Asha", "Height", "5 ft 4 in");
    }

    private static long storeLong() {
        // Twelve Personal Details pairs, the input the column-split test in Four needs.
        return Fixtures.storeBiodata("Asha", "Name", "Asha", "Birth Date", "1 Jan 2000", "Height", "5 ft 4 in",
                "Education", "B.Sc.", "Occupation", "Teacher", "Religion", "Hindu", "Caste", "Xyz", "Gotra", "Abc",
                "Rashi", "Mesh", "Nakshatra", "Ashwini", "Complexion", "Fair", "Diet", "Veg");
    }

    private long storeWithPhoto(long id) throws Exception {
        // Writes the photo file path into the row's image column using bound arguments, then
        // returns the same id so calls can nest around store().
        BioDataDatabase.getInstance(context).getWritableDatabase().execSQL("UPDATE BioDataTable SET image = ? WHERE id = ?",
                new Object[]{Fixtures.imageFile("photo.png", 0x285AA0).getPath(), id});
        return id;
    }

    // The templates as the Templates screen lists them.
    private static BioDataTemplate template202() {
        // The free template is built with createTemplate; the others use createPremiumTemplate.
        return TemplatesActivity.createTemplate(202, R.drawable.thumb_202, R.drawable.two, "#C46F19");
    }

    private static BioDataTemplate template301() {
        // 301 passes 0 where the others pass a drawable resource.
        return TemplatesActivity.createPremiumTemplate(301, R.drawable.thumb_301, 0, "#FFFFFF");
    }

    private static BioDataTemplate template303() {
        return TemplatesActivity.createPremiumTemplate(303, R.drawable.thumb_303, R.drawable.one, "#040404");
    }

    private static BioDataTemplate template401() {
        return TemplatesActivity.createPremiumTemplate(401, R.drawable.thumb_401, R.drawable.one, "#040404");
    }

    private static BioDataTemplate template601() {
        return TemplatesActivity.createPremiumTemplate(601, R.drawable.thumb_601, R.drawable.one, "#607D8B");
    }

    private static BioDataTemplate template902() {
        return TemplatesActivity.createPremiumTemplate(902, R.drawable.thumb_902, R.drawable.img_502, "#FFB202");
    }

    /** Starts the screen the Templates screen maps the template to, with the extras TemplateListAdapter sends. */
    private <T extends Activity> T open(Class<T> screen, long id, BioDataTemplate template) {
        // Checks the adapter's mapping first, so a test fails outright if the template id stops
        // leading to this screen.
        assertEquals(screen, TemplateListAdapter.screenFor(template.id));
        // The "ID" and "model_template" extras carry the stored row id and the serializable
        // template.
        Intent intent = new Intent(context, screen).putExtra("ID", id).putExtra("model_template", template);
        // setup() takes the activity through create, start, resume and visible before
        // Fixtures.idle(1) runs pending work.
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        Fixtures.idle(1);
        return started;
    }

    /** The column's visible lines: texts, and row layouts as their cells joined by "|"; blanks and heading rules skipped. */
    private static List<String> shown(ViewGroup column) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            // Both GONE and INVISIBLE children are skipped.
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            // Each child of a row is cast to TextView, so rows must hold only TextViews. For
            // example, cells "Height", ":- " and "5 ft 4 in" join to "Height|:- |5 ft 4 in".
            if (child instanceof LinearLayout) {
                List<String> cells = new ArrayList<>();
                for (int j = 0; j < ((LinearLayout) child).getChildCount(); j++) {
                    cells.add(((TextView) ((LinearLayout) child).getChildAt(j)).getText().toString());
                }
                lines.add(String.join("|", cells));
            } else if (child instanceof TextView && ((TextView) child).getText().length() > 0 && !isRule((TextView) child)) {
                lines.add(((TextView) child).getText().toString());
            }
        }
        return lines;
    }

    /** Heading underlines carry the heading's text but are 2 px high. */
    private static boolean isRule(TextView view) {
        // getLayoutParams is checked for null before its height is read; a 2 px max height also
        // counts as a rule.
        return (view.getLayoutParams() != null && view.getLayoutParams().height == 2) || view.getMaxHeight() == 2;
    }

    /** The text line (not a rule) showing text. */
    private static TextView line(ViewGroup column, String text) {
        // Only direct children are searched, and the first match in child order wins.
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text) && !isRule((TextView) child)) {
                return (TextView) child;
            }
        }
        // Throws AssertionError so the test fails with the missing text rather than a
        // NullPointerException.
        throw new AssertionError("no line " + text);
    }

    /** Cell index of the row whose first cell is label. */
    private static TextView cell(ViewGroup column, String label, int index) {
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            // Matches on the first cell's text and casts it to TextView.
            if (child instanceof LinearLayout && ((TextView) ((LinearLayout) child).getChildAt(0)).getText().toString().equals(label)) {
                return (TextView) ((LinearLayout) child).getChildAt(index);
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The colour a drawable draws in its middle. */
    private static int middleColour(Drawable drawable) {
        assertNotNull(drawable);
        // The 60x60 size only sets where the middle is: pixel (30, 30).
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 60, 60);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(30, 30);
    }

    /** Taps an export button and runs the worker until the exported-file screen is started. */
    private static Intent export(Activity screen, int button) throws InterruptedException {
        // Fixtures.awaitStartedScreen waits for the exported-file screen, and the returned intent
        // carries the file_type and file_path extras the export tests read.
        screen.findViewById(button).performClick();
        Intent next = Fixtures.awaitStartedScreen(screen);
        assertEquals(PreviewBioDataActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
