/*
 * Shows the main menu that the splash screen opens. onCreate inflates the layout and binds its
 * views, sets up the custom ad layouts and hands the screen to MenuNative. It then prepares the
 * slide-in left menu, and shows the full-screen house dialog only when the starting intent asks
 * for it. The slide menu is one layout switched between shown and gone. It has its own 300dp
 * native ad and an offline notice. pickImage and myVideos are package-private entry points that
 * start the image picker and the list of saved videos.
 */
package com.dorleto.videomakerfree.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorleto.videomakerfree.AppConst;
import com.dorleto.videomakerfree.CustomLayoutAdvanced;
import com.dorleto.videomakerfree.R;
import com.dorleto.videomakerfree.RequestCode;
import com.dorleto.videomakerfree.SetupAdManagerForCustomAdvanced;

import java.io.File;

import lib.bazookastudio.admanager.AdManager;

import mylibsutil.AdSizeAdvanced;
import mylibsutil.util.UtilLib;

/**
 * The menu. MenuNative wires its buttons and ad area; this class holds the slide menu and what the
 * buttons open.
 */
public class MenuActivity extends BaseActivity {
    @BindView(R.id.text_action_bar_title)
    TextView textTitleMenuLeft;
    @BindView(R.id.btnBack)
    LinearLayout btnBackMenuLeft;
    @BindView(R.id.btnHome)
    TextView btnStoreMenuLeft;
    @BindView(R.id.layoutMenuLeft)
    LinearLayout layoutMenuLeft;
    @BindView(R.id.layoutAdMenuLeft)
    LinearLayout layoutAdMenuLeft;
    @BindView(R.id.layoutScrollMenuLeft)
    ScrollView layoutScrollMenuLeft;
    @BindView(R.id.txtMessageNetworkNotConnection)
    TextView txtMessageNetworkNotConnection;

    final String keyManagerAdMain = "MENU_MAIN";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Views are bound here, before initMenuLeft reads the @BindView fields, which stay null
        // until this call.
        ButterKnife.bind(MenuActivity.this);
        SetupAdManagerForCustomAdvanced.setupCustomAds(MenuActivity.this);
        MenuNative.handler(MenuActivity.this);
        initMenuLeft();
        // The extra defaults to false, so a menu started without it never shows the house dialog.
        if (getIntent().getBooleanExtra("IS_SHOW_FULL_DIALOG_MY_ADS", false)) {
            AdManager.getInstance().showFullDialogMyAds(MenuActivity.this);
        }
    }

    private void initMenuLeft() {
        btnBackMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutMenuLeft.setVisibility(View.GONE);
            }
        });
        btnStoreMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store's search for all apps of the publisher AppConst.NAME_STORE; with
                // no app that handles market: links, startActivity throws
                // ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + AppConst.NAME_STORE)));
            }
        });
        // Adds a 300dp native ad with both an AdMob and a Facebook layout, under the key MENU_LEFT
        // so it is kept apart from the menu's other ad places.
        AdManager.getInstance().createAdvancedAndAddView(MenuActivity.this,
                layoutAdMenuLeft,
                CustomLayoutAdvanced.getAdMobView300dpForMenuLeftOrSave(MenuActivity.this),
                CustomLayoutAdvanced.getFacebookView300dpForMenuLeftOrSave(MenuActivity.this),
                AdSizeAdvanced.HEIGHT_300DP,
                null,
                "MENU_LEFT");
        // The connection is checked only once, at creation, so the notice does not change if the
        // network comes or goes later.
        txtMessageNetworkNotConnection.setVisibility(
                UtilLib.getInstance().haveNetworkConnection(this) ? View.GONE : View.VISIBLE);
    }

    void toggleSlideMenu() {
        // Any state other than VISIBLE, INVISIBLE included, opens the menu; only VISIBLE closes
        // it.
        layoutMenuLeft.setVisibility(layoutMenuLeft.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the system's picker for several images.
     */
    void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // The chosen images come back to this activity's result callback under
        // RequestCode.PICK_IMAGE.
        startActivityForResult(intent, RequestCode.PICK_IMAGE);
    }

    /**
     * Lists the saved videos; the chosen one plays in the system's player.
     */
    void myVideos() {
        final File[] videos = new File(AppConst.OUT_VIDEO_FOLDER).listFiles();
        // listFiles returns null when the folder is missing or can't be read, so that case and an
        // empty folder both end with the toast.
        if (videos == null || videos.length == 0) {
            Toast.makeText(this, R.string.no_video, Toast.LENGTH_SHORT).show();
            return;
        }
        // Names keep the order of videos, so the dialog's which index picks the matching file; the
        // order is whatever listFiles returns, unsorted.
        String[] names = new String[videos.length];
        for (int i = 0; i < videos.length; i++) {
            names[i] = videos[i].getName();
        }
        new AlertDialog.Builder(this).setTitle(R.string.my_video).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // videos is final so that this listener can read it; the file goes out as a file:
                // Uri with the generic video type.
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(videos[which]), "video/*"));
            }
        }).show();
    }
}
