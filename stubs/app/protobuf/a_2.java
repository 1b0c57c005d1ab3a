// Stand-in for firebase-encoders-proto AtProtobuf.ProtobufImpl: a is the tag, b the int encoding.
package app.protobuf;

public final class a_2 implements e_2 {
    public final int a;
    public final IntEncoding b;

    public a_2(int tag, IntEncoding intEncoding) {
        a = tag;
        b = intEncoding;
    }
}
