// Stand-in for Crashlytics' core (CrashlyticsCore): its data-collection settings.
package crashcore;

import collection.CollectionSettings;

public class ReporterCore {
    public final CollectionSettings collectionSettings = new CollectionSettings();
}
