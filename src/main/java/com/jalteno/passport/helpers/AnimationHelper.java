/*
 * Holds the drawable resource ids for each animated screen as two separate sets, full frames and
 * thumbnails, and hands them out by AnimationImageView.AnimationType. getAnimationFrames and
 * getAnimationThumbnails switch over the same nine types and fall back to the welcome set for
 * anything else, so a new type needs an entry in both switches and both of its arrays. The arrays
 * are static and returned by reference, so every caller gets the same instances. Three small
 * factories build view animations: a 500 ms fade in, a 300 ms fade out and the pulse animation
 * loaded from resources.
 */
package com.jalteno.passport.helpers;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.AnimationImageView;

/**
 * All members are static and nothing is kept per instance. The tables below are filled once, when
 * the class is first loaded, and hold resource ids as plain ints, not the images themselves.
 */
public class AnimationHelper {
    /**
     * Returned for ERROR by getAnimationFrames. The 27 ids run from error_frame_00 to
     * error_frame_26 in order, with no gaps or repeats.
     */
    static int errorFrames[] = new int[]{R.drawable.error_frame_00, R.drawable.error_frame_01,
            R.drawable.error_frame_02, R.drawable.error_frame_03, R.drawable.error_frame_04,
            R.drawable.error_frame_05, R.drawable.error_frame_06, R.drawable.error_frame_07,
            R.drawable.error_frame_08, R.drawable.error_frame_09, R.drawable.error_frame_10,
            R.drawable.error_frame_11, R.drawable.error_frame_12, R.drawable.error_frame_13,
            R.drawable.error_frame_14, R.drawable.error_frame_15, R.drawable.error_frame_16,
            R.drawable.error_frame_17, R.drawable.error_frame_18, R.drawable.error_frame_19,
            R.drawable.error_frame_20, R.drawable.error_frame_21, R.drawable.error_frame_22,
            R.drawable.error_frame_23, R.drawable.error_frame_24, R.drawable.error_frame_25,
            R.drawable.error_frame_26};
    /**
     * 13 ids, error_thumb_00 to error_thumb_12. That is fewer than the 27 error frames, so an
     * index that is valid in one array is not always valid in the other.
     */
    static int errorThumbnails[] = new int[]{R.drawable.error_thumb_00, R.drawable.error_thumb_01,
            R.drawable.error_thumb_02, R.drawable.error_thumb_03, R.drawable.error_thumb_04,
            R.drawable.error_thumb_05, R.drawable.error_thumb_06, R.drawable.error_thumb_07,
            R.drawable.error_thumb_08, R.drawable.error_thumb_09, R.drawable.error_thumb_10,
            R.drawable.error_thumb_11, R.drawable.error_thumb_12};

