package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu content feed's request options. The stand-in feed asks no server, has no
 * landing pages and downloads nothing, so the options are taken and not used.
 */
public class CPUAdRequest {

    private CPUAdRequest() {
    }

    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize fontSize) {
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest();
        }
    }
}
