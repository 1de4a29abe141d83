/*
 * Takes all its payment callback handling from XWXPayEntryActivity and adds nothing else.
 */
package com.lormeren.wxapi;

import com.puti.paylib.XWXPayEntryActivity;

public class WXPayEntryActivity  extends XWXPayEntryActivity{
}