    /**
     * 44 ids, connect_stroller_frame_00 to connect_stroller_frame_43 in order, returned for
     * CONNECT_STROLLER.
     */
    static int connectStrollerFrames[] = new int[]{R.drawable.connect_stroller_frame_00,
            R.drawable.connect_stroller_frame_01, R.drawable.connect_stroller_frame_02,
            R.drawable.connect_stroller_frame_03, R.drawable.connect_stroller_frame_04,
            R.drawable.connect_stroller_frame_05, R.drawable.connect_stroller_frame_06,
            R.drawable.connect_stroller_frame_07, R.drawable.connect_stroller_frame_08,
            R.drawable.connect_stroller_frame_09, R.drawable.connect_stroller_frame_10,
            R.drawable.connect_stroller_frame_11, R.drawable.connect_stroller_frame_12,
            R.drawable.connect_stroller_frame_13, R.drawable.connect_stroller_frame_14,
            R.drawable.connect_stroller_frame_15, R.drawable.connect_stroller_frame_16,
            R.drawable.connect_stroller_frame_17, R.drawable.connect_stroller_frame_18,
            R.drawable.connect_stroller_frame_19, R.drawable.connect_stroller_frame_20,
            R.drawable.connect_stroller_frame_21, R.drawable.connect_stroller_frame_22,
            R.drawable.connect_stroller_frame_23, R.drawable.connect_stroller_frame_24,
            R.drawable.connect_stroller_frame_25, R.drawable.connect_stroller_frame_26,
            R.drawable.connect_stroller_frame_27, R.drawable.connect_stroller_frame_28,
            R.drawable.connect_stroller_frame_29, R.drawable.connect_stroller_frame_30,
            R.drawable.connect_stroller_frame_31, R.drawable.connect_stroller_frame_32,
            R.drawable.connect_stroller_frame_33, R.drawable.connect_stroller_frame_34,
            R.drawable.connect_stroller_frame_35, R.drawable.connect_stroller_frame_36,
            R.drawable.connect_stroller_frame_37, R.drawable.connect_stroller_frame_38,
            R.drawable.connect_stroller_frame_39, R.drawable.connect_stroller_frame_40,
            R.drawable.connect_stroller_frame_41, R.drawable.connect_stroller_frame_42,
            R.drawable.connect_stroller_frame_43};
    /**
     * 63 entries: thumb_00 to thumb_61, with thumb_51 listed twice in a row. From that point on
     * the array index is one higher than the number in the name; for example, thumb_52 sits at
     * index 53 and thumb_61 at index 62. This set holds more thumbnails (63) than frames (44).
     */
    static int connectStrollerThumbnails[] = new int[]{R.drawable.connect_stroller_thumb_00,
            R.drawable.connect_stroller_thumb_01, R.drawable.connect_stroller_thumb_02,
            R.drawable.connect_stroller_thumb_03, R.drawable.connect_stroller_thumb_04,
            R.drawable.connect_stroller_thumb_05, R.drawable.connect_stroller_thumb_06,
            R.drawable.connect_stroller_thumb_07, R.drawable.connect_stroller_thumb_08,
            R.drawable.connect_stroller_thumb_09, R.drawable.connect_stroller_thumb_10,
            R.drawable.connect_stroller_thumb_11, R.drawable.connect_stroller_thumb_12,
            R.drawable.connect_stroller_thumb_13, R.drawable.connect_stroller_thumb_14,
            R.drawable.connect_stroller_thumb_15, R.drawable.connect_stroller_thumb_16,
            R.drawable.connect_stroller_thumb_17, R.drawable.connect_stroller_thumb_18,
            R.drawable.connect_stroller_thumb_19, R.drawable.connect_stroller_thumb_20,
            R.drawable.connect_stroller_thumb_21, R.drawable.connect_stroller_thumb_22,
            R.drawable.connect_stroller_thumb_23, R.drawable.connect_stroller_thumb_24,
            R.drawable.connect_stroller_thumb_25, R.drawable.connect_stroller_thumb_26,
            R.drawable.connect_stroller_thumb_27, R.drawable.connect_stroller_thumb_28,
            R.drawable.connect_stroller_thumb_29, R.drawable.connect_stroller_thumb_30,
            R.drawable.connect_stroller_thumb_31, R.drawable.connect_stroller_thumb_32,
            R.drawable.connect_stroller_thumb_33, R.drawable.connect_stroller_thumb_34,
            R.drawable.connect_stroller_thumb_35, R.drawable.connect_stroller_thumb_36,
            R.drawable.connect_stroller_thumb_37, R.drawable.connect_stroller_thumb_38,
            R.drawable.connect_stroller_thumb_39, R.drawable.connect_stroller_thumb_40,
            R.drawable.connect_stroller_thumb_41, R.drawable.connect_stroller_thumb_42,
            R.drawable.connect_stroller_thumb_43, R.drawable.connect_stroller_thumb_44,
            R.drawable.connect_stroller_thumb_45, R.drawable.connect_stroller_thumb_46,
            R.drawable.connect_stroller_thumb_47, R.drawable.connect_stroller_thumb_48,
            R.drawable.connect_stroller_thumb_49, R.drawable.connect_stroller_thumb_50,
            R.drawable.connect_stroller_thumb_51, R.drawable.connect_stroller_thumb_51,
            R.drawable.connect_stroller_thumb_52, R.drawable.connect_stroller_thumb_53,
            R.drawable.connect_stroller_thumb_54, R.drawable.connect_stroller_thumb_55,
            R.drawable.connect_stroller_thumb_56, R.drawable.connect_stroller_thumb_57,
            R.drawable.connect_stroller_thumb_58, R.drawable.connect_stroller_thumb_59,
            R.drawable.connect_stroller_thumb_60, R.drawable.connect_stroller_thumb_61};

