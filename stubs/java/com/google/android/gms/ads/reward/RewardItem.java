// Stand-in for com.google.android.gms.ads.reward.RewardItem (Google Mobile Ads, not used here): the
// app only names the type in EditActivity.onRewarded, so it has no members.
package com.google.android.gms.ads.reward;

/**
 * The real RewardItem has getAmount and getType.
 */
public interface RewardItem {
}
