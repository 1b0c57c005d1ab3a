// Stand-in for data binding's ObservableReference.
package androidx.databinding;

public interface ObservableReference {
    void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner);

    void addListener(androidx.lifecycle.MutableLiveData source);
}
