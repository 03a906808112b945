/*
 * Checks how GameUtility.GetCurrSimType maps an operator code to a carrier, using a plain Activity
 * passed to init. setUp marks the SIM READY, so simOf only has to change the operator.
 * noSimUnlessOneIsReady then changes the state to show that a set operator counts only while the
 * SIM is READY.
 */
package com.mivano.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;

import com.mivano.utils.BillingHelper.SIM_TYPE;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class GameUtilityTest {
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // init must come first, because GetCurrSimType reads the telephony service through the
        // stored activity.
        GameUtility.init(activity);
        telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
    }

    private SIM_TYPE simOf(String operator) {
        telephony.setSimOperator(operator);
        return GameUtility.GetCurrSimType();
    }

    @Test
    public void eachCarrierHasItsOperatorCodes() {
        for (String code : new String[] {"46000", "46002", "46004", "46007", "46008"}) {
            // The code is also the assertion message, so a failure names the operator that mapped
            // wrong.
            assertEquals(code, SIM_TYPE.SIM_CHINA_MOBILE, simOf(code));
        }
        for (String code : new String[] {"46001", "46006", "46009"}) {
            assertEquals(code, SIM_TYPE.SIM_CHINA_UNION, simOf(code));
        }
        for (String code : new String[] {"46003", "46005", "46011"}) {
            assertEquals(code, SIM_TYPE.SIM_CHINA_TELECOM, simOf(code));
        }
        // Codes outside the lists give SIM_NONE, including 46010, which falls between listed
        // codes.
        assertEquals(SIM_TYPE.SIM_NONE, simOf("31026"));
        assertEquals(SIM_TYPE.SIM_NONE, simOf("46010"));
    }

    @Test
    public void noSimUnlessOneIsReady() {
        telephony.setSimOperator("46000");
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(SIM_TYPE.SIM_NONE, GameUtility.GetCurrSimType());
        telephony.setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);
        assertEquals(SIM_TYPE.SIM_NONE, GameUtility.GetCurrSimType());
    }
}
