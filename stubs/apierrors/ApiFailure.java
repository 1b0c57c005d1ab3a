// Stand-in for Play services' ApiException: a failure with a status code.
package apierrors;

public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(int code) {
        super(code + ": ");
        status = new Status(code);
    }

    // Stand-in for Play services' Status.
    public static class Status {
        public final int code;

        Status(int code) {
            this.code = code;
        }
    }
}
