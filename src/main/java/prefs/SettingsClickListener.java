/*
 * Shared click listener for the settings screen, with the kind fixed per button at construction.
 * Apart from back, every kind builds an implicit Intent from string resources and starts it from
 * the activity. Any kind above 3 opens the privacy policy.
 */
package prefs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bellenia.notes.R;
import com.bellenia.notes.ui.settings.SettingsActivity;

/**
 * One listener for the settings buttons: 0 back, 1 feedback e-mail, 2 the app's store page, 3 share
 * the app, 4 the privacy policy.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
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
                // ACTION_SENDTO with a mailto URI matches only e-mail apps, and the app name
                // becomes the subject.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                activity.startActivity(intent);
                return;
            }
            case 2:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.store_page_url))));
                return;
            case 3: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text));
                // Wrapped in a chooser with no title, so the user picks the target app each time
                // instead of a saved default.
                activity.startActivity(Intent.createChooser(intent, null));
                return;
            }
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
        }
    }
}
