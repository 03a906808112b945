package cn.play.egamemanager;

import android.app.Activity;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

/**
 * Stand-in for the egame manager (stubs/, see README): no carrier billing is reached from here,
 * so init always succeeds and every payment answers unpaid.
 */
public class GameManager {
    /** The error code that an unpaid answer carries. */
    public static final int UNPAID = -1;
    private static GameManager sInstance = new GameManager();

    public static GameManager getInstantce() {
        return sInstance;
    }

    public void init(Activity activity, SDKInitCallback callback) {
        callback.InitSucceed();
    }

    public void EGamePay(Map<String, String> params, EgamePayListener listener) {
        Log.i("GameManager", "EGamePay " + params + ": unpaid");
        listener.payFailed(params, UNPAID);
    }
}
