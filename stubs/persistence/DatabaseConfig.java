// Stand-in for Room's DatabaseConfiguration: context, file name, open-helper factory, migrations.
package persistence;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import schema.SchemaMigration;

import sqlite.HelperConfig;
import sqlite.OpenHelper;

public final class DatabaseConfig {
    public interface Factory {
        OpenHelper create(HelperConfig config);
    }

    public final Context context;
    public final String name;
    public final Factory helperFactory = OpenHelper::new;
    public final Map<Integer, SchemaMigration> migrations = new HashMap<>();

    public DatabaseConfig(Context context, String name, SchemaMigration... migrations) {
        this.context = context;
        this.name = name;
        for (SchemaMigration migration : migrations) {
            // A second migration with the same start replaces the first; Room keys migrations by
            // start and end version.
            this.migrations.put(migration.startVersion, migration);
        }
    }
}
