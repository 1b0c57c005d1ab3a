// Stand-in for firebase-encoders Encoder: writes one value into an encoder context.
package w6;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
