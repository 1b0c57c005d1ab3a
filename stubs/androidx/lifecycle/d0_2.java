// Stand-in for androidx.lifecycle.MutableLiveData (shrunk name d0_2; k() is setValue).
package androidx.lifecycle;

public class d0_2<T> extends z_2<T> {
    public d0_2() {
    }

    public d0_2(T value) {
        super(value);
    }

    public void k(T value) {
        super.setValue(value);
    }

    @Override
    public void setValue(T value) {
        k(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
