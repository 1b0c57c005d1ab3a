// Stand-in for androidx.collection.ArrayMap.
package p;

import java.util.HashMap;

public class b_2 extends HashMap {
}
