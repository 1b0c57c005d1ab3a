// Stand-in for androidx.profileinstaller.ProfileInstaller's logging callback: results go to logcat.
package installer;

import android.util.Log;

import profile.ResultCallback;

public class ProfileInstall {
    public static ResultCallback logCallback = new ResultCallback() {
        @Override
        public void onResultCode(int code, Object data) {
            Log.d("ProfileInstaller", "Result code " + code + (data == null ? "" : ": " + data));
        }

        @Override
        public void onDiagnostic() {
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    };
}
