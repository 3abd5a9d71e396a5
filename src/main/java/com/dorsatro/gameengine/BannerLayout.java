package com.dorsatro.gameengine;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorsatro.cocos.SmartApplication;

import java.util.function.IntFunction;

/**
 * 広告バナーの配置
 */
final class BannerLayout {
    private BannerLayout() {
    }

    /**
     * バナーをアクティビティのコンテンツに配置します（非表示で開始）
     *
     * @param activity アクティビティ
     * @param banner バナーのビュー
     * @param left タブレットの左端の座標
     * @param top タブレットの上端の座標
     * @param width 幅
     * @param height 高さ
     * @param portraitLeft 縦向き/スマートフォンの左端の座標
     * @param portraitTop 縦向き/スマートフォンの上端の座標
     * @param landscapeLeft 横向き/スマートフォンの左端の座標
     * @param landscapeTop 横向き/スマートフォンの上端の座標
     */
    static void place(Activity activity, View banner, float left, float top, float width, float height,
                      float portraitLeft, float portraitTop, float landscapeLeft, float landscapeTop) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) width, (int) height);
        // Pixels from the top-left: a tablet has one position, a phone one per orientation.
        if (CommonFunction.getInstance().isTablet()) {
            params.leftMargin = (int) left;
            params.topMargin = (int) top;
        } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.leftMargin = (int) landscapeLeft;
            params.topMargin = (int) landscapeTop;
        } else {
            params.leftMargin = (int) portraitLeft;
            params.topMargin = (int) portraitTop;
        }
        banner.setVisibility(View.GONE);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner, params);
    }

    /**
     * バナーを親のビューから外します
     *
     * @param banner バナーのビュー（nullは無視）
     */
    static void remove(View banner) {
        if (banner != null && banner.getParent() instanceof ViewGroup)
            ((ViewGroup) banner.getParent()).removeView(banner);
    }

    /**
     * バナーの表示/非表示を切り替えます（UIスレッドで実行、アクティビティが無い場合は何もしません）
     *
     * @param banners インデックスからバナーを引く関数（無いインデックスにはnullを返す）
     * @param index 広告のインデックス（未知のインデックスは無視）
     * @param visibility 表示状態（View.VISIBLE、View.GONEなど）
     */
    static void setVisibility(IntFunction<? extends View> banners, int index, int visibility) {
        final Activity activity = SmartApplication.getInstance().getActivity();
        if (activity == null)
            return;
        // The banner is looked up on the UI thread, where the managers keep their banners.
        activity.runOnUiThread(() -> {
            View banner = banners.apply(index);
            if (banner != null)
                banner.setVisibility(visibility);
        });
    }
}
