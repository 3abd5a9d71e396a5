/*
 * Holds four style resource IDs, 2131952752 to 2131952755, as inlined compile-time int constants.
 */
package com.dorsatro.cocos;

public final class R$style {
    public static final int mbridge_common_activity_style = 2131952752;

    public static final int mbridge_reward_theme = 2131952753;

    public static final int mbridge_transparent_common_activity_style = 2131952754;

    public static final int mbridge_transparent_theme = 2131952755;

    private R$style() {
    }
}
