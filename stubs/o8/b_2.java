// Stand-in for RxJava's Consumer; g is accept.
package o8;

public interface b_2 extends io.reactivex.functions.Consumer {
    void g(Object value);

    @Override
    default void accept(Object value) {
        g(value);
    }
}
