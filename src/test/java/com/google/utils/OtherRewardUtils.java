/*
 * Records which outcome reached it through MyPostDoMethod.hear, so tests can check the order.
 */
package com.google.utils;

import gamelib.MyPostDoMethod;

/** A game's second reward receiver. */
class OtherRewardUtils {
    static void give_reward() {
        MyPostDoMethod.hear("other give_reward");
    }

    static void reward_failed() {
        MyPostDoMethod.hear("other reward_failed");
    }
}
