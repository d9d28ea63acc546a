/*
 * Static entry points that route game calls to the ad helpers in AppUtils. showReward asks
 * AppUtils for a rewarded video and passes the outcome to onReward. onReward then looks up handler
 * classes by name through reflection and tells each one the result.
 */
package com.norralor.game.api;

import android.util.Log;

import com.pritatec.sdk.AppUtils;
import com.pritatec.sdk.IRewardCallback;
import com.was.m.utils.ReflectUtils;

public class Norralor {
   private static String TAG="Norralor_xyz";
    public static void showReward(){
        Log.e(TAG,"showReward调用成功");
        AppUtils.showRewardedVideo(new IRewardCallback() {
            @Override
            public void callback(Boolean success) {
                if (success) {
                    Log.e(TAG,"showRewardedVideo===true");
                } else {
                    Log.e(TAG,"showRewardedVideo===false");
                }
                // Runs for both outcomes, after the result has been logged.
                onReward(success);
            }
        });
    }
    public static void showInter(){
        AppUtils.showInterisitial();
    }
   public static void onReward(boolean success) {

        if (success) {
            Log.e(TAG,"成功");
            // Success and failure notify the same three receivers, choosing the method or argument
            // by outcome. The instance stored in rewardController gets reward_success or error.
            Object object = ReflectUtils.get_static_field_val("com.was.m.RewardManager", "rewardController");
            ReflectUtils.InvokeVoidMethod(object, "reward_success", new Class[]{}, new Object[]{});
            ReflectUtils.invoke_static_void_method("gamelib.MyPostDoMethod", "give_reward", new Class[]{boolean.class}, new Object[]{true});
            ReflectUtils.invoke_static_void_method("com.google.utils.OtherRewardUtils", "give_reward",
                    new Class[]{}, new Object[]{});
        } else {
            Log.e(TAG,"失败");
            Object object = ReflectUtils.get_static_field_val("com.was.m.RewardManager", "rewardController");
            ReflectUtils.InvokeVoidMethod(object, "error", new Class[]{}, new Object[]{});

            ReflectUtils.invoke_static_void_method("gamelib.MyPostDoMethod", "give_reward", new Class[]{boolean.class}, new Object[]{false});
            ReflectUtils.invoke_static_void_method("com.google.utils.OtherRewardUtils", "reward_failed",
                    new Class[]{}, new Object[]{});
        }
    }
    /**
     * Reports true whatever the actual ad state.
     */
    public static boolean is_reward_video_ready(){
        return true;
    }

}
