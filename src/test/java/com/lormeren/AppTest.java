/*
 * Robolectric checks of how the app starts and what its manifest declares. The first test starts
 * MainActivity through resume and then inspects the log, the view tree and the ReactNativeHost's
 * package list, dev-support flag and bundle path. The second test asks PackageManager about the
 * WeChat callback activities and the JPush permission. Both tests rely on the TurboAgent and
 * RNUMConfigure classes under stubs, which log their calls instead of reaching a service.
 */
package com.lormeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.lormeren.reactnative.RNReactPackage;
import com.lormeren.wxapi.WXEntryActivity;
import com.lormeren.wxapi.WXPayEntryActivity;
import com.microsoft.codepush.react.CodePush;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherStartsReactWithTheAppsPackages() throws Exception {
        // setup() runs create, start and resume, so everything the app does at startup has
        // happened by the next line.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // TurboAgent.init logs "init" followed by the app ID, name and channel from its config, so
        // this checks the values given to TurboConfigBuilder.
        assertEquals("init YOUR_KUAISHOU_APP_ID xigua test_qzxXGappChannel",
                ShadowLog.getLogsForTag("TurboAgent").get(0).msg);
        // RNUMConfigure.init logs once per call, so a single entry means Umeng is set up exactly
        // once during startup.
        assertEquals(1, ShadowLog.getLogsForTag("RNUMConfigure").size());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ReactRootView);

        ReactNativeHost host = ((MainApplication) activity.getApplication()).getReactNativeHost();
        ReactInstanceManager manager = host.getReactInstanceManager();
        List<ReactPackage> packages = manager.getPackages();
        // React puts its core modules' package before the app's 16.
        assertEquals(17, packages.size());
        // Indices 15 and 16 are the last two of 17, so AppPackage and RNReactPackage must end the
        // app's list, in that order.
        assertTrue(packages.get(15) instanceof AppPackage && packages.get(16) instanceof RNReactPackage);
        // Dev support is off because the instance manager takes it from the host's
        // developer-support setting.
        assertFalse(manager.getDevSupportManager().getDevSupportEnabled());
        // getJSBundleFile is protected, so the test calls it by reflection. The Method comes from
        // ReactNativeHost, but invoke dispatches to the override on the app's host.
        Method bundleFile = ReactNativeHost.class.getDeclaredMethod("getJSBundleFile");
        bundleFile.setAccessible(true);
        assertEquals(CodePush.getJSBundleFile(), bundleFile.invoke(host));
    }

    @Test
    public void manifestDeclaresWeChatCallbacksAndJPushPermission() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (Class<?> callback : Arrays.asList(WXEntryActivity.class, WXPayEntryActivity.class)) {
            Intent intent = new Intent().setClassName(BuildConfig.APPLICATION_ID, callback.getName());
            // Resolving by explicit class name returns null if the manifest lacks the activity.
            // exported must be true so that WeChat, a separate app, can start it.
            assertTrue(pm.resolveActivity(intent, 0).activityInfo.exported);
        }
        PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);
        // Signature protection grants the permission only to apps signed with the same
        // certificate.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        // With GET_PERMISSIONS, requestedPermissions lists the manifest's uses-permission entries,
        // so the app must also request the permission it defines.
        String[] used = pm.getPackageInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(used).contains(Manifest.permission.JPUSH_MESSAGE));
    }
}
