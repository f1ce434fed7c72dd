/*
 * Feeds a RecyclerView with a mixed list in which BioData entries become profile cards and every
 * other entry becomes an ad row. getItemViewType returns 1 for BioData and 0 otherwise, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills only the cards, parsing
 * the record's JSON row lists to build a name and two summary lines. Each card's controls get an
 * ItemClickListener that carries this adapter, the record and an action code. The list, activity
 * and listener fields are set from outside, and the activity must be set before binding because
 * Glide loads with it.
 */
package com.dordaren.biodatamaker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.dordaren.biodatamaker.HomeActivity;
import com.dordaren.biodatamaker.R;

import java.util.ArrayList;

import app.core.AdBannerBinding;
import app.core.AdViewHolder;
import androidx.databinding.DataBindingUtil;
import app.core.BioData;
import app.core.BioDataDatabase;
import app.core.BioDataRow;
import app.core.BiodataItemListener;
import com.google.gson.Gson;
import app.core.ItemClickListener;
import app.core.ManageProfileItemBinding;
import app.core.ManageProfileViewHolder;
import app.core.ItemSpecialAdsBinding;
import app.core.ViewHolderBase;

public final class ItemArrayAdapter extends RecyclerView.Adapter {
    public BioDataDatabase bioDataDatabase;
    /**
     * Holds BioData records mixed with ad entries; a null list counts as zero items in
     * getItemCount.
     */
    public ArrayList<Object> arrayList;
    /**
     * Serves as the Glide context for loading avatars.
     */
    public HomeActivity activity;
    public RequestManager requestManager;
    /** Refreshes the Home list after a card action changed the database. */
    public BiodataItemListener listener;


