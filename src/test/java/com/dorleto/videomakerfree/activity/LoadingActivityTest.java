/*
 * Tests the splash screen, LoadingActivity, against a MockWebServer that the network layer reaches
 * through a system property. setUp sets the property and tearDown puts the old value back. setUp
 * also resets the shared AdManager singleton. Tests check launch tracking through log lines under
 * the tag FirebaseUtils and through the default preferences. Others check how the navigate ad is
 * fetched, cached under CACHE_NAVIGATE_APP or refetched when RELOAD_NAVIGATE_AD changes. The last
 * tests check when the menu opens: at 800 ms when offline, on the Facebook stack's load, or at the
 * timer's end between 3.3 and 3.5 s.
 */
package com.dorleto.videomakerfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.bazooka.networklibs.NetworkConfig;
import com.bazooka.networklibs.core.model.Advertisement;
import com.dorleto.videomakerfree.KeyAds;

import dg.facebook.OnFacebookStackLoadListener;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import lib.bazookastudio.admanager.AdManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    /**
     * An answer whose data holds an empty advertisement; the country request that follows fills in
     * its local field.
     */
    static final String AD = "{\"data\":{\"advertisement\":{}}}";
    private final MockWebServer server = new MockWebServer();
    /**
     * Read when the test object is built, so tearDown can restore the value it had before setUp
     * changed it.
     */
    private final String serverSetting = System.getProperty(NetworkConfig.SERVER_PROPERTY);
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before any launch, so every request in a test goes to this test's mock server.
        System.setProperty(NetworkConfig.SERVER_PROPERTY, server.url("/").toString());
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        AdManager.getInstance().setShowFull(false);
        // A non-null ad to start with, so a test that waits for ad() == null proves the splash
        // handed on null rather than leaving the value alone.
        AdManager.getInstance().setAdvertisement(new Advertisement());
    }

    @After
    public void tearDown() throws Exception {
        System.setProperty(NetworkConfig.SERVER_PROPERTY, serverSetting);
        server.shutdown();
    }

    static void offline(Application app) {
        // With no active network the device counts as offline; static so MenuActivityTest can
        // reuse it.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private LoadingActivity launch() {
        return Robolectric.buildActivity(LoadingActivity.class).setup().get();
    }

    private long events(String action) {
        // Counts log lines whose text equals action exactly, so an event logged with parameters
        // would not match.
        return ShadowLog.getLogsForTag("FirebaseUtils").stream().filter(log -> log.msg.equals(action)).count();
    }

    private String cache() {
        // An empty string means nothing is cached.
        return prefs.getString("CACHE_NAVIGATE_APP", "");
    }

    private Advertisement ad() {
        return AdManager.getInstance().getAdvertisement();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms real time, about 5 s. Each round idles the main looper so that
        // callbacks which the network threads post to it run. The final assert fails the test on
        // timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void firstLaunchTracksOpenKeepsFirstTimeAndLeavesFullAdsOff() {
        // Offline, so no request takes part and only the launch tracking is checked.
        offline(app);
        launch();
        assertEquals(1, events("APP_OPEN"));
        assertTrue(prefs.getLong("FIREBASE_CACHE_FIRST_TIME_OPEN", 0) > 0);
        assertFalse(prefs.getBoolean("OPEN_FIRST_APP", true));
        assertFalse(AdManager.getInstance().isShowFull());
    }

    @Test
    public void laterLaunchesTurnFullAdsOnAndTrackTheFifthCount() {
        offline(app);
        // Six launches give APP_OPEN six times but OPEN_APP_5_TIMES once, and full ads end up on.
        for (int i = 0; i < 6; i++) launch();
        assertEquals(6, events("APP_OPEN"));
        assertEquals(1, events("OPEN_APP_5_TIMES"));
        assertTrue(AdManager.getInstance().isShowFull());
    }

    @Test
    public void withoutCacheTheAdIsRequestedGivenItsCountryAndCached() throws Exception {
        // Queued in order, ad then country; the paths taken below show that the ad request is sent
        // first.
        server.enqueue(new MockResponse().setBody(AD));
        server.enqueue(new MockResponse().setBody("VN"));
        launch();
        waitFor(() -> !cache().isEmpty());
        assertEquals("/api/navigate-ads?package_name=com.dorleto.videomakerfree", server.takeRequest().getPath());
        assertEquals("/country", server.takeRequest().getPath());
        assertEquals("VN", ad().getLocal());
        // The cached JSON is the ad with its local field set from the country answer.
        assertEquals("{\"local\":\"VN\"}", cache());
    }

    @Test
    public void failedAdRequestHandsNullAndCachesNothing() throws Exception {
        // A 500 on the ad request leaves no country request (count 1) and nothing cached.
        server.enqueue(new MockResponse().setResponseCode(500));
        launch();
        waitFor(() -> ad() == null);
        assertEquals(1, server.getRequestCount());
        assertEquals("", cache());
    }

    @Test
    public void answerWithoutAnAdHandsNullAndCachesNothing() throws Exception {
        // Data without an advertisement: the country is still asked (two requests), yet null is
        // handed on.
        server.enqueue(new MockResponse().setBody("{\"data\":{}}"));
        server.enqueue(new MockResponse().setBody("VN"));
        launch();
        waitFor(() -> server.getRequestCount() >= 2 && ad() == null);
        assertEquals("", cache());
    }

    @Test
    public void failedCountryRequestClearsTheAdAndCachesNothing() throws Exception {
        // A dispatcher answers by path; DISCONNECT_AFTER_REQUEST makes only the country call fail,
        // and the ad request still gets AD.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/country")
                        ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                        : new MockResponse().setBody(AD);
            }
        });
        AdManager.getInstance().setAdvertisement(null);
        launch();
        waitFor(() -> server.getRequestCount() >= 2 && ad() == null);
        assertEquals("", cache());
    }

    @Test
    public void cacheWithUnchangedRemoteValueIsUsedWithoutAskingTheServer() throws Exception {
        // A cache and no stored reload value: the ad comes from the cache and the server is never
        // asked.
        prefs.edit().putString("CACHE_NAVIGATE_APP", "{\"local\":\"US\"}").apply();
        AdManager.getInstance().setAdvertisement(null);
        launch();
        waitFor(() -> ad() != null);
        assertEquals("US", ad().getLocal());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void changedRemoteValueIsStoredAndTheAdRequestedAgain() throws Exception {
        // A stored reload value of 2 that differs from the remote one: after the refetch, the
        // remote value 1 is stored.
        prefs.edit().putString("CACHE_NAVIGATE_APP", "{\"local\":\"US\"}").putInt("RELOAD_NAVIGATE_AD", 2).apply();
        server.enqueue(new MockResponse().setBody(AD));
        server.enqueue(new MockResponse().setBody("VN"));
        launch();
        waitFor(() -> cache().contains("VN"));
        assertEquals(1, prefs.getInt("RELOAD_NAVIGATE_AD", 0));
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void offlineWithoutCacheHandsNullAndOpensTheMenuAfter800msBackDoesNothing() {
        offline(app);
        LoadingActivity activity = launch();
        assertNull(ad());
        // A back press while the splash waits must neither finish it nor start anything.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Nothing by 700 ms, then the menu by 800 ms, puts the start between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void onlineTheMenuOpensOnceTheFacebookStackLoadsWithoutTheDialogOnAFirstLaunch() {
        // A cached ad, so an online launch sends no request and only the menu timing is tested.
        prefs.edit().putString("CACHE_NAVIGATE_APP", "{}").apply();
        launch();
        Intent menu = shadowOf(app).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        // The extra is always present; on a first launch it is false.
        assertTrue(menu.hasExtra("IS_SHOW_FULL_DIALOG_MY_ADS"));
        assertFalse(menu.getBooleanExtra("IS_SHOW_FULL_DIALOG_MY_ADS", true));
    }

    @Test
    public void onlineTheMenuWaitsForTheTimerWhenTheFacebookStackFails() {
        prefs.edit().putString("CACHE_NAVIGATE_APP", "{}").apply();
        // An empty Facebook native id makes the stack fail; the next test's app start loads KeyAds
        // from the resources again.
        KeyAds.KEY_FACEBOOK_ADVANCED = "";
        launch();
        // Nothing by 3300 ms, the menu by 3500 ms: it waits for the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Its Facebook stack loads after the timer's last tick, before the timer ends. */
    public static class LateStackLoadingActivity extends LoadingActivity {
        @Override
        protected void initAds(final OnFacebookStackLoadListener listener) {
            // Initializes no ad library and only posts onLoaded to the main looper, so the shadow
            // clock decides when it fires.
            new Handler(Looper.getMainLooper()).postDelayed(listener::onLoaded, 3200);
        }
    }

    @Test
    public void onlineTheMenuOpensWhenTheTimerEndsAfterTheFacebookStackLoadsLate() {
        prefs.edit().putString("CACHE_NAVIGATE_APP", "{}").apply();
        Robolectric.buildActivity(LateStackLoadingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The load comes at 3200 ms, yet the menu only opens between 3300 and 3600 ms, when the
        // timer ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(MenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
