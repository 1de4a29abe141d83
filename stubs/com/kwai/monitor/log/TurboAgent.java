// Stand-in for Kuaishou's ad-monitoring SDK, which no registry here serves: it sends nothing and
// logs each call under the tag "TurboAgent".
package com.kwai.monitor.log;

import android.util.Log;

public class TurboAgent {

    public static void init(TurboConfig config) {
        Log.i("TurboAgent", "init " + config.appId + " " + config.appName + " " + config.appChannel);
    }

    public static void onRegister() {
        Log.i("TurboAgent", "onRegister");
    }
}
