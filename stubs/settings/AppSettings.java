// Stand-in for Crashlytics' Settings, the app settings fetched for crash-time reporting.
package settings;

public class AppSettings {
}
