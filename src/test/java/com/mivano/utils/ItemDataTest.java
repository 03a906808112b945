/*
 * Checks ItemData's static lookups: price by Umeng ID, and name, price and egame paycode by item
 * ID. Each is tried with a known key and an unknown one, and every miss returns an empty string
 * rather than null.
 */
package com.mivano.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ItemDataTest {
    @Test
    public void priceByUmengIdTakesTwoStepsAndMissesAtEither() {
        assertEquals("15", ItemData.GetPriceByUmengPid("gem200"));
        assertEquals("", ItemData.GetPriceByUmengPid("gem9999"));
        assertEquals("", ItemData.GetPriceByUmengPid("super_renwu_package"));
    }

    @Test
    public void itemTablesGiveNamePriceAndEgamePaycode() {
        assertEquals("200钻石", ItemData.sdk_GetPaynameByItemId("Diamond15"));
        assertEquals("12", ItemData.sdk_GetPaypriceByItemId("CarUpgradeMaxd"));
        assertEquals("5459062", ItemData.egame_GetPaycodeByItemId("Diamond15"));
        assertEquals("", ItemData.sdk_GetPaynameByItemId("SuperCarsPack"));
        assertEquals("", ItemData.sdk_GetPaypriceByItemId("SuperCarsPack"));
        assertEquals("", ItemData.egame_GetPaycodeByItemId("SuperCarsPack"));
    }
}
