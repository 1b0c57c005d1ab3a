// Stand-in for Crashlytics' crash-time send task: its controller, and whether the current session
// id goes with the send.
package common;

import report.ReportingController;

public class CrashController {
    public final ReportingController core;
    public final boolean includeSessionId;

    public CrashController(ReportingController core, boolean includeSessionId) {
        this.core = core;
        this.includeSessionId = includeSessionId;
    }
}
