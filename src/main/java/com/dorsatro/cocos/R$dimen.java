/*
 * Gives 11 dimension resource names fixed int IDs, 2131165623 to 2131165633 with no gaps. As
 * compile-time constants, they are copied into each class that reads them.
 */
package com.dorsatro.cocos;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131165623;

    public static final int mbridge_video_common_alertview_button_height = 2131165624;

    public static final int mbridge_video_common_alertview_button_margintop = 2131165625;

    public static final int mbridge_video_common_alertview_button_radius = 2131165626;

    public static final int mbridge_video_common_alertview_button_textsize = 2131165627;

    public static final int mbridge_video_common_alertview_button_width = 2131165628;

    public static final int mbridge_video_common_alertview_content_margintop = 2131165629;

    public static final int mbridge_video_common_alertview_content_size = 2131165630;

    /**
     * The contentview maxwidth and minwidth IDs are adjacent, 2131165631 and 2131165632, yet each
     * names a separate resource.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165631;

    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165632;

    public static final int mbridge_video_common_alertview_title_size = 2131165633;

    private R$dimen() {
    }
}
