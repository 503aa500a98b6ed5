/*
 * Connects MenuActivity's fields to views in its layout and clears them again. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one takes any root
 * view. It assigns seven fields, each looked up by id and cast to the named view type. unbind
 * nulls the stored target before clearing the fields, so a second call finds it null and throws.
 */
package com.dorleto.videomakerfree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorleto.videomakerfree.R;

public class MenuActivity_ViewBinding implements Unbinder {
    private MenuActivity target;

    @UiThread
    public MenuActivity_ViewBinding(MenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MenuActivity_ViewBinding(MenuActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // a different type, so the layout and the field types must change together.
        target.textTitleMenuLeft = Utils.findRequiredViewAsType(source, R.id.text_action_bar_title, "field 'textTitleMenuLeft'", TextView.class);
        target.btnBackMenuLeft = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBackMenuLeft'", LinearLayout.class);
        target.btnStoreMenuLeft = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnStoreMenuLeft'", TextView.class);
        target.layoutMenuLeft = Utils.findRequiredViewAsType(source, R.id.layoutMenuLeft, "field 'layoutMenuLeft'", LinearLayout.class);
        target.layoutAdMenuLeft = Utils.findRequiredViewAsType(source, R.id.layoutAdMenuLeft, "field 'layoutAdMenuLeft'", LinearLayout.class);
        target.layoutScrollMenuLeft = Utils.findRequiredViewAsType(source, R.id.layoutScrollMenuLeft, "field 'layoutScrollMenuLeft'", ScrollView.class);
        target.txtMessageNetworkNotConnection = Utils.findRequiredViewAsType(source, R.id.txtMessageNetworkNotConnection, "field 'txtMessageNetworkNotConnection'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MenuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitleMenuLeft = null;
        target.btnBackMenuLeft = null;
        target.btnStoreMenuLeft = null;
        target.layoutMenuLeft = null;
        target.layoutAdMenuLeft = null;
        target.layoutScrollMenuLeft = null;
        target.txtMessageNetworkNotConnection = null;
    }
}
