// Stand-in for the upgrade library, which no registry here serves.
package com.puti.rn;

public class UpgradePackage extends stub.EmptyPackage {
}
