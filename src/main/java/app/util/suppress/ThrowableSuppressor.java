/*
 * Attaches one throwable to another as suppressed, through the method found by
 * SuppressionReflection, and supplies a Random instance.
 */
package app.util.suppress;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    /**
     * Does nothing when the method was not found. Any invoke failure, such as an
     * InvocationTargetException wrapping what addSuppressed threw, is rethrown unchanged and
     * unchecked.
     */
    public void addSuppressed(final Throwable cause, final Throwable exception) {
        try {
            final Method method = SuppressionReflection.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Random defaultPlatformRandom() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
