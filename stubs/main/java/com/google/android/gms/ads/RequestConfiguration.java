/*
 * Stand-in for the Google Mobile Ads SDK's RequestConfiguration (the ad service is not rebuilt
 * here): holds the child-directed treatment tag.
 */
package com.google.android.gms.ads;

/**
 * Keeps only the child-directed tag; the SDK's class also keeps an under-age tag, content rating
 * and test devices.
 */
public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;

    private final int _tagForChildDirectedTreatment;

    private RequestConfiguration(int tagForChildDirectedTreatment) {
        _tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    }

    public int getTagForChildDirectedTreatment() {
        return _tagForChildDirectedTreatment;
    }

    public static class Builder {
        private int _tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;

        public Builder setTagForChildDirectedTreatment(int tagForChildDirectedTreatment) {
            _tagForChildDirectedTreatment = tagForChildDirectedTreatment;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(_tagForChildDirectedTreatment);
        }
    }
}
