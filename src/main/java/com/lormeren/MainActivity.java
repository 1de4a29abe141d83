/*
 * Activity whose content view AppTest finds to be a ReactRootView running the JS component named
 * below.
 */
package com.lormeren;

import com.facebook.react.ReactActivity;

public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        // The JS app registers itself under this name.
        return "xigua";
    }
}
