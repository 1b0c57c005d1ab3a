// Stand-in for androidx.collection.ArrayMap.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap extends HashMap {
}
