/*
 * Stand-in for the nend SDK's NendAdVideo (the ad service is not rebuilt here): the video ad type
 * that NendAdVideoListener is told about.
 */
package net.nend.android;

public abstract class NendAdVideo {
}
