/*
 * Connects Unity purchase requests to the egame payment SDK through one shared instance.
 * initialize keeps the Unity player and current activity and runs initPay once, which sets up
 * GameUtility, stores the SIM type in the static curSim and starts EgamePay and GameManager.
 * doPurchase records the product in currentProductId, then on the UI thread either shows a no-SIM
 * failure dialog or maps the product to an egame paycode and calls Pay. The no-SIM dialog and the
 * SDK's success, failure and cancel callbacks all report through sendPurchaseResult to the Unity
 * object "Services". The static paycode lookups branch on curSim, so they depend on initPay having
 * run.
 */
package com.mivano.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.egamemanager.GameManager;
import cn.play.egamemanager.SDKInitCallback;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingHelper {
    public static final int CHINA_MOBILE_MASK = 10086;
    public static final int CHINA_TELECOM_MASK = 10000;
    public static final int CHINA_UNION_MASK = 10010;
    private static final String LOGTAG = "BillingHelper";
    public static final String PurchaseCancel = "CANCEL";
    public static final String PurchaseOK = "OK";
    public static final String PurhcaseFaild = "FAILED";
    /**
     * Set only by initPay; until then it stays SIM_NONE, and both static lookups fall through to
     * their empty results.
     */
    public static SIM_TYPE curSim = SIM_TYPE.SIM_NONE;
    private static BillingHelper smInstance = new BillingHelper();
    private Activity mActivity = null;
    private UnityPlayer mUnityPlayer = null;
    /**
     * The pay callbacks read this field when they fire instead of capturing it, so a result
     * carries whichever product id was set last.
     */
    private String currentProductId = null;
    /**
     * Makes initPay a one-time step, so calling initialize again does not re-initialise the SDKs.
     */
    private Boolean isInit = false;

    public enum SIM_TYPE {
        SIM_NONE,
        SIM_CHINA_MOBILE,
        SIM_CHINA_UNION,
        SIM_CHINA_TELECOM
    }

    /**
     * Picks the item table by carrier: China Mobile uses the base table when
     * GameUtility.mobile_type is 0 and the mm table otherwise, Unicom uses the wo table, and
     * Telecom or no SIM give "". doPurchase does not use this and asks the egame table directly.
     */
    public static String GetPaycodeByItemId(String strItemId) {
        String paycode;
        if (curSim == SIM_TYPE.SIM_CHINA_MOBILE) {
            if (GameUtility.mobile_type == 0) {
                Log.i("--bbr--", "now is gamebase platform");
                paycode = ItemData.base_GetPaycodeByItemId(strItemId);
            } else {
                paycode = ItemData.mm_GetPaycodeByItemId(strItemId);
            }
        } else if (curSim == SIM_TYPE.SIM_CHINA_UNION) {
            paycode = ItemData.wo_GetPaycodeByItemId(strItemId);
        } else if (curSim == SIM_TYPE.SIM_CHINA_TELECOM) {
            paycode = "";
        } else {
            paycode = "";
        }
        return paycode;
    }

    /**
     * The reverse of GetPaycodeByItemId, with the same carrier branches; the last two branches
     * both yield "".
     */
    public static String GetItemIdByPaycode(String payCode) {
        String itemId;
        if (curSim == SIM_TYPE.SIM_CHINA_MOBILE) {
            if (GameUtility.mobile_type == 0) {
                Log.i("--bbr--", "now is gamebase platform");
                itemId = ItemData.base_GetItemIdByPaycode(payCode);
            } else {
                itemId = ItemData.mm_GetItemIdByPaycode(payCode);
            }
        } else if (curSim == SIM_TYPE.SIM_CHINA_UNION) {
            itemId = ItemData.wo_GetItemIdByPaycode(payCode);
        } else if (curSim != SIM_TYPE.SIM_CHINA_TELECOM) {
            itemId = "";
        } else {
            itemId = "";
        }
        return itemId;
    }

    public static BillingHelper getInstance() {
        return smInstance;
    }

    /**
     * Must run before doPurchase, which dereferences mActivity. The activity comes from
     * UnityPlayer.currentActivity, not from the argument.
     */
    public void initialize(UnityPlayer unityPlayer) {
        this.mUnityPlayer = unityPlayer;
        this.mActivity = UnityPlayer.currentActivity;
        initPay();
    }

    /**
     * Expects JSON with "productId" and "payType". If parsing fails, or "productId" is missing,
     * the exception is only printed and the purchase goes on with the previous currentProductId,
     * which may be null. A missing "payType" throws only after the product id has been stored.
     */
    public void doPurchase(String jsonData) {
        try {
            JSONObject json = new JSONObject(jsonData);
            this.currentProductId = json.getString("productId");
            json.getString("payType");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the SIM type again at purchase time into a local that hides the static
                // curSim, which keeps the value seen at initPay.
                SIM_TYPE curSim = GameUtility.GetCurrSimType();
                if (curSim == SIM_TYPE.SIM_NONE) {
                    AlertDialog.Builder ad = new AlertDialog.Builder(BillingHelper.this.mActivity);
                    ad.setTitle("支付失败！");
                    ad.setMessage("（无电话卡）你的手机需要插入能源芯片！");
                    ad.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            BillingHelper.this.sendPurchaseResult(BillingHelper.this.currentProductId, BillingHelper.PurhcaseFaild);
                        }
                    });
                    ad.create().show();
                } else {
                    // The egame table is used whatever the carrier, with SMS asked for as the
                    // preferred channel.
                    HashMap<String, String> maps = new HashMap<>();
                    String strPaycode = ItemData.egame_GetPaycodeByItemId(BillingHelper.this.currentProductId);
                    Log.i("--strPaycode--", strPaycode);
                    maps.put("toolsAlias", strPaycode);
                    maps.put("priority", "sms");
                    BillingHelper.this.Pay(maps);
                }
            }
        });
    }

    private void Pay(HashMap<String, String> params) {
        if (Double.parseDouble(ItemData.ItemPayPriceMap.get(this.currentProductId).toString()) < 1.0d) {
        }
        Log.i("--egamepay--", "pay start.. ");
        // Each SDK outcome maps to one of the three result strings: OK, FAILED or CANCEL.
        GameManager.getInstantce().EGamePay(params, new EgamePayListener() {
            @Override
            public void paySuccess(Map<String, String> payParams) {
                Log.i("--egamepay--", "success ");
                BillingHelper.this.sendPurchaseResult(BillingHelper.this.currentProductId, BillingHelper.PurchaseOK);
            }

            @Override
            public void payFailed(Map<String, String> payParams, int errorCode) {
                Log.i("--egamepay--", "failed : " + errorCode);
                BillingHelper.this.sendPurchaseResult(BillingHelper.this.currentProductId, BillingHelper.PurhcaseFaild);
            }

            @Override
            public void payCancel(Map<String, String> payParams) {
                Log.i("--egamepay--", "cancerl ");
                BillingHelper.this.sendPurchaseResult(BillingHelper.this.currentProductId, BillingHelper.PurchaseCancel);
            }
        });
    }

    /**
     * Sends JSON such as {"result":"OK","productId":"x"} to OnPurchaseResult on the Unity object
     * "Services". A failure here is only logged, so Unity never hears of that purchase.
     */
    public void sendPurchaseResult(String productId, String result) {
        try {
            JSONObject json = new JSONObject();
            json.put("result", result);
            json.put("productId", productId);
            UnityPlayer.UnitySendMessage("Services", "OnPurchaseResult", json.toString());
        } catch (Exception e) {
            Log.e(LOGTAG, "sendPurchaseResult error, itemName => " + this.currentProductId + ", result => " + result);
        }
    }

    /**
     * GameUtility is initialised with the activity before the SIM type is read through it. The SDK
     * init callbacks only log, so a failed init is not passed to Unity and purchases are still
     * attempted.
     */
    private void initPay() {
        if (!this.isInit) {
            this.isInit = true;
            GameUtility.init(this.mActivity);
            curSim = GameUtility.GetCurrSimType();
            Log.i(LOGTAG, "--initPay is in");
            EgamePay.init(this.mActivity);
            GameManager.getInstantce().init(this.mActivity, new SDKInitCallback() {
                @Override
                public void InitSucceed() {
                    Log.i(BillingHelper.LOGTAG, "--initPay is InitSucceed");
                }

                @Override
                public void InitFailed(int errorCode) {
                    Log.i(BillingHelper.LOGTAG, "--initPay is InitFailed");
                }
            });
            // Has no effect beyond logging when no SIM was found.
            switch (curSim) {
                case SIM_CHINA_MOBILE:
                case SIM_CHINA_UNION:
                case SIM_CHINA_TELECOM:
                    return;
                default:
                    Log.i(LOGTAG, "--init is error");
                    return;
            }
        }
    }
}
