// Stand-in for react-native-http-cache, which calls Fresco methods that React Native 0.71 lacks.
package cn.reactnative.httpcache;

/**
 * Unlike react-native-http-cache's package, this one registers no cache module.
 */
public class HttpCachePackage extends stub.EmptyPackage {
}
