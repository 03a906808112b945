package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the egame pay SDK's entry point (stubs/, see README): init only logs.
 */
public class EgamePay {
    public static void init(Activity activity) {
        Log.i("EgamePay", "init");
    }
}
