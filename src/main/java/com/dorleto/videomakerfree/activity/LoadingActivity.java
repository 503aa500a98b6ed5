/*
 * Runs the splash screen: it starts ad setup, records launch analytics, refreshes the cached
 * navigation advertisement and, after a wait, opens MenuActivity and finishes itself. The
 * advertisement comes either from a JSON string in shared preferences or from a network request
 * whose result is tagged with a country code and written back to that cache. A number from remote
 * config is compared with a stored one to decide whether the cache is stale. Navigation runs
 * separately, on a CountDownTimer when online or a fixed delay when offline, so it does not wait
 * for the advertisement work to finish.
 */
package com.dorleto.videomakerfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bazooka.firebasetrackerlib.FirebaseCache;
import com.bazooka.firebasetrackerlib.FirebaseUtils;
import com.bazooka.firebasetrackerlib.RemoteConfigUtils;
import com.bazooka.firebasetrackerlib.TimeoutUtils;
import com.bazooka.firebasetrackerlib.TrackActions;
import com.bazooka.networklibs.core.model.Advertisement;
import com.bazooka.networklibs.core.network.NetResponse;
import com.bazooka.networklibs.core.network.NetworkCallback;
import com.bazooka.networklibs.core.network.NetworkError;
import com.dorleto.videomakerfree.AppConst;
import com.dorleto.videomakerfree.FirebaseConstants;
import com.dorleto.videomakerfree.R;
import com.dorleto.videomakerfree.statics.SCREEN;
import com.dorleto.videomakerfree.utils.AppUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dg.facebook.OnFacebookStackLoadListener;

import java.util.Date;

import lib.bazookastudio.admanager.AdManager;

import mylibsutil.myinterface.IHandler;
import mylibsutil.util.L;
import mylibsutil.util.SharePrefUtils;
import mylibsutil.util.UtilActivity;
import mylibsutil.util.UtilLib;

import retrofit2.Call;
import retrofit2.Response;

public class LoadingActivity extends BaseActivity {
    private static final String TAG = "LoadingActivity";
    @BindView(R.id.image_logo)
    ImageView logo;
    /**
     * Set true by the ad-stack listener in onCreate and polled by the timer ticks; a later failure
     * callback sets it back to false.
     */
    private boolean isLoadFbStackDone = false;
    private CountDownTimer timer = null;
    private FirebaseUtils firebaseUtils;
    private TimeoutUtils timeoutUtils;
    /**
     * timeout and isCompleted are shared between the remote-config fetch callback and the timeout
     * runnable in checkFirebase, so only whichever of the two runs first goes on to load the
     * advertisement.
     */
    private boolean timeout = false;
    private boolean isCompleted = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UtilActivity.requestFullScreen(LoadingActivity.this);
        setContentView(R.layout.activity_loading);
        ButterKnife.bind(LoadingActivity.this);
        timeoutUtils = TimeoutUtils.newInstance();
        firebaseUtils = FirebaseUtils.getInstance(LoadingActivity.this);
        initAds(new OnFacebookStackLoadListener() {
            @Override
            public void onLoaded() {
                L.e(TAG, "OnFacebookStackLoadListener > onLoaded");
                isLoadFbStackDone = true;
            }

            @Override
            public void onFailed() {
                L.e(TAG, "OnFacebookStackLoadListener > onFailed");
                isLoadFbStackDone = false;
            }
        });

        // Starts the advertisement refresh, which runs asynchronously; the navigation below does
        // not depend on it.
        loadDataNavigateAd();

        SCREEN.init(LoadingActivity.this);

        firebaseUtils.setAction(TrackActions.APP_OPEN, null);
        // The open counter is bumped first and then read back. Events fire only on the exact
        // counts 5 and 10, and a count of 0 records the first-open time that getOpenFirstTime
        // reads below.
        FirebaseCache firebaseCache = FirebaseCache.getInstance();
        firebaseCache.setOpenApp();
        int number = firebaseCache.getOpenApp();
        if (number == 0) {
            firebaseCache.setFirstTimeOpen();
        } else if (number == 5) {
            firebaseUtils.setAction(TrackActions.OPEN_APP_5_TIMES, null);
        } else if (number == 10) {
            firebaseUtils.setAction(TrackActions.OPEN_APP_10_TIMES, null);
        }
        long currentTime = System.currentTimeMillis();
        long time = firebaseCache.getOpenFirstTime();
        // Whole days elapsed since the first open; the event fires only on a launch that lands
        // exactly on day 5.
        if (getTotalDay(new Date(time), new Date(currentTime)) == 5) {
            firebaseUtils.setAction(TrackActions.KEEP_APP_5_DAYS, null);
        }

