/*
 * Keeps a row's NoteItemBaseBinding and hands binding.e to the ItemHolder base constructor.
 */
package notes.ui;

import app.binding.NoteItemBaseBinding;
import recycler.ItemHolder;

public final class NoteViewHolder extends ItemHolder {
    public final NoteItemBaseBinding binding;

    public NoteViewHolder(NoteItemBaseBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
