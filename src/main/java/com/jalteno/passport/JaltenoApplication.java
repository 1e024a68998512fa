/*
 * Sets up process-wide services when the app starts, and offers static accessors for the context,
 * the stored consumer and the network country code. onCreate stores the application context first,
 * so later getContext calls have a context to return. This includes the saved-language lookup at
 * the end of onCreate. Between those two steps it starts crash reporting, the font folder, the
 * database layer and the image loader. The analytics tracker is created on first request and
 * cached in a map keyed by tracker name.
 */
package com.jalteno.passport;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;

import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.helpers.LanguageHelper;
import com.jalteno.passport.helpers.PreferenceHelper;
import com.jalteno.passport.model.api.response.Consumer;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.ivankocijan.magicviews.MagicViews;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.raizlabs.android.dbflow.config.FlowManager;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

public class JaltenoApplication extends Application {
    /**
     * Set in onCreate, so getContext returns null if it is called before the application has been
     * created.
     */
    private static Context applicationContext;

    public enum TrackerName {
        APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER,
    }

    /**
     * Cache of trackers by name; getDefaultTracker only ever fills the APP_TRACKER entry.
     */
    HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the preference lookup below, which reads the context back through
        // getContext.
        JaltenoApplication.applicationContext = this;
        Fabric.with(this, new Crashlytics());
        MagicViews.setFontFolderPath(this, "font");

        FlowManager.init(this);

        initImageLoader();

        String currLang = PreferenceHelper.getString(getContext(), PreferenceHelper.currentLocaleKey, "");

        // An empty stored value means no language was saved, so the locale is left unchanged.
        if (!currLang.equals("")) {
            LanguageHelper.changeLanguage(currLang, getContext());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can be loaded.
        MultiDex.install(this);
    }

    private void initImageLoader() {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(false)
                .build();

        // The disk cache holds 50 MB (50 * 1024 * 1024 bytes) and the memory cache is a 2 MB LRU.
        // LIFO order loads the most recently requested images first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(defaultOptions)
                .writeDebugLogs()
                .build();

        ImageLoader.getInstance().init(config);
    }

    public static Context getContext() {
        return applicationContext;
    }

    public static Consumer getConsumer() {
        return DatabaseHelper.getConsumer();
    }

    /**
     * Synchronized so that two first calls cannot both create a tracker; every later call returns
     * the cached instance.
     */
    public synchronized Tracker getDefaultTracker() {
        TrackerName trackerID = TrackerName.APP_TRACKER;
        if (!trackers.containsKey(trackerID)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(0);
            analytics.setLogger(analytics.getLogger());
            Tracker t = analytics.newTracker(GAConstants.trackingId);

            trackers.put(trackerID, t);
        }
        return trackers.get(trackerID);
    }

    public static String getCountryIso() {
        TelephonyManager tm = (TelephonyManager)
                JaltenoApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);

        // Returns the ISO country code of the mobile network the device is registered on, not the
        // code stored on the SIM.
        return tm.getNetworkCountryIso();
    }
}
