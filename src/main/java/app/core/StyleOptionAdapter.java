/*
 * Builds the option list for a style-picker RecyclerView and binds each option into an
 * item_dialog_contain row. Each constructor reads the container view's id to decide which kind of
 * options to add: image shapes, text colours, background palettes, fonts or size steps. An int
 * code then chooses among palettes and size lists. The add helpers append OptionItem entries to
 * items in order, and that order is the row position used by binding and by findPositionByValue.
 * Binding shows the action button only on selectedPosition and hands each row's item, position and
 * variant to an OptionClickListener.
 */
package app.core;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordaren.biodatamaker.R;

import java.util.ArrayList;

public final class StyleOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for Glide image loads and font lookups while binding rows.
     */
    public final Context context;
    /**
     * This class fills it only in the constructors, through the add helpers; an item's index here
     * is its row position.
     */
    public final ArrayList<OptionItem> items = new ArrayList<>();
    // 0 when built with an OnItemSelectedListener, 1 when built with a MultiTargetCallback
    public final int variant;
    /**
     * Row whose action button is shown; it starts at 0, so the first option appears chosen before
     * any click. This class never reassigns it.
     */
    public int selectedPosition = 0;
    /**
     * Its id, compared against R.id values, decides which option list the constructors build and
     * whether rows are drawn as fonts.
     */
    public final RelativeLayout container;
    /**
     * Typed as Object so one field can hold either callback type; which one it holds depends on
     * the constructor that ran.
     */
    public final Object listener;

    /**
     * The int argument is a code, not the variant field: the field is set to 0 here whatever is
     * passed. The code only selects the length of the size list. For example, code 402 gives five
     * steps (-10 to 45), and any other unlisted code gives ten (-10 to 130).
     */
    public StyleOptionAdapter(Context context, RelativeLayout container, int variant, OnItemSelectedListener onItemSelectedListener) {
        this.variant = 0;
        this.context = context;
        this.container = container;
        this.listener = onItemSelectedListener;

        // Four shape choices, the first being a no-image entry; they set only label and
        // imageResId.
        if (container.getId() == R.id.RRActionImage) {
            OptionItem imageNone = new OptionItem();
            imageNone.label = "No Image";
            imageNone.imageResId = R.drawable.ic_baseline_image_not_supported_24;
            items.add(imageNone);

            OptionItem imageCircle = new OptionItem();
            imageCircle.label = "Circle Shape";
            imageCircle.imageResId = R.drawable.ic_round;
            items.add(imageCircle);

            OptionItem imageSquare = new OptionItem();
            imageSquare.label = "Square Shape";
            imageSquare.imageResId = R.drawable.ic_ractangle;
            items.add(imageSquare);

            OptionItem imageRoundSquare = new OptionItem();
            imageRoundSquare.label = "Round Square Shape";
            imageRoundSquare.imageResId = R.drawable.ic_round_sql;
            items.add(imageRoundSquare);
        }
        // Text colour and background colour containers share the same 21 single-colour swatches in
        // this constructor. Each gets its hex as both primary and secondary colour, and tertiary
        // and quaternary stay unset.
        if (container.getId() == R.id.RRActionColourChange || container.getId() == R.id.RRActionBgColourChange) {
            addColourItem("Black", "#000000");
            addColourItem("Red", "#F44336");
            addColourItem("Pink", "#E91E63");
            addColourItem("Purple", "#9C27B0");
            addColourItem("Deep Purple", "#673AB7");
            addColourItem("Indigo", "#3F51B5");
            addColourItem("Blue", "#2196F3");
            addColourItem("Light Blue", "#03A9F4");
            addColourItem("Sea Blue", "#005D9B");
            addColourItem("Cyan", "#00BCD4");
            addColourItem("Teal", "#009688");
            addColourItem("Green", "#4CAF50");
            addColourItem("Light Green", "#8BC34A");
            addColourItem("Army Green", "#4C5C13");
            addColourItem("Slate Gray", "#807300");

            addColourItem("Orange", "#e68a00");
            addColourItem("Deep Orange", "#FF5722");

            addColourItem("Brown", "#795548");
            addColourItem("Blue Gray", "#607D8B");
            addColourItem("French Wine", "#B02347");
            addColourItem("Carmine Pink", "#E06668");
        }
        // Fifteen fonts in a fixed order; findPositionByValue returns indexes into this order, so
        // Karla, the ninth entry, is at 8.
        if (container.getId() == R.id.RRActionFontChange) {
            addFontItem(R.font.rubik_regular, "Rubik");
            addFontItem(R.font.fira_sans, "Fira Sans");
            addFontItem(R.font.roboto_regular, "Roboto");
            addFontItem(R.font.ptserif_regular, "PT Serif");
            addFontItem(R.font.signika_negative, "Signika Negative");
            addFontItem(R.font.crimsonpro_regular, "Crimson Pro");
            addFontItem(R.font.worksans_regular, "Work Sans");
            addFontItem(R.font.lexend, "Lexend");
            addFontItem(R.font.karla, "Karla");
            addFontItem(R.font.josefin_sans_regular, "Josefin Sans");
            addFontItem(R.font.courgette, "Courgette");
            addFontItem(R.font.cantarell, "Cantarell");
            addFontItem(R.font.alata, "Alata");
            addFontItem(R.font.philosopher_regular, "Philosopher");
            addFontItem(R.font.figtree_regular, "Figtree");
        }
        if (container.getId() == R.id.RRActionImageSizeChange) {
            // Codes 401 to 405 and 303 get the short five-step list; any other code falls through
            // to the full ten-step list.
            switch (variant) {
                case 401:
                case 402:
                case 403:
                case 404:
                case 405:
                case 303:
                    addSizeItem(-10, "Decrease 1x");
                    addSizeItem(0, "Default");
                    addSizeItem(15, "Increase 1x");
                    addSizeItem(30, "Increase 2x");
                    addSizeItem(45, "Increase 3x");
                    break;
                default:
                    addSizeItem(-10, "Decrease 1x");
                    addSizeItem(0, "Default");
                    addSizeItem(15, "Increase 1x");
                    addSizeItem(30, "Increase 2x");
                    addSizeItem(45, "Increase 3x");
                    addSizeItem(60, "Increase 4x");
                    addSizeItem(75, "Increase 5x");
                    addSizeItem(90, "Increase 6x");
                    addSizeItem(105, "Increase 7x");
                    addSizeItem(130, "Increase 8x");
                    break;
            }

        }
    }

    /**
     * Same structure as the other constructor, but with variant set to 1. Here the int code also
     * selects a background palette, and the colour and size lists differ in length.
     */
    public StyleOptionAdapter(Context context, RelativeLayout container, int variant, MultiTargetCallback multiTargetCallback) {
        this.variant = 1;
        this.context = context;
        this.container = container;
        this.listener = multiTargetCallback;

        if (container.getId() == R.id.RRActionImage) {
            OptionItem imageNone = new OptionItem();
            imageNone.label = "No Image";
            imageNone.imageResId = R.drawable.ic_baseline_image_not_supported_24;
            items.add(imageNone);

            OptionItem imageCircle = new OptionItem();
            imageCircle.label = "Circle Shape";
            imageCircle.imageResId = R.drawable.ic_round;
            items.add(imageCircle);

            OptionItem imageSquare = new OptionItem();
            imageSquare.label = "Square Shape";
            imageSquare.imageResId = R.drawable.ic_ractangle;
            items.add(imageSquare);

            OptionItem imageRoundSquare = new OptionItem();
            imageRoundSquare.label = "Round Square Shape";
            imageRoundSquare.imageResId = R.drawable.ic_round_sql;
            items.add(imageRoundSquare);
        }
        // Only the text colour container gets single colours here, 17 of them against the other
        // constructor's 21. The background container is handled by the palette switch below
        // instead.
        if (container.getId() == R.id.RRActionColourChange) {
            addColourItem("Black", "#000000");
            addColourItem("Red", "#F44336");
            addColourItem("Pink", "#E91E63");
            addColourItem("Purple", "#9C27B0");
            addColourItem("Deep Purple", "#673AB7");
            addColourItem("Indigo", "#3F51B5");
            addColourItem("Blue", "#2196F3");
            addColourItem("Light Blue", "#03A9F4");
            addColourItem("Cyan", "#00BCD4");
            addColourItem("Teal", "#009688");
            addColourItem("Green", "#4CAF50");
            addColourItem("Light Green", "#8BC34A");
            addColourItem("Slate Gray", "#807300");

            addColourItem("Orange", "#e68a00");
            addColourItem("Deep Orange", "#FF5722");

            addColourItem("Brown", "#795548");
            addColourItem("Blue Gray", "#607D8B");
        }
        if (container.getId() == R.id.RRActionBgColourChange) {
            // Each listed code adds eight four-colour palettes. A code not listed adds nothing, so
            // the adapter ends up with zero rows. Unused colour slots are passed as empty strings.
            switch (variant) {
                case 701:
                    addBgColourItem("Default", "#FFB500", "#FFF8E6", "", "");
                    addBgColourItem("Brink Pink", "#FF647C", "#FAE4E7", "", "");
                    addBgColourItem("Azure", "#0084F3", "#D6E9FA", "", "");
                    addBgColourItem("Arsenic", "#BE52F3", "#EEDFF2", "", "");
                    addBgColourItem("Green", "#01C48C", "#D4F2EA", "", "");
                    addBgColourItem("Pale Silver", "#4E342E", "#C9C2C0", "", "");
                    addBgColourItem("Alabaster", "#827717", "#F2F1E7", "", "");
                    addBgColourItem("Bright Gray", "#4A148C", "#ECE7F3", "", "");
                    break;
                // Code 501 fills the fourth slot but leaves the third empty, and 801 below does
                // the reverse. Codes 701, 702, 704 and 802 use only the first two slots; the rest
                // fill all four.
                case 501:
                    addBgColourItem("Default", "#E4B696", "#FCF9F2", "", "#6D493B");
                    addBgColourItem("Jet", "#333A2F", "#EBEDDF", "", "#333A2F");
                    addBgColourItem("Dark Cerulean", "#0C3A76", "#E4F4FD", "", "#0C3A76");
                    addBgColourItem("Arsenic", "#3D4351", "#F4F4F4", "", "#3D4351");

                    addBgColourItem("Green", "#045D55", "#FFFFFF", "", "#022421");

                    addBgColourItem("Lenurple", "#4A148C", "#ECE7F3", "", "#4A148C");
                    addBgColourItem("Yellow", "#FFB300", "#FFF7E5", "", "#FFB300");

                    addBgColourItem("Light Salmon", "#FF5252", "#FFFFFF", "", "#FF5252");

                    break;
                case 502:
                    addBgColourItem("Default", "#5D3754", "#FFFFFF", "#FFFFFF", "#FFFFFF");
                    addBgColourItem("Warm Black", "#003B49", "#D6D2C4", "#D6D2C4", "#FFFFFF");
                    addBgColourItem("Maastricht Blue", "#00203F", "#ADEFD1", "#ADEFD1", "#FFFFFF");
                    addBgColourItem("Dark Silver", "#6E6E6D", "#FAD0C9", "#FAD0C9", "#FAD0C9");
                    addBgColourItem("Medium Sea Green", "#2BAE66", "#FCF6F5", "#FCF6F5", "#FCF6F5");
                    addBgColourItem("Copper Rose", "#9B6E69", "#FFEFED", "#FFEFED", "#FFEFED");
                    addBgColourItem("Lake Blue", "#668DB6", "#EFF1F4", "#EFF1F4", "#EFF1F4");
                    addBgColourItem("Artichoke", "#959987", "#FCF9F4", "#FCF9F4", "#FCF9F4");
                    break;
                case 503:
                    addBgColourItem("Default", "#EED369", "#EBC844", "#665821", "#0E0F0B");
                    addBgColourItem("Sage", "#B5C588", "#A2B86C", "#665821", "#0E0F0B");
                    addBgColourItem("Old Mauve", "#5A3545", "#481F31", "#FFFFFF", "#FFFFFF");
                    addBgColourItem("Vivid Tangerine", "#FBA389", "#FB997C", "#665821", "#0E0F0B");
                    addBgColourItem("Grullo", "#AF9C81", "#A79273", "#FFFFFF", "#FFFFFF");
                    addBgColourItem("Lilac Luster", "#AD98AB", "#9B8899", "#FFFFFF", "#FFFFFF");
                    addBgColourItem("Pastel Blue", "#ACD1D4", "#89BEC2", "#665821", "#0E0F0B");
                    addBgColourItem("Baby Blue Eyes", "#9FCDF7", "#87C1F5", "#665821", "#0E0F0B");
                    break;
                case 504:
                    addBgColourItem("Default", "#DEAF8F", "#A8856D", "#FFD7B7", "#0A0A0A");
                    addBgColourItem("Phthalo Green", "#11351E", "#0F2A18", "#395D46", "#0A0A0A");
                    addBgColourItem("Meat Brown", "#E9BE3B", "#B1902E", "#FFE663", "#0A0A0A");
                    addBgColourItem("Maastricht Blue", "#186B97", "#145273", "#4093BF", "#0A0A0A");
                    addBgColourItem("Atomic Tangerine", "#FFA26B", "#C17B52", "#FFCA93", "#0A0A0A");
                    addBgColourItem("Dolphin Gray", "#7A9590", "#F7F7F7", "#ACC7C2", "#0A0A0A");
                    addBgColourItem("Rebecca Purple", "#634490", "#F7F7F7", "#8269A6", "#0A0A0A");
                    addBgColourItem("Mountbatten Pink", "#9E7089", "#F7F7F7", "#B18CA0", "#0A0A0A");
                    break;
                case 505:
                    addBgColourItem("Default", "#939CA5", "#E0E0E0", "#000000", "#000000");
                    addBgColourItem("Pale Taupe", "#BD9A89", "#E4DEDC", "#452D21", "#000000");
                    addBgColourItem("Violet", "#856A89", "#F5ECF5", "#856A89", "#856A89");
                    addBgColourItem("Light Salmon", "#FB997C", "#FFFBF2", "#FB997C", "#FB997C");
                    addBgColourItem("Light Taupe", "#A79273", "#F8F9F4", "#A79273", "#A79273");
                    addBgColourItem("Raspberry Pink", "#EE5397", "#FFFFFF", "#EE5397", "#EE5397");
                    addBgColourItem("Blue-Green", "#004D40", "#F2FAF8", "#004D40", "#004D40");
                    addBgColourItem("Rebecca Purple", "#634490", "#EFECF3", "#634490", "#634490");
                    break;
                case 506:
                    addBgColourItem("Default", "#AF805C", "#FFF4EB", "#F5C6A2", "#BBAE97");
                    addBgColourItem("Bistre Brown", "#636659", "#FCF9F4", "#C0C1BC", "#91938A");
                    addBgColourItem("Heliotrope Gray", "#AB94A6", "#FDFCF8", "#796274", "#E7D0E2");
                    addBgColourItem("Dark Blue-Gray", "#69699B", "#F6F6FF", "#AFAFE1", "#C4C4D8");
                    addBgColourItem("Copper Penny", "#A9736D", "#F6F6F6", "#EFB9B3", "#E6D2CB");
                    addBgColourItem("Dark Blue-Gray", "#617695", "#FCF9F4", "#BFC8D4", "#909FB4");
                    addBgColourItem("Dark Silver", "#80706A", "#FCF9F4", "#CCC5C3", "#A69A96");
                    addBgColourItem("Bistre Brown", "#827717", "#FCF9F4", "#CDC8A2", "#A79F5C");
                    break;
                case 703:
                    addBgColourItem("Default", "#576F72", "#E9E6E2", "#576F72", "#576F72");
                    addBgColourItem("Banana Yellow", "#FFD739", "#F6F6F6", "#FFD739", "#000000");
                    addBgColourItem("Magic Mint", "#7ED6C0", "#333333", "#7ED6C0", "#AEFFDE");
                    addBgColourItem("Cornflower Blue", "#2F3C7E", "#FBEAEB", "#2F3C7E", "#2F3C7E");
                    addBgColourItem("Brink Pink", "#FF647C", "#ECE9F0", "#FF647C", "#FF647C");
                    addBgColourItem("Atomic Tangerine", "#FE8E66", "#F6EDE4", "#FE8E66", "#FE8E66");
                    addBgColourItem("Dark Lemon", "#91B822", "#FFF7D3", "#91B822", "#91B822");
                    addBgColourItem("Copper Rose", "#9B6E69", "#FFEFED", "#9B6E69", "#9B6E69");
                    break;
                case 803:
                    addBgColourItem("Default", "#576F72", "#FDFAF6", "#576F72", "#576F72");
                    addBgColourItem("Copper Penny", "#AC6F6E", "#FDFAF6", "#AEFFDE", "#AC6F6E");
                    addBgColourItem("Moss Green", "#929568", "#FDFAF6", "#2F3C7E", "#929568");
                    addBgColourItem("Glossy Grape", "#AD92B1", "#FDFAF6", "#FF647C", "#AD92B1");
                    addBgColourItem("Brown Coffee", "#481F31", "#FDFAF6", "#FE8E66", "#481F31");
                    addBgColourItem("Dark Blue-Gray", "#617695", "#FDFAF6", "#617695", "#617695");
                    addBgColourItem("Dark Silver", "#80706A", "#FDFAF6", "#80706A", "#80706A");
                    addBgColourItem("Rebecca Purple", "#634490", "#FDFAF6", "#634490", "#634490");
                    break;
                case 802:
                    addBgColourItem("Default", "#2B4257", "#FFFFFF", "", "");
                    addBgColourItem("Metallic Violet", "#6A0D83", "#FFFFFF", "", "");
                    addBgColourItem("Pink", "#CE4993", "#FFFFFF", "", "");
                    addBgColourItem("Carmine Pink", "#EE5D6C", "#FFFFFF", "", "");
                    addBgColourItem("Atomic Tangerine", "#FB9062", "#FFFFFF", "", "");
                    addBgColourItem("Brown Coffee", "#481F31", "#FFFFFF", "", "");
                    addBgColourItem("Phthalo Green", "#11351E", "#FFFFFF", "", "");
                    addBgColourItem("Bistre Brown", "#827717", "#FFFFFF", "", "");
                    break;
                case 801:
                    addBgColourItem("Default", "#C6D1D0", "#F6F6F6", "#5C6F72", "");
                    addBgColourItem("Lavender", "#B99EE3", "#F6F6F6", "#C7BADD", "");
                    addBgColourItem("Pale Taupe", "#B4947F", "#F6F6F6", "#A78268", "");
                    addBgColourItem("Pink", "#EDA2C3", "#F6F6F6", "#ED91B8", "");
                    addBgColourItem("AuroMetalSaurus", "#6D737F", "#F6F6F6", "#525969", "");
                    addBgColourItem("Baby Blue Eyes", "#97CAF9", "#F6F6F6", "#87BFFA", "");
                    addBgColourItem("Middle Blue Green", "#92DCCB", "#F6F6F6", "#7ED6C0", "");
                    addBgColourItem("Vivid Tangerine", "#FDAD92", "#F6F6F6", "#FC9F80", "");
                    break;
                case 702:
                    addBgColourItem("Default", "#86A096", "#EAF2F4", "", "");
                    addBgColourItem("Dark Khaki", "#C3B368", "#EAF2F4", "", "");
                    addBgColourItem("Glaucous", "#6F88BB", "#EAF2F4", "", "");
                    addBgColourItem("English Vermillion", "#D64852", "EAF2F4", "", "");
                    addBgColourItem("Space Cadet", "#20364C", "#EAF2F4", "", "");
                    addBgColourItem("Old Lavender", "#796274", "#EAF2F4", "", "");
                    addBgColourItem("Coral", "#FB8159", "#EAF2F4", "", "");
                    addBgColourItem("Light Pastel Purple", "#AB8FDA", "#EAF2F4", "", "");
                    break;
                case 704:
                    addBgColourItem("Default", "#AD92B1", "#FFFFFF", "", "");
                    addBgColourItem("Moss Green", "#929568", "#FFFFFF", "", "");
                    addBgColourItem("Persian Red", "#D2302C", "#FFFFFF", "", "");
                    addBgColourItem("Blue-Gray", "#6497D6", "#FFFFFF", "", "");
                    addBgColourItem("Dark Charcoal", "#2C2E2F", "#FFFFFF", "", "");
                    addBgColourItem("Warm Black", "#003B49", "#FFFFFF", "", "");
                    addBgColourItem("Dark Sky Blue", "#89BEC2", "#FFFFFF", "", "");
                    addBgColourItem("Dark Scarlet", "#560216", "#FFFFFF", "", "");
                    break;
            }
        }

        // Same fifteen fonts in the same order as the other constructor, so a saved font resolves
        // to the same position in either variant.
        if (container.getId() == R.id.RRActionFontChange) {
            addFontItem(R.font.rubik_regular, "Rubik");
            addFontItem(R.font.fira_sans, "Fira Sans");
            addFontItem(R.font.roboto_regular, "Roboto");
            addFontItem(R.font.ptserif_regular, "PT Serif");
            addFontItem(R.font.signika_negative, "Signika Negative");
            addFontItem(R.font.crimsonpro_regular, "Crimson Pro");
            addFontItem(R.font.worksans_regular, "Work Sans");
            addFontItem(R.font.lexend, "Lexend");
            addFontItem(R.font.karla, "Karla");
            addFontItem(R.font.josefin_sans_regular, "Josefin Sans");
            addFontItem(R.font.courgette, "Courgette");
            addFontItem(R.font.cantarell, "Cantarell");
            addFontItem(R.font.alata, "Alata");
            addFontItem(R.font.philosopher_regular, "Philosopher");
            addFontItem(R.font.figtree_regular, "Figtree");


        }
        if (container.getId() == R.id.RRActionImageSizeChange) {
            // Code 301 gets six steps (-10 to 60) and codes 401 to 405 get eight (-10 to 90). Any
            // other code, including 303, which is short in the other constructor, gets all ten.
            if (variant == 301) {
                addSizeItem(-10, "Decrease 1x");
                addSizeItem(0, "Default");
                addSizeItem(15, "Increase 1x");
                addSizeItem(30, "Increase 2x");
                addSizeItem(45, "Increase 3x");
                addSizeItem(60, "Increase 4x");
            } else {
                switch (variant) {
                    case 401:
                    case 402:
                    case 403:
                    case 404:
                    case 405:
                        addSizeItem(-10, "Decrease 1x");
                        addSizeItem(0, "Default");
                        addSizeItem(15, "Increase 1x");
                        addSizeItem(30, "Increase 2x");
                        addSizeItem(45, "Increase 3x");
                        addSizeItem(60, "Increase 4x");
                        addSizeItem(75, "Increase 5x");
                        addSizeItem(90, "Increase 6x");
                        break;
                    default:
                        addSizeItem(-10, "Decrease 1x");
                        addSizeItem(0, "Default");
                        addSizeItem(15, "Increase 1x");
                        addSizeItem(30, "Increase 2x");
                        addSizeItem(45, "Increase 3x");
                        addSizeItem(60, "Increase 4x");
                        addSizeItem(75, "Increase 5x");
                        addSizeItem(90, "Increase 6x");
                        addSizeItem(105, "Increase 7x");
                        addSizeItem(130, "Increase 8x");
                        break;
                }
            }
        }
    }

    /**
     * The non-empty secondary colour is what makes onBindViewHolder paint a swatch, and it paints
     * it from the primary colour. Both switch branches build the same item.
     */
    public final void addColourItem(String label, String hex) {
        switch (variant) {
            case 0:
                OptionItem option = new OptionItem();
                option.label = label;
                option.primaryColor = hex;
                option.secondaryColor = hex;
                items.add(option);
                break;
            default:
                OptionItem colourOption = new OptionItem();
                colourOption.label = label;
                colourOption.primaryColor = hex;
                colourOption.secondaryColor = hex;
                items.add(colourOption);
                break;
        }

    }

    /**
     * Unlike the other helpers, this does not branch on variant. This adapter draws only
     * primaryColor; the other three colours travel with the item to OptionClickListener.
     * secondaryColor must be non-empty, or the row shows no swatch.
     */
    public void addBgColourItem(String label, String primaryColor, String secondaryColor, String tertiaryColor, String quaternaryColor) {
        OptionItem option = new OptionItem();
        option.label = label;
        option.primaryColor = primaryColor;
        option.quaternaryColor = quaternaryColor;
        option.tertiaryColor = tertiaryColor;
        option.secondaryColor = secondaryColor;
        items.add(option);
    }

    /**
     * Records only the label and font resource; onBindViewHolder loads the typeface from fontResId
     * when the container is the font picker.
     */
    public final void addFontItem(int resId, String label) {
        switch (variant) {
            case 0:
                OptionItem option = new OptionItem();
                option.label = label;
                option.fontResId = resId;
                items.add(option);
                break;
            default:
                OptionItem fontOption = new OptionItem();
                fontOption.label = label;
                fontOption.fontResId = resId;
                items.add(fontOption);
                break;
        }

    }

    /**
     * sizeValue holds the step amount, e.g. "Increase 2x" stores 30. Binding never reads it, so it
     * matters only to the OptionClickListener that receives the item.
     */
    public final void addSizeItem(int percent, String label) {
        switch (variant) {
            case 0:
                OptionItem option = new OptionItem();
                option.label = label;
                option.sizeValue = percent;
                items.add(option);
                break;
            default:
                OptionItem sizeOption = new OptionItem();
                sizeOption.label = label;
                sizeOption.sizeValue = percent;
                items.add(sizeOption);
                break;
        }

    }

    /**
     * Only fontResId is compared, so on a colour, image or size list it can match only a value
     * equal to the fontResId those helpers leave unset. A match at index 0 and no match both
     * return 0. Example: on a font list, R.font.karla scans all fifteen items and returns 8.
     */
    public final int findPositionByValue(int savedValue) {// index of the last item with this font resource, else 0
        switch (variant) {
            case 0:
                int pos = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).fontResId == savedValue) {
                        pos = i;
                    }

                }
                return pos;
            default:
                int pos0 = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).fontResId == savedValue) {
                        pos0 = i;
                    }

                }
                return pos0;
        }

    }

    /**
     * Both branches return the list size. It is 0 when the container id matched no block or the
     * background code was not listed.
     */
    @Override
    public final int getItemCount() {
        switch (variant) {
            case 0:
                return items.size();
            default:
                return items.size();
        }

    }

    /**
     * Variant 0 wraps the inflated row in ItemHolder, and any other variant uses AltItemHolder.
     * onBindViewHolder casts by the same rule, and variant is final, so one adapter only ever
     * creates and binds one holder type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (variant) {
            case 0:
                ItemDialogContainBinding itemDialogBinding = (ItemDialogContainBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dialog_contain, parent, false);
                // The binding is attached after construction so binding code can reach preview,
                // label, actionButton and clickTarget through the holder.
                ItemHolder viewHolder = new ItemHolder(itemDialogBinding.getRoot());
                viewHolder.binding = itemDialogBinding;
                return viewHolder;
            default:
                ItemDialogContainBinding itemDialogBinding2 = (ItemDialogContainBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dialog_contain, parent, false);
                AltItemHolder viewHolder2 = new AltItemHolder(itemDialogBinding2.getRoot());
                viewHolder2.binding = itemDialogBinding2;
                return viewHolder2;
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (variant) {
            case 0:
                ItemHolder holder = (ItemHolder) viewHolder;
                OptionItem item = items.get(position);

                if (item.imageResId != 0) {//because default value is 0
                    Glide.with(context).load(item.imageResId).into(holder.binding.preview);//glide is use for loading image from res or url like picasso
                }
                holder.binding.label.setText(item.label);
                // Image, font and size items never set secondaryColor in this class, so for them
                // this test depends on OptionItem's initial value. Color.parseColor reads the
                // primary colour and throws IllegalArgumentException on a string it cannot parse.
                if (!item.secondaryColor.equals("")) {
                    holder.binding.preview.setBackgroundColor(Color.parseColor(item.primaryColor));
                    // Padding of 40 px on each side shrinks the preview content so the colour
                    // shows as a frame around it; the other variant uses 20.
                    holder.binding.preview.setPadding(40, 40, 40, 40);
                }

                // Both states are set explicitly because a recycled holder may still show the
                // button from the row it displayed before.
                if (position == selectedPosition) {
                    holder.binding.actionButton.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.actionButton.setVisibility(View.GONE);
                }
                // Font rows hide the preview but keep its space (INVISIBLE, not GONE) and render
                // the label in the font itself; getFont loads the typeface again on every bind.
                if (container.getId() == R.id.RRActionFontChange) {
                    holder.binding.preview.setVisibility(View.INVISIBLE);
                    Typeface typeface = ResourcesCompat.getFont(context, item.fontResId);
                    holder.binding.label.setTypeface(typeface);

                }
                if (container.getId() == R.id.RRActionImageSizeChange) {

                }
                // The listener captures this bind's item and position. This class never changes
                // items after construction, so the index stays valid. The last argument passes 0,
                // matching this adapter's variant.
                holder.binding.clickTarget.setOnClickListener(new OptionClickListener(this, item, position, 0));
                break;
            default:
                // Mirrors variant 0 except for the holder type, the swatch padding and the variant
                // passed to the listener, so a change to one branch must be copied to the other to
                // keep them in step.
                AltItemHolder altHolder = (AltItemHolder) viewHolder;
                OptionItem altItem = items.get(position);

                if (altItem.imageResId != 0) {//because default value is 0
                    Glide.with(context).load(altItem.imageResId).into(altHolder.binding.preview);//glide is use for loading image from res or url like picasso
                }
                altHolder.binding.label.setText(altItem.label);
                if (!altItem.secondaryColor.equals("")) {
                    altHolder.binding.preview.setBackgroundColor(Color.parseColor(altItem.primaryColor));
                    altHolder.binding.preview.setPadding(20, 20, 20, 20);
                }

                if (position == selectedPosition) {
                    altHolder.binding.actionButton.setVisibility(View.VISIBLE);
                } else {
                    altHolder.binding.actionButton.setVisibility(View.GONE);
                }
                if (container.getId() == R.id.RRActionFontChange) {
                    altHolder.binding.preview.setVisibility(View.INVISIBLE);
                    Typeface typeface = ResourcesCompat.getFont(context, altItem.fontResId);
                    altHolder.binding.label.setTypeface(typeface);

                }
                if (container.getId() == R.id.RRActionImageSizeChange) {

                }
                // Passes 1, matching this adapter's variant.
                altHolder.binding.clickTarget.setOnClickListener(new OptionClickListener(this, altItem, position, 1));
                break;
        }

    }

}
