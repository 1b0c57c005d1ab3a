// Stand-in for androidx.appcompat.content.res.AppCompatResources.getDrawable.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static Drawable load(Context context, int resId) {
        // Plain Context.getDrawable here; AppCompatResources also handles vector and tinted
        // drawables on older releases.
        return context.getDrawable(resId);
    }
}
