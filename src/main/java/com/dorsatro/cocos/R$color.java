/*
 * Maps 49 color resource names to fixed int IDs, so code can refer to a color by name instead of
 * by number. Each value is one more than the one above it, running from 2131100245 to 2131100293.
 * The fields are static final ints with constant initializers, so the Java compiler copies each
 * value into every class that reads it. A changed value here reaches those callers only once they
 * are recompiled too.
 */
package com.dorsatro.cocos;

public final class R$color {
    /**
     * First ID of the block. The last, mbridge_video_common_alertview_title_textcolor, is
     * 2131100293, and 2131100293 - 2131100245 + 1 = 49 matches the field count, so the block has
     * no gaps.
     */
    public static final int mbridge_black_alpha_50 = 2131100245;

    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100246;

    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100247;

    public static final int mbridge_color_999999 = 2131100248;

    public static final int mbridge_color_cc000000 = 2131100249;

    public static final int mbridge_common_white = 2131100250;

    /**
     * mbridge_cpb_blue through mbridge_cpb_white hold eight adjacent IDs, 2131100251 to
     * 2131100258. Each _dark name sits directly after its base color and is one higher.
     */
    public static final int mbridge_cpb_blue = 2131100251;

    public static final int mbridge_cpb_blue_dark = 2131100252;

    public static final int mbridge_cpb_green = 2131100253;

    public static final int mbridge_cpb_green_dark = 2131100254;

    public static final int mbridge_cpb_grey = 2131100255;

    public static final int mbridge_cpb_red = 2131100256;

    public static final int mbridge_cpb_red_dark = 2131100257;

    public static final int mbridge_cpb_white = 2131100258;

    public static final int mbridge_interstitial_black = 2131100259;

    public static final int mbridge_interstitial_white = 2131100260;

    public static final int mbridge_more_offer_list_bg = 2131100261;

    public static final int mbridge_nativex_cta_txt_nor = 2131100262;

    public static final int mbridge_nativex_cta_txt_pre = 2131100263;

    public static final int mbridge_nativex_land_cta_bg_nor = 2131100264;

    public static final int mbridge_nativex_por_cta_bg_nor = 2131100265;

    public static final int mbridge_nativex_por_cta_bg_pre = 2131100266;

    public static final int mbridge_nativex_sound_bg = 2131100267;

    public static final int mbridge_reward_black = 2131100268;

    public static final int mbridge_reward_cta_bg = 2131100269;

    public static final int mbridge_reward_desc_textcolor = 2131100270;

    public static final int mbridge_reward_endcard_hor_bg = 2131100271;

    public static final int mbridge_reward_endcard_land_bg = 2131100272;

    public static final int mbridge_reward_endcard_line_bg = 2131100273;

    public static final int mbridge_reward_endcard_vast_bg = 2131100274;

    public static final int mbridge_reward_kiloo_background = 2131100275;

    public static final int mbridge_reward_layer_text_bg = 2131100276;

    public static final int mbridge_reward_minicard_bg = 2131100277;

    /**
     * The three six_black_transparent names differ only by suffix and take 2131100278, 2131100279
     * and 2131100280. Callers compare these values, not the suffixes.
     */
    public static final int mbridge_reward_six_black_transparent = 2131100278;

    public static final int mbridge_reward_six_black_transparent1 = 2131100279;

    public static final int mbridge_reward_six_black_transparent2 = 2131100280;

    public static final int mbridge_reward_title_textcolor = 2131100281;

    public static final int mbridge_reward_white = 2131100282;

    public static final int mbridge_splash_count_time_skip_text_color = 2131100283;

    public static final int mbridge_video_common_alertview_bg = 2131100284;

    /**
     * The alertview button colors come in _default/_pressed pairs whose IDs differ by one, such as
     * 2131100285 and 2131100286 for the cancel button.
     */
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100285;

    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100286;

    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100287;

    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100288;

    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100289;

    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100290;

    public static final int mbridge_video_common_alertview_content_textcolor = 2131100291;

    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100292;

    public static final int mbridge_video_common_alertview_title_textcolor = 2131100293;

    /**
     * Private and empty, so the class acts only as a holder for its static constants.
     */
    private R$color() {
    }
}
