/*
 * Stand-in for the ironSource SDK's Placement (the ad service is not rebuilt here): the reward's
 * placement that onRewardedVideoAdRewarded receives; it carries no detail, as the project reads none.
 */
package com.ironsource.mediationsdk.model;

public class Placement {
}
