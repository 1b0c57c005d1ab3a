// Stand-in for a library callback that reads one chunk of a stream into a shared buffer.
package streams;

import java.io.IOException;

public interface ChunkReader {
    void readInto(ChunkStream stream, int length) throws IOException;
}
