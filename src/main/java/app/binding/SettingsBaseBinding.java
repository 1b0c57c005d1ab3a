/*
 * Abstract binding for the settings screen. It keeps the screen's controls, which the concrete
 * binding passes in once, and the SettingsViewModel read at each pass. The view model field is
 * assigned after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.m_2;

import com.google.android.gms.ads.AdView;

import prefs.SettingsViewModel;

/**
 * Base for the settings screen's binding: its controls and the view model read at each pass.
 */
public abstract class SettingsBaseBinding extends m_2 {
    public final AdView adView;
    public final ImageView backupButton;
    /**
     * Its position is the sort code minus 1, which SettingsObserver and SpinnerSelectionListener
     * both rely on.
     */
    public final Spinner sortSpinner;
    /**
     * Position 0 is the list style and position 1 the grid style, matching SettingsObserver's
     * selection.
     */
    public final Spinner listStyleSpinner;
    /**
     * Two-way bound: CheckedChangeCallback kind 5 reads isChecked here and writes it into
     * viewModel.darkMode.
     */
    public final SwitchCompat switchDarkTheme;
    public final TextView feedbackButton;
    public final TextView privacyButton;
    public final TextView rateButton;
    public final TextView shareButton;
    /**
     * Null after construction until assigned, and CheckedChangeCallback skips its write while it
     * is null.
     */
    public SettingsViewModel viewModel;

    public SettingsBaseBinding(View root, AdView adView, ImageView backupButton, Spinner sortSpinner, Spinner listStyleSpinner, SwitchCompat switchDarkTheme, TextView feedbackButton, TextView privacyButton, TextView rateButton, TextView shareButton) {
        // The 1 matches the single slot (0, the dark theme flag) SettingsBinding registers.
        super(1, root);
        this.adView = adView;
        this.backupButton = backupButton;
        this.sortSpinner = sortSpinner;
        this.listStyleSpinner = listStyleSpinner;
        this.switchDarkTheme = switchDarkTheme;
        this.feedbackButton = feedbackButton;
        this.privacyButton = privacyButton;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
    }
}
