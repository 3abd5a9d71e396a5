/*
 * Gives 33 layout resource names fixed int IDs, 2131558538 to 2131558570 in steps of one. They are
 * compile-time constants, so any class that uses one carries a copy of the number from when it was
 * compiled.
 */
package com.dorsatro.cocos;

public final class R$layout {
    /**
     * This has the same name as R$id.mbridge_bt_container but a different value (2131558538 versus
     * 2131362373), so the two are not interchangeable.
     */
    public static final int mbridge_bt_container = 2131558538;

    public static final int mbridge_cm_alertview = 2131558539;

    public static final int mbridge_cm_feedbackview = 2131558540;

    public static final int mbridge_interstitial_activity = 2131558541;

    public static final int mbridge_more_offer_activity = 2131558542;

    public static final int mbridge_nativex_fullbasescreen = 2131558543;

    public static final int mbridge_nativex_fullscreen_top = 2131558544;

    public static final int mbridge_nativex_mbmediaview = 2131558545;

    public static final int mbridge_nativex_playerview = 2131558546;

    public static final int mbridge_playercommon_player_view = 2131558547;

    public static final int mbridge_reward_activity_video_templete = 2131558548;

    public static final int mbridge_reward_activity_video_templete_transparent = 2131558549;

    public static final int mbridge_reward_clickable_cta = 2131558550;

    /**
     * Each end_card orientation has a plain layout and a _v7 layout at adjacent IDs: landscape is
     * 2131558551/2131558552 and portrait is 2131558553/2131558554.
     */
    public static final int mbridge_reward_end_card_layout_landscape = 2131558551;

    public static final int mbridge_reward_end_card_layout_landscape_v7 = 2131558552;

    public static final int mbridge_reward_end_card_layout_portrait = 2131558553;

    public static final int mbridge_reward_end_card_layout_portrait_v7 = 2131558554;

    public static final int mbridge_reward_end_card_more_offer_item = 2131558555;

    public static final int mbridge_reward_endcard_h5 = 2131558556;

    public static final int mbridge_reward_endcard_native_half_landscape = 2131558557;

    public static final int mbridge_reward_endcard_native_half_portrait = 2131558558;

    public static final int mbridge_reward_endcard_native_hor = 2131558559;

    public static final int mbridge_reward_endcard_native_land = 2131558560;

    public static final int mbridge_reward_endcard_vast = 2131558561;

    /**
     * mbridge_reward_layer_floor is followed by its _302, _802 and _bottom variants at 2131558563
     * to 2131558565. Those numbers belong to the names only, not to the IDs.
     */
    public static final int mbridge_reward_layer_floor = 2131558562;

    public static final int mbridge_reward_layer_floor_302 = 2131558563;

    public static final int mbridge_reward_layer_floor_802 = 2131558564;

    public static final int mbridge_reward_layer_floor_bottom = 2131558565;

    public static final int mbridge_reward_videoend_cover = 2131558566;

    public static final int mbridge_reward_videoview_item = 2131558567;

    public static final int mbridge_reward_view_tag_item = 2131558568;

    /**
     * The same_choice_one pair ends the class: landscape at 2131558569 and portrait at 2131558570.
     */
    public static final int mbridge_same_choice_one_layout_landscape = 2131558569;

    public static final int mbridge_same_choice_one_layout_portrait = 2131558570;

    private R$layout() {
    }
}
