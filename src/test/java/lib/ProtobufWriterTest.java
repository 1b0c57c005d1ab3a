/*
 * Drives ProtobufWriter into a byte stream and compares the hex of its output with protobuf wire
 * bytes, where each field starts with tag = field number × 8 + wire type. field() builds
 * descriptors that carry the @Protobuf config. The encoder maps stay mutable so tests can register
 * encoders after the writer is built, and the last constructor argument is the fallback for types
 * with no encoder.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.protobuf.ProtobufWriter;
import app.protobuf.a_2;
import app.protobuf.e_2;
import app.protobuf.ProtobufValueEncoderContext;
import com.google.android.gms.internal.ads.do0;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ProtobufWriterTest {
    static final class Msg {}

    static final class Val {}

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final Map objectEncoders = new HashMap();
    final Map valueEncoders = new HashMap();
    /**
     * The fallback writes field 9 = 1, which shows up as the bytes 48 01 inside a nested message.
     */
    final ProtobufWriter writer = new ProtobufWriter(out, objectEncoders, valueEncoders,
            (v, ctx) -> ((ObjectEncoderContext) ctx).add(field(9), 1));

    static FieldDescriptor field(int tag) {
        do0 builder = do0.j();
        builder.u = tag;
        return new FieldDescriptor("f" + tag, Collections.singletonMap(e_2.class, builder.h()));
    }

    static FieldDescriptor field(int tag, e_2.IntEncoding encoding) {
        return new FieldDescriptor("f" + tag, Collections.singletonMap(e_2.class, new a_2(tag, encoding)));
    }

    String hex() {
        StringBuilder sb = new StringBuilder();
        for (byte b : out.toByteArray()) sb.append(String.format("%02x", b));
        out.reset();
        return sb.toString();
    }

    @Test
    public void writesVarintsAndSkipsDefaults() throws Exception {
        writer.add(field(1), 150);
        // Tag 08 is field 1 as a varint, and 150 becomes 0x96 0x01, with the low seven bits first.
        assertEquals("089601", hex());
        writer.add(field(1), 0);
        writer.add(field(1), "");
        assertEquals("", hex());
        writer.add(field(1), -1);
        // An int -1 takes five varint bytes as its 32-bit pattern, while the -1L below takes ten.
        assertEquals("08ffffffff0f", hex());
        writer.add(field(1), -1L);
        assertEquals("08ffffffffffffffffff01", hex());
        writer.add(field(1), true);
        assertEquals("0801", hex());
    }

    @Test
    public void honoursTheIntEncoding() throws Exception {
        writer.add(field(1, e_2.IntEncoding.SIGNED), -1);
        // SIGNED zigzag-encodes, so -1 becomes 1.
        assertEquals("0801", hex());
        writer.add(field(3, e_2.IntEncoding.FIXED), 1);
        // FIXED picks wire type 5 (tag 1d) and four little-endian bytes for an int, and wire type
        // 1 (tag 19) and eight bytes for a long.
        assertEquals("1d01000000", hex());
        writer.add(field(3, e_2.IntEncoding.FIXED), 1L);
        assertEquals("190100000000000000", hex());
    }

    @Test
    public void writesValuesByType() throws Exception {
        writer.add(field(2), "testing");
        assertEquals("120774657374696e67", hex());
        writer.add(field(1), 1.5d);
        assertEquals("09000000000000f83f", hex());
        writer.add(field(1), Arrays.asList(1, 0, 2));
        // Each list element is its own field-1 entry, and the 0 inside the list is kept even
        // though a bare 0 is skipped.
        assertEquals("080108000802", hex());
        writer.add(field(4), Collections.singletonMap("k", 1));
        // A map entry is a nested message of length 5, with the key as field 1 ("k") and the value
        // as field 2.
        assertEquals("22050a016b1001", hex());
        writer.add(field(1), new u2.c_2(5));
        writer.add(field(1), Thread.State.RUNNABLE);
        assertEquals("08050801", hex());
    }

    @Test
    public void usesObjectValueAndFallbackEncoders() throws Exception {
        objectEncoders.put(Msg.class, (ObjectEncoder) (v, ctx) -> ((ObjectEncoderContext) ctx).add(field(1), 150));
        writer.add(field(3), new Msg());
        assertEquals("1a03089601", hex());
        writer.add(field(1), new Object());
        assertEquals("0a024801", hex());
        valueEncoders.put(Val.class, (ValueEncoder) (v, ctx) -> {
            ((ProtobufValueEncoderContext) ctx).add("x");
            ((ProtobufValueEncoderContext) ctx).add("again");
        });
        assertThrows(EncodingException.class, () -> writer.add(field(1), new Val()));
        // Two values from one value encoder throw, but the first one, "x", was already written and
        // stays in the stream.
        assertEquals("0a0178", hex());
    }

    @Test
    public void rejectsAFieldWithoutProtobufConfig() {
        EncodingException e = assertThrows(EncodingException.class, () -> writer.add(new FieldDescriptor("bare", Collections.emptyMap()), 1));
        assertEquals("Field has no @Protobuf config", e.getMessage());
    }
}
