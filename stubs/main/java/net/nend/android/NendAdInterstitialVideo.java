/*
 * Stand-in for the nend SDK's NendAdInterstitialVideo (the ad service is not rebuilt here): loads
 * through StubAds (an empty api key fails), is loaded until shown or released, and a show reports
 * shown, played to its end, then closed. The fallback full board is kept; the stand-in always
 * fills, so it is never needed.
 */
package net.nend.android;

import android.app.Activity;
import android.content.Context;

import com.dorsatro.adstubs.StubAds;

public class NendAdInterstitialVideo extends NendAdVideo {
    // nend's error code for a request the ad server rejects
    private static final int ERROR_BAD_REQUEST = 400;

    private final String _apiKey;
    private int _fallbackSpotId;
    private String _fallbackApiKey;
    private NendAdVideoListener _listener;
    private boolean _loaded;

    public NendAdInterstitialVideo(Context context, int spotId, String apiKey) {
        _apiKey = apiKey;
    }

    public void addFallbackFullboard(int spotId, String apiKey) {
        _fallbackSpotId = spotId;
        _fallbackApiKey = apiKey;
    }

    public void setAdListener(NendAdVideoListener listener) {
        _listener = listener;
    }

    public void loadAd() {
        StubAds.load(_apiKey, () -> {
            _loaded = true;
            _listener.onLoaded(this);
        }, error -> _listener.onFailedToLoad(this, ERROR_BAD_REQUEST));
    }

    public boolean isLoaded() {
        return _loaded;
    }

    public void showAd(Activity activity) {
        if (!_loaded)
            return;
        _loaded = false;
        StubAds.post(() -> _listener.onShown(this), () -> _listener.onCompleted(this), () -> _listener.onClosed(this));
    }

    public void releaseAd() {
        _loaded = false;
    }
}
