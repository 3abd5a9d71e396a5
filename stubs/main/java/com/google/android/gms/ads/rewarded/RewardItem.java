/*
 * Stand-in for the Google Mobile Ads SDK's RewardItem (the ad service is not rebuilt here): the
 * reward earned; nothing here reads its type or amount.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
