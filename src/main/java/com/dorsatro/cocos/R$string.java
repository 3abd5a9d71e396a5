/*
 * Maps 19 string resource names to fixed int IDs, 2131886325 to 2131886343 with no gaps. They are
 * compile-time constants, inlined into the code that reads them.
 */
package com.dorsatro.cocos;

public final class R$string {
    public static final int mbridge_cm_feedback_btn_text = 2131886325;

    public static final int mbridge_cm_feedback_dialog_close_close = 2131886326;

    public static final int mbridge_cm_feedback_dialog_close_submit = 2131886327;

    /**
     * The four feedback_dialog_content_ names sit together at 2131886328 to 2131886331, just
     * before the dialog title at 2131886332.
     */
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131886328;

    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131886329;

    public static final int mbridge_cm_feedback_dialog_content_other = 2131886330;

    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131886331;

    public static final int mbridge_cm_feedback_dialog_title = 2131886332;

    public static final int mbridge_reward_appdesc = 2131886333;

    public static final int mbridge_reward_apptitle = 2131886334;

    public static final int mbridge_reward_clickable_cta_btntext = 2131886335;

    public static final int mbridge_reward_endcard_ad = 2131886336;

    public static final int mbridge_reward_endcard_vast_notice = 2131886337;

    public static final int mbridge_reward_install = 2131886338;

    public static final int mbridge_reward_video_view_reward_time_complete = 2131886339;

    public static final int mbridge_reward_video_view_reward_time_left = 2131886340;

    /**
     * The three splash_count_time_can_skip names end the class. can_skip_not and can_skip_s are
     * separate strings at 2131886342 and 2131886343.
     */
    public static final int mbridge_splash_count_time_can_skip = 2131886341;

    public static final int mbridge_splash_count_time_can_skip_not = 2131886342;

    public static final int mbridge_splash_count_time_can_skip_s = 2131886343;

    private R$string() {
    }
}
