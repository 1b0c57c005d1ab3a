/*
 * Stateless static helpers for screens: hide the soft keyboard, build a short toast and start a
 * banner ad load. They touch views and windows, so they belong on the main thread.
 */
package com.bellenia.notes.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import notes.ui.BannerAdListener;

// The app's UI helpers: keyboard, toast, banner.
public final class UiHelpers {

    // Hides the soft keyboard.
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token still identifies the activity
        // window, so the keyboard is hidden anyway.
        if (view == null) view = activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // The app's toast with the text.
    public static Toast makeToast(Context context, String text) {
        // Only builds the toast; the caller must call show().
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    // Loads the banner. The two ints (seen (1,3), (1,4), (0,0)) have no known meaning and are unused.
    public static void loadBanner(int unused1, int unused2, AdView adView) {
        // The listener is set before loadAd so it receives that load's result.
        adView.setAdListener(new BannerAdListener(adView));
        adView.loadAd();
    }
}
