/*
 * Exposes CountDownText to JS under the name "CountDownText". Each @ReactProp passes one JS prop
 * to a view setter, and the boxed props skip null.
 */
package com.lormeren.customview;

import android.os.Build;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class CountDownTextManager extends SimpleViewManager<CountDownText> {

    @Override
    public String getName() {
        return "CountDownText";
    }

    @Override
    protected CountDownText createViewInstance(ThemedReactContext reactContext) {
        return new CountDownText(reactContext);
    }

    @Override
    public void onDropViewInstance(CountDownText view) {
        super.onDropViewInstance(view);
        // Stops the handler loop so it no longer updates a view React has dropped.
        view.stop();
    }

    @ReactProp(name = "color")
    public void setColor(CountDownText view, Integer color) {
        if (color != null) view.setTextColor(color);
    }

    @ReactProp(name = "text")
    public void setText(CountDownText view, String text) {
        view.setText(text);
    }

    @ReactProp(name = "time")
    public void setTime(CountDownText view, Integer time) {
        // Each non-null time restarts the countdown from that value; a null leaves the current
        // countdown running.
        if(time != null) view.setTime(time);
    }

    @ReactProp(name = "delay")
    public void setDelay(CountDownText view, Integer delay) {
        if(delay != null) view.setDelay(delay);
    }
    @ReactProp(name = "fontSize")
    public void setFontSize(CountDownText view, Integer size){
        // The int value goes to setTextSize, which treats it as scaled pixels (sp).
        if(size != null) view.setTextSize(size);
    }

    @ReactProp(name = "textAlign")
    public void setTextAlign(CountDownText view, Integer align){
        // setTextAlignment only exists from API 17, so on older devices this prop is ignored. The
        // value is a View TEXT_ALIGNMENT constant.
        if(align != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            view.setTextAlignment(align);
        }
    }
}
