// Stand-in for firebase-encoders Encoder: writes one value into an encoder context.
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
