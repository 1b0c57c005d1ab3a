/*
 * Wires up the concrete database. It builds the open helper from the config, creates a change
 * tracker for the Note table and reports empty type-converter and auto-migration sets. It also
 * hands out one lazily created NoteDao that every caller shares.
 */
package com.bellenia.notes.data.db;

import android.content.Context;

import dao.NoteDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.ChangeTracker;
import persistence.DatabaseConfig;
import persistence.OpenCallback;

import schema.SchemaDelegate;

import sqlite.HelperConfig;
import sqlite.OpenHelper;

public final class NoteDatabase_Impl extends NoteDatabase {
  public volatile NoteDao _noteDao;

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig config) {
    final OpenCallback _openCallback = new OpenCallback(config, new SchemaDelegate(this, 6, 1),
        "c5e6a104e148643818a88732ff873b45", "b8a1c7de28984c518f590f12d33b9a23");
    final Context _context = config.context;
    final String _name = config.name;
    final HelperConfig _sqliteConfig = new HelperConfig(_context, _name, _openCallback, false, false);
    final OpenHelper _db = config.helperFactory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public final ChangeTracker createInvalidationTracker() {
    // With no shadow tables or views, only direct changes to Note are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new ChangeTracker(this, _shadowTablesMap, _viewTables, "Note");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // NoteDao is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(NoteDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: once the field is set, the volatile read lets the fast path skip the
   * lock. The second null check inside the lock stops two threads from each creating a NoteDao.
   */
  @Override
  public final NoteDao noteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao(this);
        }
        return _noteDao;
      }
    }
  }
}
