// Stand-in for kotlin.random.FallbackThreadLocalRandom: bits come from ThreadLocalRandom.
package j9;

import java.util.concurrent.ThreadLocalRandom;

public final class b_2 extends d_2 {
    @Override
    public int nextBits(int bitCount) {
        return ThreadLocalRandom.current().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }
}
