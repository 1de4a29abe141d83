// Stand-in for the payment library, which no registry here serves: nothing is ever paid.
package com.puti.paylib;

public class PayReactPackage extends stub.EmptyPackage {
}
