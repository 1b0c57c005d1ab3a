// Stand-in for SupportSQLiteOpenHelper.Configuration.
package sqlite;

import android.content.Context;

import persistence.OpenCallback;

public final class HelperConfig {
    public final Context context;
    public final String name;
    public final OpenCallback callback;

    /**
     * useNoBackupDirectory and allowDataLossOnRecovery are dropped here; the androidx
     * Configuration keeps both.
     */
    public HelperConfig(Context context, String name, OpenCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
