/*
 * Stand-in for the AnyThink SDK's AdError (the ad service is not rebuilt here): what a failed
 * load hands to its listener.
 */
package com.anythink.core.api;

public class AdError {
}
