// Stand-in for androidx.arch.core.util.Function.
package function;

public interface Transformer {
    Object apply(Object input);
}
