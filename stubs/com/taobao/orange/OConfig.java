/*
 * Stand-in for the remote-config SDK's init settings (com.taobao.orange; the SDK cannot be had
 * here): it only keeps what the builder was given.
 */
package com.taobao.orange;

public class OConfig {

    public final String appKey;
    public final String appVersion;
    public final int serverType;
    public final int indexUpdateMode;
    public final long time;

    private OConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.appVersion = builder.appVersion;
        this.serverType = builder.serverType;
        this.indexUpdateMode = builder.indexUpdateMode;
        this.time = builder.time;
    }

    public static class Builder {
        private String appKey;
        private String appVersion;
        private int serverType;
        private int indexUpdateMode;
        private long time;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setServerType(int serverType) {
            this.serverType = serverType;
            return this;
        }

        public Builder setIndexUpdateMode(int indexUpdateMode) {
            this.indexUpdateMode = indexUpdateMode;
            return this;
        }

        public Builder setTime(long time) {
            this.time = time;
            return this;
        }

        public OConfig build() {
            return new OConfig(this);
        }
    }
}