    /**
     * 55 ids, retailer_frame_00 to retailer_frame_54 in order, returned for RETAILER.
     */
    static int retailerFrames[] = new int[]{R.drawable.retailer_frame_00, R.drawable.retailer_frame_01,
            R.drawable.retailer_frame_02, R.drawable.retailer_frame_03, R.drawable.retailer_frame_04,
            R.drawable.retailer_frame_05, R.drawable.retailer_frame_06, R.drawable.retailer_frame_07,
            R.drawable.retailer_frame_08, R.drawable.retailer_frame_09, R.drawable.retailer_frame_10,
            R.drawable.retailer_frame_11, R.drawable.retailer_frame_12, R.drawable.retailer_frame_13,
            R.drawable.retailer_frame_14, R.drawable.retailer_frame_15, R.drawable.retailer_frame_16,
            R.drawable.retailer_frame_17, R.drawable.retailer_frame_18, R.drawable.retailer_frame_19,
            R.drawable.retailer_frame_20, R.drawable.retailer_frame_21, R.drawable.retailer_frame_22,
            R.drawable.retailer_frame_23, R.drawable.retailer_frame_24, R.drawable.retailer_frame_25,
            R.drawable.retailer_frame_26, R.drawable.retailer_frame_27, R.drawable.retailer_frame_28,
            R.drawable.retailer_frame_29, R.drawable.retailer_frame_30, R.drawable.retailer_frame_31,
            R.drawable.retailer_frame_32, R.drawable.retailer_frame_33, R.drawable.retailer_frame_34,
            R.drawable.retailer_frame_35, R.drawable.retailer_frame_36, R.drawable.retailer_frame_37,
            R.drawable.retailer_frame_38, R.drawable.retailer_frame_39, R.drawable.retailer_frame_40,
            R.drawable.retailer_frame_41, R.drawable.retailer_frame_42, R.drawable.retailer_frame_43,
            R.drawable.retailer_frame_44, R.drawable.retailer_frame_45, R.drawable.retailer_frame_46,
            R.drawable.retailer_frame_47, R.drawable.retailer_frame_48, R.drawable.retailer_frame_49,
            R.drawable.retailer_frame_50, R.drawable.retailer_frame_51, R.drawable.retailer_frame_52,
            R.drawable.retailer_frame_53, R.drawable.retailer_frame_54};
    /**
     * 17 entries. thumb_00 fills both index 0 and index 1, so thumb_n sits at index n + 1; for
     * example, thumb_15 is at index 16.
     */
    static int retailerThumbnails[] = new int[]{R.drawable.retailer_thumb_00, R.drawable.retailer_thumb_00,
            R.drawable.retailer_thumb_01, R.drawable.retailer_thumb_02, R.drawable.retailer_thumb_03,
            R.drawable.retailer_thumb_04, R.drawable.retailer_thumb_05, R.drawable.retailer_thumb_06,
            R.drawable.retailer_thumb_07, R.drawable.retailer_thumb_08, R.drawable.retailer_thumb_09,
            R.drawable.retailer_thumb_10, R.drawable.retailer_thumb_11, R.drawable.retailer_thumb_12,
            R.drawable.retailer_thumb_13, R.drawable.retailer_thumb_14, R.drawable.retailer_thumb_15};

