/*
 * Encodes objects in Protocol Buffers wire format onto an OutputStream, acting as the
 * ObjectEncoderContext for Firebase object encoders. Each field's number and integer encoding come
 * from an e_2 entry in the FieldDescriptor's properties, and a field without one raises
 * EncodingException. writeValue picks an encoding from the value's runtime type; failing that, it
 * tries registered object encoders, registered value encoders, enums and finally the fallback
 * encoder. Nested messages are encoded twice: first into a length counter by swapping the shared
 * output field, then for real after the length prefix.
 */
package app.protobuf;

import com.google.android.gms.internal.ads.do0;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.protobuf.a_2;
import app.protobuf.e_2;

public final class ProtobufWriter implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Both map descriptors are named key and value and carry an e_2 entry, built after setting u
     * to 1 and 2 respectively, so getFieldNumber accepts them.
     */
    public static final FieldDescriptor MAP_KEY_DESC;
    public static final FieldDescriptor MAP_VALUE_DESC;
    /**
     * Encodes each Map entry passed through writeValue, producing one nested message per entry.
     */
    public static final MapEntryEncoder DEFAULT_MAP_ENCODER;
    /**
     * Not final, because writeNested swaps it for a counting stream and then restores it.
     */
    public OutputStream output;
    /**
     * A single context is reused for every value-encoder call, and writeValue overwrites its
     * fields before each use.
     */
    public final ProtobufValueEncoderContext valueContext = new ProtobufValueEncoderContext(this);
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    static {
        do0 keyBuilder = do0.j();
        keyBuilder.u = 1;
        a_2 keyProtobuf = keyBuilder.h();
        HashMap keyAnnotations = new HashMap<>();
        keyAnnotations.put(e_2.class, keyProtobuf);
        MAP_KEY_DESC = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyAnnotations)));
        do0 valueBuilder = do0.j();
        valueBuilder.u = 2;
        a_2 valueProtobuf = valueBuilder.h();
        HashMap valueAnnotations = new HashMap<>();
        valueAnnotations.put(e_2.class, valueProtobuf);
        MAP_VALUE_DESC = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueAnnotations)));
        DEFAULT_MAP_ENCODER = new MapEntryEncoder(1);
    }

    public ProtobufWriter(ByteArrayOutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the field carries no e_2 entry, so every field passed in must be
     * annotated.
     */
    public static int getFieldNumber(FieldDescriptor field) {
        e_2 protobuf = (e_2) field.properties.get(e_2.class);
        if (protobuf != null) {
            return ((a_2) protobuf).a;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void writeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        }
        e_2 protobuf = (e_2) field.properties.get(e_2.class);
        if (protobuf != null) {
            a_2 annotation = (a_2) protobuf;
            // The ordinal of the annotation's b picks the encoding: 0 is a plain varint, 1 a
            // ZigZag varint, and 2 a fixed 8 bytes little-endian. Any other ordinal writes
            // nothing, not even the tag.
            int ordinal = annotation.b.ordinal();
            if (ordinal == 0) {
                // The tag is the field number shifted left 3, with the wire type in the low bits;
                // wire type 0 is varint, so field 3 gives tag 24.
                writeVarint32(annotation.a << 3);
                writeVarint64(value);
                return;
            }
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // Wire type 1 marks a 64-bit fixed value, so field 3 gives tag 25.
                writeVarint32(annotation.a << 3 | 1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
                return;
            }
            // ZigZag encoding for signed values.
            writeVarint32(annotation.a << 3);
            // Maps 0, -1, 1, -2 to 0, 1, 2, 3. For -1, (-1 >> 63) is -1 and (-1 << 1) is -2, and
            // -1 XOR -2 is 1.
            writeVarint64((value >> 63) ^ (value << 1));
            return;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        e_2 protobuf = (e_2) field.properties.get(e_2.class);
        if (protobuf != null) {
            a_2 annotation = (a_2) protobuf;
            int ordinal = annotation.b.ordinal();
            if (ordinal == 0) {
                writeVarint32(annotation.a << 3);
                // A negative int is written by writeVarint32 as unsigned, which takes five bytes.
                writeVarint32(value);
                return;
            }
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // Wire type 5 marks a 32-bit fixed value, written as 4 little-endian bytes.
                writeVarint32(annotation.a << 3 | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                return;
            }
            // ZigZag encoding for signed values.
            writeVarint32(annotation.a << 3);
            writeVarint32((value << 1) ^ (value >> 31));
            return;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * The encoder runs twice on the same object, so it must write the same bytes both times or the
     * length prefix will not match the payload.
     */
    public final void writeNested(ObjectEncoder objectEncoder, FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        long length;
        // Encode once into a counting stream to learn the message length.
        try (LengthCountingOutputStream lengthOutputStream = new LengthCountingOutputStream()) {
            OutputStream outputStream = this.output;
            this.output = lengthOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring in finally keeps later writes on the real stream even when the
                // counting pass throws.
                this.output = outputStream;
            }
            length = lengthOutputStream.length;
        }
        // With skipDefault set, a nested message with no bytes writes no tag at all.
        if (skipDefault && length == 0L) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        writeVarint64(length);
        objectEncoder.encode(obj, this);
    }

    /**
     * Returns this for chaining. A null value writes nothing, whatever skipDefault is.
     */
    public final ProtobufWriter writeValue(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        if (obj != null) {
            if (!(obj instanceof CharSequence)) {
                if (obj instanceof Collection) {
                    Iterator it = ((Collection) obj).iterator();
                    while (it.hasNext()) {
                        // Each element is written as its own occurrence of the same field, with
                        // skipDefault false so that zero and empty elements are kept.
                        writeValue(field, it.next(), false);
                    }
                    return this;
                }
                if (obj instanceof Map) {
                    Iterator it2 = ((Map) obj).entrySet().iterator();
                    while (it2.hasNext()) {
                        writeNested(DEFAULT_MAP_ENCODER, field, (Map.Entry) it2.next(), false);
                    }
                    return this;
                }
                // Double and Float are checked before Number, because the Number branch would pass
                // them through longValue and drop the fraction.
                if (obj instanceof Double) {
                    double doubleValue = ((Double) obj).doubleValue();
                    if (!skipDefault || doubleValue != 0.0d) {
                        writeVarint32((getFieldNumber(field) << 3) | 1);
                        output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                    }
                    return this;
                }
                if (obj instanceof Float) {
                    float floatValue = ((Float) obj).floatValue();
                    if (!skipDefault || floatValue != 0.0f) {
                        writeVarint32((getFieldNumber(field) << 3) | 5);
                        output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                    }
                    return this;
                }
                if (obj instanceof Number) {
                    // Every other Number goes through longValue, so an Integer or Short uses the
                    // same annotation-driven encoding as a Long.
                    writeLong(field, ((Number) obj).longValue(), skipDefault);
                    return this;
                }
                if (obj instanceof Boolean) {
                    writeInt(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
                    return this;
                }
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    if (skipDefault && bytes.length == 0) {
                        return this;
                    }
                    writeVarint32((getFieldNumber(field) << 3) | 2);
                    writeVarint32(bytes.length);
                    output.write(bytes);
                    return this;
                }
                // Lookup is by exact runtime class, so a subclass of a registered type does not
                // match and moves on to the later checks.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    writeNested(objectEncoder, field, obj, skipDefault);
                    return this;
                }
                ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    ProtobufValueEncoderContext context = this.valueContext;
                    // Reset before each call so that the encoded flag, field and skipDefault from
                    // the previous value-encoder call do not carry over.
                    context.encoded = false;
                    context.field = field;
                    context.skipDefault = skipDefault;
                    valueEncoder.encode(obj, context);
                    return this;
                }
                // Enum values are written as ints with skipDefault forced true, so a value of 0 is
                // omitted even inside a collection. ProtoEnum uses its t field, and other enums
                // use their ordinal.
                if (obj instanceof ProtoEnum) {
                    writeInt(field, ((u2.c_2) obj).t, true);
                    return this;
                }
                if (obj instanceof Enum) {
                    writeInt(field, ((Enum) obj).ordinal(), true);
                    return this;
                }
                // Types that match nothing above are written as nested messages by
                // fallbackEncoder.
                writeNested(this.fallbackEncoder, field, obj, skipDefault);
                return this;
            }
            CharSequence charSequence = (CharSequence) obj;
            // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
            if (!skipDefault || charSequence.length() != 0) {
                writeVarint32((getFieldNumber(field) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                output.write(bytes);
                return this;
            }
            return this;
        }
        return this;
    }

    public final void writeVarint32(int value) throws IOException {
        // Seven bits go in each byte, low bits first, with the high bit set on every byte but the
        // last; 300 becomes 0xAC then 0x02. The unsigned shift lets a negative value end after
        // five bytes.
        while ((value & (-128)) != 0) {
            this.output.write((value & 127) | 128);
            value >>>= 7;
        }
        this.output.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme for 64 bits, so a negative long takes ten bytes.
        while (((-128) & value) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        writeValue(field, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        writeInt(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        writeInt(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        writeLong(field, value, true);
        return this;
    }
}
