/*
 * Sets up ads, utility singletons, networking, logging and Firebase and Analytics tracking once
 * per process. DEV_MODE from the build config switches debug behaviour in the network, logging and
 * crash-report setup.
 */
package com.dorleto.videomakerfree;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.bazooka.firebasetrackerlib.FirebaseUtils;
import com.bazooka.firebasetrackerlib.GoogleAnalyticsUtils;
import com.bazooka.networklibs.NetworkConfig;

import dg.facebook.FacebookAdConfig;

import mylibsutil.util.L;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.T;

public class GlobalApplication extends Application {
    public static final boolean DEV_MODE = BuildConfig.DEV_MODE;

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookAdConfig.initFacebookAd(this);
        // In the process running the Facebook ad, setup stops here, so ad keys, prefs, networking
        // and tracking are never initialized there.
        if (FacebookAdConfig.isInAdProcess(this)) return;
        KeyAds.init(this);
        T.init(getApplicationContext());
        SharePrefUtils.init(getApplicationContext());
        NetworkConfig.init(AppConst.SERVER_ENDPOINT, DEV_MODE);
        L.setDEBUG(DEV_MODE);
        FirebaseUtils.getInstance(getApplicationContext());
        FirebaseUtils.setLogCrashDebuggable(getApplicationContext(), DEV_MODE);
        GoogleAnalyticsUtils.getInstance().initTracker(getApplicationContext(), AppConst.ANALYTICS_TRACKING_ID);

        // A VM policy built with no options enables no checks and replaces the one already in
        // force.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must install before onCreate so classes in secondary dex files can load on
        // older devices.
        MultiDex.install(this);
    }
}
