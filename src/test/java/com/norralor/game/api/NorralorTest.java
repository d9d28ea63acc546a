/*
 * Drives Norralor's reward and interstitial calls on Robolectric and checks which game receivers
 * were reached, and in what order, through the shared list MyPostDoMethod.heard. setUp installs
 * the application and clears that list before each test, and tearDown restores the RewardManager
 * controller, which one test sets to null.
 */
package com.norralor.game.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pritatec.sdk.AppUtils;
import com.was.m.RewardManager;

import gamelib.MyPostDoMethod;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NorralorTest {
    private RewardManager controller;

    @Before
    public void setUp() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        MyPostDoMethod.heard.clear();
        controller = RewardManager.rewardController;
    }

    @After
    public void tearDown() {
        RewardManager.rewardController = controller;
    }

    @Test
    public void showRewardOnlineReachesEveryReceiverWithSuccess() {
        Norralor.showReward();
        // On success RewardManager's controller is reached first, then MyPostDoMethod, then
        // OtherRewardUtils.
        assertEquals(Arrays.asList("reward_success", "give_reward(true)", "other give_reward"), MyPostDoMethod.heard);
    }

    @Test
    public void onRewardFailureReachesEveryReceiverThatIsThere() {
        Norralor.onReward(false);
        assertEquals(Arrays.asList("error", "give_reward(false)", "other reward_failed"), MyPostDoMethod.heard);

        MyPostDoMethod.heard.clear();
        // With the static field null, ReflectUtils logs and skips that receiver, so only the other
        // two are heard.
        RewardManager.rewardController = null;
        Norralor.onReward(false);
        assertEquals(Arrays.asList("give_reward(false)", "other reward_failed"), MyPostDoMethod.heard);
    }

    @Test
    public void showInterAsksTheAdSdkForAnInterstitial() {
        Norralor.showInter();
        // The interstitial request shows up only as middleClass's log entry for InsertAD(false).
        assertTrue(ShadowLog.getLogsForTag("middleClass").stream()
                .anyMatch(log -> log.msg.startsWith("InsertAD(false)")));
    }
}
