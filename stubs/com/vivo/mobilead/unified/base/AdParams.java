package com.vivo.mobilead.unified.base;

/**
 * Stand-in for the vivo ad SDK's ad request parameters: it keeps what the builder is given.
 */
public class AdParams {
    private final String positionId;
    private final int refreshIntervalSeconds;
    private final int videoPolicy;
    private final int nativeExpressWidth;
    private final int nativeExpressHeight;

    private AdParams(Builder builder) {
        this.positionId = builder.positionId;
        this.refreshIntervalSeconds = builder.refreshIntervalSeconds;
        this.videoPolicy = builder.videoPolicy;
        this.nativeExpressWidth = builder.nativeExpressWidth;
        this.nativeExpressHeight = builder.nativeExpressHeight;
    }

    /**
     * Only the placement id can be read back; the refresh interval, video policy and native
     * express size are stored but affect nothing here, unlike in the SDK.
     */
    public String getPositionId() {
        return this.positionId;
    }

    public static class Builder {
        private final String positionId;
        private int refreshIntervalSeconds;
        private int videoPolicy;
        private int nativeExpressWidth;
        private int nativeExpressHeight;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            this.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            this.videoPolicy = videoPolicy;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            this.nativeExpressWidth = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            this.nativeExpressHeight = height;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
