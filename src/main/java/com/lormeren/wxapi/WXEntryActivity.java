/*
 * Takes all its callback handling from WXCallbackActivity and adds nothing of its own.
 */
package com.lormeren.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
