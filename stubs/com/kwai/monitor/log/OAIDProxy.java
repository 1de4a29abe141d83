// Stand-in for Kuaishou's ad-monitoring SDK, which no registry here serves.
package com.kwai.monitor.log;

public interface OAIDProxy {
    String getOAID();
}
