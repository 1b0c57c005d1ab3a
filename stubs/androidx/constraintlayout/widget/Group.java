// Stand-in for androidx constraintlayout Group: its visibility goes to the sibling views named in
// app:constraint_referenced_ids.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Group extends View {
    private final String ids;

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        ids = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "constraint_referenced_ids");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        apply();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        apply();
    }

    /**
     * Only visibility is copied to the referenced views here; the library's Group also passes its
     * elevation on.
     */
    private void apply() {
        if (ids == null || getParent() == null) return;
        for (String name : ids.split(",")) {
            View v = ((View) getParent()).findViewById(getResources().getIdentifier(name.trim(), "id", getContext().getPackageName()));
            if (v != null) v.setVisibility(getVisibility());
        }
    }
}