    /**
     * 41 ids, welcome_frame_00 to welcome_frame_40. Besides WELCOME, getAnimationFrames also
     * returns this array for any type its switch does not list.
     */
    static int welcomeFrames[] = new int[]{R.drawable.welcome_frame_00, R.drawable.welcome_frame_01,
            R.drawable.welcome_frame_02, R.drawable.welcome_frame_03, R.drawable.welcome_frame_04,
            R.drawable.welcome_frame_05, R.drawable.welcome_frame_06, R.drawable.welcome_frame_07,
            R.drawable.welcome_frame_08, R.drawable.welcome_frame_09, R.drawable.welcome_frame_10,
            R.drawable.welcome_frame_11, R.drawable.welcome_frame_12, R.drawable.welcome_frame_13,
            R.drawable.welcome_frame_14, R.drawable.welcome_frame_15, R.drawable.welcome_frame_16,
            R.drawable.welcome_frame_17, R.drawable.welcome_frame_18, R.drawable.welcome_frame_19,
            R.drawable.welcome_frame_20, R.drawable.welcome_frame_21, R.drawable.welcome_frame_22,
            R.drawable.welcome_frame_23, R.drawable.welcome_frame_24, R.drawable.welcome_frame_25,
            R.drawable.welcome_frame_26, R.drawable.welcome_frame_27, R.drawable.welcome_frame_28,
            R.drawable.welcome_frame_29, R.drawable.welcome_frame_30, R.drawable.welcome_frame_31,
            R.drawable.welcome_frame_32, R.drawable.welcome_frame_33, R.drawable.welcome_frame_34,
            R.drawable.welcome_frame_35, R.drawable.welcome_frame_36, R.drawable.welcome_frame_37,
            R.drawable.welcome_frame_38, R.drawable.welcome_frame_39, R.drawable.welcome_frame_40};
    /**
     * 17 entries, shifted like the retailer thumbnails: thumb_00 is at indexes 0 and 1, and
     * thumb_15 ends at index 16. getAnimationThumbnails also returns this array as its fallback.
     */
    static int welcomeThumbnails[] = new int[]{R.drawable.welcome_thumb_00, R.drawable.welcome_thumb_00,
            R.drawable.welcome_thumb_01, R.drawable.welcome_thumb_02, R.drawable.welcome_thumb_03,
            R.drawable.welcome_thumb_04, R.drawable.welcome_thumb_05, R.drawable.welcome_thumb_06,
            R.drawable.welcome_thumb_07, R.drawable.welcome_thumb_08, R.drawable.welcome_thumb_09,
            R.drawable.welcome_thumb_10, R.drawable.welcome_thumb_11, R.drawable.welcome_thumb_12,
            R.drawable.welcome_thumb_13, R.drawable.welcome_thumb_14, R.drawable.welcome_thumb_15};

    /**
     * 27 ids, get_inspired_frame_00 to get_inspired_frame_26 in order, returned for GET_INSPIRED.
     */
    static int getInspiredFrames[] = new int[]{R.drawable.get_inspired_frame_00,
            R.drawable.get_inspired_frame_01, R.drawable.get_inspired_frame_02,
            R.drawable.get_inspired_frame_03, R.drawable.get_inspired_frame_04,
            R.drawable.get_inspired_frame_05, R.drawable.get_inspired_frame_06,
            R.drawable.get_inspired_frame_07, R.drawable.get_inspired_frame_08,
            R.drawable.get_inspired_frame_09, R.drawable.get_inspired_frame_10,
            R.drawable.get_inspired_frame_11, R.drawable.get_inspired_frame_12,
            R.drawable.get_inspired_frame_13, R.drawable.get_inspired_frame_14,
            R.drawable.get_inspired_frame_15, R.drawable.get_inspired_frame_16,
            R.drawable.get_inspired_frame_17, R.drawable.get_inspired_frame_18,
            R.drawable.get_inspired_frame_19, R.drawable.get_inspired_frame_20,
            R.drawable.get_inspired_frame_21, R.drawable.get_inspired_frame_22,
            R.drawable.get_inspired_frame_23, R.drawable.get_inspired_frame_24,
            R.drawable.get_inspired_frame_25, R.drawable.get_inspired_frame_26};
    /**
     * 16 ids, get_inspired_thumb_00 to get_inspired_thumb_15. There is no repeat, so each index
     * equals the number in the name.
     */
    static int getInspiredThumbnails[] = new int[]{R.drawable.get_inspired_thumb_00,
            R.drawable.get_inspired_thumb_01, R.drawable.get_inspired_thumb_02,
            R.drawable.get_inspired_thumb_03, R.drawable.get_inspired_thumb_04,
            R.drawable.get_inspired_thumb_05, R.drawable.get_inspired_thumb_06,
            R.drawable.get_inspired_thumb_07, R.drawable.get_inspired_thumb_08,
            R.drawable.get_inspired_thumb_09, R.drawable.get_inspired_thumb_10,
            R.drawable.get_inspired_thumb_11, R.drawable.get_inspired_thumb_12,
            R.drawable.get_inspired_thumb_13, R.drawable.get_inspired_thumb_14,
            R.drawable.get_inspired_thumb_15};

