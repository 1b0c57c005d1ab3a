/*
 * Acts as a data-binding inverse listener. On each onChange it reads the current text from an
 * EditText of its target binding and stores it in a MutableLiveData of that binding's view model,
 * and it changes nothing when the view model or the LiveData is null.
 */
package app.binding;

import androidx.databinding.m_2;
import androidx.lifecycle.MutableLiveData;

import editor.NoteEditViewModel;
import viewmodel.NoteViewModel;

/**
 * Writes edited text back into a view model. Id 0 serves the title field of NoteEditBindingImpl,
 * and any other id serves the description field of NoteEditBinding2.
 */
public final class TextChangeListener implements androidx.databinding.InverseBindingListener {
    public final int id;
    public final m_2 target;

    public TextChangeListener(m_2 target, int id) {

        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChange() {
        // The cast follows the id alone, so pairing an id with the other binding type throws
        // ClassCastException on the first edit.
        switch (this.id) {
            case 0: {
                NoteEditBinding binding = (NoteEditBindingImpl) this.target;
                String text = binding.titleEdit.getText().toString();
                NoteViewModel viewModel = binding.mViewModel;

                // The stored value goes into the same titleLiveData that NoteEditBindingImpl reads
                // for the title text and its character count.
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.titleLiveData;

                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }

                return;
            }
            default: {
                NoteEditBinding2 binding = (NoteEditBinding2) this.target;
                String text = binding.descEdit.getText().toString();
                NoteEditViewModel viewModel = binding.mViewModel;

                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.description;

                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }

                return;
            }
        }
    }
}
