/*
 * Names UI events: note call results, note fetch, keyboard visibility and back.
 */
package notes.ui;

public enum UiEvent {
    NOTE_CALL_SUCCESS,
    NOTE_CALL_FAILURE,
    NOTE_CALL_DELETE,
    NOTE_FETCH_SUCCESS,
    KEYBOARD_SHOW,
    KEYBOARD_HIDE,
    BACK_ACTION
}
