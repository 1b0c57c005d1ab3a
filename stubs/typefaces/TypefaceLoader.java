// Stand-in for androidx.core TypefaceCompat: its impl, its typeface cache and the cache key.
// Its callers named the package fonts; a fonts package hides the fonts/ folder Robolectric's native
// graphics loads, so it is typefaces.
package typefaces;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.support.compat.FontCallbackAdapter;

public class TypefaceLoader {
    public static final FontCallbackAdapter impl = new FontCallbackAdapter(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createResourceKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
