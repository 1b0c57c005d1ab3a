// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl.
package content;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Has no requestPermission or releasePermission.
 */
public interface ContentInfoSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getPlatformObject();

    void doNothing();
}
