// Stand-in for androidx.appcompat.app.AppCompatActivity (with ComponentActivity's lifecycle and
// view-model store): an Activity whose toolbar can act as its action bar and whose night mode
// follows ThemeManager (a change recreates it).
package compat;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class CompatActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    ViewModelStore store;
    CompatDelegate delegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Configuration night = new Configuration();
        night.uiMode = ThemeManager.uiMode(base.getResources().getConfiguration().uiMode);
        applyOverrideConfiguration(night);
        ThemeManager.activities.add(this);
    }

    // Called by ThemeManager when the night mode changes while this activity lives: like the
    // framework's recreate(), the new activity comes later, once the window has been laid out.
    void applyNightMode() {
        int uiMode = getResources().getConfiguration().uiMode;
        if (ThemeManager.uiMode(uiMode) != uiMode) {
            getWindow().getDecorView().post(() -> {
                if (!isDestroyed()) {
                    recreate();
                }
            });
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (store == null) {
            store = (ViewModelStore) getLastNonConfigurationInstance();
            if (store == null) {
                store = new ViewModelStore();
            }
        }
        return store;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return store;
    }

    public CompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegate(this);
        }
        return delegate;
    }

    public BaseActionBar getSupportActionBar() {
        // This returns the field as it is, which stays null until a bar is installed or
        // initWindowDecorActionBar has run. AppCompat's delegate runs that initialisation on every
        // call.
        return getDelegate().actionBar;
    }

    public BaseActionBar o() {
        return getSupportActionBar();
    }

    public boolean onSupportNavigateUp() {
        // This always returns false, whereas AppCompatActivity navigates to the manifest's parent
        // activity and returns true when one is declared.
        return false;
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        ThemeManager.activities.remove(this);
        if (!isChangingConfigurations() && store != null) {
            store.clear();
        }
        super.onDestroy();
    }
}
