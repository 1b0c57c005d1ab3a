// Stand-in for two library statics: LegacySavedStateHandleController.attachHandleIfNeeded and
// Crashlytics' CommonUtils.getResourceId.
package common;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

public class Utils {
    // The view models here hold no SavedStateHandle, so there is no handle to attach.
    public static void attachHandle(ViewModel viewModel, Object registry, Lifecycle lifecycle) {
    }

    public static int getResourceId(Context context, String name, String type) {
        // This looks up only under the package name, whereas Crashlytics uses the package of the
        // app icon resource when there is one.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
