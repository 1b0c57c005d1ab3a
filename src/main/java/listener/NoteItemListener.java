package listener;

import notes.listener.NoteActions;

/**
 * The note list's row-action listener, under the name MainActivity implements.
 */
public interface NoteItemListener extends NoteActions {
}
