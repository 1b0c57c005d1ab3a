// Stand-in for firebase-encoders FieldDescriptor: a is the name, b the field's annotations by type.
package w6;

import java.util.Map;

public final class c_2 {
    public final String a;
    public final Map b;

    public c_2(String name, Map properties) {
        a = name;
        b = properties;
    }
}
