/*
 * Keeps the settings screen's dark theme switch in line with SettingsViewModel.darkMode and
 * installs a checked-change listener on it once. A darkMode change reported through g() sets bit
 * 1, and the constructor sets bit 4 for the first pass. c() clears the bits under lock and applies
 * the LiveData value to the switch when any bit in mask 7 is set. It adds the listener only when
 * bit 4 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdView;
import com.bellenia.notes.R;

import callbacks.CheckedChangeCallback;
import toggles.CheckedChangeAdapter;
import prefs.SettingsViewModel;

public final class SettingsBinding extends SettingsBaseBinding {
    /**
     * Each layout id maps to the index the private constructor reads, for example tvAbout to 15,
     * which is cast to TextView. Index 1 (the switch) and index 0 (the root) have no entry.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final CheckedChangeCallback mCheckedListener = new CheckedChangeCallback(5, this);

    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.btnBack, 2);
        VIEW_IDS.put(R.id.toolbar_title, 3);
        VIEW_IDS.put(R.id.imgDarkTheme, 4);
        VIEW_IDS.put(R.id.tvDarkThemeEnabled, 5);
        VIEW_IDS.put(R.id.imgViewStyle, 6);
        VIEW_IDS.put(R.id.tvViewStyle, 7);
        VIEW_IDS.put(R.id.spViewStyle, 8);
        VIEW_IDS.put(R.id.imgSort, 9);
        VIEW_IDS.put(R.id.tvSort, 10);
        VIEW_IDS.put(R.id.spSort, 11);
        VIEW_IDS.put(R.id.imgRate, 12);
        VIEW_IDS.put(R.id.tvRate, 13);
        VIEW_IDS.put(R.id.imgAbout, 14);
        VIEW_IDS.put(R.id.tvAbout, 15);
        VIEW_IDS.put(R.id.imgShare, 16);
        VIEW_IDS.put(R.id.tvShare, 17);
        VIEW_IDS.put(R.id.imgPrivacyPolicy, 18);
        VIEW_IDS.put(R.id.tvPrivacyPolicy, 19);
        VIEW_IDS.put(R.id.adView, 20);
    }

    public SettingsBinding(View view){
        this(view, m_2.f(view, 21, VIEW_IDS));
    }

    // The layout's views are looked up once and handed to the base binding.
    private SettingsBinding(View view, Object[] bindings){
        super(view, (AdView) bindings[20],
                (ImageView) bindings[2],
                (Spinner) bindings[11],
                (Spinner) bindings[8],
                (SwitchCompat) bindings[1],
                (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[13], (TextView) bindings[17]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.switchDarkTheme.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.m_2
    public final void c() {
        long j;
        boolean isChecked = false;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsViewModel viewModel = this.viewModel;
        long j9 = 7 & j;
        if (j9 != 0) {
            MutableLiveData darkModeLiveData = viewModel != null ? viewModel.darkMode : null;
            updateLiveDataRegistration(0, darkModeLiveData);
            // With no view model or no value, isChecked stays false and the switch is turned off.
            Boolean checked = darkModeLiveData != null ? (Boolean) darkModeLiveData.getValue() : null;
            if (checked != null) {
                isChecked = checked;
            }
        }
        if (j9 != 0) {
            // setChecked runs only when the switch state differs from the value, so a switch that
            // already matches the model is not set again.
            if (this.switchDarkTheme.isChecked() != isChecked) {
                this.switchDarkTheme.setChecked(isChecked);
            }
        }
        // Bit 4 is set only by the constructor, so later darkMode changes don't replace the
        // listener.
        if ((j & 4) != 0) {
            CheckedChangeCallback listener = this.mCheckedListener;
            if (listener == null) {
                this.switchDarkTheme.setOnCheckedChangeListener(null);
            } else {
                this.switchDarkTheme.setOnCheckedChangeListener(new CheckedChangeAdapter(listener));
            }
        }
    }

    @Override // androidx.databinding.m_2
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.m_2
    public final boolean g(int i, Object obj, int i8) {
        // Only slot 0, registered for darkMode in c(), is handled, and only change id 0 sets bit
        // 1.
        if (i != 0) {
            return false;
        }
        if (i8 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
