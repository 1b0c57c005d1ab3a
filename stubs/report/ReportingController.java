// Stand-in for Crashlytics' CrashlyticsController with its report coordinator.
package report;

public class ReportingController extends crash.core.CrashController {
    public final ReportSender reportSender = new ReportSender();
}
