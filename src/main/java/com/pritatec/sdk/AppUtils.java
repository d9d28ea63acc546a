/*
 * Static helpers that wrap the middleClass ad singleton, check connectivity and show toasts.
 * setApplication has to run before the network check or a toast, because both read the stored
 * Application. showRewardedVideo plays a video only when a connected network exists and otherwise
 * reports false right away. Its Unity overload wraps that callback and sends the result to a named
 * game object. getCurrentActivity reads the running activities from framework internals.
 */
package com.pritatec.sdk;

import a.b.c.MiddleADCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

public class AppUtils {

    private static final String TAG = "AppUtils";
    /**
     * Because this is true, Log always writes and the offline path always shows its toast.
     */
    private static final boolean DEBUG = true;
    private static Application app;

    public static void setApplication(Application application) {
        app = application;
    }
    /**
     * True only when the ConnectivityManager exists and has an active network that reports
     * connected; in every other case the result stays false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                result = true;
            }
        }

        return result;
    }

    /**
     * The arguments are joined by Arrays.toString, so ("a", 1) logs as "[a, 1]".
     */
    public static void Log(Object... args) {
        if (DEBUG) {
            Log.d(TAG, Arrays.toString(args));
        }
    }

    public static void showToast(String text) {
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
    }

    public static void showRewardedVideo(final IRewardCallback rewardCallback) {

        Log.e(TAG,"调用播放激励视频接口...");
        if (isNetworkAvailable(app)) {
            middleClass.getInstance().Video(true, new MiddleADCallBack() {
                @Override
                public void ADreward(boolean b) {
                    if (b){
                        Log.e(TAG,"调用播放激励视频接口...ADreward" +"=true");
                    }else
                        Log.e(TAG,"调用播放激励视频接口...ADreward" +"=false");
                    // The reward flag from the ad layer is forwarded to the caller unchanged.
                    rewardCallback.callback(b);
                }
            });
            return;
        } else {
            // Offline, the caller gets false on its own thread before the toast is shown.
            rewardCallback.callback(false);
            if (DEBUG) {
                Toast.makeText(app, "暂无广告", Toast.LENGTH_LONG).show();
            }
        }

    }
    public static void showInterisitial() {
        middleClass.getInstance().InsertAD(false);
    }

    /**
     * Bridges the callback form to Unity: the result goes to gameObjectName.functionName as
     * message plus a suffix.
     */
    public static void showRewardedVideo(final String gameObjectName, final String functionName, final String message) {
        Log.e(TAG,"showRewardedVideo=====================");
        Log(TAG,"showRewardedVideo", gameObjectName, functionName, message);
        showRewardedVideo(new IRewardCallback() {
            @Override
            public void callback(Boolean success) {
                // Reflection failures are caught and ignored, so when the Unity player class is
                // absent nothing is sent.
                try {
                    Class unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
                    Method method = unityPlayerClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
                    String replyMessage = message;
                    // For example, the message "coin" becomes "coin_1" on success and "coin_0" on
                    // failure.
                    if (success) {
                        replyMessage += "_1";
                    } else {
                        replyMessage += "_0";
                    }

                    // UnitySendMessage is static, so the class object passed as the receiver is
                    // ignored.
                    method.invoke(unityPlayerClass, gameObjectName, functionName, replyMessage);
                } catch (ClassNotFoundException e) {
                    //ignore
                } catch (NoSuchMethodException e) {
                    //ignore
                } catch (IllegalAccessException e) {
                    //ignore
                } catch (InvocationTargetException e) {
                    //ignore
                }
            }
        });
    }

    /**
     * Walks the mActivities map of the current ActivityThread and returns the activity from the
     * first record whose paused flag is false. Map iteration order decides which one wins when
     * several are unpaused. Returns null when none is unpaused or any reflective lookup fails.
     */
    public static Activity getCurrentActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);

            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
