// Stand-in for data binding's ObservableReference (shrunk): s is setLifecycleOwner, q addListener.
package androidx.databinding;

public interface f_2 {
    void s(androidx.lifecycle.LifecycleOwner owner);

    void q(androidx.lifecycle.MutableLiveData source);
}
