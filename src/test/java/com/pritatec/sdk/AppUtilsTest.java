/*
 * Exercises AppUtils on Robolectric: rewarded video results with and without a network, the Unity
 * message bridge, tracking of the current activity, and toasts and debug logs. setUp gives each
 * test the real application. goOffline removes the active network through the ConnectivityManager
 * shadow, and unityMessages reads back what UnityPlayer logged.
 */
package com.pritatec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.setApplication(app);
    }

    private void goOffline() {
        // A null active network is how these tests make AppUtils see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void offlineRewardFailsAtOnceAndShowsToast() {
        goOffline();
        List<Boolean> results = new ArrayList<>();
        AppUtils.showRewardedVideo(results::add);
        // Offline, the callback receives false during the call itself, before any looper runs.
        assertEquals(List.of(false), results);
        // The toast only appears after the main looper is idled, so it is checked after that.
        ShadowLooper.idleMainLooper();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unityBridgeSendsSuccessOnlineAndFailureOffline() {
        AppUtils.showRewardedVideo("Player", "OnReward", "coin");
        goOffline();
        AppUtils.showRewardedVideo("Player", "OnReward", "coin");
        // Each message is the third argument plus _1 for success or _0 for failure, so "coin"
        // becomes "coin_1" online and "coin_0" offline.
        assertEquals(List.of("UnitySendMessage Player.OnReward(coin_1)", "UnitySendMessage Player.OnReward(coin_0)"),
                unityMessages());
    }

    @Test
    public void currentActivityIsTheRunningOneUntilDestroyed() {
        // Before any activity is built, none is tracked.
        assertNull(AppUtils.getCurrentActivity());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), AppUtils.getCurrentActivity());
        controller.pause().stop().destroy();
        // Once the activity is destroyed, the tracked activity is null again.
        assertNull(AppUtils.getCurrentActivity());
    }

    @Test
    public void showToastAndLogReachAndroid() {
        AppUtils.showToast("hello");
        ShadowLooper.idleMainLooper();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        AppUtils.Log("a", 1);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppUtils");
        ShadowLog.LogItem last = logs.get(logs.size() - 1);
        assertEquals(Log.DEBUG, last.type);
        // Log joins its arguments in list form, so ("a", 1) is logged as "[a, 1]" at debug level
        // under the tag AppUtils.
        assertEquals("[a, 1]", last.msg);
    }
}
