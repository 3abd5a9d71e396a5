/*
 * Stand-in for the ironSource SDK's IronSourceError (the ad service is not rebuilt here): the error
 * a failed load reports; it carries no detail, as the project reads none.
 */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
