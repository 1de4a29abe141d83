// Stand-in for Kuaishou's ad-monitoring SDK, which no registry here serves.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {
    String appId, appName, appChannel;

    public static class TurboConfigBuilder {
        private final TurboConfig config = new TurboConfig();

        public static TurboConfigBuilder create(Context context) {
            return new TurboConfigBuilder();
        }

        public TurboConfigBuilder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public TurboConfigBuilder setAppChannel(String appChannel) {
            config.appChannel = appChannel;
            return this;
        }

        /**
         * Unlike Kuaishou's builder, this drops the OAID proxy and the debug flag, and create
         * ignores the context.
         */
        public TurboConfigBuilder setOAIDProxy(OAIDProxy oaidProxy) {
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean enableDebug) {
            return this;
        }

        public TurboConfig build() {
            return config;
        }
    }
}
