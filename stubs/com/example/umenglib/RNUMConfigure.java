// Stand-in for Umeng's React Native glue, which no registry here serves: it sends nothing and
// logs the start.
package com.example.umenglib;

import android.content.Context;
import android.util.Log;

public class RNUMConfigure {

    /**
     * Every argument is ignored, unlike Umeng's init, which configures its SDK.
     */
    public static void init(Context context, String appkey, String channel, int type, String secret) {
        Log.i("RNUMConfigure", "init");
    }
}
