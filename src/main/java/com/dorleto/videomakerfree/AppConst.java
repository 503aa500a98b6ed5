/*
 * Central table of constants: bundle and shared-preference keys, photo and video limits, output
 * file names and formats, and path strings for external storage, bundled assets and the remote
 * server. Most values are literals, but the storage and server paths are built by concatenation
 * during class initialization, so they take whatever the DCIM directory and the build's server
 * endpoint are at that moment.
 */
package com.dorleto.videomakerfree;

import android.os.Environment;

import java.util.Arrays;
import java.util.List;

public class AppConst {

    public static final String BEAUTY_MAKEUP = "com.BestPhotoEditor.CatFace.PhotoEditor";

    /**
     * Bundle extra keys; the screen that puts a value and the one that reads it must both use
     * these same strings.
     */
    public static final String BUNDLE_KEY_LIST_IMG_PICK = "LIST_IMG_PICK";
    public static final String BUNDLE_KEY_HOME = "BACK_HOME";
    public static final String BUNDLE_KEY_VIDEO_OPEN_FROM_MY_VIDEO = "VIDEO_OPEN_FROM_MY_VIDEO";
    public static final String BUNDLE_KEY_VIDEO_URL = "VIDEO_URL";

    public static final String ANALYTICS_TRACKING_ID = "UA-XXXXXXXX-X";

    public static final int NUM_REQUEST_FB_AD_FIRST = 2;

    public static final int IGNORE_PERCENT_LOOP = 5;

    public static final int MIN_SIZE_SELECT_PHOTO = 3;
    public static final int MAX_SIZE_SELECT_PHOTO = 60;

    public static final String MESSAGE_SHARE = "Photo create by: ";
    public static final String MESSAGE_SHARE_VI = "Ảnh được tạo bởi: ";
    /**
     * Copied from the generated build config, so it is fixed per build; FOLDER_FILTER appends a
     * relative path to it directly, relying on the endpoint ending in a slash.
     */
    public static final String SERVER_ENDPOINT = BuildConfig.SERVER_ENDPOINT;
    public static final String SHARF_RELOAD_NAVIGATE_AD = "RELOAD_NAVIGATE_AD";

    /**
     * Held as a String, not an int, so any numeric use needs a parse first.
     */
    public static final String DEFAULT_INTERVAL_IMAGE = "2";
    /**
     * Not final, so any code can change the image size at run time and every later reader sees the
     * new value.
     */
    public static int WIDTH_IMAGE = 720;
    public static int HEIGHT_IMAGE = 720;

    public static final String ACTION_INTENT_FILTER_PHOTO_CROP = "com.BestPhotoEditor.CropPhoto.COMPLETED";
    public static final String PACKAGE_NAME_CROP = "com.BestPhotoEditor.CropPhoto";

    public static final int PUSH_NO_LONGER_USER_DAY = 3; //day
    public static final int HOUR_EVERY_CHECK_OPEN_APP_INTERVAL = 24;
    public static final int FACEBOOK_DELAY_TIME = 800; //ms

    public static final String OUT_VIDEO_PREFIX = "Video_";
    /**
     * Read as a date pattern, hh is the 12-hour clock, so the trailing a (AM/PM marker) is what
     * keeps morning and evening names apart.
     */
    public static final String OUT_VIDEO_NAME_FORMAT = "yyyy_MM_dd_hh_mm_ss_a";

    public static final String NAME_STORE = "Example+Studio";

    public static final String SHARE_PREFS_MORE_APP = "MORE_APP";
    public static final String SHARE_PREFS_CACHE_NAVIGATE_APP = "CACHE_NAVIGATE_APP";

    public static final String SHARE_PREFS_LAST_OPEN_APP = "LAST_OPEN_APP";
    /*
     * TOOL BOX
     */
    public static final int TOOLBOX_COLUMNS_BORDER_COUNT = 6;
    public static final int TOOLBOX_COLUMNS_FILTER_COUNT = 6;

    public static final int TOOLBOX_COLUMNS_EFFECT_COUNT = 6;


    //For Filter
    public static final String FORMAT_FILTER = ".png";
    public static final String FILTER_TEMP_NAME = "Filter.png";
    /**
     * Evaluated once when the class loads, and it ends with a slash so the folder constants below
     * append names directly.
     */
    private static final String ROOT_FOLDER = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/VideoMakerFree/";

    public static final String TEMP_FOLDER = ROOT_FOLDER + "Temp/";
    /**
     * These folders have no trailing separator, unlike TEMP_FOLDER, so a file name must be joined
     * with "/" before appending.
     */
    public static final String OUT_VIDEO_TEMP_FOLDER = TEMP_FOLDER + "Video";
    public static final String OUT_IMAGE_TEMP_FOLDER = TEMP_FOLDER + "Image";
    public static final String OUT_AUDIO_TEMP_FOLDER = TEMP_FOLDER + "Audio";
    public static final String OUT_BORDER_TEMP_FOLDER = TEMP_FOLDER + "Border";
    public static final String OUT_FILTER_TEMP_FOLDER = TEMP_FOLDER + "Filter";
    public static final String OUT_EFFECT_TEMP_FOLDER = TEMP_FOLDER + "Effect";
    public static final String OUT_LOOP_MEDIA_TEMP_FOLDER = TEMP_FOLDER + "Loop";

