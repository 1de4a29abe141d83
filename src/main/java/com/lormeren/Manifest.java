/*
 * Declares the JPush custom message permission name as a string constant.
 */
package com.lormeren;

public final class Manifest  {
  public static final class permission {
    /**
     * 用于JPush SDK与服务器安全通信，请使用自己应用的包名.
     */
    public static final String JPUSH_MESSAGE="com.lormeren.permission.JPUSH_MESSAGE";
  }
}
