/*
 * Sets up the process at launch. It turns crash-report collection on and stores that choice, keeps
 * the application context in a static field, and applies the saved theme. It then opens the note
 * repository, starts a background DAO task over a date range that ends a month ago, and
 * initializes the ads SDK. NoteRepository.noteDao is read right after getInstance, so the task
 * must be built after that call.
 */
package com.bellenia.notes;

import ads.AdsInitListener;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import appcore.CoreApp;

import collection.CollectionSettings;

import com.bellenia.notes.data.NoteRepository;
import com.google.android.gms.ads.MobileAds;

import notes.ui.OldTaskCleaner;

import compat.PrefsHelper;
import compat.ThemeHelper;

import crashcore.ReporterCore;

import crash.CrashReporter;

import dao.NoteDao;

import java.util.Calendar;
import java.util.Date;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import queries.DaoTask;

import tasks.PendingResult;

public class NoteApp extends Application {

    /**
     * Null until onCreate sets it; it is static, so code without a Context of its own can reach
     * the application one.
     */
    public static Context appContext;

    @Override
    public final void onCreate() {
        super.onCreate();

        // enable crash report collection
        ReporterCore core = CrashReporter.getInstance().core;
        // Because enabled is a non-null constant, only the first branch of each check below runs:
        // the default flag is cleared, resolved becomes true and the stored key is set to true.
        Boolean enabled = Boolean.TRUE;
        CollectionSettings settings = core.collectionSettings;
        synchronized (settings) {
            if (enabled != null) {
                settings.usingDefault = false;
            }
            Boolean resolved;
            if (enabled != null) {
                resolved = enabled;
            } else {
                CoreApp app = (CoreApp) settings.app;
                app.ensureAlive();
                resolved = settings.readDefaultValue(app.context);
            }
            settings.enabled = resolved;
            SharedPreferences.Editor editor = ((SharedPreferences) settings.preferences).edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            editor.apply();
            // Under the inner lock, an enabled setting completes the pending task once, with
            // taskResolved recording that. A disabled setting gets a fresh, incomplete
            // PendingResult instead.
            synchronized (settings.lock) {
                if (settings.isEnabled()) {
                    if (!settings.taskResolved) {
                        ((PendingResult) settings.enabledTask).complete(null);
                        settings.taskResolved = true;
                    }
                } else if (settings.taskResolved) {
                    settings.enabledTask = new PendingResult();
                    settings.taskResolved = false;
                }
            }
        }

        appContext = getApplicationContext();

        // Night mode
        int applicationSelectedTheme = PrefsHelper.getIntValue("ApplicationSelectedTheme", -2);

        // The default of 2 is stored for later reads, but the switch below still sees -2 in this
        // call, so only a stored 1 or 2 changes night mode.
        if (applicationSelectedTheme == -2) {
            // no theme chosen yet, store 2 as the default
            appContext.getSharedPreferences("SimpleNotesPrefUser", 0).edit().putInt("ApplicationSelectedTheme", 2).apply();
        }

        switch (applicationSelectedTheme) {
            case 1:
                ThemeHelper.setNightMode(1);
                break;
            case 2:
                ThemeHelper.setNightMode(2);
                break;
        }

        // Called for its side effects; the repository's static noteDao field is read a few lines
        // below.
        NoteRepository.getInstance();

        Calendar calendar = Calendar.getInstance();
        // The range ends 30 days before now and starts at a fixed calendar point, so the task
        // receives no date later than 30 days ago.
        calendar.add(Calendar.DATE, -30);

        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.set(2019, 1, 1);

        NoteDao noteDao = NoteRepository.noteDao;
        Date from = calendarFrom.getTime();
        Date to = calendar.getTime();
        DaoTask task = new DaoTask(3, noteDao, from, to);
        Completable subscribed = Completable.fromCallable(task)
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        subscribed.observeOn(mainThread).subscribe(new OldTaskCleaner());

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener());
    }

}
