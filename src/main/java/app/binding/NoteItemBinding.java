/*
 * Fills a note card from its Note. The locked and pinned flags choose which icons show, the
 * creation time is reformatted without seconds, and the content and name go into the other two
 * text views. The constructor sets dirty bit 2 so that the first c() pass binds everything. g()
 * never marks a change, so each pass reads the item as it is at that moment.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.m_2;

import bindingadapters.CamUtils;

import com.bellenia.notes.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.Note;

public final class NoteItemBinding extends NoteItemBaseBinding {

    public long mDirtyFlags = -1L;

    public NoteItemBinding(View view) {
        this(view, m_2.f(view, 6, null));
    }

    // The layout's views are looked up once and handed to the base binding.
    private NoteItemBinding(View view, Object[] bindings) {
        super(view,
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        iconView.setTag(null);
        alertIconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        timestampView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 falls inside the mask 3 that c() checks, so the first pass binds all views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.m_2
    public final void c() {
        long j;
        String title;
        String description;
        String timestamp = null;
        boolean important;
        int iconViewVisibility = 0;
        boolean alert;
        int alertIconVisibility;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Note item = this.item;
        // Mask 3 covers bit 2 from the constructor and bit 1. When neither bit is set, c() changes
        // no view.
        if ((j & 3) != 0) {
            if (item != null) {
                title = item.name;
                timestamp = item.createdAt;
                alert = item.locked;
                description = item.content;
                important = item.pinned;
            } else {
                title = null;
                description = null;
                important = false;
                alert = false;
            }
            if ((j & 3) != 0) {
                if (alert) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            if ((j & 3) != 0) {
                if (important) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // Locked shows iconView and pinned shows alertIconView, where visibility 0 is visible
            // and 8 is gone. An unlocked, unpinned note therefore shows neither icon.
            if (alert) {
                iconViewVisibility = 0;
            } else {
                iconViewVisibility = 8;
            }
            if (important) {
                alertIconVisibility = 0;
            } else {
                alertIconVisibility = 8;
            }
        } else {
            title = null;
            description = null;
            alertIconVisibility = 0;
        }
        if ((j & 3) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            this.alertIconView.setVisibility(alertIconVisibility);

            // Both formats use Locale.US, so MMM month abbreviations are parsed and printed in
            // English whatever the device locale. The target pattern is the source pattern minus
            // the :ss seconds field.
            DateFormat originalFormat = new SimpleDateFormat(
                    "dd MMM yyyy HH:mm:ss", Locale.US);

            DateFormat targetFormat = new SimpleDateFormat(
                    "dd MMM yyyy HH:mm",
                    Locale.US);

            String formattedDateTime;
            try {
                // A timestamp that fails to parse, such as one not matching the source pattern, is
                // caught and leaves an empty result.
                Date date = originalFormat.parse(timestamp);
                if (date != null) {
                    formattedDateTime = targetFormat.format(date);
                } else {
                    formattedDateTime = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                formattedDateTime = "";
            }
            // Set the formatted date-time string to titleView, or the raw date if it could not be parsed
            if (formattedDateTime != null && !formattedDateTime.isEmpty()) {
                titleView.setText(formattedDateTime);
            } else {
                titleView.setText(timestamp);
            }

            // Content goes to subtitleView and the note's name goes to timestampView.
            CamUtils.setText(subtitleView, description);
            CamUtils.setText(timestampView, title);
        }
    }

    @Override // androidx.databinding.m_2
    public final boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.m_2
    public final boolean g(int fieldId, Object target, int changeId) {
        // This binding class does not use any observable fields
        return false;
    }
}
