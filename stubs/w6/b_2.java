// Stand-in for firebase-encoders EncodingException.
package w6;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
