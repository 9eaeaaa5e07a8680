package com.xiaomi.ad.mediation.rewardvideoad;

/**
 * Stand-in for the reward that the Xiaomi ad mediation SDK grants for a watched video.
 */
public class MMAdReward {
}
