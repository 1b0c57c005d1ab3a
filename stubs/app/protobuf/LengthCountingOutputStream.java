// Stand-in for firebase-encoders-proto LengthCountingOutputStream: length counts the bytes written.
package app.protobuf;

import java.io.OutputStream;

public final class LengthCountingOutputStream extends OutputStream {
    public long length;

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        length += len;
    }
}