    /**
     * 43 entries. frame_00 fills indexes 0 and 1, so frame_n sits at index n + 1; the last,
     * frame_41, is at index 42.
     */
    static int getToKnowFrames[] = new int[]{R.drawable.get_to_know_frame_00, R.drawable.get_to_know_frame_00,
            R.drawable.get_to_know_frame_01, R.drawable.get_to_know_frame_02, R.drawable.get_to_know_frame_03,
            R.drawable.get_to_know_frame_04, R.drawable.get_to_know_frame_05, R.drawable.get_to_know_frame_06,
            R.drawable.get_to_know_frame_07, R.drawable.get_to_know_frame_08, R.drawable.get_to_know_frame_09,
            R.drawable.get_to_know_frame_10, R.drawable.get_to_know_frame_11, R.drawable.get_to_know_frame_12,
            R.drawable.get_to_know_frame_13, R.drawable.get_to_know_frame_14, R.drawable.get_to_know_frame_15,
            R.drawable.get_to_know_frame_16, R.drawable.get_to_know_frame_17, R.drawable.get_to_know_frame_18,
            R.drawable.get_to_know_frame_19, R.drawable.get_to_know_frame_20, R.drawable.get_to_know_frame_21,
            R.drawable.get_to_know_frame_22, R.drawable.get_to_know_frame_23, R.drawable.get_to_know_frame_24,
            R.drawable.get_to_know_frame_25, R.drawable.get_to_know_frame_26, R.drawable.get_to_know_frame_27,
            R.drawable.get_to_know_frame_28, R.drawable.get_to_know_frame_29, R.drawable.get_to_know_frame_30,
            R.drawable.get_to_know_frame_31, R.drawable.get_to_know_frame_32, R.drawable.get_to_know_frame_33,
            R.drawable.get_to_know_frame_34, R.drawable.get_to_know_frame_35, R.drawable.get_to_know_frame_36,
            R.drawable.get_to_know_frame_37, R.drawable.get_to_know_frame_38, R.drawable.get_to_know_frame_39,
            R.drawable.get_to_know_frame_40, R.drawable.get_to_know_frame_41};
    /**
     * 32 entries. thumb_00 appears twice at the start, so thumb_30 ends at index 31.
     */
    static int getToKnowThumbnails[] = new int[]{R.drawable.get_to_know_thumb_00,
            R.drawable.get_to_know_thumb_00, R.drawable.get_to_know_thumb_01, R.drawable.get_to_know_thumb_02,
            R.drawable.get_to_know_thumb_03, R.drawable.get_to_know_thumb_04, R.drawable.get_to_know_thumb_05,
            R.drawable.get_to_know_thumb_06, R.drawable.get_to_know_thumb_07, R.drawable.get_to_know_thumb_08,
            R.drawable.get_to_know_thumb_09, R.drawable.get_to_know_thumb_10, R.drawable.get_to_know_thumb_11,
            R.drawable.get_to_know_thumb_12, R.drawable.get_to_know_thumb_13, R.drawable.get_to_know_thumb_14,
            R.drawable.get_to_know_thumb_15, R.drawable.get_to_know_thumb_16, R.drawable.get_to_know_thumb_17,
            R.drawable.get_to_know_thumb_18, R.drawable.get_to_know_thumb_19, R.drawable.get_to_know_thumb_20,
            R.drawable.get_to_know_thumb_21, R.drawable.get_to_know_thumb_22, R.drawable.get_to_know_thumb_23,
            R.drawable.get_to_know_thumb_24, R.drawable.get_to_know_thumb_25, R.drawable.get_to_know_thumb_26,
            R.drawable.get_to_know_thumb_27, R.drawable.get_to_know_thumb_28, R.drawable.get_to_know_thumb_29,
            R.drawable.get_to_know_thumb_30};

    /**
     * 28 entries. frame_00 is listed twice at the start, so frame_26 is at index 27.
     */
    static int warrantyFrames[] = new int[]{R.drawable.warranty_frame_00, R.drawable.warranty_frame_00,
            R.drawable.warranty_frame_01, R.drawable.warranty_frame_02, R.drawable.warranty_frame_03,
            R.drawable.warranty_frame_04, R.drawable.warranty_frame_05, R.drawable.warranty_frame_06,
            R.drawable.warranty_frame_07, R.drawable.warranty_frame_08, R.drawable.warranty_frame_09,
            R.drawable.warranty_frame_10, R.drawable.warranty_frame_11, R.drawable.warranty_frame_12,
            R.drawable.warranty_frame_13, R.drawable.warranty_frame_14, R.drawable.warranty_frame_15,
            R.drawable.warranty_frame_16, R.drawable.warranty_frame_17, R.drawable.warranty_frame_18,
            R.drawable.warranty_frame_19, R.drawable.warranty_frame_20, R.drawable.warranty_frame_21,
            R.drawable.warranty_frame_22, R.drawable.warranty_frame_23, R.drawable.warranty_frame_24,
            R.drawable.warranty_frame_25, R.drawable.warranty_frame_26};
    /**
     * 16 ids, warranty_thumb_00 to warranty_thumb_15, with no repeat, so each index equals the
     * number in the name.
     */
    static int warrantyThumbnails[] = new int[]{R.drawable.warranty_thumb_00, R.drawable.warranty_thumb_01,
            R.drawable.warranty_thumb_02, R.drawable.warranty_thumb_03, R.drawable.warranty_thumb_04,
            R.drawable.warranty_thumb_05, R.drawable.warranty_thumb_06, R.drawable.warranty_thumb_07,
            R.drawable.warranty_thumb_08, R.drawable.warranty_thumb_09, R.drawable.warranty_thumb_10,
            R.drawable.warranty_thumb_11, R.drawable.warranty_thumb_12, R.drawable.warranty_thumb_13,
            R.drawable.warranty_thumb_14, R.drawable.warranty_thumb_15};

