/*
 * Stand-in for the nend SDK's NendAdFullBoardLoader (the ad service is not rebuilt here): loads a
 * full board through StubAds (an empty api key fails) and hands it to the callback.
 */
package net.nend.android;

import android.content.Context;

import com.dorsatro.adstubs.StubAds;

public class NendAdFullBoardLoader {
    private final String _apiKey;

    public enum FullBoardAdError {
        FAILED_AD_REQUEST
    }

    public interface Callback {
        void onSuccess(NendAdFullBoard ad);

        void onFailure(FullBoardAdError error);
    }

    public NendAdFullBoardLoader(Context context, int spotId, String apiKey) {
        _apiKey = apiKey;
    }

    public void loadAd(Callback callback) {
        StubAds.load(_apiKey, () -> callback.onSuccess(new NendAdFullBoard()),
                error -> callback.onFailure(FullBoardAdError.FAILED_AD_REQUEST));
    }
}
