/*
 * Robolectric shadow that makes SoLoader.init do nothing, so startup code that calls it can run on
 * the JVM without loading native code.
 */
package com.lormeren;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** On the JVM SoLoader finds no native library folder. */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, boolean exopackage) {
    }
}
