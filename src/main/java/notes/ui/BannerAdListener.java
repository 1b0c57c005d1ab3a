/*
 * Hides the banner AdView (visibility GONE) when the ad closes, opens, records an impression or
 * fails to load, and leaves it as it is on a click. On a load failure it first queues the error
 * message as a LogTask on the crash controller's worker, stamped with the milliseconds elapsed
 * since the crash core's start time.
 */
package notes.ui;

import com.google.android.gms.ads.AdView;

import ads.AdEvents;
import ads.LoadError;
import crash.CrashReporter;
import crash.core.CrashController;
import crash.core.CrashCore;
import crash.core.LogTask;

public final class BannerAdListener extends AdEvents {
    public final AdView adView;

    public BannerAdListener(AdView adView) {
        super();
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
        this.adView.setVisibility(8);
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        CrashReporter crashlytics = CrashReporter.getInstance();
        String errorMessage = (String) error.message;
        CrashCore sessionReporting = crashlytics.core;
        // getClass() here and on the controller below throws NullPointerException at once if the
        // core or the controller is missing.
        sessionReporting.getClass();
        long crashTime = System.currentTimeMillis() - sessionReporting.startTime;
        CrashController sessionWriter = sessionReporting.controller;
        sessionWriter.getClass();
        LogTask appQualitySession = new LogTask(sessionWriter, crashTime, errorMessage);
        sessionWriter.worker.submit(appQualitySession);
        this.adView.setVisibility(8);
    }

    @Override
    public final void onAdOpened() {
        this.adView.setVisibility(8);
    }

    @Override
    public final void onAdImpression() {
        this.adView.setVisibility(8);
    }
}
