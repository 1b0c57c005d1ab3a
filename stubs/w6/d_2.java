// Stand-in for firebase-encoders ObjectEncoder (its context is a w6.e_2).
package w6;

public interface d_2 extends a_2 {
}
