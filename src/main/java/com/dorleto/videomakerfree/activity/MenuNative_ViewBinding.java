/*
 * Fills MenuNative's seven view fields from a given root view, looking each up by id and casting
 * it to the field's type, and nulls them again on unbind. Several fields are matched to ids with
 * different names, such as btnSlide to btnStart and btnShop to btnStore, so renaming either side
 * requires updating the other.
 */
package com.dorleto.videomakerfree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorleto.videomakerfree.R;

public class MenuNative_ViewBinding implements Unbinder {
    private MenuNative target;

    @UiThread
    public MenuNative_ViewBinding(MenuNative target, View source) {
        this.target = target;

        target.layoutAds = Utils.findRequiredViewAsType(source, R.id.linear_layout_menu_ads, "field 'layoutAds'", LinearLayout.class);
        target.photoTop = Utils.findRequiredViewAsType(source, R.id.photoTop, "field 'photoTop'", ImageView.class);
        target.btnSlide = Utils.findRequiredViewAsType(source, R.id.btnStart, "field 'btnSlide'", LinearLayout.class);
        target.btnStudio = Utils.findRequiredViewAsType(source, R.id.btnMyVideo, "field 'btnStudio'", LinearLayout.class);
        target.btnRate = Utils.findRequiredViewAsType(source, R.id.btnRate, "field 'btnRate'", LinearLayout.class);
        target.btnShop = Utils.findRequiredViewAsType(source, R.id.btnStore, "field 'btnShop'", LinearLayout.class);
        target.btnPhotoEditor = Utils.findRequiredViewAsType(source, R.id.btnPhotoEditor, "field 'btnPhotoEditor'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuNative target = this.target;
        // Because target is cleared first, a second unbind throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutAds = null;
        target.photoTop = null;
        target.btnSlide = null;
        target.btnStudio = null;
        target.btnRate = null;
        target.btnShop = null;
        target.btnPhotoEditor = null;
    }
}
