/*
 * Serves several roles, picked by kind. For picker dialogs of the bio-data activities, each
 * listener method writes the chosen value into the activity held in payload, re-renders that
 * activity and dismisses the AlertDialog held in target. With kind 25, payload lazily caches a map
 * from backend names to class names read from service metadata, and createCctBackend creates the
 * factory named for a backend. Because payload and target are untyped and every role casts them,
 * the constructor used and the kind must agree.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.os.BaseBundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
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

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

public class MultiTargetCallback implements OnItemSelectedListener {
    // Selects which of the shared roles this instance plays and how payload/target are used.
    public final int kind;
    /**
     * Picker roles keep the activity here. For kind 25 it is the backend-name cache, which stays
     * null until createCctBackend first fills it.
     */
    public Object payload;
    /**
     * Picker roles keep the dialog to dismiss here. Kind 25 keeps its Context here and kind 24
     * keeps its Matcher.
     */
    public Object target;

    @Override
    public void onIntSelected(int position) {
        // Each branch stores the picked position in one field of the matching activity,
        // re-renders, then dismisses the dialog. Any kind without a case falls to default and is
        // cast to MakeBioDataTwoActivity.
        switch (kind) {
            // Kinds 1, 2, 6, 12, 16 and 21 have branches only in this method. Passed to the other
            // listener methods, they fall to default and are cast to MakeBioDataTwoActivity.
            case 1: {
                MakeBioDataElevenActivity activity = (MakeBioDataElevenActivity) this.payload;
                activity.colourSlotIndex = position;
                activity.renderTemplate();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 2: {
                MakeBioDataFifteenActivity activity = (MakeBioDataFifteenActivity) this.payload;
                activity.selectedIndex = position;
                activity.refreshPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 3: {
                MakeBioDataFiveActivity activity = (MakeBioDataFiveActivity) this.payload;
                activity.imageShapeIndex = position;
                activity.renderBiodata();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 4: {
                MakeBioDataFourActivity activity = (MakeBioDataFourActivity) this.payload;
                activity.shapeType = position;
                activity.refreshPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 6: {
                MakeBioDataNineActivity activity = (MakeBioDataNineActivity) this.payload;
                activity.savedSelection = position;
                activity.buildPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 8: {
                MakeBioDataSevenActivity activity = (MakeBioDataSevenActivity) this.payload;
                activity.shapeType = position;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 10: {
                MakeBioDataSixActivity activity = (MakeBioDataSixActivity) this.payload;
                activity.imageShape = position;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 12: {
                MakeBioDataTenActivity activity = (MakeBioDataTenActivity) this.payload;
                activity.colorIndex = position;
                activity.buildPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 14: {
                MakeBioDataThreeActivity activity = (MakeBioDataThreeActivity) this.payload;
                activity.shapeType = position;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 16: {
                MakeBioDataTwentyActivity activity = (MakeBioDataTwentyActivity) this.payload;
                activity.imageMode = position;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 17: {
                MakeBioDataTwentyFiveActivity activity = (MakeBioDataTwentyFiveActivity) this.payload;
                activity.selectedColorIndex = position;
                activity.populateDetails();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 18: {
                MakeBioDataTwentyFourActivity activity = (MakeBioDataTwentyFourActivity) this.payload;
                activity.displayMode = position;
                activity.renderBioData();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 20: {
                MakeBioDataTwentySixActivity activity = (MakeBioDataTwentySixActivity) this.payload;
                activity.imageShape = position;
                activity.refreshPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 21: {
                MakeBioDataTwentyThreeActivity activity = (MakeBioDataTwentyThreeActivity) this.payload;
                activity.pageIndex = position;
                activity.renderTemplate();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 22: {
                MakeBioDataTwentyTwoActivity activity = (MakeBioDataTwentyTwoActivity) this.payload;
                activity.shapeType = position;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 28: {
                MakeBioDataActivity activity = (MakeBioDataActivity) this.payload;
                activity.imageShape = position;
                activity.populateBioData();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 29: {
                MakeBioDataEightActivity activity = (MakeBioDataEightActivity) this.payload;
                activity.imageShapeIndex = position;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            // If the payload here is not a MakeBioDataTwoActivity, the cast throws
            // ClassCastException, so the dialog is not dismissed.
            default: {
                MakeBioDataTwoActivity activity = (MakeBioDataTwoActivity) this.payload;
                activity.imageShape = position;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
        }
    }

    @Override
    public void onIntPairSelected(int first, int second) {

        // Only kinds 3, 4, 8, 10, 14, 17, 18, 20, 22 and 28 have branches here, and every other kind
        // goes to default. Only kind 8 and default use second.
        switch (kind){

            case 3:

                MakeBioDataFiveActivity act3 = (MakeBioDataFiveActivity) payload;
                // For kind 3 only first is used, as the font resource. The second argument is
                // dropped.
                act3.fontResId = first;
                act3.renderBiodata();
                ((AlertDialog) target).dismiss();
                break;

            case 4:

                MakeBioDataFourActivity act4 = (MakeBioDataFourActivity) payload;
                act4.fontId = first;
                act4.refreshPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 8:

                MakeBioDataSevenActivity act8 = (MakeBioDataSevenActivity) payload;
                // Both values are set before rendering: the font, and its position, which the
                // picker preselects next time.
                act8.defaultFontIndex = second;
                act8.fontResId = first;
                act8.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 10:

                MakeBioDataSixActivity act10 = (MakeBioDataSixActivity) payload;
                act10.fontId = first;
                act10.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 14:

                MakeBioDataThreeActivity act14 = (MakeBioDataThreeActivity) payload;
                act14.fontResId = first;
                act14.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 17:

                MakeBioDataTwentyFiveActivity act17 = (MakeBioDataTwentyFiveActivity) payload;
                act17.fontResId = first;
                act17.populateDetails();
                ((AlertDialog) target).dismiss();
                break;

            case 18:

                MakeBioDataTwentyFourActivity act18 = (MakeBioDataTwentyFourActivity) payload;
                act18.fontResId = first;
                act18.renderBioData();
                ((AlertDialog) target).dismiss();
                break;

            case 20:

                MakeBioDataTwentySixActivity act20 = (MakeBioDataTwentySixActivity) payload;
                act20.fontResId = first;
                act20.refreshPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 22:

                MakeBioDataTwentyTwoActivity act22 = (MakeBioDataTwentyTwoActivity) payload;
                act22.fontId = first;
                act22.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 28:

                MakeBioDataActivity act28 = (MakeBioDataActivity) payload;
                act28.fontResId = first;
                act28.populateBioData();
                ((AlertDialog) target).dismiss();
                break;

            case 29:

                MakeBioDataEightActivity act29 = (MakeBioDataEightActivity) payload;
                act29.fontResId = first;
                act29.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            default:

                MakeBioDataTwoActivity act2 = (MakeBioDataTwoActivity) payload;
                // As in kind 8, both values are stored before rendering: second goes into
                // fontIndex and first into fontResId.
                act2.fontIndex = second;
                act2.fontResId = first;
                act2.renderPreview();
                ((AlertDialog) target).dismiss();
                break;
        }

    }

    @Override
    public void onLayoutSizeChanged(int result, int position) {
        // Most branches store position as the size choice and then give the photo view a square of
        // base + result pixels in both width and height. For example, a base of 20 and a result of
        // 180 give 200 by 200. Which field serves as the base differs for each activity.
        switch (kind){

            case 3:
                MakeBioDataFiveActivity act3 = (MakeBioDataFiveActivity) payload;
                act3.imageSizeIndex = position;
                // The new square layout params are set on the view before renderBiodata runs and
                // the dialog is closed.
                act3.photoImage.setLayoutParams(
                        new LinearLayout.LayoutParams( act3.styleIndex + result,
                                act3.styleIndex + result));
                act3.renderBiodata();
                ((AlertDialog) target).dismiss();
                break;

            case 4:

                MakeBioDataFourActivity act4 = (MakeBioDataFourActivity) payload;
                act4.imageSizeIndex = position;
                act4.photoView.setLayoutParams( new LinearLayout.LayoutParams( act4.sizeLevel + result,
                        act4.sizeLevel + result));
                act4.refreshPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 8:

                MakeBioDataSevenActivity act8 = (MakeBioDataSevenActivity) payload;
                // For kind 8, position is stored in defaultImageSize and imageSizeIndex is the
                // base added to result. Kinds 3, 4, 10, 14, 28 and 29 do the reverse: they store
                // position in imageSizeIndex.
                act8.defaultImageSize = position;
                act8.photoView.setLayoutParams( new LinearLayout.LayoutParams( act8.imageSizeIndex + result,
                        act8.imageSizeIndex + result));
                act8.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 10:

                MakeBioDataSixActivity act10 = (MakeBioDataSixActivity) payload;
                act10.imageSizeIndex  = position;
                act10.imageView.setLayoutParams( new LinearLayout.LayoutParams( act10.baseImageSize + result,
                        act10.baseImageSize + result));
                act10.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 14:

                MakeBioDataThreeActivity act14 = (MakeBioDataThreeActivity) payload;
                act14.imageSizeIndex = position;
                act14.photoView.setLayoutParams( new LinearLayout.LayoutParams( act14.selectionIndex + result,
                        act14.selectionIndex + result));
                act14.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 17:

                MakeBioDataTwentyFiveActivity act17 = (MakeBioDataTwentyFiveActivity) payload;
                // Kinds 17 and 18 use neither argument. They only re-render and close the dialog.
                act17.populateDetails();
                ((AlertDialog) target).dismiss();
                break;

            case 18:

                MakeBioDataTwentyFourActivity act18 = (MakeBioDataTwentyFourActivity) payload;
                act18.renderBioData();
                ((AlertDialog) target).dismiss();
                break;

            case 20:

                MakeBioDataTwentySixActivity act20 = (MakeBioDataTwentySixActivity) payload;
                act20.imageSizeOption  = position;
                act20.photoView.setLayoutParams( new LinearLayout.LayoutParams( act20.frameStyle + result,
                        act20.frameStyle + result));
                act20.refreshPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 22:

                MakeBioDataTwentyTwoActivity act22 = (MakeBioDataTwentyTwoActivity) payload;
                act22.defaultSizeIndex = position;
                act22.previewImage.setLayoutParams( new LinearLayout.LayoutParams( act22.styleIndex + result,
                        act22.styleIndex + result));
                act22.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            case 28:

                MakeBioDataActivity act28 = (MakeBioDataActivity) payload;
                act28.imageSizeIndex = position;
                act28.photoImage.setLayoutParams( new LinearLayout.LayoutParams( act28.borderWidth + result,
                        act28.borderWidth + result));
                act28.populateBioData();
                ((AlertDialog) target).dismiss();
                break;

            case 29:

                MakeBioDataEightActivity act29 = (MakeBioDataEightActivity) payload;
                act29.imageSizeIndex = position;
                // For kind 29, the side length is fontIndex + result.
                act29.photoImage.setLayoutParams( new LinearLayout.LayoutParams( act29.fontIndex + result,
                        act29.fontIndex + result));
                act29.renderPreview();
                ((AlertDialog) target).dismiss();
                break;

            default:

                MakeBioDataTwoActivity act2 = (MakeBioDataTwoActivity) payload;
                act2.sizeIndex = position;
                act2.previewImage.setLayoutParams( new LinearLayout.LayoutParams( act2.imageSize + result,
                        act2.imageSize + result));
                act2.renderPreview();
                ((AlertDialog) target).dismiss();
                break;
        }

    }

    /**
     * Picker constructor. Every listener method uses kind to choose which activity class payload
     * is cast to, so kind must match the activity's real class or a ClassCastException follows.
     */
    public MultiTargetCallback(BaseActivity activity, AlertDialog pickerDialog, int i) {
        this.kind = i;
        this.payload = activity;
        this.target = pickerDialog;
    }

    @Override
    public void onStringSelected(int index, String hex) {
        // Most branches store both index and hex and set a flag to true so that the hex takes
        // effect. Kind 14 stores index and hex but sets no flag. Kind 18 stores only the hex.
        switch (kind) {
            case 3: {
                MakeBioDataFiveActivity activity = (MakeBioDataFiveActivity) this.payload;
                activity.textColorIndex = index;
                activity.useCustomColor = true;
                activity.textColorHex = hex;
                activity.renderBiodata();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 4: {
                MakeBioDataFourActivity activity = (MakeBioDataFourActivity) this.payload;
                activity.textColorIndex = index;
                activity.useCustomColor = true;
                activity.themeColor = hex;
                activity.refreshPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 8: {
                MakeBioDataSevenActivity activity = (MakeBioDataSevenActivity) this.payload;
                activity.defaultTextColor = index;
                activity.useThemeStroke = true;
                activity.themeColor = hex;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 10: {
                MakeBioDataSixActivity activity = (MakeBioDataSixActivity) this.payload;
                activity.textColourIndex = index;
                activity.useCustomStroke = true;
                // For kind 10, the hex goes into defaultBackgroundColor and useCustomStroke is
                // set, rather than a text-colour field.
                activity.defaultBackgroundColor = hex;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 14: {
                MakeBioDataThreeActivity activity = (MakeBioDataThreeActivity) this.payload;
                activity.textColorIndex = index;
                activity.colorHex = hex;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 17: {
                MakeBioDataTwentyFiveActivity activity = (MakeBioDataTwentyFiveActivity) this.payload;
                activity.selectedColor = index;
                // Template 1002 takes the picked colour as primary, the others as secondary.
                if (activity.template.id == 1002) {
                    activity.primaryColor = hex;
                    activity.secondaryColor = "#FFFBF5";
                } else {
                    // Both branches assign both colours, so a new pick never leaves the other
                    // colour from an earlier template choice in place.
                    activity.primaryColor = "#FFFFFF";
                    activity.secondaryColor = hex;
                }
                activity.populateDetails();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 18: {
                MakeBioDataTwentyFourActivity activity = (MakeBioDataTwentyFourActivity) this.payload;
                activity.textColor = hex;
                activity.renderBioData();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 20: {
                MakeBioDataTwentySixActivity activity = (MakeBioDataTwentySixActivity) this.payload;
                activity.textColorOption = index;
                activity.useDefaultColor = true;
                activity.themeColor = hex;
                activity.refreshPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 22: {
                MakeBioDataTwentyTwoActivity activity = (MakeBioDataTwentyTwoActivity) this.payload;
                activity.defaultColourIndex = index;
                activity.useThemeColor = true;
                activity.themeColor = hex;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 28: {
                MakeBioDataActivity activity = (MakeBioDataActivity) this.payload;
                activity.textColorIndex = index;
                activity.useDefaultColor = true;
                activity.textColor = hex;
                activity.populateBioData();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            case 29: {
                MakeBioDataEightActivity activity = (MakeBioDataEightActivity) this.payload;
                activity.textColorIndex = index;
                activity.useThemeColor = true;
                activity.themeColor = hex;
                activity.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
            default: {
                MakeBioDataTwoActivity activity15 = (MakeBioDataTwoActivity) this.payload;
                activity15.colourIndex = index;
                // The default branch sets strokeFromTextColor and keeps the hex in textColor.
                activity15.strokeFromTextColor = true;
                activity15.textColor = hex;
                activity15.renderPreview();
                ((AlertDialog) this.target).dismiss();
                return;
            }
        }
    }

    /**
     * Kind 28 leaves payload and target null. Every other kind gets an empty ArrayMap payload and
     * an AtomicReference target.
     */
    public MultiTargetCallback(int i) {
        this.kind = i;
        switch (i) {
            case 28:
                return;
            default:
                this.target = new AtomicReference();
                this.payload = new ArrayMap(0);
                return;
        }
    }

    /**
     * For kind 25, the Context is kept for createCctBackend. payload starts null, so the first
     * lookup reads the metadata.
     */
    public MultiTargetCallback(Context cont) {
        this.kind = 25;
        this.target = cont;

        this.payload = null;

    }

    /**
     * For kind 24, only the Matcher is kept, in target. The String argument is not stored and
     * payload stays null.
     */
    public MultiTargetCallback(Matcher matcher, String s) {

        this.kind = 24;
        this.target = matcher;

    }


    /**
     * Maps a backend name to a class name and creates that class as a CctBackendFactory. If the
     * name is unknown or the class cannot be loaded or built, it logs and returns null. It relies
     * on target being a Context, as the kind-25 constructor sets.
     */
    public CctBackendFactory createCctBackend(String name) {
        // payload is the cache. Once it holds a map, even an empty one, the metadata is never read
        // again.
        if (((Map) this.payload) == null) {
            Context context = (Context) this.target;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA. Without it, serviceInfo.metaData
                    // is not filled.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            Map emptyMap;
            // If the PackageManager, the service info or the metadata is missing, bundle stays
            // null and an empty map is cached. Every later lookup then returns null without
            // retrying.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                emptyMap = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only String values under keys starting with "backend:" count. The part of
                    // the key after those 8 characters is the class name, and the value lists
                    // backend names. For example, key "backend:a.b.Factory" with value "cct,
                    // legacy" maps both "cct" and "legacy" to "a.b.Factory".
                    if ((value instanceof String) && key.startsWith("backend:")) {


                        // Limit -1 keeps trailing empty pieces, and the isEmpty check then drops
                        // them. If a name appears under two keys, the key visited last wins,
                        // because put overwrites.
                        for (String part : ((String) value).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                emptyMap = hashMap;
            }
            this.payload = emptyMap;
        }
        // A name with no entry returns null rather than throwing.
        String className = (String) ((Map) this.payload).get(name);
        if (className == null) {
            return null;
        }
        try {
            // Any declared no-argument constructor is used. If the class is not a
            // CctBackendFactory, asSubclass throws ClassCastException. None of the catches below
            // handle it, so it reaches the caller.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
            return null;
        }
    }
}
