/*
 * Settings screen: onCreate binds a SettingsViewModel into the data-binding layout, fills the
 * list-style and sort-order spinners, and attaches click and selection listeners to its buttons
 * and spinners. One listener or observer class is shared across several widgets or LiveData
 * values, and each instance is given its own integer index. The view model's darkMode, listStyle,
 * sortOrder and fontSize values are observed for the activity's lifetime, and onResume reloads the
 * banner ad.
 */
package com.bellenia.notes.ui.settings;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bellenia.notes.R;
import com.bellenia.notes.ui.UiHelpers;

import notes.ui.SortOrders;

import compat.CompatActivity;

import app.binding.SettingsBaseBinding;
import app.binding.SettingsBinding;

import app.holder.MultiTypeHolder;

import prefs.DarkModeObserver;
import prefs.SettingsClickListener;
import prefs.SettingsObserver;
import prefs.SettingsViewModel;
import prefs.SpinnerSelectionListener;

public class SettingsActivity extends CompatActivity
{
    public static final int LIST_STYLE = 0;
    public SettingsBaseBinding binding;
    public SettingsViewModel viewModel;

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Unlike the new-note screen, this one inflates the layout before fetching the view model;
        // the binding receives the view model only a few steps later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        viewModel = (SettingsViewModel) new MultiTypeHolder((ViewModelStoreOwner) this)
                .getViewModel(SettingsViewModel.class);
        // Setting a lifecycle owner lets LiveData-backed binding expressions update while the
        // activity is active.
        binding.setLifecycleOwner(this);

        // Bind the view model and schedule a rebind
        final SettingsBinding bindingImpl = (SettingsBinding) binding;
        // A direct field write, dirty bit 2 and a rebind request make the layout pick up the view
        // model on its next binding pass.
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl)
        {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
        // SettingsClickListener indices 0 to 4 go to the backup, feedback, rate, share and privacy
        // buttons in that order, one instance per button.
        binding.backupButton.setOnClickListener(new SettingsClickListener(this, 0));

        // Setup to display the arrays and initialize
        final String[] items = new String[]{"List style view", "Grid style view"};
        final ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, items);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.listStyleSpinner.setAdapter(stringArrayAdapter);

        final ArrayAdapter<String> sortOrderArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item,
                SortOrders.SORT_LABELS);
        sortOrderArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.sortSpinner.setAdapter(sortOrderArrayAdapter);

        // Index 0 marks the list-style spinner's listener and index 1 the sort spinner's.
        binding.listStyleSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        binding.sortSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        binding.feedbackButton.setOnClickListener(new SettingsClickListener(this, 1));
        binding.rateButton.setOnClickListener(new SettingsClickListener(this, 2));
        binding.shareButton.setOnClickListener(new SettingsClickListener(this, 3));
        binding.privacyButton.setOnClickListener(new SettingsClickListener(this, 4));

        // Observers registered with this activity as owner are removed automatically when the
        // activity is destroyed.
        viewModel.darkMode.observe(this, new DarkModeObserver());
        viewModel.listStyle.observe(this, new SettingsObserver(this, 0));
        viewModel.sortOrder.observe(this, new SettingsObserver(this, 1));
        viewModel.fontSize.observe(this, new SettingsObserver(this, 2));
    }

    @Override
    public final boolean onSupportNavigateUp()
    {
        // The toolbar's up arrow goes through the same back handling; returning true reports that
        // the navigation was handled.
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The banner reloads on every resume, not only after the first creation.
        UiHelpers.loadBanner(0, 0, binding.adView);
    }
}
