/*
 * Screen for creating a note: onCreate obtains a NoteEditViewModel, binds it into the data-binding
 * layout, focuses the title field and may prefill the description from text in the launching
 * intent. The view model's uiEvents stream is observed through an EditClickHandler. The static
 * handleEvent maps event ordinals to closing the screen, showing an error toast or falling back to
 * default back navigation. Back presses go to the view model first.
 */
package com.bellenia.notes.ui.new_note;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bellenia.notes.R;
import com.bellenia.notes.ui.UiHelpers;

import notes.ui.UiEvent;

import compat.CompatActivity;

import app.binding.NoteEditBaseBinding;
import app.binding.NoteEditBinding2;

import handlers.EditClickHandler;

import app.holder.MultiTypeHolder;

import editor.NoteEditViewModel;

public class NewNoteActivity extends CompatActivity
{

    public NoteEditBaseBinding binding;
    public NoteEditViewModel viewModel;

    /**
     * Dispatches on the event's ordinal rather than on named constants, so reordering UiEvent's
     * constants changes the behavior; ordinals other than 0, 1 and 6 do nothing.
     */
    public static void handleEvent(final NewNoteActivity el, final UiEvent event)
    {
        switch (event.ordinal())
        {
            case 0:
                UiHelpers.hideKeyboard(el);
                el.finish();
                break;
            case 1:
                Toast.makeText(el, el.getResources().getString(R.string.error_there_was_a_problem_creating_new_note),
                        Toast.LENGTH_SHORT).show();
                el.finish();
                break;
            case 6:
                el.superOnBackPressed();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The view model is fetched before setContentView, so it already exists when the binding
        // is wired up below.
        viewModel = (NoteEditViewModel) new MultiTypeHolder((ViewModelStoreOwner) this)
                .getViewModel(NoteEditViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_note);

        // Bind the view model and schedule a rebind
        final NoteEditBinding2 bindingImpl = (NoteEditBinding2) binding;
        // The binding field is written directly, then dirty bit 8 is set under a lock on the
        // binding and a rebind is requested, so the layout re-reads the view model.
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl)
        {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
        binding.setLifecycleOwner(this);

        binding.titleEdit.requestFocus();

        viewModel.uiEvents.observe(this, new EditClickHandler(this, 3));

        // Text under the "extAppTxt" extra goes into the description and drops the title focus;
        // null or empty text leaves the form blank with the title focused.
        final String sharedText = getIntent().getStringExtra("extAppTxt");
        if (sharedText != null && !sharedText.isEmpty())
        {
            viewModel.description.setValue(sharedText);
            binding.titleEdit.clearFocus();
        }
    }

    @Override
    public final void onBackPressed()
    {
        // The view model decides what back does; in this class the framework's default is reached
        // only through superOnBackPressed.
        viewModel.onBackPress(this);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        UiHelpers.loadBanner(1, 3, binding.adView);
    }

    // Default back navigation, bypassing the view model's handling
    private void superOnBackPressed()
    {
        super.onBackPressed();
    }
}
