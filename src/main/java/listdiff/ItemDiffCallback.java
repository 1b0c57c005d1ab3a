/*
 * Item callback for the note list. Identity is the id alone, while contents compare name, content
 * and createdAt null-safely, plus locked and pinned. A change to background colour, archived,
 * deleted or either date counts as unchanged, so the row is not rebound.
 */
package listdiff;

import java.util.Objects;

import list.ItemCallback;
import model.Note;

/**
 * Diff rules of the note list: two entries are the same note when their ids match, and its row is
 * unchanged while every field the row shows is.
 */
public final class ItemDiffCallback extends ItemCallback<Note> {
    @Override
    public boolean areItemsTheSame(Note oldNote, Note newNote) {
        return oldNote.id == newNote.id;
    }

    @Override
    public boolean areContentsTheSame(Note oldNote, Note newNote) {
        return Objects.equals(oldNote.name, newNote.name) && Objects.equals(oldNote.content, newNote.content)
                && Objects.equals(oldNote.createdAt, newNote.createdAt)
                && oldNote.locked == newNote.locked && oldNote.pinned == newNote.pinned;
    }
}
