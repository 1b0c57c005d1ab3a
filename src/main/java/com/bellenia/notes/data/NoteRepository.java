/*
 * Lazily opens the note database on the first getInstance call, publishing it in
 * NoteDatabase.instance and keeping its DAO in a static field. updateNote reads that field, so
 * getInstance must have run first or the write task receives a null DAO. Writes come back as cold
 * Completables that touch the database only when subscribed.
 */
package com.bellenia.notes.data;

import app.notes.db.NoteWriteTask;

import com.bellenia.notes.NoteApp;
import com.bellenia.notes.data.db.NoteDatabase;
import com.bellenia.notes.data.db.NoteDatabase_Impl;

import dao.NoteDao;

import io.reactivex.Completable;

import java.util.Date;

import model.Note;

import persistence.DatabaseConfig;

/** The note repository: opens the note database once and saves notes. */
public final class NoteRepository {
    public static NoteRepository instance;

    // the DAO of the open database
    public static NoteDao noteDao;

    /**
     * Synchronized so two first calls cannot both build and initialise a database.
     */
    public static synchronized NoteRepository getInstance() {
        if (instance == null) {
            NoteDatabase db = new NoteDatabase_Impl();
            db.init(new DatabaseConfig(NoteApp.appContext, "notes_database",
                    NoteDatabase.MIGRATION_3_4, NoteDatabase.MIGRATION_4_5, NoteDatabase.MIGRATION_5_6));
            NoteDatabase.instance = db;
            noteDao = db.noteDao();
            instance = new NoteRepository();
        }
        return instance;
    }

    /** Updates the note, stamped as modified now, when subscribed. */
    public static Completable updateNote(Note note) {
        // Stamped when updateNote is called, even if the Completable is never subscribed.
        note.modifiedOn = new Date();
        return Completable.fromCallable(new NoteWriteTask(noteDao, note, 2));
    }
}
