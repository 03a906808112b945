/*
 * Gives Unity access to Android services through one shared instance: a focus check, a
 * quit-confirmation dialog, the app version, and a JSON config built from manifest meta-data, the
 * version and the IMSI. initialize must run before unityHasFocus, unityQuit and getSkyConfig,
 * which use the fields it sets. getVersionName reads UnityPlayer.currentActivity directly instead.
 * showMoreGame does nothing, and unityBackPressed returns true unconditionally.
 */
package com.mivano.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class GameServiceHelper {
    private static GameServiceHelper smInstance = new GameServiceHelper();
    private UnityPlayer mUnityPlayer = null;
    private Activity mActivity = null;

    public static GameServiceHelper getInstance() {
        return smInstance;
    }

    /**
     * The activity is taken from UnityPlayer.currentActivity, not from the player argument.
     */
    public void initialize(UnityPlayer unityPlayer) {
        this.mUnityPlayer = unityPlayer;
        this.mActivity = UnityPlayer.currentActivity;
    }

    public void showMoreGame() {
    }

    /**
     * True only when the player view has both input focus and window focus.
     */
    public boolean unityHasFocus() {
        return this.mUnityPlayer.hasFocus() && this.mUnityPlayer.hasWindowFocus();
    }

    public void unityQuit() {
        // Posted to the UI thread because Android dialogs must be built and shown there, while
        // Unity may call this from its own thread.
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder ad = new AlertDialog.Builder(GameServiceHelper.this.mActivity);
                ad.setTitle("关闭游戏");
                ad.setMessage("您是否确定退出游戏！");
                ad.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only "退出" ends the activity; "返回" just closes the dialog.
                        GameServiceHelper.this.mActivity.finish();
                    }
                });
                ad.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                ad.create().show();
            }
        });
    }

    public boolean unityBackPressed() {
        return true;
    }

    /**
     * Flags 0 are enough here because only versionName is read. Throws NameNotFoundException if
     * the package lookup fails.
     */
    public String getVersionName() throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = UnityPlayer.currentActivity.getPackageManager().getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
        return packageInfo.versionName;
    }

    /**
     * Each default below is replaced only when its meta-data key is present. For example, an
     * integer meta-data skyAppId of 1234 becomes the string "1234", while serverId, channelId and
     * isShowMoreGame keep their own types.
     */
    public String getSkyConfig() throws PackageManager.NameNotFoundException {
        String config;
        TelephonyManager telephonyManager = (TelephonyManager) this.mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            PackageManager pm = this.mActivity.getPackageManager();
            // Only versionName is used from this lookup.
            PackageInfo pkInfo = pm.getPackageInfo(this.mActivity.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            String version = pkInfo.versionName;
            // Without GET_META_DATA, metaData is not filled. If the manifest has no
            // meta-data, metaData is null and the catch's fallback is used.
            ApplicationInfo appInfo = pm.getApplicationInfo(this.mActivity.getPackageName(), PackageManager.GET_META_DATA);
            String skyAppId = "100009";
            String serverId = "android";
            String channelId = "default";
            Boolean isShowMoreGame = false;
            if (appInfo.metaData.containsKey("skyAppId")) {
                skyAppId = String.valueOf(appInfo.metaData.getInt("skyAppId"));
            }
            if (appInfo.metaData.containsKey("serverId")) {
                serverId = appInfo.metaData.getString("serverId");
            }
            if (appInfo.metaData.containsKey("channelId")) {
                channelId = appInfo.metaData.getString("channelId");
            }
            if (appInfo.metaData.containsKey("isShowMoreGame")) {
                isShowMoreGame = appInfo.metaData.getBoolean("isShowMoreGame");
            }
            JSONObject json = new JSONObject();
            json.put("skyAppId", skyAppId);
            json.put("serverId", serverId);
            json.put("version", version);
            json.put("channelId", channelId);
            json.put("isShowMoreGame", isShowMoreGame);
            // Without the phone-state permission this throws SecurityException, and the outer
            // catch then builds the fallback string.
            json.put("imsi", telephonyManager.getSubscriberId());
            config = json.toString();
        } catch (Exception ex) {
            // The fallback fixes version at "1.0.0" and has no isShowMoreGame key. A null IMSI, or one
            // that can't be read without the phone-state permission, becomes the text "null" here.
            String imsi = null;
            try {
                imsi = telephonyManager.getSubscriberId();
            } catch (SecurityException denied) {
            }
            // Built by hand, so any value must not contain quotes if the result is to stay valid
            // JSON.
            config = "{\"skyAppId\":\"100009\", \"serverId\":\"android\",\"version\":\"1.0.0\",\"channelId\":\"default\",";
            config = config + "\"imsi\":\"" + imsi + "\"}";
        }
        return config;
    }
}
