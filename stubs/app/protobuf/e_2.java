// Stand-in for firebase-encoders-proto @Protobuf: a field's tag and int encoding.
package app.protobuf;

public interface e_2 {
    enum IntEncoding { DEFAULT, SIGNED, FIXED }
}
