/*
 * Builds, once per process, a shared list of four health tip entries numbered 0 to 3, each made
 * only of Android resource ids for a title, cover images, four icons and string arrays.
 * getTipsList creates the list lazily under double-checked locking, and getTipsModel scans that
 * same list to find an entry by its type number.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.bloodpressure.health.healthtracker.R;

import java.util.ArrayList;

/**
 * Health tips utils
 */
public class HealthTipsUtils {

    /**
     * Null until the first getTipsList call; volatile so a thread that reads a non-null value also
     * sees the fully filled list written before it.
     */
    private static volatile ArrayList<HealthTipsModel> tipsList;

    /**
     * Returns the same list instance on every call after the first; the unlocked outer check skips
     * locking once the list exists, and the inner check stops a thread that waited on the lock
     * from building it a second time.
     */
    public static ArrayList<HealthTipsModel> getTipsList() {
        if (tipsList == null) {
            synchronized (HealthTipsUtils.class) {
                if (tipsList == null) {
                    // Filled in this local, which shadows the field, so no other thread can see
                    // the list until all four entries are added.
                    final ArrayList<HealthTipsModel> tipsList = new ArrayList<>();
                    // The first argument is the type number that getTipsModel matches; each entry
                    // here passes four icon ids.
                    tipsList.add(new HealthTipsModel(0,
                            R.string.tips_title_heart_health,
                            R.drawable.ic_tips_card_cover_heart_health,
                            R.drawable.ic_tips_banner_cover_heart_health,
                            R.drawable.ic_tips_cover_bg_heart_health,
                            new int[]{
                                    R.drawable.ic_tips_icon_heart_health1,
                                    R.drawable.ic_tips_icon_heart_health2,
                                    R.drawable.ic_tips_icon_heart_health3,
                                    R.drawable.ic_tips_icon_heart_health4},
                            R.array.tips_sub_title_heart_health,
                            R.array.tips_sub_desc_heart_health));
                    tipsList.add(new HealthTipsModel(1,
                            R.string.tips_title_reduce_stress,
                            R.drawable.ic_tips_card_cover_reduce_stress,
                            R.drawable.ic_tips_banner_cover_reduce_stress,
                            R.drawable.ic_tips_cover_bg_reduce_stress,
                            new int[]{
                                    R.drawable.ic_tips_icon_reduce_stress1,
                                    R.drawable.ic_tips_icon_reduce_stress2,
                                    R.drawable.ic_tips_icon_reduce_stress3,
                                    R.drawable.ic_tips_icon_reduce_stress4},
                            R.array.tips_sub_title_reduce_stress,
                            R.array.tips_sub_desc_reduce_stress));
                    tipsList.add(new HealthTipsModel(2,
                            R.string.tips_title_reduce_anxiety,
                            R.drawable.ic_tips_card_cover_reduce_anxiety,
                            R.drawable.ic_tips_banner_cover_reduce_anxiety,
                            R.drawable.ic_tips_cover_bg_reduce_anxiety,
                            new int[]{
                                    R.drawable.ic_tips_icon_reduce_anxiety1,
                                    R.drawable.ic_tips_icon_reduce_anxiety2,
                                    R.drawable.ic_tips_icon_reduce_anxiety3,
                                    R.drawable.ic_tips_icon_reduce_anxiety4},
                            R.array.tips_sub_title_reduce_anxiety,
                            R.array.tips_sub_desc_reduce_anxiety));
                    tipsList.add(new HealthTipsModel(3,
                            R.string.tips_title_treat_depression,
                            R.drawable.ic_tips_card_cover_treat_depression,
                            R.drawable.ic_tips_banner_cover_treat_depression,
                            R.drawable.ic_tips_cover_bg_treat_depression,
                            new int[]{
                                    R.drawable.ic_tips_icon_treat_depression1,
                                    R.drawable.ic_tips_icon_treat_depression2,
                                    R.drawable.ic_tips_icon_treat_depression3,
                                    R.drawable.ic_tips_icon_treat_depression4},
                            R.array.tips_sub_title_treat_depression,
                            R.array.tips_sub_desc_treat_depression));
                    // This single volatile write is the point where the finished list becomes
                    // visible to other threads.
                    HealthTipsUtils.tipsList = tipsList;
                }
            }
        }
        // Outside the inner block this name refers to the static field again, so a call that
        // skipped initialization returns the list built earlier.
        return tipsList;
    }

    /**
     * Linear search that returns the entry whose type equals the argument; the types here are 0 to
     * 3, each used once.
     */
    public static HealthTipsModel getTipsModel(int type) {
        final ArrayList<HealthTipsModel> tipsList = getTipsList();
        for (HealthTipsModel tipsModel : tipsList) {
            if (type == tipsModel.getTipsType()) {
                return tipsModel;
            }
        }
        // Unknown types fall back to the first entry rather than null, so type 7 or -1 yields the
        // type 0 entry.
        return tipsList.get(0);
    }
}
