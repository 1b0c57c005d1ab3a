// Stand-in for firebase-encoders-proto's kind-switched encoders; kind 1 (the only one used) encodes a
// Map.Entry as key = field 1, value = field 2.
package y6;

import java.io.IOException;
import java.util.Map;

import app.protobuf.ProtobufWriter;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class a_2 implements ObjectEncoder {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ((ObjectEncoderContext) context).add(ProtobufWriter.KEY_CONFIG, entry.getKey()).add(ProtobufWriter.VALUE_CONFIG, entry.getValue());
    }
}
