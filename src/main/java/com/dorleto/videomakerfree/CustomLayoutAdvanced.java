/*
 * Inflates native-ad layouts for AdMob and Facebook in 300dp, menu/save and 100dp variants. Each
 * call builds a new view with no parent, which the caller must add to a hierarchy; each cast
 * assumes the layout's root is that type and throws ClassCastException otherwise.
 */
package com.dorleto.videomakerfree;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class CustomLayoutAdvanced {
    public static UnifiedNativeAdView getAdMobView300dp(Activity mContext) {
        // With a null parent the root's XML layout_* attributes are ignored until the view is
        // added with its own LayoutParams.
        return (UnifiedNativeAdView) LayoutInflater.from(mContext).inflate(R.layout.admob_custom_ad_app_install_300dp, null);
    }

    public static UnifiedNativeAdView getAdMobView300dpForMenuLeftOrSave(Activity mContext) {
        return (UnifiedNativeAdView) LayoutInflater.from(mContext).inflate(R.layout.admob_custom_ad_app_install_300dp_for_menuleft_or_save, null);
    }

    public static UnifiedNativeAdView getAdMobView100dp(Activity mContext) {
        return (UnifiedNativeAdView) LayoutInflater.from(mContext).inflate(R.layout.admob_custom_ad_app_install_100dp, null);
    }

    public static RelativeLayout getFacebookView300dp(Activity mContext) {
        return (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.facebook_custom_advanced_layout_300dp, null);
    }

    public static RelativeLayout getFacebookView300dpForMenuLeftOrSave(Activity mContext) {
        return (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.facebook_custom_advanced_layout_300dp_for_menuleft_or_save, null);
    }

    public static RelativeLayout getFacebookView100dp(Activity mContext) {
        return (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.facebook_custom_advanced_layout_native, null);
    }
}
