package app.core;

import com.dordaren.biodatamaker.HomeActivity;

/** The Home list's listener: after a card action changed the database, the list is read again. */
public class BiodataItemListener {
    public final HomeActivity activity;

    public BiodataItemListener(HomeActivity activity) {
        this.activity = activity;
    }

    public void onDataChanged() {
        activity.loadBiodataList();
    }
}
