/*
 * Android application class that hosts the React Native runtime for the app. The instance
 * initializer block registers share platform keys with PlatformConfig; it runs during
 * construction, before onCreate. The anonymous ReactNativeHost does three things: it asks CodePush
 * for the JS bundle path, turns developer support on only when BuildConfig.DEBUG is set, and lists
 * the native packages whose modules and view managers JS can reach. onCreate loads SoLoader first
 * and then starts the analytics SDKs.
 */
package com.lormeren;

import android.app.Application;

import cn.jpush.reactnativejpush.JPushPackage;
import cn.reactnative.httpcache.HttpCachePackage;

import com.BV.LinearGradient.LinearGradientPackage;
import com.example.umenglib.DplusReactPackage;
import com.example.umenglib.RNUMConfigure;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.imagepicker.ImagePickerPackage;
import com.kwai.monitor.log.OAIDProxy;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.microsoft.codepush.react.CodePush;
import com.psykar.cookiemanager.CookieManagerPackage;
import com.puti.paylib.PayReactPackage;
import com.puti.rn.UpgradePackage;
import com.react.rnspinkit.RNSpinkitPackage;
import com.rt2zz.reactnativecontacts.ReactNativeContacts;
import com.umeng.socialize.PlatformConfig;
import com.lormeren.reactnative.RNReactPackage;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

public class MainApplication extends Application implements ReactApplication {

    {
        //微信 appId appSecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //QQ
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    /**
     * Built once per application instance as a field initializer; getReactNativeHost hands out
     * this same object each time it is called.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected String getJSBundleFile() {
            // Lets CodePush choose which JS bundle file is loaded, so a bundle installed through
            // CodePush can replace the one packaged with the app.
            return CodePush.getJSBundleFile();
        }

        @Override
        public boolean getUseDeveloperSupport() {
            // DEBUG is false in this build, so the dev menu and the packager connection are off.
            return BuildConfig.DEBUG;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Every package listed here is registered with the bridge. CodePush gets the
            // deployment key, the application context and the debug flag. It uses
            // MainApplication.this because a plain this inside the anonymous class refers to the
            // host.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new LinearGradientPackage(),
                    new ReactNativeContacts(),
                    new CookieManagerPackage(),
                    new HttpCachePackage(),
                    new RNDeviceInfo(),
                    new CodePush(BuildConfig.CODEPUSH_KEY, MainApplication.this.getApplicationContext(), BuildConfig.DEBUG),
                    new ImagePickerPackage(),
                    new PayReactPackage(),
                    new SplashScreenReactPackage(),
                    new RNSpinkitPackage(),
                    new DplusReactPackage(),
                    new JPushPackage(true, true),
                    new UpgradePackage(),
                    new AppPackage(),
                    new RNReactPackage()
            );
        }
        @Override
        protected String getJSMainModuleName() {
            // Entry module name, used to locate the bundle when developer support is on.
            return "index";
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SoLoader has to be initialized before any React Native native library loads, so it runs
        // straight after super.onCreate.
        SoLoader.init(this, false);
        RNUMConfigure.init(this,"","",1,"");
        // TurboAgent is set up through its builder. The OAIDProxy given here supplies the device
        // identifier whenever the SDK asks for it.
        TurboAgent.init(
                TurboConfig.TurboConfigBuilder.create(this)
                        .setAppId("YOUR_KUAISHOU_APP_ID")
                        .setAppName("xigua")
                        .setAppChannel("test_qzxXGappChannel")
                        .setOAIDProxy(new OAIDProxy() {
                            @Override
                            public String getOAID() {
                                return "";
                            }
                        })
                        .setEnableDebug(true)
                        .build());
    }
}
