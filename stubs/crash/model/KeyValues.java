// Stand-in for Crashlytics' key-value map (KeysMap).
package crash.model;

import java.util.HashMap;

public class KeyValues extends HashMap<String, String> {
}
