/*
 * Drives CountDownText the way React does, through the view manager that AppPackage returns, with
 * props applied by updateProperties. Time moves only when the main looper's clock is advanced, and
 * each step then checks the text shown. Events to JS go to a mocked RCTDeviceEventEmitter, which
 * is reached through a deep-stubbed CatalystInstance and checked with verify. The text reads
 * minutes:seconds:hundredths.
 */
package com.lormeren.customview;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;

import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.facebook.react.touch.JSResponderHandler;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.lormeren.AppPackage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// Instrumented, the tick reads the looper's clock in System.currentTimeMillis().
@Config(shadows = CountDownTextTest.ShadowArguments.class, instrumentedPackages = "com.lormeren.customview.CountDownText$")
public class CountDownTextTest {

    /** Arguments.createMap() needs React Native's native library. */
    @Implements(Arguments.class)
    public static class ShadowArguments {
        @Implementation
        protected static WritableMap createMap() {
            // A plain Java map compares by its entries, so verify can match event payloads built
            // with JavaOnlyMap.of.
            return new JavaOnlyMap();
        }
    }

    private final RCTDeviceEventEmitter emitter = mock(RCTDeviceEventEmitter.class);
    private ViewManager manager;
    private CountDownText view;

    @Before
    public void createViewAsReactDoes() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Deep stubs let any chain of calls on the catalyst return mocks; only getJSModule for the
        // emitter is pinned to the mock checked below.
        CatalystInstance catalyst = mock(CatalystInstance.class, RETURNS_DEEP_STUBS);
        doReturn(emitter).when(catalyst).getJSModule(RCTDeviceEventEmitter.class);
        context.initializeWithInstance(catalyst);
        manager = new AppPackage().createViewManagers(context).get(0);
        // The view is made through the manager with no tag, no initial props and no state, as
        // React would make it.
        view = (CountDownText) manager.createView(View.NO_ID, new ThemedReactContext(context, context),
                null, null, new JSResponderHandler());
    }

    /**
     * Props are alternating name/value pairs: set("delay", 500) applies {delay: 500} through the
     * manager's prop setters, and a null value reaches the setter as a removed prop.
     */
    private void set(Object... props) {
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of(props)));
    }

    private void tick(int ms, String shown) {
        // Runs every main-looper callback due within the next ms of clock time, then compares the
        // text.
        ShadowLooper.idleMainLooper(ms, MILLISECONDS);
        assertEquals(shown, view.getText().toString());
    }

    @Test
    public void countsDownToZeroAndSendsTimeDownInTheLastSixSecondsAtMostOnceASecond() {
        set("delay", 1000);
        set("time", 7000);
        // With delay 1000 and time 7000, the first tick shows the whole 7000 as 00:07:00. Each
        // later tick shows 1000 less, so the eighth tick shows 00:00:00.
        for (int second = 7; second >= 0; second--) {
            tick(1000, "00:0" + second + ":00");
        }
        // Five more seconds keep the text at zero, so the countdown neither goes below zero nor
        // starts over.
        tick(5000, "00:00:00");
        // Only 5000, 3000 and 1000 reach JS, as strings. The next line rejects any other emit.
        for (String time : new String[]{"5000", "3000", "1000"}) {
            verify(emitter).emit("timeDown", JavaOnlyMap.of("time", time));
        }
        verifyNoMoreInteractions(emitter);
    }

    @Test
    public void newPropsRestartOneChainAndChangeTheStepAndRemovedOnesKeepTheirValueAndDroppingStops() {
        set("delay", 1000, "color", 0xFF00AA00);
        set("time", 10000);
        // One second after time is set, the text shows the set value itself: 10000 ms is 00:10:00.
        tick(1000, "00:10:00");
        set("time", 65432);
        // The new time replaces the old run: 65432 ms is 1 min 5 s 432 ms, shown as 01:05:43. The
        // next second takes off only 1000, to 01:04:43, which shows that a single countdown is
        // running and not two.
        tick(1000, "01:05:43");
        tick(1000, "01:04:43");
        set("delay", 500);
        // A second after delay becomes 500, 64432 has dropped by 1000 to 63432 (01:03:43). After
        // 500 ms more, a step of 500 gives 62932, shown as 01:02:93.
        tick(1000, "01:03:43");
        tick(500, "01:02:93");
        set("color", null, "time", null);
        // Removing color and time does not reset them: the count goes on from 62932 to 62432
        // (01:02:43), and the color set at the start is still in place.
        tick(500, "01:02:43");
        assertEquals(0xFF00AA00, view.getCurrentTextColor());
        manager.onDropViewInstance(view);
        // After the manager drops the view, another 500 ms leaves the text as it was, so the
        // countdown has stopped.
        tick(500, "01:02:43");
    }
}
