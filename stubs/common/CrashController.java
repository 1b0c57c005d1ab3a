// Stand-in for Crashlytics' crash-time send task: its controller, and whether the current session
// id goes with the send.
package common;

public class CrashController {
    public final crash.core.CrashController core;
    public final boolean includeSessionId;

    public CrashController(crash.core.CrashController core, boolean includeSessionId) {
        this.core = core;
        this.includeSessionId = includeSessionId;
    }
}
