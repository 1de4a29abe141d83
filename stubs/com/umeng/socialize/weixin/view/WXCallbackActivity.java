// Stand-in for Umeng share's WeChat callback, which no registry here serves.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Empty Activity that handles no WeChat result intent, unlike Umeng's callback.
 */
public class WXCallbackActivity extends Activity {
}
