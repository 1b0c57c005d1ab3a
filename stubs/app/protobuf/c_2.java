// Stand-in for firebase-encoders-proto ProtoEnum; its one form is u2.c_2, whose t is the number.
package app.protobuf;

public interface c_2 {
}
