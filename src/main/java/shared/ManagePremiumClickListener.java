package shared;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.subsc.ManagePremiumActivity;

/**
 * ManagePremiumActivity's clicks. Kind 0: the toolbar's navigation goes back. Kind 1: Contact us
 * writes an email to the app's feedback address (no mail app: the no_mail_app message). Kind 2:
 * Manage subscription opens the store's subscription page for the bought plan.
 */
public final class ManagePremiumClickListener implements View.OnClickListener {
    public final ManagePremiumActivity activity;
    public final int kind;

    public ManagePremiumClickListener(ManagePremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Bio Data Maker Premium Membership");
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, activity.getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku="
                        + activity.productId + "&package=" + activity.getPackageName())));
        }
    }
}
