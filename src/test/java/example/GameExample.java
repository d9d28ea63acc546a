package example;

import com.norralor.game.api.Norralor;
import com.pritatec.sdk.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays a game's part on Robolectric's Android and prints what each call led to.
 * The game's receiver is gamelib.MyPostDoMethod. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        Norralor.showReward();
        Norralor.showInter();
        AppUtils.showRewardedVideo("Player", "OnReward", "coin");
    }
}
