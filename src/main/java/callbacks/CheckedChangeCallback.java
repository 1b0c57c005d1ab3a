/*
 * Inverse-binding listener that copies a view's current value into the view model of its binding
 * whenever the view changes. The kind decides which binding class target is cast to, so a
 * mismatched target throws ClassCastException on the first change. Every branch skips the write
 * while the binding has no view model.
 */
package callbacks;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.m_2;
import androidx.lifecycle.MutableLiveData;

import app.binding.NoteEditBinding2;
import app.binding.NoteEditBindingImpl;
import app.binding.SettingsBinding;
import model.Note;

/**
 * Writes a two-way bound view's value back into the binding's view model. Kind 4: the edit screen's
 * content into the loaded note; kind 5: the settings switch into the dark-theme flag; any other kind:
 * the new-note title.
 */
public class CheckedChangeCallback implements InverseBindingListener {
    public final int kind;
    public final m_2 target;

    public CheckedChangeCallback(int kind, m_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 4: {
                NoteEditBindingImpl binding = (NoteEditBindingImpl) target;
                String text = binding.contentEdit.getText().toString();
                // Also null while the note has not loaded yet, in which case the typed text is
                // dropped.
                Note note = binding.mViewModel != null ? (Note) binding.mViewModel.noteLiveData.getValue() : null;
                if (note != null) {
                    // Mutates the loaded Note in place without setValue, so observers of
                    // noteLiveData are not notified of this edit.
                    note.content = text;
                }
                return;
            }
            case 5: {
                SettingsBinding binding = (SettingsBinding) target;
                if (binding.viewModel != null) {
                    // Goes through setValue, so observers of darkMode, such as DarkModeObserver,
                    // run on each toggle.
                    binding.viewModel.darkMode.setValue(binding.switchDarkTheme.isChecked());
                }
                return;
            }
            default: {
                NoteEditBinding2 binding = (NoteEditBinding2) target;
                if (binding.mViewModel != null) {
                    MutableLiveData<String> title = binding.mViewModel.title;
                    // Copies the whole current text on every change, not only the changed part.
                    title.setValue(binding.titleEdit.getText().toString());
                }
            }
        }
    }
}
