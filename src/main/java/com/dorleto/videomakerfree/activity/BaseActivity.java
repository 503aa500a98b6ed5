package com.dorleto.videomakerfree.activity;

import android.app.Activity;

import com.bazooka.networklibs.NetworkConfig;
import com.bazooka.networklibs.core.model.Advertisement;
import com.bazooka.networklibs.core.network.WebService;
import com.dorleto.videomakerfree.KeyAds;

import dg.facebook.OnFacebookStackLoadListener;

import lib.bazookastudio.admanager.AdManager;

/**
 * The screens' common base: the ad libraries and the ad server's service.
 */
public class BaseActivity extends Activity {

    /**
     * Hands the ad ids to the ad libraries and loads the Facebook stack, whose outcome reaches listener.
     */
    protected void initAds(OnFacebookStackLoadListener listener) {
        AdManager.getInstance().initAdMob(KeyAds.ID_ADMOB, KeyAds.KEY_ADMOB_BANNER, KeyAds.KEY_ADMOB_FULL_BANNER,
                KeyAds.KEY_ADMOB_ADVANCED, KeyAds.KEY_ADMOB_REWARDED);
        AdManager.getInstance().initFacebook(this, KeyAds.KEY_FACEBOOK_BANNER, KeyAds.KEY_FACEBOOK_FULL,
                KeyAds.KEY_FACEBOOK_ADVANCED, KeyAds.KEY_FACEBOOK_REWARDED, listener);
    }

    /**
     * Hands the navigate ad, or null when there is none, to the ad manager.
     */
    protected void initAd(Advertisement advertisement) {
        AdManager.getInstance().setAdvertisement(advertisement);
    }

    protected WebService getWebService() {
        return NetworkConfig.getWebService();
    }
}
