/*
 * Robolectric tests that open six biodata template screens with the Intent extras the template
 * list sends, then read the views back to check layout, colour picks, photo sizing, prompts and
 * card sharing. Each test starts from setUp's Fixtures.reset and stores a record through Fixtures.
 * It reaches its screen through open, which calls start, and start first asserts that
 * common.TemplateListAdapter maps the template id to the class under test. The helpers shown, row
 * and background turn the view tree into strings, single text views and colours, so each assertion
 * compares against a literal expectation.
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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.imageview.ShapeableImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.BioDataDatabase;
import app.core.BioDataTemplate;

/** Template screens Eight (602), Nine (701), Ten (501), Eleven (502), Fifteen (703) and Twenty (704), opened as the Templates screen opens them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateScreensEightToTwentyTest {

    /**
     * Expected personal lines on screens that print each row as one "label : value" text; the two
     * rows match the pairs store() passes to Fixtures.storeBiodata.
     */
    private static final List<String> PERSONAL = Arrays.asList("Personal Details", "Name : Asha", "Height : 5 ft 4 in");
    /**
     * Expected family and other lines; the tests expect them both for records made by store() and
     * for storeBiodata("Asha"), though neither call names these rows.
     */
    private static final List<String> FAMILY_AND_OTHER = Arrays.asList("Family Details", "Father Name : Ramesh", "Other Details", "Contact : 1234567890");
    /**
     * Application context used to build the Intents and to open the app database directly.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Called before every test, so each test begins from the same Fixtures state rather than
        // from what the previous test left behind.
        Fixtures.reset();
    }

    @Test
    public void eightShowsLabelsAndValuesUnderTheHeader() {
        // Eight builds each row as a LinearLayout of cells, so shown turns it into "Name|: |Asha":
        // label, the ": " cell and the value joined by "|".
        MakeBioDataEightActivity screen = open(MakeBioDataEightActivity.class, store(), 602);
        assertEquals("Shree Ganeshay Namah", ((TextView) screen.headerLayout.getChildAt(0)).getText().toString());
        // The three section layouts are read in order, and together they must give the headings
        // and rows in personal, family, other order.
        assertEquals(Arrays.asList("Personal Details", "Name|: |Asha", "Height|: |5 ft 4 in", "Family Details", "Father Name|: |Ramesh",
                "Other Details", "Contact|: |1234567890"), shown(screen.firstSectionLayout, screen.secondSectionLayout, screen.thirdSectionLayout));
    }

    /** The picked colour fills the card and the header and colours headings and photo ring; rows stay black. */
    @Test
    public void eightColourPickIsTheBackground() {
        MakeBioDataEightActivity screen = open(MakeBioDataEightActivity.class, store(), 602);
        // The colour action is driven through Fixtures.pick; the assertions below fix the one pink
        // that pick must apply everywhere.
        Fixtures.pick(screen, R.id.RRActionColourChange, 21, 2);
        int pink = Color.parseColor("#E91E63");
        assertEquals(pink, background(screen.findViewById(R.id.backgroundLayout)));
        assertEquals(pink, background(screen.headerLayout));
        // The Family Details heading sits directly in the third section layout, so row can find it
        // there.
        assertEquals(pink, row(screen.thirdSectionLayout, "Family Details").getCurrentTextColor());
        assertEquals(pink, screen.photoImage.getStrokeColor().getDefaultColor());
        // First cell of the first row in the second section: a data row's text keeps black even
        // after the pick.
        assertEquals(Color.BLACK, ((TextView) ((ViewGroup) screen.secondSectionLayout.getChildAt(0)).getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void eightSizePickGrowsThePhoto() throws Exception {
        // A stored photo is needed so the image view is laid out with a real width.
        MakeBioDataEightActivity screen = open(MakeBioDataEightActivity.class, storeWithPhoto(), 602);
        int side = screen.photoImage.getWidth();
        // Guards the size check: with a zero width, the later +45 comparison would prove nothing
        // about growth.
        assertTrue(side > 0);
        Fixtures.pick(screen, R.id.RRActionImageSizeChange, 10, 4);
        // Width and height both grow by 45 px from the measured side, e.g. a 180 px photo must end
        // with 225 × 225 layout params.
        assertEquals(side + 45, screen.photoImage.getLayoutParams().width);
        assertEquals(side + 45, screen.photoImage.getLayoutParams().height);
    }

    @Test
    public void nineStacksLabelOverValue() {
        MakeBioDataNineActivity screen = open(MakeBioDataNineActivity.class, store(), 701);
        // Nine stacks each label over its value, so label and value arrive as separate lines with
        // no separator cell.
        assertEquals(Arrays.asList("Personal Details", "Name", "Asha", "Height", "5 ft 4 in"), shown(screen.findViewById(R.id.llProfileBox)));
        assertEquals(Arrays.asList("Family Details", "Father Name", "Ramesh", "Other Details", "Contact", "1234567890"),
                shown(screen.findViewById(R.id.llFieldOne)));
    }

    @Test
    public void nineBackgroundPickColoursPageAndHeadings() {
        MakeBioDataNineActivity screen = open(MakeBioDataNineActivity.class, store(), 701);
        // One background pick sets two colours: a light shade on the page view and a deeper one on
        // the headings.
        Fixtures.pick(screen, R.id.RRActionBgColourChange, 8, 1);
        assertEquals(Color.parseColor("#FAE4E7"), background(screen.findViewById(R.id.view2)));
        assertEquals(Color.parseColor("#FF647C"), row(screen.findViewById(R.id.llFieldOne), "Family Details").getCurrentTextColor());
    }

    /** The photo hint shows only without a photo; the Toast only when a section has fewer than two rows. */
    @Test
    public void nineAsksForThePhotoAndTheMissingSections() throws Exception {
        // With a photo and every section filled, the hint stays hidden and no Toast is shown.
        MakeBioDataNineActivity screen = open(MakeBioDataNineActivity.class, storeWithPhoto(), 701);
        assertEquals(View.GONE, screen.findViewById(R.id.imageRequire).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A record stored with no extra pairs; the assertions below show no personal rows, which
        // triggers the Toast.
        long id = Fixtures.storeBiodata("Asha");
        // start is used instead of open because the controller is needed later to pause and resume
        // this same screen.
        ActivityController<MakeBioDataNineActivity> controller = start(MakeBioDataNineActivity.class, id, 701);
        screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageRequire).getVisibility());
        assertEquals("For the proper view of this template you must need Personal Details, Family Background, and Other fields.",
                ShadowToast.getTextOfLatestToast());
        // With no personal rows, the family section moves up into the first column.
        assertEquals(Arrays.asList("Family Details", "Father Name", "Ramesh"), shown(screen.findViewById(R.id.llProfileBox)));

        // A photo added in the editor takes the hint away on return.
        assertTrue(screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0));
        // Writes the photo path into this record's image column directly, as the editor would have
        // saved it.
        BioDataDatabase.getInstance(context).getWritableDatabase().execSQL("UPDATE BioDataTable SET image = ? WHERE id = ?",
                new Object[]{Fixtures.imageFile("photo.png", 0x285AA0).getPath(), id});
        // The hint disappearing relies on the screen reloading the record when it resumes.
        controller.pause().resume();
        assertEquals(View.GONE, screen.findViewById(R.id.imageRequire).getVisibility());
    }

    @Test
    public void tenShowsRowsAndCloudHeadings() {
        MakeBioDataTenActivity screen = open(MakeBioDataTenActivity.class, store(), 501);
        assertEquals(PERSONAL, shown(screen.findViewById(R.id.llProfileBox)));
        assertEquals(FAMILY_AND_OTHER, shown(screen.findViewById(R.id.llFieldOne)));
        TextView heading = row(screen.findViewById(R.id.llFieldOne), "Family Details");
        // Ten draws headings with a background tint, not a ColorDrawable, so the colour comes from
        // the tint list; the alpha byte in #57E4B696 is part of the comparison.
        assertEquals(Color.parseColor("#57E4B696"), heading.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void tenBackgroundPickColoursBoxesAndClouds() {
        MakeBioDataTenActivity screen = open(MakeBioDataTenActivity.class, store(), 501);
        // This pick gives the boxes a dark colour and the page a light one; headings invert them,
        // dark tint under light text.
        Fixtures.pick(screen, R.id.RRActionBgColourChange, 8, 2);
        assertEquals(Color.parseColor("#0C3A76"), background(screen.findViewById(R.id.box1)));
        assertEquals(Color.parseColor("#E4F4FD"), background(screen.findViewById(R.id.background)));
        TextView heading = row(screen.findViewById(R.id.llFieldOne), "Family Details");
        assertEquals(Color.parseColor("#0C3A76"), heading.getBackgroundTintList().getDefaultColor());
        assertEquals(Color.parseColor("#E4F4FD"), heading.getCurrentTextColor());
    }

    @Test
    public void elevenShowsRows() {
        MakeBioDataElevenActivity screen = open(MakeBioDataElevenActivity.class, store(), 502);
        assertEquals(PERSONAL, shown(screen.findViewById(R.id.llProfileBox)));
        assertEquals(FAMILY_AND_OTHER, shown(screen.findViewById(R.id.llFieldOne)));
    }

    @Test
    public void elevenBackgroundPickColoursPageAndHeadings() {
        MakeBioDataElevenActivity screen = open(MakeBioDataElevenActivity.class, store(), 502);
        Fixtures.pick(screen, R.id.RRActionBgColourChange, 8, 1);
        // Eleven's pick puts the dark colour on the main view and the light one on the background
        // view; headings take the light fill with dark text.
        assertEquals(Color.parseColor("#003B49"), background(screen.findViewById(R.id.main)));
        assertEquals(Color.parseColor("#D6D2C4"), background(screen.findViewById(R.id.background)));
        TextView heading = row(screen.findViewById(R.id.llFieldOne), "Family Details");
        assertEquals(Color.parseColor("#D6D2C4"), background(heading));
        assertEquals(Color.parseColor("#003B49"), heading.getCurrentTextColor());
    }

    /** Personal rows ("label :- value") sit beside the photo; family and other follow in the second column. */
    @Test
    public void fifteenShowsPersonalRowsBesideThePhoto() {
        MakeBioDataFifteenActivity screen = open(MakeBioDataFifteenActivity.class, store(), 703);
        // Fifteen writes its personal rows with ":-", while the second column keeps " : ".
        assertEquals(Arrays.asList("Personal Details", "Name :- Asha", "Height :- 5 ft 4 in"), shown(screen.findViewById(R.id.llProfileBox)));
        assertEquals(FAMILY_AND_OTHER, shown(screen.findViewById(R.id.llFieldOne)));
    }

    /** The shade fills the page, the colour goes to the rows beside the photo; the second column stays black. */
    @Test
    public void fifteenBackgroundPickColoursPageAndPersonalRows() {
        MakeBioDataFifteenActivity screen = open(MakeBioDataFifteenActivity.class, store(), 703);
        // The shade fills both page views; only rows beside the photo take the deeper colour.
        Fixtures.pick(screen, R.id.RRActionBgColourChange, 8, 3);
        assertEquals(Color.parseColor("#FBEAEB"), background(screen.findViewById(R.id.background)));
        assertEquals(Color.parseColor("#FBEAEB"), background(screen.findViewById(R.id.background1)));
        assertEquals(Color.parseColor("#2F3C7E"), row(screen.findViewById(R.id.llProfileBox), "Name :- Asha").getCurrentTextColor());
        assertEquals(Color.BLACK, row(screen.findViewById(R.id.llFieldOne), "Father Name : Ramesh").getCurrentTextColor());
    }

    @Test
    public void twentyShowsFamilyInTheFirstColumn() {
        MakeBioDataTwentyActivity screen = open(MakeBioDataTwentyActivity.class, store(), 704);
        // Twenty puts family alone in llFieldOne, while other details follow personal details in
        // llProfileBox.
        assertEquals(Arrays.asList("Family Details", "Father Name : Ramesh"), shown(screen.findViewById(R.id.llFieldOne)));
        assertEquals(Arrays.asList("Personal Details", "Name : Asha", "Height : 5 ft 4 in", "Other Details", "Contact : 1234567890"),
                shown(screen.findViewById(R.id.llProfileBox)));
    }

    @Test
    public void twentyBackgroundPickIsTheHeadingColour() {
        MakeBioDataTwentyActivity screen = open(MakeBioDataTwentyActivity.class, store(), 704);
        Fixtures.pick(screen, R.id.RRActionBgColourChange, 8, 2);
        int red = Color.parseColor("#D2302C");
        // The same red fills the family heading and rings the photo.
        assertEquals(red, background(row(screen.findViewById(R.id.llFieldOne), "Family Details")));
        assertEquals(red, ((ShapeableImageView) screen.findViewById(R.id.shapeableImageView)).getStrokeColor().getDefaultColor());
    }

    @Test
    public void eightShareExportsTheCardAsJpeg() throws Exception {
        MakeBioDataEightActivity screen = open(MakeBioDataEightActivity.class, store(), 602);
        // Each screen exports a different card view, so the card's id is passed in rather than
        // looked up inside Fixtures.
        Fixtures.assertSharesCardAsJpeg(screen, screen.findViewById(R.id.biodataCard));
    }

    @Test
    public void nineShareExportsTheCardAsJpeg() throws Exception {
        MakeBioDataNineActivity screen = open(MakeBioDataNineActivity.class, store(), 701);
        Fixtures.assertSharesCardAsJpeg(screen, screen.findViewById(R.id.cardBiodataMakerLayout));
    }

    @Test
    public void tenShareExportsTheCardAsJpeg() throws Exception {
        MakeBioDataTenActivity screen = open(MakeBioDataTenActivity.class, store(), 501);
        Fixtures.assertSharesCardAsJpeg(screen, screen.findViewById(R.id.cardBiodataMakerLayout));
    }

    private static long store() {
        // Name "Asha" plus two personal pairs; the family and other rows the tests expect are not
        // among these arguments.
        return Fixtures.storeBiodata("Asha", "Name", "Asha", "Height", "5 ft 4 in");
    }

    private long storeWithPhoto() throws Exception {
        // Adds the photo afterwards by writing the path of a generated PNG into the image column
        // of the stored row.
        long id = store();
        BioDataDatabase.getInstance(context).getWritableDatabase().execSQL("UPDATE BioDataTable SET image = ? WHERE id = ?",
                new Object[]{Fixtures.imageFile("photo.png", 0x285AA0).getPath(), id});
        return id;
    }

    /** Starts the screen the Templates screen maps the template id to, with the extras TemplateListAdapter sends. */
    private <T extends Activity> T open(Class<T> screen, long id, int templateId) {
        return start(screen, id, templateId).get();
    }

    private <T extends Activity> ActivityController<T> start(Class<T> screen, long id, int templateId) {
        // Fails early if the template list would open a different screen for this id, so every
        // test also covers that mapping.
        assertEquals(screen, common.TemplateListAdapter.screenFor(templateId));
        // 602 gets its own thumbnail, background drawable and colour; every other id shares the
        // template-four background and "#DDAEBB" and differs only by thumbnail.
        BioDataTemplate template = templateId == 602
                ? TemplatesActivity.createPremiumTemplate(602, R.drawable.thumb_602, R.drawable.one, "#795548")
                : TemplatesActivity.createPremiumTemplate(templateId, thumb(templateId), R.drawable.img_template_four_background, "#DDAEBB");
        Intent intent = new Intent(context, screen).putExtra("ID", id).putExtra("model_template", template);
        // setup() takes the activity through create, start, resume and visible, so the views exist
        // before any assertion reads them.
        ActivityController<T> started = Robolectric.buildActivity(screen, intent).setup();
        Fixtures.idle(1);
        return started;
    }

    private static int thumb(int templateId) {
        switch (templateId) {
            case 501: return R.drawable.thumb_501;
            case 502: return R.drawable.thumb_502;
            case 701: return R.drawable.thumb_701;
            case 703: return R.drawable.thumb_703;
            // Any id not listed above, 704 included, gets the 704 thumbnail.
            default: return R.drawable.thumb_704;
        }
    }

    /**
     * The card's lines in order: headings and rows as their text, row layouts as their cells joined by "|";
     * blanks, the photo and the 2 px bar under a heading (which repeats its text) skipped.
     */
    private static List<String> shown(ViewGroup... columns) {
        // Each column is read in order, e.g. a heading, then a row of cells "Name", ": ", "Asha",
        // gives ["Personal Details", "Name|: |Asha"].
        List<String> lines = new ArrayList<>();
        for (ViewGroup column : columns) {
            for (int i = 0; i < column.getChildCount(); i++) {
                View child = column.getChildAt(i);
                // Row layouts are checked first, and every child of a row is cast to TextView, so
                // a row holding any other view fails with ClassCastException.
                if (child instanceof LinearLayout) {
                    List<String> cells = new ArrayList<>();
                    for (int j = 0; j < ((LinearLayout) child).getChildCount(); j++) {
                        cells.add(((TextView) ((LinearLayout) child).getChildAt(j)).getText().toString());
                    }
                    lines.add(String.join("|", cells));
                } else if (child instanceof TextView && ((TextView) child).getText().length() > 0 && ((TextView) child).getMaxHeight() != 2
                        && (child.getLayoutParams() == null || child.getLayoutParams().height != 2)) {
                    lines.add(((TextView) child).getText().toString());
                }
            }
        }
        return lines;
    }

    /**
     * Searches only direct children of the column, so text inside a row LinearLayout is never
     * found; the first exact match wins.
     */
    private static TextView row(ViewGroup column, String text) {
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text)) {
                return (TextView) child;
            }
        }
        // A missing row fails the test with its text in the message.
        throw new AssertionError("no row " + text);
    }

    private static int background(View view) {
        // Throws ClassCastException when the background is not a plain ColorDrawable, and
        // NullPointerException when there is none.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

}
