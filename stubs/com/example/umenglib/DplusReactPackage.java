// Stand-in for Umeng's React Native glue, which no registry here serves.
package com.example.umenglib;

/**
 * Unlike Umeng's package, it registers no native modules.
 */
public class DplusReactPackage extends stub.EmptyPackage {
}
