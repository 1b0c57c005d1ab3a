// Stand-in for firebase-encoders-proto's kind-switched encoders; kind 1 (the only one used) encodes a
// Map.Entry as key = field 1, value = field 2.
package y6;

import java.io.IOException;
import java.util.Map;

import app.protobuf.ProtobufWriter;
import w6.e_2;

public final class a_2 implements w6.d_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ((e_2) context).a(ProtobufWriter.KEY_CONFIG, entry.getKey()).a(ProtobufWriter.VALUE_CONFIG, entry.getValue());
    }
}
