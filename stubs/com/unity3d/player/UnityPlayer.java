package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's UnityPlayer, which can't be had here. It delivers nothing to a
 * game: each message is written to the Android log under the tag "UnityPlayer", so that a run or
 * a test can read what the game was told.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
