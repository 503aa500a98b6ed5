/*
 * Picks which picker screens get native ad views; ALL covers every one.
 */
package com.dorleto.videomakerfree;

public enum CustomAdsFor {
    PICK_IMAGE_DETAIL,
    PICK_IMAGE_STICKER,
    PICK_IMAGE_CATEGORY,
    ALL
}
