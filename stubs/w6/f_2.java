// Stand-in for firebase-encoders ValueEncoder (its context is an app.protobuf.g_2).
package w6;

public interface f_2 extends a_2 {
}
