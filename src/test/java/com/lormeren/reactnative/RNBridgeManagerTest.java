/*
 * Checks the path from JS registration calls into the Kuaishou SDK. The test builds a real
 * ReactApplicationContext, finds RNBridgeManager in RNReactPackage's modules by its JS name, and
 * calls kuaishouRegisterSuccess twice. ShadowLog then shows each argument logged under TurboLog121
 * and one TurboAgent.onRegister per call.
 */
package com.lormeren.reactnative;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RNBridgeManagerTest {

    private static String logs(String tag) {
        // Joins the messages logged under a tag with commas in log order, so entries alice and bob
        // give "alice,bob".
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining(","));
    }

    @Test
    public void registrationsFromJsReachKuaishou() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        RNBridgeManager module = (RNBridgeManager) new RNReactPackage().createNativeModules(context).stream()
                .filter(m -> m.getName().equals("BridgeManager")).findFirst().get();
        module.kuaishouRegisterSuccess("alice");
        module.kuaishouRegisterSuccess("bob");
        assertEquals("alice,bob", logs("TurboLog121"));
        // The init entry is already logged before either call, and each registration then adds
        // exactly one onRegister, in call order.
        assertEquals("init YOUR_KUAISHOU_APP_ID xigua test_qzxXGappChannel,onRegister,onRegister", logs("TurboAgent"));
    }
}
