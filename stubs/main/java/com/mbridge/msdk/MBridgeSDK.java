/*
 * Stand-in for the Mintegral SDK's MBridgeSDK (the ad service is not rebuilt here): init with the
 * app's ids, and the consent and COPPA settings, which it keeps so that they can be read back.
 */
package com.mbridge.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    private int _consentStatus = -1;
    private boolean _coppaStatus;

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> ids, Context context) {
        // No ad service to sign in to: loads do not depend on it here.
    }

    public void setConsentStatus(Context context, int status) {
        _consentStatus = status;
    }

    public void setCoppaStatus(Context context, boolean coppa) {
        _coppaStatus = coppa;
    }

    /** Stand-in only: the last setConsentStatus value (MBridgeConstans.IS_SWITCH_ON/OFF), -1 before any. */
    public int getConsentStatus() {
        return _consentStatus;
    }

    /** Stand-in only: the last setCoppaStatus value. */
    public boolean getCoppaStatus() {
        return _coppaStatus;
    }
}
