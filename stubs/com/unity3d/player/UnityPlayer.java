package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view (stubs/, see README): the engine itself is not part
 * of this project. It is an empty focusable view; messages meant for the game's scripts are only
 * logged under the tag "Unity", the life cycle under "UnityPlayer".
 */
public class UnityPlayer extends FrameLayout {
    private static final String LOGTAG = "UnityPlayer";
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static void UnitySendMessage(String object, String method, String message) {
        Log.i("Unity", object + "." + method + "(" + message + ")");
    }

    public void pause() {
        Log.i(LOGTAG, "pause");
    }

    public void resume() {
        Log.i(LOGTAG, "resume");
    }

    public void quit() {
        Log.i(LOGTAG, "quit");
    }
}
