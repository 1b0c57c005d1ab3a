// Stand-in for appcompat's ToolbarActionBar under the name FontCallbackAdapter's kind-4 constructor takes.
package app.support.compat;

import android.view.Window;

public class ActionBarHelper extends ToolbarBar {
    public ActionBarHelper(Window.Callback windowCallback) {
        super(windowCallback);
    }
}
