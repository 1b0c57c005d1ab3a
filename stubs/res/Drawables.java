// Stand-in for ContextCompat.getDrawable under the name the long-press dialog uses.
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import resources.DrawableLoader;

public final class Drawables {
    public static Drawable get(Context context, int resId) {
        return DrawableLoader.load(context, resId);
    }
}
