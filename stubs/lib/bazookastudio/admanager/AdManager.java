// Stand-in for the maker's ad manager (AdMob and Facebook). It shows no real ads: it keeps the ids and
// views that it is handed, puts the given native ad view, or a placeholder banner, into the container
// and reports it loaded.
package lib.bazookastudio.admanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bazooka.networklibs.core.model.Advertisement;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import dg.facebook.OnFacebookStackLoadListener;

import java.util.HashMap;
import java.util.Map;

import mylibsutil.AdSizeAdvanced;
import mylibsutil.AdSizeBanner;
import mylibsutil.myinterface.AdNetworks;
import mylibsutil.myinterface.OnAdsListener;
import mylibsutil.util.ExtraUtils;

public class AdManager {
    private static final AdManager instance = new AdManager();
    private String adMobAdvancedId = "";
    private String facebookAdvancedId = "";
    private boolean showFull;
    private Advertisement advertisement;
    /** The ads shown, by the key they were created under, and the custom views handed on, by their use. */
    private final Map<String, View> views = new HashMap<>();

    public static AdManager getInstance() {
        return instance;
    }

    public void initAdMob(String appId, String bannerId, String fullId, String advancedId, String rewardedId) {
        adMobAdvancedId = advancedId;
    }

    /** Loads the Facebook stack: it loads when there is a native id, and listener hears so on the main thread. */
    public void initFacebook(Activity activity, String bannerId, String fullId, String advancedId, String rewardedId,
                             final OnFacebookStackLoadListener listener) {
        facebookAdvancedId = advancedId;
        final boolean loaded = !TextUtils.isEmpty(advancedId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loaded) listener.onLoaded();
                else listener.onFailed();
            }
        });
    }

    /** True once a native ad id was handed on. */
    public boolean isAdvanced() {
        return !TextUtils.isEmpty(adMobAdvancedId) || !TextUtils.isEmpty(facebookAdvancedId);
    }

    public void setShowFull(boolean showFull) {
        this.showFull = showFull;
    }

    public boolean isShowFull() {
        return showFull;
    }

    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }

    /** The house-ad dialog. */
    public void showFullDialogMyAds(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton(android.R.string.ok, null).show();
    }

    public void createAdvancedAndAddView(Activity activity, ViewGroup container, UnifiedNativeAdView adMobView,
                                         RelativeLayout facebookView, AdSizeAdvanced size, OnAdsListener listener, String key) {
        if (!isAdvanced()) {
            if (listener != null) listener.OnLoadFail();
            return;
        }
        boolean adMob = !TextUtils.isEmpty(adMobAdvancedId);
        addAd(container, adMob ? adMobView : facebookView, size.getValue(), key);
        if (listener != null) listener.OnLoaded(adMob ? AdNetworks.ADMOB : AdNetworks.FACEBOOK);
    }

    public void createBanner(Activity activity, ViewGroup container, AdSizeBanner size, OnAdsListener listener, String key) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(0xFFFFB300);
        addAd(container, banner, size.getValue(), key);
        listener.OnLoaded(AdNetworks.ADMOB);
    }

    private void addAd(ViewGroup container, View ad, int heightDp, String key) {
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ExtraUtils.convertDpToPixel(heightDp, container.getContext())));
        views.put(key, ad);
    }

    public void setAdViewAdMob100dpForLibPicImage_Detail(UnifiedNativeAdView view) {
        views.put("AdMob100dpForLibPicImage_Detail", view);
    }

    public void setAdViewFacebook100dpForLibPicImage_Detail(RelativeLayout view) {
        views.put("Facebook100dpForLibPicImage_Detail", view);
    }

    public void setAdViewAdMob100dpForLibPicImage_Category(UnifiedNativeAdView view) {
        views.put("AdMob100dpForLibPicImage_Category", view);
    }

    public void setAdViewFacebook100dpForLibPicImage_Category(RelativeLayout view) {
        views.put("Facebook100dpForLibPicImage_Category", view);
    }

    public void setAdViewAdMob100dpForSticker(UnifiedNativeAdView view) {
        views.put("AdMob100dpForSticker", view);
    }

    public void setAdViewFacebook100dpForSticker(RelativeLayout view) {
        views.put("Facebook100dpForSticker", view);
    }
}
