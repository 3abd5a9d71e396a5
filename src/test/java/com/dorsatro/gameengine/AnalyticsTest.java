/*
 * Checks that CommonFunction's analytics calls reach their SDKs. A level event is checked as a
 * Facebook app event in the captured log. The AppsFlyer purchase-validation listener is checked to
 * report to the native game only while the common callback is on.
 */
package com.dorsatro.gameengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

public class AnalyticsTest extends AppTestBase {
    @Test
    public void levelEventReachesFacebookAppEvents() {
        // Debug mode plus the APP_EVENTS behaviour make the SDK write events to the log, where
        // ShadowLog can read them. The finally block restores this global state for later tests.
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        try {
            common.logAchieveLevelEvent("3");
        } finally {
            FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS);
            FacebookSdk.setIsDebugEnabled(false);
        }
        // The level passed as the string "3" must appear as the fb_level parameter of the
        // level-achieved event.
        assertTrue(ShadowLog.getLogsForTag("FacebookSDK.AppEvents").stream().anyMatch(log ->
                log.msg.contains("\"_eventName\":\"fb_mobile_level_achieved\"") && log.msg.contains("\"fb_level\":\"3\"")));
    }

    @Test
    public void validatorListenerReportsWhileCommonCallbackIsOn() throws Exception {
        // AppsFlyer keeps the registered listener in a static field of its implementation; its
        // server, which would call it, is not here, so the test calls it.
        Field stored = null;
        // The field is found by its type and static modifier, not by name. If several match, the
        // last one wins.
        for (Field field : AppsFlyerLib.getInstance().getClass().getDeclaredFields())
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == AppsFlyerInAppPurchaseValidatorListener.class)
                stored = field;
        stored.setAccessible(true);
        // It is cleared first, so the listener read below is the one this call registered.
        stored.set(null, null);
        common.setInAppPurchaseValidateCallback();
        AppsFlyerInAppPurchaseValidatorListener listener = (AppsFlyerInAppPurchaseValidatorListener) stored.get(null);
        // This call comes before the common callback is on, so it is not heard, and only two
        // entries are expected.
        listener.onValidateInApp();
        common.setCommonCallback(true);
        listener.onValidateInApp();
        // Success is reported as "success", while a failure passes its message through unchanged.
        listener.onValidateInAppFailure("receipt invalid");
        assertEquals(List.of("onCommonCallback(InAppPurchaseValidate, success)",
                "onCommonCallback(InAppPurchaseValidate, receipt invalid)"), heard());
    }
}
