/*
 * Finds Throwable's public addSuppressed(Throwable) method once, in the static initializer, and
 * exposes it as addSuppressedMethod. The field stays null when the running platform has no such
 * method, so callers must check it before invoking.
 */
package app.util.suppress;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressionReflection {

    public static final Method addSuppressedMethod;

    static {
        final Method[] throwableMethods = Throwable.class.getMethods();

        Method found = null;
        for (final Method it : throwableMethods) {
            if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                final Class<?>[] parameterTypes = it.getParameterTypes();
                // Both the name and a single Throwable parameter must match before a method is
                // accepted.
                final boolean takesOneThrowable = parameterTypes.length == 1
                        && Intrinsics.areEqual(parameterTypes[0], Throwable.class);
                if (takesOneThrowable) {
                    found = it;
                    break;
                }
            }
        }

        addSuppressedMethod = found;

        // getSuppressed is looked up as well, but the result is not kept
        for (final Method it : throwableMethods) {
            if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
