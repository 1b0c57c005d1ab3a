/*
 * Shows notes in a RecyclerView through a list differ, inflating row_note for each row and binding
 * the Note into the generated NoteItemBinding. Click and long-click listeners are made at bind
 * time with the row position and both cast the adapter's listener to MainActivity. getNoteAt
 * stores the list state as crash reporter custom keys before returning the note at an index.
 */
package notes.ui;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenia.notes.R;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;

import app.binding.NoteItemBaseBinding;
import app.binding.NoteItemBinding;
import crash.CrashReporter;
import crash.keys.KeysHolder;
import crash.model.KeyValues;
import listdiff.ItemDiffCallback;
import notes.listener.NoteActions;
import model.Note;
import recycler.ItemHolder;
import recycler.ListAdapterBase;

public final class NoteAdapter extends ListAdapterBase {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback();
    public NoteActions listener;

    public NoteAdapter() {
        super(diffCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.readOnlyList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView never reuses a
        // holder from one position for another; onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return position;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        NoteViewHolder viewHolder = (NoteViewHolder) holder;
        NoteItemBaseBinding binding = viewHolder.binding;
        Note note = (Note) this.differ.readOnlyList.get(position);
        NoteItemBinding noteItemBinding = (NoteItemBinding) binding;
        noteItemBinding.item = note;
        // Marks the item as dirty under the binding's lock, then notifies and requests a rebind so
        // the row is drawn with the new note.
        synchronized (noteItemBinding) {
            noteItemBinding.mDirtyFlags |= 1L;
        }
        noteItemBinding.notifyPropertyChanged(1);
        noteItemBinding.requestRebind();
        // Both listeners keep the bind-time position and read whatever note sits at that index
        // when they fire.
        viewHolder.binding.e.setOnClickListener(new NoteClickListener(this, position));
        viewHolder.itemView.setOnLongClickListener(new NoteLongClickListener(this, position));
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        NoteItemBaseBinding noteItemBinding = (NoteItemBaseBinding) mapper.b(inflater.inflate(R.layout.row_note, parent, false), R.layout.row_note);
        return new NoteViewHolder(noteItemBinding);
    }

    public final Note getNoteAt(int position) {
        // Attaches the list state to crash reports before the lookup
        HashMap crashInfo = new HashMap();
        crashInfo.put("listEmpty", this.differ.readOnlyList.isEmpty() ? "true" : "false");
        crashInfo.put("listSize", String.valueOf(this.differ.readOnlyList.size()));
        crashInfo.put("clickedPosition", String.valueOf(position));
        // This key is false when the index is outside the list or the entry is null; for example
        // position 3 in a list of size 3 gives "false".
        crashInfo.put("isPositionAvailableInList", position < 0 || position >= this.differ.readOnlyList.size()
                || this.differ.readOnlyList.get(position) == null ? "false" : "true");
        KeysHolder customKeys = (KeysHolder) CrashReporter.getInstance().core.controller.metadata.customKeys;
        synchronized (customKeys) {
            ((KeyValues) ((AtomicMarkableReference) customKeys.ref).getReference()).putAll(crashInfo);
            AtomicMarkableReference ref = (AtomicMarkableReference) customKeys.ref;
            // Setting the mark to true while keeping the same map flags the keys as changed before
            // commit().
            ref.set(ref.getReference(), true);
        }
        customKeys.commit();
        return (Note) this.differ.readOnlyList.get(position);
    }
}
