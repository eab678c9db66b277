/*
 * Bundles the resource ids for one tips topic; they are fixed at construction and have no setters.
 * The pages come from three parallel sources: the icon array and the two string arrays. Per the
 * page layout the class describes, these are paired up by index, so they should have the same
 * length.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** A health tips topic: its cover art and its pages (one icon, title and text each). */
public class HealthTipsModel {
    @HealthTipsType
    private final int tipsType;
    @StringRes
    private final int tipsTitle;
    @DrawableRes
    private final int cardCover;
    @DrawableRes
    private final int bannerCover;
    @DrawableRes
    private final int coverBg;
    /**
     * Drawable ids held directly rather than as an array resource. The getter returns this same
     * array, so a caller that changes it changes it for every user of the model.
     */
    private final int[] subCoverArr;
    @ArrayRes
    private final int subTitleArr;
    @ArrayRes
    private final int subDescArr;

    public HealthTipsModel(@HealthTipsType int tipsType, @StringRes int tipsTitle, @DrawableRes int cardCover,
                           @DrawableRes int bannerCover, @DrawableRes int coverBg, int[] subCoverArr,
                           @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.tipsType = tipsType;
        this.tipsTitle = tipsTitle;
        this.cardCover = cardCover;
        this.bannerCover = bannerCover;
        this.coverBg = coverBg;
        this.subCoverArr = subCoverArr;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    @HealthTipsType
    public int getTipsType() {
        return tipsType;
    }

    @StringRes
    public int getTipsTitle() {
        return tipsTitle;
    }

    @DrawableRes
    public int getCardCover() {
        return cardCover;
    }

    public int[] getSubCoverArr() {
        return subCoverArr;
    }

    @ArrayRes
    public int getSubTitleArr() {
        return subTitleArr;
    }

    @ArrayRes
    public int getSubDescArr() {
        return subDescArr;
    }
}
