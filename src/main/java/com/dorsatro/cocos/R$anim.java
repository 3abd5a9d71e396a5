/*
 * Holds two adjacent animation resource IDs; the private constructor blocks instances.
 */
package com.dorsatro.cocos;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130771999;

    public static final int mbridge_reward_activity_stay = 2130772000;

    private R$anim() {
    }
}
