/*
 * Tests GameServiceHelper's config string, version name, quit dialog and focus on a fresh
 * UnityPlayerActivity. setUp gives the emulated phone a subscriber ID and then initializes the
 * shared singleton with that activity's player, so each test sees the helper bound to its own
 * activity. The config is checked both as parsed JSON and, where permission or metadata is
 * missing, as exact text.
 */
package com.mivano.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.mivano.seerrun.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameServiceHelperTest {
    private static final String IMSI = "460030912121001";
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;
    /**
     * The singleton is shared across test instances; setUp re-initializes it because it outlives
     * each activity.
     */
    private GameServiceHelper services = GameServiceHelper.getInstance();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        // The subscriber ID is the value expected as imsi in the config.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setSubscriberId(IMSI);
        services.initialize((UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void skyConfigHoldsTheManifestsValuesAndTheImsi() throws Exception {
        // Parsed as JSON, so key order and spacing are not checked here, unlike in the fallback
        // test.
        JSONObject config = new JSONObject(services.getSkyConfig());
        assertEquals("100009", config.getString("skyAppId"));
        assertEquals("android", config.getString("serverId"));
        assertEquals("default", config.getString("channelId"));
        assertFalse(config.getBoolean("isShowMoreGame"));
        assertEquals("1.0.0", config.getString("version"));
        assertEquals(IMSI, config.getString("imsi"));
        // Exactly six keys are expected, so any added key must change this count.
        assertEquals(6, config.length());
        assertEquals("1.0.0", services.getVersionName());
    }

    @Test
    public void skyConfigFallsBackWithoutMetaDataOrPhoneStatePermission() throws Exception {
        // Exact text, spaces included, so the expected string must match character for character.
        String fallback = "{\"skyAppId\":\"100009\", \"serverId\":\"android\",\"version\":\"1.0.0\",\"channelId\":\"default\",";
        // Without phone-state permission the expected imsi is the quoted text "null", not JSON
        // null.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertEquals(fallback + "\"imsi\":\"null\"}", services.getSkyConfig());

        shadowOf(activity.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(true);
        // With the package's metadata cleared, the same values and the real IMSI are still
        // expected.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = null;
        assertEquals(fallback + "\"imsi\":\"" + IMSI + "\"}", services.getSkyConfig());
    }

    @Test
    public void quitFinishesOnlyOnTheQuitButton() {
        services.unityQuit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("关闭游戏", shadowOf(dialog).getTitle());
        // The negative button only closes the dialog; the activity keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        services.unityQuit();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Each unityQuit call shows a new dialog, and this one's positive button finishes the
        // activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void focusNeedsTheWindowAndBackIsAlwaysHandled() {
        // The helper reports false until the window gains focus; windowFocusChanged(true) is what
        // flips it.
        assertFalse(services.unityHasFocus());
        controller.windowFocusChanged(true);
        assertTrue(services.unityHasFocus());
        // unityBackPressed returns true here, but this test checks it only after focus is gained.
        assertTrue(services.unityBackPressed());
    }
}
