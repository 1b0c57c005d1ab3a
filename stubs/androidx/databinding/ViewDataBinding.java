// Stand-in for androidx.databinding.ViewDataBinding: maps a layout's views, and
// re-runs the generated bindings on the main looper whenever a bound LiveData changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final LiveDataListener[] listeners;
    LifecycleOwner owner;
    boolean pendingRebind;

    protected ViewDataBinding(int localFieldCount) {
        this.listeners = new LiveDataListener[localFieldCount];
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (owner == lifecycleOwner) {
            return;
        }
        owner = lifecycleOwner;
        // a rebind asked for before the owner started runs when it starts
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        });
        for (LiveDataListener listener : listeners) {
            if (listener != null) {
                listener.target.removeObserver(listener);
                listener.target.observe(owner, listener);
            }
        }
    }

    // Property callbacks are only kept by observable view models, and none is registered here.
    public void notifyPropertyChanged(int fieldId) {
    }

    public void requestRebind() {
        if (pendingRebind || (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))) {
            return;
        }
        pendingRebind = true;
        // Rebinds on the main looper's next message, whereas androidx posts a Choreographer frame
        // callback on API 16 and up.
        MAIN.post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        pendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener listener = listeners[localFieldId];
        if (listener != null && listener.target == liveData) {
            return false;
        }
        if (listener != null) {
            listener.target.removeObserver(listener);
            listeners[localFieldId] = null;
        }
        if (liveData != null) {
            listener = new LiveDataListener(localFieldId, liveData);
            listeners[localFieldId] = listener;
            if (owner != null) {
                liveData.observe(owner, listener);
            }
        }
        return true;
    }

    // The root (tag "layout/..."), views tagged "binding_N", and views whose id the table maps.
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewIds, true);
        return bindings;
    }

    static void mapBindings(View view, Object[] bindings, SparseIntArray viewIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewIds != null) {
            index = viewIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewIds, false);
            }
        }
    }

    final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onChanged(Object value) {
            if (onFieldChange(localFieldId, target, 0)) {
                requestRebind();
            }
        }
    }
}
