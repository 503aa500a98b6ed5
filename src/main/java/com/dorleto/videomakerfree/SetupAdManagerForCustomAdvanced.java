/*
 * Registers freshly inflated 100dp native-ad views, one AdMob and one Facebook per target, with
 * the AdManager singleton for the picker detail, category and sticker screens. setupCustomAds is
 * the shortcut that registers all three pairs.
 */
package com.dorleto.videomakerfree;

import android.app.Activity;

import lib.bazookastudio.admanager.AdManager;

public class SetupAdManagerForCustomAdvanced {
    public static void setupCustomAds(Activity mContext) {
        setCustomAdsFor(mContext, CustomAdsFor.ALL);
    }

    /**
     * Null or empty input does nothing; entries run in order, and a repeated entry inflates and
     * registers new views again.
     */
    public static void setCustomAdsFor(Activity mContext, CustomAdsFor...customAdsFors) {
        if (customAdsFors == null || customAdsFors.length == 0) return;
        for (CustomAdsFor customAdsFor : customAdsFors) {
            switch (customAdsFor) {
                // ALL registers every pair and returns at once, skipping later entries:
                // (PICK_IMAGE_DETAIL, ALL, PICK_IMAGE_STICKER) sets the detail pair twice and
                // never reaches the sticker case itself.
                case ALL:
                    // Each setter gets its own inflated view, since an Android View can have only
                    // one parent at a time.
                    AdManager.getInstance().setAdViewAdMob100dpForLibPicImage_Detail(CustomLayoutAdvanced.getAdMobView100dp(mContext));
                    AdManager.getInstance().setAdViewFacebook100dpForLibPicImage_Detail(CustomLayoutAdvanced.getFacebookView100dp(mContext));
                    AdManager.getInstance().setAdViewAdMob100dpForLibPicImage_Category(CustomLayoutAdvanced.getAdMobView100dp(mContext));
                    AdManager.getInstance().setAdViewFacebook100dpForLibPicImage_Category(CustomLayoutAdvanced.getFacebookView100dp(mContext));
                    AdManager.getInstance().setAdViewAdMob100dpForSticker(CustomLayoutAdvanced.getAdMobView100dp(mContext));
                    AdManager.getInstance().setAdViewFacebook100dpForSticker(CustomLayoutAdvanced.getFacebookView100dp(mContext));
                    return;
                case PICK_IMAGE_DETAIL:
                    AdManager.getInstance().setAdViewAdMob100dpForLibPicImage_Detail(CustomLayoutAdvanced.getAdMobView100dp(mContext));
                    AdManager.getInstance().setAdViewFacebook100dpForLibPicImage_Detail(CustomLayoutAdvanced.getFacebookView100dp(mContext));
                    break;
                case PICK_IMAGE_STICKER:
                    AdManager.getInstance().setAdViewAdMob100dpForSticker(CustomLayoutAdvanced.getAdMobView100dp(mContext));
                    AdManager.getInstance().setAdViewFacebook100dpForSticker(CustomLayoutAdvanced.getFacebookView100dp(mContext));
                    break;
                case PICK_IMAGE_CATEGORY:
                    AdManager.getInstance().setAdViewAdMob100dpForLibPicImage_Category(CustomLayoutAdvanced.getAdMobView100dp(mContext));
                    AdManager.getInstance().setAdViewFacebook100dpForLibPicImage_Category(CustomLayoutAdvanced.getFacebookView100dp(mContext));
                    break;
            }
        }
    }
}
