package com.dordaren.biodatamaker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dordaren.biodatamaker.subsc.PremiumActivity;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.core.ActivityClickListener;
import app.core.AdLoader2;
import app.core.AppConfig;
import app.core.BaseActivity;
import androidx.databinding.DataBindingUtil;
import app.core.BioDataTemplate;
import app.core.RateAppHelper;
import common.TemplateCategory;
import common.TemplateListAdapter;
import app.core.ThemeHelper;
import app.core.ToolbarBehavior;
import app.core.ViewUtils;

/**
 * Screen where the user picks a biodata template. Templates are grouped into named categories, and
 * each category is a row in a one-column list. Premium templates are flagged per item. The premium
 * menu entry is hidden once SupportUtils.isPremium is set.
 */
public class TemplatesActivity extends BaseActivity 
{
    /* RecyclerView: Displays a list of categories, each of which contains horizontal lists of templates. */
    public RecyclerView recyclerView;
    
    /* Adapter: Manages the data for the recyclerview, including categories and their corresponding templates. */
    public TemplateListAdapter adapter;

    /* The ID of the Biodata being edited/created in DB. */
    public long biodataId;

    /* AdView: Displays AdMob banner ads. */
    public AdView adView;
    
    /* AdManagerAdView: Displays Google Ad Manager banner ads. */
    public AdManagerAdView adManagerAdView;

    /* Data binding of the activity layout. */
    public ToolbarBehavior binding;

    /* List of template categories.
        Each category contains a name (e.g., "Simple") and a list (templates) of BioDataTemplate objects. */
    public final ArrayList<TemplateCategory> categories = new ArrayList<>();

    /* List where we temporarily store templates for each category before adding them to categories. */
    public ArrayList<BioDataTemplate> templates = new ArrayList<>();
    
    /* A helper function to create a new standard (non-premium) BioDataTemplate object. */
    public static BioDataTemplate createTemplate(int id, int thumbnailRes, int backgroundRes, String color)
    {
        // Builds a template with premium left unset. createPremiumTemplate reuses this and only
        // adds the flag, so a new field must be set here to reach both kinds. Colors are "#RRGGBB"
        // strings.
        BioDataTemplate template = new BioDataTemplate();
        template.id = id;
        template.thumbnailRes = thumbnailRes;
        template.backgroundRes = backgroundRes;
        template.strokeColor = color;
        return template;
    }

    /* A helper function to create a new premium BioDataTemplate object. */
    public static BioDataTemplate createPremiumTemplate(int id, int thumbnailRes, int backgroundRes, String color)
    {
        // Same fields as createTemplate; the only difference is premium = true.
        BioDataTemplate template = createTemplate(id, thumbnailRes, backgroundRes, color);
        template.premium = true;
        return template;
    }

    /* Called when the activity is created.
        It is used to inflate views, initialize objects, and prepare data before the activity starts. */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Runs first so BaseActivity setup is done before the window and content view are touched
        // below.
        super.onCreate(savedInstanceState);

