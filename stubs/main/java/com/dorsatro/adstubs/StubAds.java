/*
 * Shared by the ad SDK stand-ins in stubs/ (part of no SDK): what they all repeat. A load ends
 * asynchronously on the main looper and fails only for an empty id; showing reports its steps in
 * order on the main looper. No network.
 */
package com.dorsatro.adstubs;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Consumer;

public final class StubAds {
    private StubAds() {
    }

    /** Posts onLoaded, or onFailed with an error message when the id is empty. */
    public static void load(String id, Runnable onLoaded, Consumer<String> onFailed) {
        post(() -> {
            if (TextUtils.isEmpty(id))
                onFailed.accept("empty ad id");
            else
                onLoaded.run();
        });
    }

    /** Posts each step, in order, to the main looper. */
    public static void post(Runnable... steps) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (Runnable step : steps)
            handler.post(step);
    }
}