    public static final String OUT_VIDEO_FOLDER = ROOT_FOLDER + "OutVideo";

    public static final String NO_MEDIA_NAME = ".nomedia";
    /**
     * Android's media scanner skips a folder holding a .nomedia file, which keeps temporary images
     * and videos out of the gallery.
     */
    public static final String OUR_NO_MEDIA = TEMP_FOLDER + NO_MEDIA_NAME;

    /**
     * The leading dot makes these hidden file names on the device's file system.
     */
    public static final String VIDEO_TEMP_NAME = ".VideoTemp";
    public static final String VIDEO_WITH_AUDIO_TEMP_NAME = ".VideoTempAudio";
    public static final String VIDEO_WITH_FILTER_TEMP = ".VideoFilterTemp";
    public static final String VIDEO_WITH_EFFECT_TEMP = ".VideoEffectTemp";

    public static final String PREFIX_OUT_IMAGE = ".Image";
    public static final String DOT = ".";
    public static final String FORMAT_OUT_IMAGE = ".jpg";

    public static final String ASSET_PREFIX_FILTER_NAME = "filter";
    public static final String FORMAT_DATE_DEFAULT = "yyyy/MM/dd";
    /**
     * Day-first order, versus the year-first FORMAT_DATE_DEFAULT.
     */
    public static final String FORMAT_DATE_VN = "dd/MM/yyyy";

    public static final String BASE_GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=";

    public static final String LINK_PRIVACY = "https://privacy.example/privacy-policy/";

    public static final String MP3_ZING_FOLDER = "ZingMp3";
    public static final String MP3_ZING_FOLDER1 = "Zing MP3";

    public static final String AUDIO_COPY_TEMP = ".TempAudioCopy";
    public static final String AUDIO_LOOP_TEMP = ".AudioLoop";
    public static final String EFFECT_LOOP_TEMP = ".EffectLoop";

    public static final String MEDIA_TEXT_TEMP = "MY_LIST.txt";

    /**
     * Android's URI prefix for files packed in the APK's assets folder; it stays private and only
     * reaches public constants through the FULL_ASSET_* concatenations.
     */
    private static final String ASSETS = "file:///android_asset";

    //Folder catagory
    private static final String ASSET_FOLDER_EFFECT_NAME = "effect";
    /**
     * Relative path with no scheme, the form an AssetManager lookup takes, unlike the FULL_ASSET_*
     * URIs.
     */
    public static final String ASSET_FOLDER_EFFECT_VIDEO_NAME = ASSET_FOLDER_EFFECT_NAME + "/video";

    //For Theme
    public static final String ASSET_FOLDER_BORDER_NAME = "overlay_border";
    /**
     * Gives ASSETS followed by "/overlay_border", a URI rather than a relative asset path.
     */
    public static final String FULL_ASSET_FOLDER_BORDER_NAME = ASSETS + "/" + ASSET_FOLDER_BORDER_NAME;

    private static final String FULL_ASSET_FOLDER_EFFECT_FOLDER = ASSETS + "/" + ASSET_FOLDER_EFFECT_NAME;

    /*
     * EFFECT
     */
    public static final String EFFECT_DEFAULT_NAME = "effect0.mp4";

    public static final String FULL_ASSET_EFFECT0_THUMB = FULL_ASSET_FOLDER_EFFECT_FOLDER + "/thumb/thumb0.png";
    public static final String FULL_ASSET_EFFECT0_VIDEO = FULL_ASSET_FOLDER_EFFECT_FOLDER + "/video/effect0.mp4";

    public static final String EFFECT_NONE_NAME = "NONE";

    //For Filter
    public static final String ASSET_FILTER_NAME = "filter_video";
    /**
     * A server URL, not an asset path, even though it sits among the filter asset names.
     */
    public static final String FOLDER_FILTER = SERVER_ENDPOINT + "App/VideoEditor/Filter/";

    public static final String FULL_ASSET_FOLDER_FILTER_NAME = ASSETS + "/" + ASSET_FILTER_NAME;

    //SHARE_KEY
    public static final String SHARE_PREFS_JSON_EFFECT = "JSON_EFFECT";

    //For Up video
    public static final float DEFAULT_OPACITY = 0.6f;

    public static final String FOLDER_SAVED_VIDEO = "VideoMakerFree";

    /**
     * Same value as ASSET_FOLDER_BORDER_NAME; changing one without the other makes them point to
     * different folders.
     */
    public static final String FOLDER_THEME = "overlay_border";

    public static final String URL_STICKER = "App/PhotoEditor/Stickers/ValentineVideoMaker_BESTPHOTOEDITOR_Stickers.php";

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> LIST_PERMISSION_REQUEST = Arrays.asList(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    );
    public static final int DEFAULT_DURATION_SELECT_INDEX = 3;

    public static final int CURRENT_CROP_VERSION = 2;

    /**
     * Final, unlike WIDTH_IMAGE and HEIGHT_IMAGE, so the video size cannot change at run time.
     */
    public static final int WIDTH_VIDEO = 720;
    public static final int HEIGHT_VIDEO = 720;

    public static final int NUMBER_START_IMAGE = 1;
}
