// Stand-in for Umeng share, which no registry here serves: no platform is reached, so its keys
// are not kept.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