        if (L.isDEBUG()) {
            AppUtils.genKeyHashFacebook(LoadingActivity.this);
        }
        // The flag defaults to true, so the very first launch flips it and leaves full-screen ads
        // off; every later launch turns them on.
        final boolean isFirstOpenApp = SharePrefUtils.getBoolean("OPEN_FIRST_APP", true);
        if (isFirstOpenApp) {
            SharePrefUtils.putBoolean("OPEN_FIRST_APP", false);
            L.e("OPEN_FIRST_APP", "First open app");
        } else {
            L.e("OPEN_FIRST_APP", "Set show full = true");
            AdManager.getInstance().setShowFull(true);
        }
        // Online launches wait on the polling timer. Offline launches wait the fixed
        // AppConst.FACEBOOK_DELAY_TIME and skip the ad-stack check.
        if (UtilLib.getInstance().haveNetworkConnection(this)) {
            gotoMainWithDelayTime(isFirstOpenApp);
        } else {
            UtilLib.getInstance().handlerDelay(new IHandler() {
                @Override
                public void doWork() {
                    nextScreen(isFirstOpenApp);
                }
            }, AppConst.FACEBOOK_DELAY_TIME);
        }
    }

    private void gotoMainWithDelayTime(final boolean isFirstOpenApp) {
        // 3500 ms in total, checked every 500 ms. A tick that sees the stack loaded navigates at
        // once; otherwise onFinish does.
        timer = new CountDownTimer(3500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isLoadFbStackDone) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cancelling first stops later ticks and onFinish from calling
                            // nextScreen a second time.
                            if (timer != null) timer.cancel();
                            nextScreen(isFirstOpenApp);
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                L.d(TAG, "TIMER STICK: DONE => ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nextScreen(isFirstOpenApp);
                    }
                });
            }
        };
        timer.start();
    }


    private void nextScreen(boolean isFirstOpenApp) {
        // The menu's full-screen ad flag is true only when the random index is 0 and this is not
        // the first launch; the first launch always passes false.
        int random = UtilLib.getInstance().getRandomIndex(0, 2);
        if (random == 0 && !isFirstOpenApp) {
            nextMenuActivity(true);
        } else {
            nextMenuActivity(false);
        }
    }

    /**
     * Empty body: the back key does nothing while the splash screen is showing.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so a tick or onFinish cannot start MenuActivity after this activity is
        // gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    private int getTotalDay(Date d1, Date d2) {
        // Integer division truncates: a first open 5 days and 3 hours ago gives (432,000,000 +
        // 10,800,000) / 86,400,000 = 5.
        int day = (int) ((d2.getTime() - d1.getTime()) / getDayMillis());
        L.d("APP", "NOTIFICATION DAYS: " + day);
        return day;
    }

    private void nextMenuActivity(boolean isAds) {
        Intent intent = new Intent(LoadingActivity.this, MenuActivity.class);
        intent.putExtra("IS_SHOW_FULL_DIALOG_MY_ADS", isAds);
        startActivity(intent);
        // finish() removes the splash from the back stack, so pressing back in the menu does not
        // return here.
        finish();
    }

    /**
     * Load data ad from cached.
     */
    private void loadDataFromCache() {
        // With an empty cache this requests a fresh ad when online, or calls initAd(null) offline.
        // Otherwise the stored JSON is parsed with Gson and handed to initAd, even when parsing
        // yields null.
        String cached = getCacheAd();
        if (TextUtils.isEmpty(cached)) {
            if (UtilLib.getInstance().haveNetworkConnection(this)) {
                requestNavigateAd();
            } else {
                initAd(null);
            }
        } else {
            L.d(TAG, "LOAD [NAVIGATE AD] FROM CACHED");
            Advertisement advertisement = new Gson().fromJson(cached, Advertisement.class);
            if (null != advertisement)
                L.d(TAG, "LOCAL CACHED: " + advertisement.getLocal());
            initAd(advertisement);
        }
    }

    /**
     * With no cache, the reload number is reset to 1 before requesting, which matches
     * getLastCached's default; with a cache, checkFirebase decides whether it is stale.
     */
    private void loadDataNavigateAd() {
        String cached = getCacheAd();
        if (TextUtils.isEmpty(cached)) {
            if (UtilLib.getInstance().haveNetworkConnection(this)) {
                cachedReloadNavigateAd(1);
                requestNavigateAd();
            } else {
                initAd(null);
            }
        } else {
            checkFirebase();
        }
    }

    private void checkFirebase() {
        // Both flags are reset on each call before the fetch and the timeout race again.
        timeout = false;
        isCompleted = false;
        // Read before the fetch and captured by the callback for the comparison.
        final int lastCached = getLastCached();
        L.d(TAG, "LAST CHANGED: " + lastCached);
        final FirebaseRemoteConfig frc = firebaseUtils.getRemoteConfig(false, FirebaseConstants.getDefaultValues());
        frc.fetch(RemoteConfigUtils.DEFAULT_CACHING_EXPIRED).addOnCompleteListener(LoadingActivity.this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) throws NumberFormatException {
                // If the timeout already fired, the cache was loaded there and this result is
                // dropped.
                if (!timeout) {
                    isCompleted = true;
                    frc.activateFetched();
                    if (task.isSuccessful()) {
                        // The remote number acts as a version. Any change from the stored one
                        // stores the new value and requests a fresh ad: stored 1 and remote 2
                        // triggers a request, while remote 1 reuses the cache.
                        int newValue = (int) frc.getLong(FirebaseConstants.FBASE_NAVIGATE_AD);
                        L.d(TAG, "TIMES CHANGED: " + newValue);
                        if (newValue != lastCached) {
                            L.d(TAG, ">> REQUEST NEW...");
                            cachedReloadNavigateAd(newValue);
                            requestNavigateAd();
                        } else {
                            loadDataFromCache();
                        }
                    } else {
                        L.d(TAG, "Task UNSUCCESSFUL: ");
                        loadDataFromCache();
                    }
                }
            }
        });
        timeoutUtils.run(new Runnable() {
            @Override
            public void run() {
                // Acts only if the fetch has not completed, and then marks timeout so a late fetch
                // result is ignored.
                if (!isCompleted) {
                    timeout = true;
                    L.d(TAG, "TIMES OUT");
                    loadDataFromCache();
                } else {
                    timeout = false;
                }
            }
        });
    }

    private long getDayMillis() {
        // 86,400,000 ms; the product fits in an int.
        return 24 * 60 * 60 * 1000;
    }

    private void getCurrentCountryISO(final Advertisement ad) {
        // Runs after each ad request. The ad is tagged with the returned country code, registered
        // with AdManager and serialized to JSON as the cache that loadDataFromCache later reads. A
        // null ad writes nothing.
        getWebService().getLocalISO("https://ipinfo.io/country").enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                L.d(TAG, "ISO: " + response.body());
                if (null != ad) {
                    ad.setLocal(response.body());
                    AdManager.getInstance().setAdvertisement(ad);
                    String cacheString = new Gson().toJson(ad);
                    setCacheAd(cacheString);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the AdManager advertisement is set to null and the cache is left
                // unchanged.
                AdManager.getInstance().setAdvertisement(null);
            }
        });
    }

    private void requestNavigateAd() {
        L.d(TAG, "requestNavigateAd...");
        getWebService().getNavigateAds(getPackageName()).enqueue(new NetworkCallback<NetResponse<Advertisement>>() {
            @Override
            public void onSuccess(NetResponse<Advertisement> model) {
                // A missing payload gives a null ad. It is still passed to initAd and
                // getCurrentCountryISO, and the latter then skips caching.
                Advertisement ad = model.getData() == null ? null : model.getData().getAdvertisement();
                L.d(TAG, "RESULT: " + ad);
                initAd(ad);
                getCurrentCountryISO(ad);
            }

            @Override
            public void onFailed(NetworkError error) {
                L.d(TAG, "GET FAILED: " + error.getMessage());
                initAd(null);
            }
        });
    }

    private void setCacheAd(String cached) {
        SharePrefUtils.putString(AppConst.SHARE_PREFS_CACHE_NAVIGATE_APP, cached);
    }

    private String getCacheAd() {
        return SharePrefUtils.getString(AppConst.SHARE_PREFS_CACHE_NAVIGATE_APP, "");
    }

    /**
     * Defaults to 1, the same value loadDataNavigateAd stores when it has no cache.
     */
    private int getLastCached() {
        return SharePrefUtils.getInt(AppConst.SHARF_RELOAD_NAVIGATE_AD, 1);
    }

    private void cachedReloadNavigateAd(int lastCached) {
        SharePrefUtils.putInt(AppConst.SHARF_RELOAD_NAVIGATE_AD, lastCached);
    }
}
