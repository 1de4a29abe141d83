// Stand-in for the payment library's WeChat pay callback, which no registry here serves:
// nothing is paid.
package com.puti.paylib;

import android.app.Activity;

public class XWXPayEntryActivity extends Activity {
}
