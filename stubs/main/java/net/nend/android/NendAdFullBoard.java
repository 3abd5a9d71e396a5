/*
 * Stand-in for the nend SDK's NendAdFullBoard (the ad service is not rebuilt here): a loaded full
 * board; showing it reports shown, then dismissed.
 */
package net.nend.android;

import android.app.Activity;

import com.dorsatro.adstubs.StubAds;

public class NendAdFullBoard {
    private FullBoardAdListener _listener;

    public interface FullBoardAdListener {
        void onShowAd(NendAdFullBoard ad);

        void onDismissAd(NendAdFullBoard ad);
    }

    NendAdFullBoard() {
    }

    public void setAdListener(FullBoardAdListener listener) {
        _listener = listener;
    }

    public void show(Activity activity) {
        StubAds.post(() -> _listener.onShowAd(this), () -> _listener.onDismissAd(this));
    }
}
