/*
 * Stand-in for the Mintegral SDK's MBridgeIds (the ad service is not rebuilt here): the placement
 * and unit ids that the listeners are told about.
 */
package com.mbridge.msdk.out;

public class MBridgeIds {
    private final String _placementId;
    private final String _unitId;

    public MBridgeIds(String placementId, String unitId) {
        _placementId = placementId;
        _unitId = unitId;
    }
}