        /* Hide the navigation bar in sticky immersive mode. */
        if (AppConfig.fullScreen)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        /* Inflate the data-bound layout and show its root view. */
        binding = (ToolbarBehavior) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_templates, null, false);
        // The toolbar, ad slot and list are all read from this binding, so it must be inflated and
        // set before any of the blocks below.
        setContentView(binding.getRoot());

        ThemeHelper.applyTheme(this);

        /* Setup AppBar: Display a top bar with back button and title. */
        {
            // Installs the toolbar as the action bar. The getSupportActionBar() calls below
            // dereference its result directly and depend on this call coming first.
            setSupportActionBar(binding.toolbar);

            /* Setup AppBar to have a back button. */
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            /* Set the title of the AppBar. */
            getSupportActionBar().setTitle("Select template");

            /* Handle navigation button clicks in the AppBar. */
            binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(6, this));
        }

        /* Ads: Load and display the banner ad. */
        {
            // Any value other than "adx" selects AdMob, so at most one of adView and
            // adManagerAdView is non-null. The lifecycle methods null-check both. adProvider must
            // not be null here, since equals is called on it.
            if (AppConfig.adNetwork.equals("adx"))
                adManagerAdView = AdLoader2.loadAdManagerView(this, binding.delegate.adUnitId, binding.delegate.adSize);
            else
                adView = AdLoader2.loadAdView(this, binding.delegate.adUnitId, binding.delegate.adSize);
        }

        /* Get data which we set in previous activity with intent. */
        {
            // Without an "ID" extra, biodataId keeps its default 0. It is copied into the adapter
            // further down, so it must be read before the adapter is built.
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey("ID"))
                biodataId = getIntent().getExtras().getLong("ID");
        }
        
        /* Prepare temporary templates variable to store templates for each category. */
        templates = new ArrayList<>();

        /* -------- ADDING CATEGORIES ----------------------------------------------------------------------------------------------*/
        /* Category: Simple */
        templates.add(createTemplate(101, R.drawable.thumb_101, R.drawable.one, "#040404"));
        // The leading digits of each id follow the category it is listed under: 1xx Simple, 2xx
        // Abstract, 3xx Classic, and so on up to 10xx Religious. All ids in this method are
        // distinct.
        templates.add(createPremiumTemplate(102, R.drawable.thumb_102, R.drawable.two, "#C46F19"));
        templates.add(createPremiumTemplate(103, R.drawable.thumb_103, R.drawable.three, "#020202"));
        templates.add(createPremiumTemplate(104, R.drawable.thumb_104, R.drawable.four, "#E51A37"));
        templates.add(createTemplate(105, R.drawable.thumb_105, R.drawable.five, "#9C6927"));
        templates.add(createPremiumTemplate(106, R.drawable.thumb_106, R.drawable.six, "#ED2221"));
        templates.add(createTemplate(107, R.drawable.thumb_107, R.drawable.seven, "#B29148"));
        templates.add(createPremiumTemplate(108, R.drawable.thumb_108, R.drawable.eight, "#E6232B"));
        templates.add(createTemplate(109, R.drawable.thumb_109, R.drawable.nine, "#C6352E"));
        templates.add(createTemplate(110, R.drawable.thumb_110, R.drawable.ten, "#E3A823"));
        templates.add(createTemplate(111, R.drawable.thumb_111, R.drawable.eleven, "#CDA822"));
        templates.add(createTemplate(112, R.drawable.thumb_112, R.drawable.twelve, "#DEB810"));
        templates.add(createTemplate(113, R.drawable.thumb_113, R.drawable.thirteen, "#EE3525"));
        templates.add(createPremiumTemplate(114, R.drawable.thumb_114, R.drawable.fourteen, "#EE3623"));
        templates.add(createTemplate(115, R.drawable.thumb_115, R.drawable.fifteen, "#E5A823"));
        // There is no 116 here, nor 216 below; ids are not contiguous.
        templates.add(createTemplate(117, R.drawable.thumb_117, R.drawable.seventeen, "#B18F49"));
        templates.add(createTemplate(118, R.drawable.thumb_118, R.drawable.eighteen, "#BEA941"));
        templates.add(createTemplate(119, R.drawable.thumb_119, R.drawable.nineteen, "#C0942E"));
        templates.add(createTemplate(120, R.drawable.thumb_120, R.drawable.twenty, "#167ACC"));
        templates.add(createTemplate(121, R.drawable.thumb_121, R.drawable.twentyone, "#E7AA3D"));

        TemplateCategory simpleCategory = new TemplateCategory();
        simpleCategory.name = "Simple";
        // The category keeps this list object itself, not a copy. That is why templates points at
        // a fresh ArrayList before the next category is filled; clearing or refilling this one
        // would change this category.
        simpleCategory.templates = templates;
        categories.add(simpleCategory);

        /* Category: Abstract */
        templates = new ArrayList<>();
        templates.clear();
        templates.add(createPremiumTemplate(201, R.drawable.thumb_201, R.drawable.one, "#040404"));
        templates.add(createTemplate(202, R.drawable.thumb_202, R.drawable.two, "#C46F19"));
        templates.add(createTemplate(203, R.drawable.thumb_203, R.drawable.three, "#020202"));
        templates.add(createTemplate(204, R.drawable.thumb_204, R.drawable.four, "#E51A37"));
        templates.add(createTemplate(205, R.drawable.thumb_205, R.drawable.five, "#9C6927"));
        templates.add(createPremiumTemplate(206, R.drawable.thumb_206, R.drawable.six, "#ED2221"));
        templates.add(createTemplate(207, R.drawable.thumb_207, R.drawable.seven, "#B29148"));
        templates.add(createPremiumTemplate(208, R.drawable.thumb_208, R.drawable.eight, "#E6232B"));
        templates.add(createTemplate(209, R.drawable.thumb_209, R.drawable.nine, "#C6352E"));
        templates.add(createTemplate(210, R.drawable.thumb_210, R.drawable.ten, "#E3A823"));
        templates.add(createPremiumTemplate(211, R.drawable.thumb_211, R.drawable.eleven, "#CDA822"));
        templates.add(createTemplate(212, R.drawable.thumb_212, R.drawable.twelve, "#DEB810"));
        templates.add(createTemplate(213, R.drawable.thumb_213, R.drawable.thirteen, "#EE3525"));
        templates.add(createPremiumTemplate(214, R.drawable.thumb_214, R.drawable.fourteen, "#EE3623"));
        templates.add(createTemplate(215, R.drawable.thumb_215, R.drawable.fifteen, "#E5A823"));
        templates.add(createTemplate(217, R.drawable.thumb_217, R.drawable.seventeen, "#B18F49"));
        templates.add(createTemplate(218, R.drawable.thumb_218, R.drawable.eighteen, "#BEA941"));
        templates.add(createPremiumTemplate(219, R.drawable.thumb_219, R.drawable.nineteen, "#C0942E"));
        templates.add(createTemplate(220, R.drawable.thumb_220, R.drawable.twenty, "#167ACC"));
        templates.add(createTemplate(221, R.drawable.thumb_221, R.drawable.twentyone, "#E7AA3D"));

        TemplateCategory abstractCategory = new TemplateCategory();
        abstractCategory.name = "Abstract";
        abstractCategory.templates = templates;
        categories.add(abstractCategory);

        /* Category: Classic */
        templates = new ArrayList<>();
        templates.clear();
        // A background of 0 is not a valid resource id, so this template carries no background
        // drawable. Code that loads backgroundRes has to allow for 0.
        templates.add(createPremiumTemplate(301, R.drawable.thumb_301, 0, "#FFFFFF"));
        templates.add(createPremiumTemplate(302, R.drawable.thumb_302, R.drawable.border_2201, "#4C5C13"));
        templates.add(createPremiumTemplate(303, R.drawable.thumb_303, R.drawable.one, "#040404"));
        templates.add(createPremiumTemplate(304, R.drawable.thumb_304, R.drawable.img_template_twenty_two_background, "#005D9B"));

        TemplateCategory classicCategory = new TemplateCategory();
        classicCategory.name = "Classic";
        classicCategory.templates = templates;
        categories.add(classicCategory);

        /* Category: Thematic */
        templates = new ArrayList<>();
        templates.clear();
        templates.add(createPremiumTemplate(401, R.drawable.thumb_401, R.drawable.one, "#040404"));
        templates.add(createPremiumTemplate(402, R.drawable.thumb_402, R.drawable.one, "#040404"));
        templates.add(createPremiumTemplate(403, R.drawable.thumb_403, R.drawable.one, "#040404"));
        templates.add(createPremiumTemplate(404, R.drawable.thumb_404, R.drawable.one, "#040404"));
        templates.add(createPremiumTemplate(405, R.drawable.thumb_405, R.drawable.one, "#14141E"));

        TemplateCategory thematicCategory = new TemplateCategory();
        thematicCategory.name = "Thematic";
        thematicCategory.templates = templates;
        categories.add(thematicCategory);

        /* Category: Creative */
        templates = new ArrayList<>();
        templates.clear();
        templates.add(createPremiumTemplate(501, R.drawable.thumb_501, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(502, R.drawable.thumb_502, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(503, R.drawable.thumb_503, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(504, R.drawable.thumb_504, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(505, R.drawable.thumb_505, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(506, R.drawable.thumb_506, R.drawable.img_template_four_background, "#DDAEBB"));

        TemplateCategory creativeCategory = new TemplateCategory();
        creativeCategory.name = "Creative";
        creativeCategory.templates = templates;
        categories.add(creativeCategory);

        /* Category: Standard */
        templates = new ArrayList<>();
        templates.clear();
        templates.add(createPremiumTemplate(601, R.drawable.thumb_601, R.drawable.one, "#607D8B"));
        templates.add(createPremiumTemplate(602, R.drawable.thumb_602, R.drawable.one, "#795548"));

        TemplateCategory standardCategory = new TemplateCategory();
        standardCategory.name = "Standard";
        standardCategory.templates = templates;
        categories.add(standardCategory);

        /* Category: Minimalist */
        templates = new ArrayList<>();
        templates.clear();
        templates.add(createPremiumTemplate(701, R.drawable.thumb_701, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(702, R.drawable.thumb_702, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(703, R.drawable.thumb_703, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(704, R.drawable.thumb_704, R.drawable.img_template_four_background, "#DDAEBB"));

        TemplateCategory minimalistCategory = new TemplateCategory();
        minimalistCategory.name = "Minimalist";
        minimalistCategory.templates = templates;
        categories.add(minimalistCategory);

        /* Category: Modern */
        templates = new ArrayList<>();
        templates.clear();
        templates.add(createPremiumTemplate(801, R.drawable.thumb_801, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(802, R.drawable.thumb_802, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(803, R.drawable.thumb_803, R.drawable.img_template_four_background, "#DDAEBB"));

        TemplateCategory modernCategory = new TemplateCategory();
        modernCategory.name = "Modern";
        modernCategory.templates = templates;
        categories.add(modernCategory);

        /* Category: Geometric */
        templates = new ArrayList<>();
        templates.clear();
        templates.add(createPremiumTemplate(901, R.drawable.thumb_901, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createPremiumTemplate(902, R.drawable.thumb_902, R.drawable.img_502, "#FFB202"));
        templates.add(createPremiumTemplate(903, R.drawable.thumb_903, R.drawable.img_503, "#F86F79"));

        TemplateCategory geometricCategory = new TemplateCategory();
        geometricCategory.name = "Geometric";
        geometricCategory.templates = templates;
        categories.add(geometricCategory);

        /* Category: Religious */
        templates = new ArrayList<>();
        templates.clear();
        templates.add(createPremiumTemplate(1001, R.drawable.thumb_1001, R.drawable.img_template_four_background, "#DDAEBB"));
        templates.add(createTemplate(1002, R.drawable.thumb_1002, R.drawable.border_2501, "#DDAEBB"));
        templates.add(createTemplate(1003, R.drawable.thumb_1003, R.drawable.img_template_twenty_two_background, "#639B93"));
        templates.add(createTemplate(1004, R.drawable.thumb_1004, R.drawable.border_2502, "#AF8E16"));
        templates.add(createTemplate(1005, R.drawable.thumb_1005, R.drawable.img_template_twenty_two_background, "#582E15"));
        templates.add(createTemplate(1006, R.drawable.thumb_1006, R.drawable.img_template_twenty_two_background, "#D7B547"));
        templates.add(createTemplate(1007, R.drawable.thumb_1007, R.drawable.img_template_twenty_three_four_background, "#97451D"));

        TemplateCategory religiousCategory = new TemplateCategory();
        religiousCategory.name = "Religious";
        religiousCategory.templates = templates;
        categories.add(religiousCategory);

        /* Empty last category without templates. */
        TemplateCategory emptyCategory = new TemplateCategory();
        // templates is never assigned for this entry, so the adapter sees whatever
        // TemplateCategory starts with. It is added after every named category.
        emptyCategory.name = "";
        categories.add(emptyCategory);

        /* RecyclerView that lists the categories. */
        recyclerView = binding.delegate.bannerAdView;

        /* Setup Adapter. */
        {
            // The adapter holds categories by reference, but biodataId is copied as a value at
            // this point. Changing the activity's biodataId later would not reach the adapter.
            adapter = new TemplateListAdapter();
            adapter.categories = categories;
            adapter.activity = this;
            adapter.biodataId = biodataId;
        }

        {
            /* RecyclerView */
            ViewUtils.setupRecyclerView(1, recyclerView);

            /* RecyclerView: set the adapter */
            recyclerView.setAdapter(adapter);
        }
        
        // =====================
        // Review
        final RateAppHelper ratingDialog = new RateAppHelper(2);

        // Show the rating dialog at most once a day once more than four biodata were created, unless a rating was given
        if (getSharedPreferences("SessionManager", MODE_PRIVATE).getInt("TotalCreateBiodata", 1) > 4) {

            // Today and the stored day are both formatted as yyyyMMdd in the default locale, so
            // this compares calendar days. With no stored day, the default never matches a
            // formatted date, so the first qualifying visit shows the dialog. The
            // TotalCreateBiodata default of 1 keeps the dialog off until that counter exceeds 4.
            if (!new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()).equals(getSharedPreferences("SessionManager", MODE_PRIVATE).getString("ratingdialogviewdate", ""))) {

                // Only this flag stops the dialog for good; this screen reads it but never sets
                // it.
                if (!getSharedPreferences("SessionManager", MODE_PRIVATE).getBoolean("ratinggive", false)) {

                    ratingDialog.show(this);

                    // The day is stored right after showing, whether or not the user rates. This
                    // limits the dialog to one showing per day.
                    final SharedPreferences.Editor ine = getSharedPreferences("SessionManager", MODE_PRIVATE).edit();
                    ine.putString("ratingdialogviewdate", new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
                    // commit() writes synchronously before returning; its boolean result is not
                    // checked.
                    ine.commit();
                }
            }
        }
    }

    /* Called when the activity becomes visible.
       Reloads the banner ads when the reload flag is set. */
    @Override
    public final void onStart()
    {
        super.onStart();

        // The flag is cleared first so the reload runs once per setting. Each existing ad view is
        // destroyed before a new one replaces it. Only the provider already in use is reloaded,
        // since the other field stays null.
        if (SupportUtils.isOffline)
        {
            SupportUtils.isOffline = false;
            if (adView != null)
            {
                adView.destroy();
                /* AdView: Displays AdMob banner ads. */adView = AdLoader2.loadAdView(TemplatesActivity.this, binding.delegate.adUnitId, binding.delegate.adSize);
            }
            if (adManagerAdView != null)
            {
                adManagerAdView.destroy();
                /* AdManagerAdView: Displays Google Ad Manager banner ads. */adManagerAdView = AdLoader2.loadAdManagerView(TemplatesActivity.this, binding.delegate.adUnitId, binding.delegate.adSize);
            }
        }
    }

    /* Called when the activity is resumed. Resumes the ads. */
    @Override
    public final void onResume()
    {
        super.onResume();
        // Both checks are needed because only one provider's view exists.
        if (adView != null)
            adView.resume();
        if (adManagerAdView != null)
            adManagerAdView.resume();
    }

    /* Called when the activity is paused (when the activity is partially or completely hidden)
       We should pause the ads when the activity is not in focus.  */
    @Override
    public final void onPause()
    {
        // Ads are paused before super.onPause(), while the activity is still fully active.
        if (adView != null) 
            adView.pause();
        if (adManagerAdView != null) 
            adManagerAdView.pause();
        super.onPause();
    }

    /* Called when the activity is destroyed.
       Destroy all active ad instances.   */
    @Override
    public final void onDestroy() 
    {
        // Mirrors onPause: ad views are torn down before the superclass call.
        if (adView != null)
            adView.destroy();
        if (adManagerAdView != null)
            adManagerAdView.destroy();
        super.onDestroy();
    }

    /* Overrides the onCreateOptionsMenu() method to inflate the menu resource defined in XML.  */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.premium_menu, menu);
        MenuItem item = menu.findItem(R.id.premium);

        // isPremium is read only when the menu is built. Nothing here rebuilds the menu, so a
        // change of status while the screen is open shows only once the menu is created again.
        if (SupportUtils.isPremium) {
            /* Hide menu item */
            item.setVisible(false);
        } else {
            /* Show menu item */
            item.setVisible(true);
        }
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    /* Overrides the onOptionsItemSelected() method to listen for user clicks on the menu items.
       If the clicked menu item is the premium item, it navigates to the Premium Activity screen.  */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.premium) {
            Intent intent = new Intent(TemplatesActivity.this, PremiumActivity.class);
            startActivity(intent);
        }

        // The premium item is also passed on to the superclass. The back arrow is handled by the
        // toolbar listener set in onCreate.
        return super.onOptionsItemSelected(item);
    }
}
