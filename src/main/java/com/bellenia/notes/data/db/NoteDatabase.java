/*
 * Declares the abstract database, with a shared instance field, the note DAO accessor and the
 * schema migrations from 3 to 4, 4 to 5 and 5 to 6.
 */
package com.bellenia.notes.data.db;

import dao.NoteDao;

import persistence.SqlDatabase;

import schema.SchemaMigration;

public abstract class NoteDatabase extends SqlDatabase {

    public static NoteDatabase instance;

    public abstract NoteDao noteDao();

    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 4);

    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 5);

    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 6);
}
