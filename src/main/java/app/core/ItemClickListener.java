/*
 * Routes taps on a Home list card to the action chosen by kind. The adapter supplies the activity,
 * the database and the change listener, and bioData supplies the card's record. The navigation
 * kinds start an activity carrying the record's id. Kind 4 builds a confirm dialog whose YES
 * button is this same object, so the DialogInterface onClick runs only after the user confirms; it
 * deletes the row and then tells the adapter's listener.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dordaren.biodatamaker.BioDataManageActivity;
import com.dordaren.biodatamaker.TemplatesActivity;
import com.dordaren.biodatamaker.adapter.ItemArrayAdapter;
import com.dordaren.biodatamaker.support.SupportUtils;

/**
 * The buttons of a Home card (kind): 0 templates button and 3 the card itself open
 * TemplatesActivity for this biodata, 1 edit opens BioDataManageActivity, 2 shares the biodata as
 * text, 4 deletes it after a confirm dialog.
 */
public class ItemClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final ItemArrayAdapter adapter;
    public final BioData bioData;
    public final int kind;

    public ItemClickListener(ItemArrayAdapter adapter, BioData bioData, int kind) {
        this.adapter = adapter;
        this.bioData = bioData;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Intent intent = new Intent(adapter.activity, BioDataManageActivity.class);
                // The id is cast to long, so the extra is stored as a long and the receiving
                // screen must read it as a long.
                intent.putExtra("ID", (long) bioData.id);
                adapter.activity.startActivity(intent);
                return;
            }
            case 2:
                SupportUtils.shareBiodata(adapter.activity, bioData);
                return;
            case 4: {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                builder.setTitle("Confirm Delete");
                builder.setMessage("Are you sure you want to delete this?");
                builder.setPositiveButton("YES", this);
                builder.setNegativeButton("NO", new DialogDismissListener(3));
                Dialog alertDialog = builder.create();
                alertDialog.show();
                WindowUtils.applyDialogWindow(alertDialog.getWindow());
                return;
            }
            // Reached by kind 0, kind 3 and any other value not listed above.
            default: {
                Intent intent = new Intent(adapter.activity, TemplatesActivity.class);
                intent.putExtra("ID", (long) bioData.id);
                adapter.activity.startActivity(intent);
            }
        }
    }

    /** YES of the delete dialog: the row goes, and the list is read again. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The id is bound to the placeholder as a string. A row that is already gone deletes
        // nothing, and the list is still refreshed below.
        adapter.bioDataDatabase.getWritableDatabase().delete("BioDataTable", "id = ?", new String[]{String.valueOf(bioData.id)});
        dialog.dismiss();
        // Runs after the delete, so the list that is read again no longer holds the card.
        adapter.listener.onDataChanged();
    }
}
