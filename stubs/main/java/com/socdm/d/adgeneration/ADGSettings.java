/*
 * Stand-in for the AdGeneration SDK's ADGSettings (the ad service is not rebuilt here): it keeps
 * the child-directed setting so that a test can read it.
 */
package com.socdm.d.adgeneration;

public class ADGSettings {
    private static boolean _childDirected;

    public static void setChildDirectedEnabled(boolean enabled) {
        _childDirected = enabled;
    }

    public static boolean isChildDirectedEnabled() {
        return _childDirected;
    }
}
