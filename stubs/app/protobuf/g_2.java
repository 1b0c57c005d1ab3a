// Stand-in for firebase-encoders-proto ProtobufValueEncoderContext: a = used, b = skipDefault,
// c = field; takes one value and hands it to the writer.
package app.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class g_2 {
    public boolean a;
    public boolean b;
    public FieldDescriptor c;
    public final ProtobufWriter w;

    public g_2(ProtobufWriter writer) {
        w = writer;
    }

    public g_2 add(Object value) throws IOException {
        if (a) throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        a = true;
        w.writeValue(c, value, b);
        return this;
    }
}
