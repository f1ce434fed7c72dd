package app.core;

import android.content.ContentValues;
import android.content.DialogInterface;

import com.dordaren.biodatamaker.HomeActivity;

/**
 * YES of a confirm dialog (kind). Kind 1: Home's "Confirm Add" stores the sample biodata and reads
 * the list again. Kind 0: the attachment list's (BioDataAdapter) "Confirm Delete" of a page (host is the
 * OptionClickListener that asked).
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;

    public DeleteConfirmListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                HomeActivity activity = (HomeActivity) host;
                BioData sample = HomeActivity.createSampleBiodata(activity, activity);
                ContentValues values = new ContentValues();
                values.put("pd", sample.personalDetails);
                values.put("bd", sample.familyDetails);
                values.put("other", sample.otherDetails);
                values.put("image", sample.imagePath);
                values.put("image_one", sample.imageOne);
                values.put("profile_name", sample.profileName);
                values.put("center_header", sample.centerHeader);
                activity.dbHelper.getWritableDatabase().insert("BioDataTable", null, values);
                activity.loadBiodataList();
                return;
            }
            case 0: {
                // The page's ImageAttachment row goes, then the page leaves the list; the rows after
                // it are rebound so their click listeners hold the new positions.
                OptionClickListener confirm = (OptionClickListener) host;
                BioDataAdapter adapter = (BioDataAdapter) confirm.listener;
                BioDataModel model = (BioDataModel) confirm.optionItem;
                BioDataDatabase.getInstance(adapter.context).getWritableDatabase()
                        .delete("ImageAttachment", "id = ?", new String[]{String.valueOf(model.id)});
                adapter.items.remove(model);
                adapter.notifyItemRemoved(confirm.position);
                adapter.notifyItemRangeChanged(confirm.position, adapter.items.size() - confirm.position);
                return;
            }
            default:
                return;
        }
    }
}
