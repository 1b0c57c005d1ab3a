// Stand-in for RxJava's ProtocolViolationException (which is final).
package faults;

public class ProtocolViolation extends IllegalStateException {
    public ProtocolViolation(String message) {
        super(message);
    }
}
