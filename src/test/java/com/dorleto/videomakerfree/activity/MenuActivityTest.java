/*
 * Tests the menu as the splash screen opens it. openMenu runs LoadingActivity with a cached ad so
 * that no request is made, and advances the clock past the splash timer. It then takes the intent
 * the splash started, can set the dialog extra on it, and builds MenuActivity from it. The tests
 * tap buttons through touch events. They check the intents started, the toast or dialog for saved
 * videos, the sizes of the photo and ad areas, the slide menu, the offline notice and the house
 * dialog.
 */
package com.dorleto.videomakerfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorleto.videomakerfree.AppConst;
import com.dorleto.videomakerfree.KeyAds;
import com.dorleto.videomakerfree.R;
import com.dorleto.videomakerfree.RequestCode;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Turns dp into pixels for the size checks; at density 2.0, 300dp is 600 px, and the int cast
     * truncates.
     */
    private final float density = app.getResources().getDisplayMetrics().density;

    /** The menu as the splash screen opens it, with a cached navigate ad so that nothing is requested. */
    private MenuActivity openMenu(boolean showDialog) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("CACHE_NAVIGATE_APP", "{}").apply();
        Robolectric.buildActivity(LoadingActivity.class).setup();
        // 4 s of looper time passes the splash timer, so the menu intent has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Overwrites the false that the splash puts on a first launch.
        if (showDialog) intent.putExtra("IS_SHOW_FULL_DIALOG_MY_ADS", true);
        return Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
    }

    private static void tap(MenuActivity menu, int id) {
        View button = menu.findViewById(id);
        // A down then an up at 0,0 go through the view's own touch handling, as a tap would, and
        // reach its click listener.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static String nextPage(MenuActivity menu) {
        // The data string holds the store link of the next page that the menu started.
        return shadowOf(menu).getNextStartedActivity().getDataString();
    }

    @Test
    public void buttonsOpenThePickerTheStorePagesAndTheSlideMenu() {
        MenuActivity menu = openMenu(false);
        // Start leads to the multi-image picker under RequestCode.PICK_IMAGE.
        tap(menu, R.id.btnStart);
        ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals(RequestCode.PICK_IMAGE, pick.requestCode);
        tap(menu, R.id.btnRate);
        // Rate opens this app's own store page; the photo editor button opens another app's page.
        assertEquals("market://details?id=com.dorleto.videomakerfree", nextPage(menu));
        tap(menu, R.id.btnPhotoEditor);
        assertEquals("market://details?id=" + AppConst.BEAUTY_MAKEUP, nextPage(menu));
        // Store toggles the slide menu: the first tap opens it and the second closes it.
        tap(menu, R.id.btnStore);
        assertEquals(View.VISIBLE, menu.layoutMenuLeft.getVisibility());
        tap(menu, R.id.btnStore);
        assertEquals(View.GONE, menu.layoutMenuLeft.getVisibility());
    }

    @Test
    public void myVideoSaysWhenThereIsNoneElsePlaysTheChosenOne() throws Exception {
        File folder = new File(AppConst.OUT_VIDEO_FOLDER);
        File[] old = folder.listFiles();
        // Empties the folder so the first tap finds no video; old is null when the folder does not
        // exist.
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        MenuActivity menu = openMenu(false);
        tap(menu, R.id.btnMyVideo);
        assertEquals(menu.getString(R.string.no_video), ShadowToast.getTextOfLatestToast());
        File video = new File(folder, "Video_1.mp4");
        // The folder is made before createNewFile, which throws if the parent is missing.
        folder.mkdirs();
        assertTrue(video.createNewFile());
        tap(menu, R.id.btnMyVideo);
        // Item 0 is the only file, so it must be the one that plays.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent play = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(video), play.getData());
        assertEquals("video/*", play.getType());
    }

    @Test
    public void nativeAdHidesThePhotoSizedToTheScreenAndTakes300dp() {
        MenuActivity menu = openMenu(false);
        View photo = menu.findViewById(R.id.photoTop);
        int width = app.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, photo.getLayoutParams().width);
        // The height is width × 430 / 720 in integer arithmetic: a screen 720 px wide gives 430
        // px.
        assertEquals(width * 430 / 720, photo.getLayoutParams().height);
        // The photo is gone once the native ad fills the 300dp area.
        assertEquals(View.GONE, photo.getVisibility());
        assertEquals((int) (300 * density), menu.findViewById(R.id.linear_layout_menu_ads).getLayoutParams().height);
    }

    @Test
    public void withoutNativeIdsTheAdAreaGetsA250dpBanner() {
        // Empty native ids make the area hold a 250dp banner; the next test's app start restores
        // KeyAds.
        KeyAds.KEY_ADMOB_ADVANCED = "";
        KeyAds.KEY_FACEBOOK_ADVANCED = "";
        MenuActivity menu = openMenu(false);
        ViewGroup ads = menu.findViewById(R.id.linear_layout_menu_ads);
        assertEquals((int) (250 * density), ads.getChildAt(0).getLayoutParams().height);
        assertEquals(View.GONE, menu.findViewById(R.id.photoTop).getVisibility());
    }

    @Test
    public void slideMenuClosesOpensTheMakersPageAndHoldsA300dpNativeAd() {
        MenuActivity menu = openMenu(false);
        // Opens the slide menu first, so the back button has something to close.
        menu.toggleSlideMenu();
        menu.btnBackMenuLeft.performClick();
        assertEquals(View.GONE, menu.layoutMenuLeft.getVisibility());
        menu.btnStoreMenuLeft.performClick();
        assertEquals("market://search?q=pub:" + AppConst.NAME_STORE, nextPage(menu));
        View ad = menu.layoutAdMenuLeft.getChildAt(0);
        // The slide menu's ad is an AdMob unified native view sized 300dp.
        assertTrue(ad instanceof UnifiedNativeAdView);
        assertEquals((int) (300 * density), ad.getLayoutParams().height);
        // The test setup starts online, so the notice stays gone.
        assertEquals(View.GONE, menu.txtMessageNetworkNotConnection.getVisibility());
    }

    @Test
    public void noNetworkMessageShowsOffline() {
        // Made offline before openMenu, because the notice is decided when the menu is created.
        LoadingActivityTest.offline(app);
        assertEquals(View.VISIBLE, openMenu(false).txtMessageNetworkNotConnection.getVisibility());
    }

    @Test
    public void houseAdDialogShowsOnlyWhenTheSplashAsksForIt() {
        openMenu(false);
        // No dialog of any kind appears without the extra; with it, the house dialog does.
        assertNull(ShadowDialog.getLatestDialog());
        openMenu(true);
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
