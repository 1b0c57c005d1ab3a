// Stand-in for firebase-encoders-proto's default map encoder, one kind of a kind-switched class;
// kind 1 (the only one used) encodes a Map.Entry as key = field 1, value = field 2.
package app.protobuf;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        ((ObjectEncoderContext) context).add(ProtobufWriter.MAP_KEY_DESC, entry.getKey()).add(ProtobufWriter.MAP_VALUE_DESC, entry.getValue());
    }
}