    /**
     * 41 ids, support_frame_00 to support_frame_40 in order, returned for SUPPORT.
     */
    static int supportFrames[] = new int[]{R.drawable.support_frame_00, R.drawable.support_frame_01,
            R.drawable.support_frame_02, R.drawable.support_frame_03, R.drawable.support_frame_04,
            R.drawable.support_frame_05, R.drawable.support_frame_06, R.drawable.support_frame_07,
            R.drawable.support_frame_08, R.drawable.support_frame_09, R.drawable.support_frame_10,
            R.drawable.support_frame_11, R.drawable.support_frame_12, R.drawable.support_frame_13,
            R.drawable.support_frame_14, R.drawable.support_frame_15, R.drawable.support_frame_16,
            R.drawable.support_frame_17, R.drawable.support_frame_18, R.drawable.support_frame_19,
            R.drawable.support_frame_20, R.drawable.support_frame_21, R.drawable.support_frame_22,
            R.drawable.support_frame_23, R.drawable.support_frame_24, R.drawable.support_frame_25,
            R.drawable.support_frame_26, R.drawable.support_frame_27, R.drawable.support_frame_28,
            R.drawable.support_frame_29, R.drawable.support_frame_30, R.drawable.support_frame_31,
            R.drawable.support_frame_32, R.drawable.support_frame_33, R.drawable.support_frame_34,
            R.drawable.support_frame_35, R.drawable.support_frame_36, R.drawable.support_frame_37,
            R.drawable.support_frame_38, R.drawable.support_frame_39, R.drawable.support_frame_40};
    /**
     * 40 entries that name only even-numbered thumbs from 00 to 76, with thumb_00 listed twice.
     * For i ≥ 1, index i holds thumb number 2·(i − 1); for example, index 2 holds thumb_02 and
     * index 39 holds thumb_76.
     */
    static int supportThumbnails[] = new int[]{R.drawable.support_thumb_00, R.drawable.support_thumb_00,
            R.drawable.support_thumb_02, R.drawable.support_thumb_04, R.drawable.support_thumb_06,
            R.drawable.support_thumb_08, R.drawable.support_thumb_10, R.drawable.support_thumb_12,
            R.drawable.support_thumb_14, R.drawable.support_thumb_16, R.drawable.support_thumb_18,
            R.drawable.support_thumb_20, R.drawable.support_thumb_22, R.drawable.support_thumb_24,
            R.drawable.support_thumb_26, R.drawable.support_thumb_28, R.drawable.support_thumb_30,
            R.drawable.support_thumb_32, R.drawable.support_thumb_34, R.drawable.support_thumb_36,
            R.drawable.support_thumb_38, R.drawable.support_thumb_40, R.drawable.support_thumb_42,
            R.drawable.support_thumb_44, R.drawable.support_thumb_46, R.drawable.support_thumb_48,
            R.drawable.support_thumb_50, R.drawable.support_thumb_52, R.drawable.support_thumb_54,
            R.drawable.support_thumb_56, R.drawable.support_thumb_58, R.drawable.support_thumb_60,
            R.drawable.support_thumb_62, R.drawable.support_thumb_64, R.drawable.support_thumb_66,
            R.drawable.support_thumb_68, R.drawable.support_thumb_70, R.drawable.support_thumb_72,
            R.drawable.support_thumb_74, R.drawable.support_thumb_76};

