/*
 * Concrete DAO type that adds nothing, inheriting the database field and the three write adapters.
 */
package dao;

import app.notes.db.NoteDaoImpl;

import com.bellenia.notes.data.db.NoteDatabase;

/** The note DAO that NoteDatabase hands out. */
public class NoteDao extends NoteDaoImpl {
    public NoteDao(NoteDatabase db) {
        super(db);
    }
}
