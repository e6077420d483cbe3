// Stands in for Pangle's (ByteDance PAG SDK, not served here) PAGConfig: the init settings.
package com.bytedance.sdk.openadsdk.api.init;

/**
 * Keeps only the app id; appIcon, useTextureView, supportMultiProcess and setUserData drop their
 * argument, which Pangle's config keeps.
 */
public final class PAGConfig {
    public final String appId;

    private PAGConfig(String appId) {
        this.appId = appId;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int resId) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder setUserData(String userData) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
