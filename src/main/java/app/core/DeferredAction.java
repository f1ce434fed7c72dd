package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dordaren.biodatamaker.MakeBioDataActivity;
import com.dordaren.biodatamaker.MakeBioDataEightActivity;
import com.dordaren.biodatamaker.MakeBioDataElevenActivity;
import com.dordaren.biodatamaker.MakeBioDataFifteenActivity;
import com.dordaren.biodatamaker.MakeBioDataNineActivity;
import com.dordaren.biodatamaker.MakeBioDataFiveActivity;
import com.dordaren.biodatamaker.MakeBioDataFourActivity;
import com.dordaren.biodatamaker.PreviewBioDataActivity;

import java.io.File;

/**
 * The app's merged Runnable, posted to the main thread. Template screens post it on their photo
 * view after layout, to keep the photo's laid-out side as the base of the photo-size picker; kind
 * 11 finishes an export (DispatchRunnable case 8) and opens the exported-file screen, or says
 * that the file could not be saved. The kind tells which one it is.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object host;

    public DeferredAction(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21: {
                MakeBioDataEightActivity activity = (MakeBioDataEightActivity) host;
                activity.fontIndex = activity.photoImage.getWidth();
                return;
            }
            case 23: {
                MakeBioDataElevenActivity activity = (MakeBioDataElevenActivity) host;
                activity.selectedIndex = activity.profileImage.getWidth();
                return;
            }
            case 24: {
                MakeBioDataFifteenActivity activity = (MakeBioDataFifteenActivity) host;
                activity.pendingCount = activity.profileImage.getWidth();
                return;
            }
            case 28: {
                MakeBioDataNineActivity activity = (MakeBioDataNineActivity) host;
                activity.templateIndex = activity.photoView.getWidth();
                return;
            }
            case 11: {
                BiodataMaker biodataMaker = (BiodataMaker) ((DispatchRunnable) host).argument;
                Context context = (Context) biodataMaker.context;
                ((Dialog) biodataMaker.dialog).dismiss();
                String type = (String) biodataMaker.type;
                File file = (File) (type.equals("pdf") ? biodataMaker.pdfFile : biodataMaker.jpgFile);
                File thumb = (File) (type.equals("pdf") ? biodataMaker.cacheFile : biodataMaker.jpgFile);
                // A failed write leaves no file (the worker deletes it), so there is nothing to open.
                if (!file.exists()) {
                    Toast.makeText(context, "Unable to save the biodata", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(context, PreviewBioDataActivity.class);
                intent.putExtra("file_path", file.getAbsolutePath());
                intent.putExtra("thumb", thumb.getAbsolutePath());
                intent.putExtra("file_type", type);
                context.startActivity(intent);
                return;
            }
            case 20: {
                MakeBioDataActivity activity = (MakeBioDataActivity) host;
                activity.borderWidth = activity.photoImage.getWidth();
                return;
            }
            case 25: {
                MakeBioDataFiveActivity activity = (MakeBioDataFiveActivity) host;
                activity.styleIndex = activity.photoImage.getWidth();
                return;
            }
            case 26: {
                MakeBioDataFourActivity activity = (MakeBioDataFourActivity) host;
                activity.sizeLevel = activity.photoView.getWidth();
                return;
            }
        }
    }
}
