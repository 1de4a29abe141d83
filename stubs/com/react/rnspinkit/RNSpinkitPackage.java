// Stand-in for react-native-spinkit, whose Android-SpinKit no registry here serves.
package com.react.rnspinkit;

/**
 * Registers no spinner view manager, unlike react-native-spinkit's package.
 */
public class RNSpinkitPackage extends stub.EmptyPackage {
}
