/*
 * A TextView that counts milliseconds down to zero and shows them as mm:ss:hh. A Handler
 * repeatedly reposts one Runnable: setTime resets the remaining time and restarts the loop, and
 * stop cancels it. The delay field sets both the interval between ticks and the amount subtracted
 * on each tick. The view must be created with a ReactContext, because the JS events it sends go
 * through that context.
 */
package com.lormeren.customview;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class CountDownText extends TextView {

    /**
     * Field initializers run after the TextView constructor, so getContext is already set here.
     * The cast throws if the context is not a ReactContext.
     */
    ReactContext reactContext = (ReactContext) getContext();
    /**
     * A no-argument Handler binds to the looper of the thread that builds the view, so the ticks
     * run on that thread.
     */
    private Handler handler = new Handler();
    private int time = 0;
    private int delay = 34;
    /**
     * Zero means no event has been sent yet, so the first tick under six seconds emits at once.
     */
    private long lastEventTime = 0;
    private Callback callBack;

    public CountDownText(Context context) {
        super(context);
    }
    /**
     * One tick: show the remaining time, subtract delay, and reschedule while time stays at or
     * above zero, so that the last tick shows zero. In the last 6000 ms it sends "timeDown" to JS
     * at most once a second, with the time as a string.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setText(dealTimeString(time));
            time = time - delay;
            if (time >= 0) {
                if(time < 1000 * 6 &&  time > 0) {
                    if(lastEventTime == 0 || System.currentTimeMillis() - lastEventTime > 1000){
                        WritableMap event = Arguments.createMap();
                        event.putString("time",time+"");
                        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("timeDown", event);
                        lastEventTime = System.currentTimeMillis();
                    }
                }
                handler.postDelayed(this, delay);
            }

        }
    };

    public void setTime(int time) {
        this.time = time;
        // Removing pending callbacks first keeps exactly one loop running; without it, each
        // setTime would start another loop and the count would run down faster.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delay);
    }

    public void stop() {
        handler.removeCallbacks(runnable);
    }

    public String dealTimeString(int time){
        // Anything below one step shows as zeros. For example, with delay 34, a time of 20 gives
        // "00:00:00".
        if(time < delay){
            return "00:00:00";
        } else {
            StringBuffer buff = new StringBuffer();
            // Example: 65430 ms gives 1 minute, 5 seconds and 43 hundredths, shown as "01:05:43".
            // Minutes wrap at 60 and hours are not shown.
            long min = time / (1000 * 60) % 60;
            buff.append(timeStrFormat(String.valueOf(min))).append(":");
            long sec = time / 1000 % 60;
            buff.append(timeStrFormat(String.valueOf(sec))).append(":");
            long hundredths = (time % 1000)/10;
            buff.append(timeStrFormat(String.valueOf(hundredths)));
            return buff.toString();
        }
    }

    /**
     * Adds a leading zero to single-digit values; longer strings come back unchanged.
     */
    private String timeStrFormat(String timeStr){
        switch (timeStr.length()){
            case 1:timeStr = "0" + timeStr;
                break;
            default:
                break;
        }
        return timeStr;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does not restart the loop. The runnable reads this field when it reposts, so a new value
     * takes effect from the next tick.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }
}
