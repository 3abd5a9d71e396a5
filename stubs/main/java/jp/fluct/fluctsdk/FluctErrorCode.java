/*
 * Stand-in for the fluct SDK's FluctErrorCode (the ad service is not rebuilt here): only the
 * code of a request that cannot be served.
 */
package jp.fluct.fluctsdk;

public enum FluctErrorCode {
    BAD_REQUEST
}
