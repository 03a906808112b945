package com.mivano.utils;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device facts that the billing code needs. init must run before GetCurrSimType.
 */
public class GameUtility {
    /**
     * China Mobile's paycode table: 0 is the base table, any other value the mm table.
     */
    public static int mobile_type = 0;
    private static Activity mActivity = null;

    public static void init(Activity activity) {
        mActivity = activity;
    }

    /**
     * The carrier of the SIM, from its operator code (MCC+MNC). SIM_NONE when no SIM is ready or
     * the operator is none of the three Chinese carriers.
     */
    public static BillingHelper.SIM_TYPE GetCurrSimType() {
        TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return BillingHelper.SIM_TYPE.SIM_NONE;
        }
        String operator = tm.getSimOperator();
        if ("46000".equals(operator) || "46002".equals(operator) || "46004".equals(operator)
                || "46007".equals(operator) || "46008".equals(operator)) {
            return BillingHelper.SIM_TYPE.SIM_CHINA_MOBILE;
        }
        if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator)) {
            return BillingHelper.SIM_TYPE.SIM_CHINA_UNION;
        }
        if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator)) {
            return BillingHelper.SIM_TYPE.SIM_CHINA_TELECOM;
        }
        return BillingHelper.SIM_TYPE.SIM_NONE;
    }
}
