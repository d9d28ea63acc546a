// Stand-in for the Unity engine's player, which is not rebuilt here: it logs what it is sent.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObjectName, String functionName, String message) {
        Log.i("UnityPlayer", "UnitySendMessage " + gameObjectName + "." + functionName + "(" + message + ")");
    }
}
