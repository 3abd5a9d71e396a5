/*
 * Stand-in for the AnyThink SDK's ATAdInfo (the ad service is not rebuilt here): what a shown or
 * closed ad hands to its listener.
 */
package com.anythink.core.api;

public class ATAdInfo {
}
