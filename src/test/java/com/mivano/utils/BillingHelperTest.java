/*
 * Exercises BillingHelper against a recording GameManager. Each test builds a fresh activity,
 * takes its player from the content view and sets the emulated SIM before initialize, which the
 * tests expect to read the carrier. Payment requests are captured as parameter maps, and the
 * results for Unity are read back from the "Unity" log as OnPurchaseResult calls. BillingHelper,
 * GameManager and ItemData keep static state. So setUp swaps the manager's singleton by reflection
 * and clears the init flag, and tearDown restores the manager and empties every paycode table so
 * no test leaks into the next.
 */
package com.mivano.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.egamemanager.GameManager;

import com.mivano.seerrun.UnityPlayerActivity;
import com.mivano.utils.BillingHelper.SIM_TYPE;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {
    /** Records each pay request; answers as the test sets, or as the pay stand-in does. */
    static class RecordingGameManager extends GameManager {
        /**
         * One map per EGamePay call, in call order. Tests read the paycode under "toolsAlias" and
         * the pay type under "priority".
         */
        final List<Map<String, String>> requests = new ArrayList<>();
        /**
         * null, the default, or any text other than "paid" or "cancel" falls through to the base
         * class, which answers payFailed with UNPAID.
         */
        String answer = null;

        @Override
        public void EGamePay(Map<String, String> params, EgamePayListener listener) {
            requests.add(params);
            if ("paid".equals(answer)) {
                listener.paySuccess(params);
            } else if ("cancel".equals(answer)) {
                listener.payCancel(params);
            } else {
                super.EGamePay(params, listener);
            }
        }
    }

    private final RecordingGameManager payments = new RecordingGameManager();
    private GameManager realManager;
    private ShadowTelephonyManager telephony;
    private UnityPlayer player;

    /**
     * setAccessible lets the test write both the private instance field isInit and the private
     * static sInstance.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Before
    public void setUp() throws Exception {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The player is taken from the view tree. UnityPlayerActivityTest asserts that this first
        // child is the activity's mUnityPlayer.
        player = (UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
        // The singleton outlives each test's activity: let initialize run in full again.
        field(BillingHelper.class, "isInit").set(BillingHelper.getInstance(), false);
        // The real singleton is saved first so tearDown can put it back. sInstance is static, so
        // set takes null as its target.
        realManager = GameManager.getInstantce();
        field(GameManager.class, "sInstance").set(null, payments);
    }

    @After
    public void tearDown() throws Exception {
        field(GameManager.class, "sInstance").set(null, realManager);
        // curSim and mobile_type are static and are set directly by
        // paycodeTableFollowsSimAndMobileType; resetting them returns later tests to the base
        // defaults.
        BillingHelper.curSim = SIM_TYPE.SIM_NONE;
        GameUtility.mobile_type = 0;
        // Clearing undoes the entries that paycodeTableFollowsSimAndMobileType puts in by hand,
        // whatever order the tests run in.
        ItemData.base_ItemPaycodeMap.clear();
        ItemData.base_PaycodeItemMap.clear();
        ItemData.mm_ItemPaycodeMap.clear();
        ItemData.mm_PaycodeItemMap.clear();
        ItemData.woShop_ItemPaycodeMap.clear();
        ItemData.woShop_PaycodeItemMap.clear();
    }

    private void insertSim(String operator) {
        // The state must be READY, or GameUtility ignores the operator and reports SIM_NONE.
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimOperator(operator);
    }

    private List<String> toUnity() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Builds the exact text UnitySendMessage logs for a result. For example, result("OK",
     * "Coin20") gives Services.OnPurchaseResult({"result":"OK","productId":"Coin20"}).
     */
    private static String result(String result, String productId) {
        return "Services.OnPurchaseResult({\"result\":\"" + result + "\",\"productId\":\"" + productId + "\"})";
    }

    @Test
    public void initializeReadsTheSimCarrier() {
        insertSim("46001");
        BillingHelper.getInstance().initialize(player);
        assertEquals(SIM_TYPE.SIM_CHINA_UNION, BillingHelper.curSim);
    }

    @Test
    public void purchaseWithSimPaysTheEgamePaycodeAndReportsUnpaid() {
        insertSim("46003");
        BillingHelper.getInstance().initialize(player);
        // 46003 maps to China Telecom in GameUtility. The request still reaches the recorded
        // EGamePay, whose default payFailed answer shows up below as FAILED.
        BillingHelper.getInstance().doPurchase("{\"productId\":\"Diamond15\",\"payType\":\"sms\"}");

        assertEquals(1, payments.requests.size());
        // This is the same paycode ItemDataTest expects from egame_GetPaycodeByItemId for
        // Diamond15, and payType arrives as priority.
        assertEquals("5459062", payments.requests.get(0).get("toolsAlias"));
        assertEquals("sms", payments.requests.get(0).get("priority"));
        assertEquals(List.of(result("FAILED", "Diamond15")), toUnity());
    }

    @Test
    public void paidAndCancelledAnswersReachUnity() {
        insertSim("46000");
        BillingHelper.getInstance().initialize(player);
        payments.answer = "paid";
        BillingHelper.getInstance().doPurchase("{\"productId\":\"Coin20\",\"payType\":\"sms\"}");
        payments.answer = "cancel";
        BillingHelper.getInstance().doPurchase("{\"productId\":\"VipPack\",\"payType\":\"sms\"}");

        // paySuccess becomes OK and payCancel becomes CANCEL, each tagged with its own productId,
        // in purchase order.
        assertEquals(List.of(result("OK", "Coin20"), result("CANCEL", "VipPack")), toUnity());
    }

    @Test
    public void purchaseWithoutPayTypeBuysTheNamedProduct() {
        insertSim("46009");
        BillingHelper.getInstance().initialize(player);
        // With no payType the request still goes out under the product's paycode; only toolsAlias
        // is checked here.
        BillingHelper.getInstance().doPurchase("{\"productId\":\"Coin5\"}");

        assertEquals("5459059", payments.requests.get(0).get("toolsAlias"));
        assertEquals(List.of(result("FAILED", "Coin5")), toUnity());
    }

    @Test
    public void purchaseWithoutSimFailsOnlyAfterTheDialogIsConfirmed() {
        // ABSENT makes the carrier SIM_NONE, so the purchase takes the dialog path instead of
        // calling GameManager.
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        BillingHelper.getInstance().initialize(player);
        BillingHelper.getInstance().doPurchase("{\"productId\":\"Diamond30\",\"payType\":\"sms\"}");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("支付失败！", shadowOf(dialog).getTitle());
        // Nothing reaches Unity while the dialog is open, so the FAILED result depends on the
        // click handler running.
        assertTrue(toUnity().isEmpty());
        assertTrue(payments.requests.isEmpty());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's work is queued on the main looper; idling it delivers the FAILED message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(result("FAILED", "Diamond30")), toUnity());
    }

    @Test
    public void paycodeTableFollowsSimAndMobileType() {
        // Distinct made-up codes per table, so each lookup shows which table answered.
        ItemData.base_ItemPaycodeMap.put("Diamond5", "base-5");
        ItemData.base_PaycodeItemMap.put("base-5", "Diamond5");
        ItemData.mm_ItemPaycodeMap.put("Diamond5", "mm-5");
        ItemData.mm_PaycodeItemMap.put("mm-5", "Diamond5");
        ItemData.woShop_ItemPaycodeMap.put("Diamond5", "wo-5");
        ItemData.woShop_PaycodeItemMap.put("wo-5", "Diamond5");

        BillingHelper.curSim = SIM_TYPE.SIM_CHINA_MOBILE;
        // A China Mobile SIM with mobile_type 0 uses the base table. An mm code is then unknown,
        // and the lookup returns an empty string, not null.
        assertEquals("base-5", BillingHelper.GetPaycodeByItemId("Diamond5"));
        assertEquals("Diamond5", BillingHelper.GetItemIdByPaycode("base-5"));
        assertEquals("", BillingHelper.GetItemIdByPaycode("mm-5"));
        // mobile_type 1 switches China Mobile lookups, both ways, to the mm tables.
        GameUtility.mobile_type = 1;
        assertEquals("mm-5", BillingHelper.GetPaycodeByItemId("Diamond5"));
        assertEquals("Diamond5", BillingHelper.GetItemIdByPaycode("mm-5"));

        // China Unicom uses the woShop tables, here with mobile_type still 1.
        BillingHelper.curSim = SIM_TYPE.SIM_CHINA_UNION;
        assertEquals("wo-5", BillingHelper.GetPaycodeByItemId("Diamond5"));
        assertEquals("Diamond5", BillingHelper.GetItemIdByPaycode("wo-5"));

        // China Telecom and no SIM have no table in this lookup, so both directions return empty.
        for (SIM_TYPE sim : new SIM_TYPE[] {SIM_TYPE.SIM_CHINA_TELECOM, SIM_TYPE.SIM_NONE}) {
            BillingHelper.curSim = sim;
            assertEquals("", BillingHelper.GetPaycodeByItemId("Diamond5"));
            assertEquals("", BillingHelper.GetItemIdByPaycode("wo-5"));
        }
    }
}