    @Override
    public int getItemCount() {
        return this.arrayList == null ? 0 : this.arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a profile card; any other entry, including null, gets type 0, the ad row.
        if (this.arrayList.get(position) instanceof BioData) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Stays null for any type other than 0 or 1, but getItemViewType only produces those two.
        ViewHolderBase viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        switch (viewType) {
            case 0:
                ItemSpecialAdsBinding specialAdsBinding = (ItemSpecialAdsBinding) DataBindingUtil.inflate(inflater, R.layout.item_special_ads, parent, false);
                // The ad holder keeps no binding reference and gets no click listener, and
                // onBindViewHolder leaves it untouched.
                viewHolder = new AdViewHolder(specialAdsBinding.root);
                break;

            case 1:
                ManageProfileItemBinding taskItemBinding = (ManageProfileItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_manage_profile_test, parent, false);
                viewHolder = new ManageProfileViewHolder(taskItemBinding.root);
                // The holder itself handles whole-row clicks, and the card view gets its own
                // listener at bind time.
                viewHolder.itemView.setOnClickListener((ManageProfileViewHolder) viewHolder);
                ((ManageProfileViewHolder) viewHolder).binding = taskItemBinding;
                break;
            default:
                break;
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderBase viewHolder = (ViewHolderBase) holder;

        int viewType = viewHolder.getItemViewType();
        // Ad rows need no per-position data, so only cards are bound.
        if (viewType == 1) {

            ManageProfileItemBinding bindData = ((ManageProfileViewHolder) viewHolder).binding;

            BioData bioData = (BioData) arrayList.get(position);
            String name = "";
            String primaryline = "";
            String secondaryline = "";
            Gson gsonHelper = new Gson();
            // personalDetails is a JSON array of label/value rows, parsed into BioDataRow objects.
            ArrayList<BioDataRow> dataFields = gsonHelper.fromJson(bioData.personalDetails,
                    new TypeToken<ArrayList<BioDataRow>>() {
                    }.getType());
            // Concatenating with an empty string gives the id as decimal text.
            String numberString = bioData.id + "";
            bindData.idView.setText(numberString);

            // The loop reads fixed indices, each once at the matching i: the value of row 1 is the
            // name, "label value" of row 2 is the first line, and row 3 is the second line. Row 0
            // is never read. For example, a three-row list yields a name and a first line, and the
            // second line stays empty because index 3 does not exist.
            for (int i = 0; i < dataFields.size(); i++) {
                if (i == 0 && 1 < dataFields.size()) {
                    name = dataFields.get(1).value;
                }
                if (i == 1 && 2 < dataFields.size()) {
                    primaryline = primaryline + dataFields.get(2).label + " " + dataFields.get(2).value;
                }
                if (i == 2 && 3 < dataFields.size()) {
                    secondaryline = secondaryline + dataFields.get(3).label + " " + dataFields.get(3).value;
                }
            }

            // Falls back to familyDetails only when the personal rows produced nothing at all, for
            // example a list with a single row.
            if ((name.length() == 0) && (primaryline.length() == 0) && (secondaryline.length() == 0)) {
                dataFields = gsonHelper.fromJson(bioData.familyDetails, new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());

                for (int i = 0; i < dataFields.size(); i++) {
                    if (i == 0 && 1 < dataFields.size()) {
                        name = dataFields.get(1).value;
                    }
                    if (i == 1 && 2 < dataFields.size()) {
                        primaryline = primaryline + dataFields.get(2).label + " " + dataFields.get(2).value;
                    }
                    if (i == 2 && 3 < dataFields.size()) {
                        secondaryline = secondaryline + dataFields.get(3).label + " " + dataFields.get(3).value;
                    }
                }
            }
            // Tries otherDetails as a second fallback when both earlier lists produced nothing.
            if ((name.length() == 0) && (primaryline.length() == 0) && (secondaryline.length() == 0)) {
                dataFields = gsonHelper.fromJson(bioData.otherDetails, new TypeToken<ArrayList<BioDataRow>>() {
                }.getType());

                for (int i = 0; i < dataFields.size(); i++) {
                    if (i == 0 && 1 < dataFields.size()) {
                        name = dataFields.get(1).value;
                    }
                    if (i == 1 && 2 < dataFields.size()) {
                        primaryline = primaryline + dataFields.get(2).label + " " + dataFields.get(2).value;
                    }
                    if (i == 2 && 3 < dataFields.size()) {
                        secondaryline = secondaryline + dataFields.get(3).label + " " + dataFields.get(3).value;
                    }
                }
            }

            // When all three lists leave the name empty, the card shows "Unknown".
            if (name.length() == 0) {
                name = "Unknown";
            }
            bindData.nameView.setText(name);

            bindData.firstLineView.setText(primaryline);

            // A profile name replaces the second line derived from the rows.
            if (bioData.profileName.isEmpty()) {
                bindData.secondLineView.setText(secondaryline);
            } else {
                bindData.secondLineView.setText(bioData.profileName);
            }

            // An empty imagePath shows the default account icon instead, and both paths are
            // circle-cropped.
            if (!bioData.imagePath.equals("")) {
                Glide.with(this.activity).load(bioData.imagePath)
                        .apply(RequestOptions.circleCropTransform())
                        .into(bindData.avatarView);
            } else {
                Glide.with(this.activity).load(R.drawable.ic_baseline_account_circle_profile_24)
                        .apply(RequestOptions.circleCropTransform())
                        .into(bindData.avatarView);
            }

            AdBannerBinding bannerBinding = bindData.bannerAdView;

            // Action codes tell ItemClickListener which control was tapped: 0 banner, 1 edit, 2
            // share, 3 card, 4 delete.
            bannerBinding.bannerAdView.setOnClickListener(new ItemClickListener(this, bioData, 0));
            bannerBinding.editButton.setOnClickListener(new ItemClickListener(this, bioData, 1));
            bannerBinding.shareButton.setOnClickListener(new ItemClickListener(this, bioData, 2));
            bindData.cardView.setOnClickListener(new ItemClickListener(this, bioData, 3));
            bannerBinding.deleteButton.setOnClickListener(new ItemClickListener(this, bioData, 4));

        }
    }

}
