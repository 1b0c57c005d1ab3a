// Stand-in for firebase-encoders-proto ProtoEnum, a marker here: the writer reads the number from
// its one implementation.
package app.protobuf;

public interface ProtoEnum {
}
