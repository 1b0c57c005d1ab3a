// Stand-in for androidx.profileinstaller's DiagnosticsCallback (result codes and diagnostics).
package profile;

public interface ResultCallback {
    void onResultCode(int code, Object data);

    void onDiagnostic();
}
