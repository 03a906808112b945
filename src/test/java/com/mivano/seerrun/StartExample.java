/*
 * Drives one run of the game's activity by hand. It builds and focuses the activity, sets the
 * emulated SIM from the sim property, initializes the service and billing helpers on the
 * activity's player and prints what they report. It then optionally buys one product and confirms
 * any dialog that appears. Everything the helpers send to the game's scripts is read back at the
 * end from the log tag "Unity", where UnityPlayer.UnitySendMessage writes it.
 */
package com.mivano.seerrun;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mivano.utils.BillingHelper;
import com.mivano.utils.GameServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): launches the game's activity under Robolectric and makes the calls that the
 * game's Unity scripts make. -Dsim=MCC+MNC puts a SIM of that operator in the device (none without
 * it); -Dpurchase=JSON buys what it names.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so mUnityPlayer
        // exists before it is handed to the helpers below.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // What Android does once the window is shown.
        controller.windowFocusChanged(true);
        UnityPlayerActivity activity = controller.get();
        String sim = System.getProperty("sim");
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // An unset or empty property means no SIM. ABSENT makes GameUtility.GetCurrSimType return
        // SIM_NONE before it reads any operator.
        if (sim == null || sim.isEmpty()) {
            shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        } else {
            // The state must be READY, or the operator code set next is never read.
            shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
            shadowOf(tm).setSimOperator(sim);
        }

        // The SIM is set before either helper is initialized, since BillingHelperTest expects
        // initialize to fix the carrier at that moment.
        GameServiceHelper services = GameServiceHelper.getInstance();
        services.initialize(activity.mUnityPlayer);
        BillingHelper billing = BillingHelper.getInstance();
        billing.initialize(activity.mUnityPlayer);
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("getSkyConfig: " + services.getSkyConfig());
        System.out.println("getVersionName: " + services.getVersionName());
        System.out.println("unityHasFocus: " + services.unityHasFocus());

        String purchase = System.getProperty("purchase");
        if (purchase != null && !purchase.isEmpty()) {
            System.out.println("doPurchase: " + purchase);
            billing.doPurchase(purchase);
            // A purchase without a SIM shows an alert and reports FAILED to Unity only after its
            // positive button is pressed and the main looper has run the queued work, so both
            // steps are done here.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
                System.out.println("pressing " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // One log line per message to the game's scripts, in log order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("to Unity: " + item.msg);
        }
    }
}
