// Stand-in for firebase-encoders-proto ProtobufValueEncoderContext: takes one value for the field
// and hands it to the writer.
package app.protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class ProtobufValueEncoderContext {
    public boolean encoded;
    public boolean skipDefault;
    public FieldDescriptor field;
    public final ProtobufWriter writer;

    public ProtobufValueEncoderContext(ProtobufWriter writer) {
        this.writer = writer;
    }

    public ProtobufValueEncoderContext add(Object value) throws IOException {
        if (encoded) throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        encoded = true;
        writer.writeValue(field, value, skipDefault);
        return this;
    }
}
