package com.was.m;

import gamelib.MyPostDoMethod;

/** A game's reward controller, reached through its static field. */
public class RewardManager {
    public static RewardManager rewardController = new RewardManager();

    void reward_success() {
        MyPostDoMethod.hear("reward_success");
    }

    void error() {
        MyPostDoMethod.hear("error");
    }
}
