/*
 * Native module "BridgeManager" for JS. Its single method logs the given user name and reports a
 * registration event through TurboAgent, which onCreate set up earlier.
 */
package com.lormeren.reactnative;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.kwai.monitor.log.TurboAgent;

public class RNBridgeManager extends ReactContextBaseJavaModule {

    public RNBridgeManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "BridgeManager";
    }

    @ReactMethod
    public void kuaishouRegisterSuccess(String userName ) {
        Log.e("TurboLog121",userName);
        TurboAgent.onRegister();
    }
}
