/*
 * Two-level adapter. The outer list binds one TemplateCategory per row and gives each row a fresh
 * inner TemplateAdapter that lays its templates out horizontally. Inner rows load thumbnails with
 * Glide, show a premium mark, and send taps to openTemplate. openTemplate checks premium status,
 * maps the template id to a screen with screenFor, and starts that screen with the biodata id and
 * the template as extras. categories, activity and biodataId are public fields and must be set
 * before the list binds or is tapped.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordaren.biodatamaker.MakeBioDataActivity;
import com.dordaren.biodatamaker.MakeBioDataEightActivity;
import com.dordaren.biodatamaker.MakeBioDataElevenActivity;
import com.dordaren.biodatamaker.MakeBioDataFifteenActivity;
import com.dordaren.biodatamaker.MakeBioDataFiveActivity;
import com.dordaren.biodatamaker.MakeBioDataFourActivity;
import com.dordaren.biodatamaker.MakeBioDataNineActivity;
import com.dordaren.biodatamaker.MakeBioDataSevenActivity;
import com.dordaren.biodatamaker.MakeBioDataSixActivity;
import com.dordaren.biodatamaker.MakeBioDataTenActivity;
import com.dordaren.biodatamaker.MakeBioDataThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyFiveActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyFourActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentySixActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyTwoActivity;
import com.dordaren.biodatamaker.MakeBioDataTwoActivity;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.subsc.PremiumActivity;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

import app.core.BioDataTemplate;
import app.core.ItemTempletImagesBinding;
import app.core.ItemTempletImagesMainBinding;
import app.core.ViewUtils;

/**
 * The templates screen's list: one row per category, each a horizontal list of template
 * thumbnails. A tap opens the template's own screen with the biodata id ("ID") and the template
 * ("model_template"); a premium template opens PremiumActivity while the user is not premium.
 */
public class TemplateListAdapter extends RecyclerView.Adapter<TemplateListAdapter.CategoryHolder> {
    /**
     * Must be non-null before the first layout, since getItemCount reads its size.
     */
    public ArrayList<TemplateCategory> categories;
    public Activity activity;
    /**
     * Passed unchanged as the "ID" extra to the template screen that is opened.
     */
    public long biodataId;

    /**
     * The screen that draws a template. Templates 503-506, 702 and 801-803 are drawn by screens
     * that are not in this app (MakeBioData Twelve, Thirteen, Fourteen, Sixteen to Nineteen and
     * TwentyOne), so they get none and a tap on them does nothing.
     */
    public static Class<?> screenFor(int templateId) {
        // The ranges are inclusive. For example, id 115 falls in 101-121 and opens
        // MakeBioDataActivity, while 122 matches no range or case and returns null.
        if (templateId >= 101 && templateId <= 121) return MakeBioDataActivity.class;
        if (templateId >= 201 && templateId <= 221) return MakeBioDataTwoActivity.class;
        if (templateId >= 401 && templateId <= 405) return MakeBioDataFourActivity.class;
        if (templateId >= 901 && templateId <= 903) return MakeBioDataFiveActivity.class;
        // Single ids that the ranges do not catch. Some screens serve several ids; for example,
        // both 1002 and 1004 open MakeBioDataTwentyFiveActivity.
        switch (templateId) {
            case 301: return MakeBioDataThreeActivity.class;
            case 302: return MakeBioDataTwentyTwoActivity.class;
            case 303: return MakeBioDataSixActivity.class;
            case 304: return MakeBioDataTwentySixActivity.class;
            case 501: return MakeBioDataTenActivity.class;
            case 502: return MakeBioDataElevenActivity.class;
            case 601: return MakeBioDataSevenActivity.class;
            case 602: return MakeBioDataEightActivity.class;
            case 701: return MakeBioDataNineActivity.class;
            case 703: return MakeBioDataFifteenActivity.class;
            case 704: return MakeBioDataTwentyActivity.class;
            case 1001: return MakeBioDataTwentyFourActivity.class;
            case 1002:
            case 1004: return MakeBioDataTwentyFiveActivity.class;
            case 1003:
            case 1005:
            case 1006:
            case 1007: return MakeBioDataTwentyThreeActivity.class;
            // Null makes openTemplate return without starting anything.
            default: return null;
        }
    }

    /** Opens the template's screen, or PremiumActivity for a premium template and a non-premium user. */
    public void openTemplate(BioDataTemplate template) {
        // The premium check comes first, so a premium template with no screen still sends a
        // non-premium user to PremiumActivity.
        if (template.premium && !SupportUtils.isPremium) {
            activity.startActivity(new Intent(activity, PremiumActivity.class));
            return;
        }
        Class<?> screen = screenFor(template.id);
        if (screen == null) {
            return;
        }
        Intent intent = new Intent(activity, screen);
        intent.putExtra("ID", biodataId);
        // putExtra takes the template object itself, so BioDataTemplate must be Serializable or
        // Parcelable.
        intent.putExtra("model_template", template);
        activity.startActivity(intent);
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTempletImagesMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_templet_images_main, parent, false);
        return new CategoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        TemplateCategory category = categories.get(position);
        holder.binding.categoryName.setText(category.name);
        // A new layout manager and a new inner adapter are set on every bind, so a recycled row
        // never keeps the previous category's thumbnails; 0 means horizontal.
        ViewUtils.setupRecyclerView(0, holder.binding.recyclerView);
        // A null templates list is replaced with an empty one, so the inner getItemCount can read
        // its size.
        holder.binding.recyclerView.setAdapter(new TemplateAdapter(category.templates == null ? new ArrayList<>() : category.templates));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public final ItemTempletImagesMainBinding binding;

        public CategoryHolder(ItemTempletImagesMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** One category's thumbnails. */
    public class TemplateAdapter extends RecyclerView.Adapter<TemplateHolder> {
        /**
         * This is the category's own list, not a copy.
         */
        public final ArrayList<BioDataTemplate> templates;

        public TemplateAdapter(ArrayList<BioDataTemplate> templates) {
            this.templates = templates;
        }

        @Override
        public TemplateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemTempletImagesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_templet_images, parent, false);
            return new TemplateHolder(binding);
        }

        @Override
        public void onBindViewHolder(TemplateHolder holder, int position) {
            BioDataTemplate template = templates.get(position);
            // Glide ties the load to the activity's lifecycle, and into() replaces any earlier
            // load on a recycled ImageView.
            Glide.with(activity).load(template.thumbnailRes).into(holder.binding.thumbnail);
            // Read at bind time, so rows already on screen keep their old mark after the premium
            // state changes until they are bound again.
            holder.binding.premiumMark.setVisibility(template.premium && !SupportUtils.isPremium ? View.VISIBLE : View.GONE);
            // The lambda captures this row's template; rebinding a recycled holder sets a new
            // listener for the new template.
            holder.binding.getRoot().setOnClickListener(v -> openTemplate(template));
        }

        @Override
        public int getItemCount() {
            return templates.size();
        }
    }

    public static class TemplateHolder extends RecyclerView.ViewHolder {
        public final ItemTempletImagesBinding binding;

        public TemplateHolder(ItemTempletImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
