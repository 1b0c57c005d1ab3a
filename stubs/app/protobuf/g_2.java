// Stand-in for firebase-encoders-proto ProtobufValueEncoderContext: a = used, b = skipDefault,
// c = field; takes one value and hands it to the writer.
package app.protobuf;

import java.io.IOException;

public final class g_2 {
    public boolean a;
    public boolean b;
    public w6.c_2 c;
    public final ProtobufWriter w;

    public g_2(ProtobufWriter writer) {
        w = writer;
    }

    public g_2 add(Object value) throws IOException {
        if (a) throw new w6.b_2("Cannot encode a second value in the ValueEncoderContext");
        a = true;
        w.writeValue(c, value, b);
        return this;
    }
}
