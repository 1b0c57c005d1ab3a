// Stand-in for firebase-encoders-proto LengthCountingOutputStream: t counts the bytes written.
package app.protobuf;

import java.io.OutputStream;

public final class b_2 extends OutputStream {
    public long t;

    @Override
    public void write(int b) {
        t++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        t += len;
    }
}
