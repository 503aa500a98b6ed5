/*
 * Writes to the log the hashes of the app's signing certificates, in the form that Facebook asks
 * for, and returns nothing.
 */
package com.dorleto.videomakerfree.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;

import mylibsutil.util.L;

public class AppUtils {
    private static final String TAG = "AppUtils";

    /**
     * Logs the Base64 SHA hash of each certificate that the app is signed with, as Facebook asks for it.
     */
    public static void genKeyHashFacebook(Activity activity) {
        try {
            Signature[] signatures = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                // A fresh digest for each signature, so each hash covers only its own certificate;
                // "SHA" is SHA-1.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                L.e(TAG, "KeyHash: " + Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            // Any failure, such as an unknown package or a missing algorithm, is logged instead of
            // thrown.
            L.e(TAG, "KeyHash: " + e);
        }
    }
}
