// Stand-in for androidx.lifecycle.Observer; it is the shrunk e0_2 under its real name.
package androidx.lifecycle;

public interface Observer<T> extends e0_2 {
    void onChanged(T value);

    @Override
    @SuppressWarnings("unchecked")
    default void a(Object value) {
        onChanged((T) value);
    }
}
