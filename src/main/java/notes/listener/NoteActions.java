package notes.listener;

/**
 * Receives the note list's row actions; the row listeners reach the activity through it.
 */
public interface NoteActions {
}