    /**
     * 27 ids, success_frame_00 to success_frame_26 in order, returned for SUCCESS.
     */
    static int successFrames[] = new int[]{R.drawable.success_frame_00, R.drawable.success_frame_01,
            R.drawable.success_frame_02, R.drawable.success_frame_03, R.drawable.success_frame_04,
            R.drawable.success_frame_05, R.drawable.success_frame_06, R.drawable.success_frame_07,
            R.drawable.success_frame_08, R.drawable.success_frame_09, R.drawable.success_frame_10,
            R.drawable.success_frame_11, R.drawable.success_frame_12, R.drawable.success_frame_13,
            R.drawable.success_frame_14, R.drawable.success_frame_15, R.drawable.success_frame_16,
            R.drawable.success_frame_17, R.drawable.success_frame_18, R.drawable.success_frame_19,
            R.drawable.success_frame_20, R.drawable.success_frame_21, R.drawable.success_frame_22,
            R.drawable.success_frame_23, R.drawable.success_frame_24, R.drawable.success_frame_25,
            R.drawable.success_frame_26};
    /**
     * 14 ids, success_thumb_00 to success_thumb_13, with no repeat.
     */
    static int successThumbnails[] = new int[]{R.drawable.success_thumb_00, R.drawable.success_thumb_01,
            R.drawable.success_thumb_02, R.drawable.success_thumb_03, R.drawable.success_thumb_04,
            R.drawable.success_thumb_05, R.drawable.success_thumb_06, R.drawable.success_thumb_07,
            R.drawable.success_thumb_08, R.drawable.success_thumb_09, R.drawable.success_thumb_10,
            R.drawable.success_thumb_11, R.drawable.success_thumb_12, R.drawable.success_thumb_13};


    /**
     * Builds a new AlphaAnimation on every call, so views that fade at the same time don't share
     * one animation's timing state.
     */
    public static Animation fadeIn() {
        // Goes from fully transparent (0) to fully opaque (1) over 500 ms. fillAfter is left at
        // its default, so once the animation ends the view shows at its own alpha.
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        return fadeIn;
    }

    /**
     * Fades from opaque to transparent in 300 ms, quicker than the fade in. Because fillAfter
     * stays at its default, the view is drawn visible again once the animation ends, unless the
     * caller also changes its visibility.
     */
    public static Animation fadeOut() {
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300);
        return fadeOut;
    }

    /**
     * Always inflates R.anim.pulse, whatever the caller wants. AnimationUtils parses the resource
     * on each call and returns a new Animation. The context is needed only to reach the app's
     * resources.
     */
    public static Animation loadAnimation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.pulse);
    }

    /**
     * Maps a type to its frame id array through a switch over nine constants. A null type throws
     * NullPointerException at the switch, as switching on a null enum does in Java. The array
     * returned is the shared static field, so callers must treat it as read-only.
     */
    public static int[] getAnimationFrames(AnimationImageView.AnimationType type){
        switch (type){
            case WELCOME:
                return welcomeFrames;
            case GET_INSPIRED:
                return getInspiredFrames;
            case GET_TO_KNOW:
                return getToKnowFrames;
            case WARRANTY:
                return warrantyFrames;
            case SUPPORT:
                return supportFrames;
            case RETAILER:
                return retailerFrames;
            case CONNECT_STROLLER:
                return connectStrollerFrames;
            case ERROR:
                return errorFrames;
            case SUCCESS:
                return successFrames;
        }
        // Reached by any constant not listed above. It also lets the method compile without a
        // default branch.
        return welcomeFrames;
    }

    /**
     * Uses the same mapping as getAnimationFrames, so the two switches must be kept in step. A
     * type added only to the frames switch would get its own frames but the welcome thumbnails.
     */
    public static int[] getAnimationThumbnails(AnimationImageView.AnimationType type){
        switch (type){
            case WELCOME:
                return welcomeThumbnails;
            case GET_INSPIRED:
                return getInspiredThumbnails;
            case GET_TO_KNOW:
                return getToKnowThumbnails;
            case WARRANTY:
                return warrantyThumbnails;
            case SUPPORT:
                return supportThumbnails;
            case RETAILER:
                return retailerThumbnails;
            case CONNECT_STROLLER:
                return connectStrollerThumbnails;
            case ERROR:
                return errorThumbnails;
            case SUCCESS:
                return successThumbnails;
        }
        // Fallback for any type not listed above, matching the frames fallback.
        return welcomeThumbnails;
    }
}
