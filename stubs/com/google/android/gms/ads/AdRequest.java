// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): AdRequest.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public final class AdRequest {
    private final String contentUrl;
    private final AdInfo adInfo;

    private AdRequest(Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.adInfo = builder.adInfo;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static final class Builder {
        private String contentUrl;
        private AdInfo adInfo;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
