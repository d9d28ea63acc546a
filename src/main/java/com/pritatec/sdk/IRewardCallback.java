package com.pritatec.sdk;

/**
 * Receives the result of a rewarded video once: true when it was watched to the end.
 */
public interface IRewardCallback {
    void callback(Boolean success);
}
