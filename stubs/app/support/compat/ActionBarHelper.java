// Stand-in for appcompat's ToolbarActionBar under the name FontCallbackAdapter's kind-4 constructor takes.
package app.support.compat;

import androidx.appcompat.widget.Toolbar;

import compat.WindowCallback;

public class ActionBarHelper extends ToolbarBar {
    public ActionBarHelper(Toolbar toolbar, CharSequence title, WindowCallback windowCallback) {
        super(toolbar, title, windowCallback);
    }
}
