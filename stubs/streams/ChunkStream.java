// Stand-in for the stream a ChunkReader reads from (the read and close of an InputStream).
package streams;

import java.io.IOException;

public interface ChunkStream {
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
