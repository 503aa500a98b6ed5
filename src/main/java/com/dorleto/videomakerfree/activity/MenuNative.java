/*
 * Sets up the main menu's content for a MenuActivity: it binds the menu views, attaches
 * scale-on-touch click handling to five buttons, sizes the header image and loads an ad into the
 * ad container. Button clicks are dispatched by view id, either back to the activity or to a store
 * page. When an ad loads, the header image is hidden so the ad takes its place. Instances are
 * created through the static handler method and all work happens in the constructor, so the
 * activity's layout must already be set.
 */
package com.dorleto.videomakerfree.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorleto.videomakerfree.AppConst;
import com.dorleto.videomakerfree.CustomLayoutAdvanced;
import com.dorleto.videomakerfree.R;
import com.dorleto.videomakerfree.statics.SCREEN;

import lib.bazookastudio.admanager.AdManager;

import mylibsutil.AdSizeAdvanced;
import mylibsutil.AdSizeBanner;
import mylibsutil.myinterface.AdNetworks;
import mylibsutil.myinterface.OnAdsListener;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.UtilLib;

public class MenuNative {

    @BindView(R.id.linear_layout_menu_ads)
    LinearLayout layoutAds;

    @BindView(R.id.photoTop)
    ImageView photoTop;

    @BindView(R.id.btnStart)
    LinearLayout btnSlide;

    @BindView(R.id.btnMyVideo)
    LinearLayout btnStudio;


    @BindView(R.id.btnRate)
    LinearLayout btnRate;

    @BindView(R.id.btnStore)
    LinearLayout btnShop;

    @BindView(R.id.btnPhotoEditor)
    LinearLayout btnPhotoEditor;

    private MenuActivity mActivity;

    /**
     * Each call builds a new instance and repeats the binding, listener setup and ad loading.
     */
    public static MenuNative handler(MenuActivity mActivity) {
        return new MenuNative(mActivity);
    }

    private MenuNative(MenuActivity mActivity) {
        this.mActivity = mActivity;
        // Binding must come before the listener and sizing calls below, which use the bound
        // fields.
        ButterKnife.bind(this, this.mActivity.getWindow().getDecorView());

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnSlide, onClick);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnStudio, onClick);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnRate, onClick);

        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnShop, onClick);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnPhotoEditor, onClick);

        int widthImageTop = SCREEN.width;
        // Keeps a 720:430 aspect ratio. Multiplying before dividing avoids truncating the ratio: a
        // width of 1080 gives 1080 * 430 / 720 = 645.
        int heightImageTop = widthImageTop * 430 / 720;
        setSize(photoTop, widthImageTop, heightImageTop);

        // Advanced ads get a 300dp container height, set only after the ad loads. The banner
        // branch asks for a 250dp size and leaves the container's height as it is.
        if (AdManager.getInstance().isAdvanced()) {
            AdManager.getInstance().createAdvancedAndAddView(mActivity,
                    layoutAds,
                    CustomLayoutAdvanced.getAdMobView300dp(mActivity),
                    CustomLayoutAdvanced.getFacebookView300dp(mActivity),
                    AdSizeAdvanced.HEIGHT_300DP,
                    new OnAdsListener() {
                        @Override
                        public void OnLoaded(AdNetworks adNetworks) {
                            photoTop.setVisibility(View.GONE);
                            // The dp height is converted to pixels for the screen density, then
                            // written into the existing layout params.
                            int height = (int) ExtraUtils.convertDpToPixel(AdSizeAdvanced.HEIGHT_300DP.getValue(), MenuNative.this.mActivity);
                            LinearLayout.LayoutParams params300 = (LinearLayout.LayoutParams) layoutAds.getLayoutParams();
                            params300.height = height;
                            layoutAds.setLayoutParams(params300);
                        }

                        @Override
                        public void OnCloseAds() {

                        }

                        @Override
                        public void OnLoadFail() {

                        }
                    },
                    mActivity.keyManagerAdMain);
        } else {
            AdSizeBanner adSizeBanner = AdSizeBanner.HEIGHT_250DP;
            AdManager.getInstance().createBanner(this.mActivity, layoutAds, adSizeBanner, new OnAdsListener() {
                @Override
                public void OnLoaded(AdNetworks networks) {
                    photoTop.setVisibility(View.GONE);
                }

                @Override
                public void OnCloseAds() {

                }

                @Override
                public void OnLoadFail() {

                }
            }, mActivity.keyManagerAdMain);
        }
    }

    /**
     * Writes into the view's current layout params, so the view must already have them from its
     * layout.
     */
    private void setSize(View v, int w, int h) {
        v.getLayoutParams().width = w;
        v.getLayoutParams().height = h;
    }

    private OnCustomClickListener onClick = new OnCustomClickListener() {
        @Override
        public void OnCustomClick(View v, MotionEvent e) {
            // Ids with no case are ignored. The photo editor button opens a store page for a fixed
            // package, and the rate button opens the app's own.
            switch (v.getId()) {
                case R.id.btnPhotoEditor:
                    UtilLib.getInstance().showDetailApp(mActivity, AppConst.BEAUTY_MAKEUP);
                    break;
                case R.id.btnMyVideo:
                    mActivity.myVideos();
                    break;
                case R.id.btnStart:
                    mActivity.pickImage();
                    break;
                case R.id.btnStore:
                    mActivity.toggleSlideMenu();
                    break;
                case R.id.btnRate:
                    rateUs();
                    break;
            }
        }
    };


    private void rateUs() {
        UtilLib.getInstance().showDetailApp(mActivity, mActivity.getPackageName());
    }
}
