/*
 * Holds static lookup tables that tie internal item ids such as Coin5 or VipPack to display names,
 * prices kept as strings and per-channel pay codes, plus a table that turns Umeng item ids into
 * internal ids. Every table is a raw HashMap filled by an instance initializer block, so values
 * come back as Object and each accessor casts them to String. Each accessor checks containsKey
 * before get and returns the empty string for an absent key, so callers must test for "" rather
 * than null. Several tables start with no entries, and their lookups yield "" until something puts
 * entries into them; the fields are final but the maps themselves stay mutable.
 */
package com.mivano.utils;

import java.util.HashMap;
import java.util.Map;

public class ItemData {
    /**
     * Base pay code tables in both directions; both start empty, so base_GetPaycodeByItemId and
     * base_GetItemIdByPaycode return "" until entries are added.
     */
    public static final Map base_ItemPaycodeMap = new HashMap() {
        {
        }
    };
    public static final Map base_PaycodeItemMap = new HashMap() {
        {
        }
    };
    /**
     * Display name per internal item id, read by sdk_GetPaynameByItemId; its keys match those of
     * the price map below.
     */
    public static final Map base_ItemPayNameMap = new HashMap() {
        {
            put("Car_3_europe", "卡璐璐");
            put("Car_5_europe", "雷伊");
            put("Car_4_europe", "布莱克");
            put("Diamond5", "50钻石");
            put("Diamond15", "200钻石");
            put("Diamond30", "500钻石");
            put("Coin5", "50000金币");
            put("Coin20", "250000金币");
            put("AllCarsPack", "人物大礼包");
            put("AllCarriersPack", "载具大礼包");
            put("PropsPack", "道具大礼包");
            put("DiscountPack", "特惠礼包");
            put("RebirthPack", "复活礼包");
            put("DiamondsPack", "钻石礼包");
            put("VipPack", "黄金VIP");
            put("CarUpgradeMaxd", "角色一键满级");
            put("CarrierUpgradeMaxd", "载具一键满级");
        }
    };
    /**
     * Prices are strings, not numbers, and include a fractional value ("0.1" for DiscountPack), so
     * a caller that needs arithmetic must parse them itself.
     */
    public static final Map base_ItemPayPriceMap = new HashMap() {
        {
            put("Car_3_europe", "6");
            put("Car_5_europe", "15");
            put("Car_4_europe", "25");
            put("Diamond5", "5");
            put("Diamond15", "15");
            put("Diamond30", "30");
            put("Coin5", "5");
            put("Coin20", "20");
            put("AllCarsPack", "30");
            put("AllCarriersPack", "25");
            put("PropsPack", "20");
            put("DiscountPack", "0.1");
            put("RebirthPack", "6");
            put("DiamondsPack", "10");
            put("VipPack", "30");
            put("CarUpgradeMaxd", "12");
            put("CarrierUpgradeMaxd", "8");
        }
    };
    /**
     * The mm and woShop tables start empty, so their four accessors return "" for any id or code
     * until entries are put.
     */
    public static final Map mm_ItemPaycodeMap = new HashMap() {
        {
        }
    };
    public static final Map mm_PaycodeItemMap = new HashMap() {
        {
        }
    };
    public static final Map woShop_ItemPaycodeMap = new HashMap() {
        {
        }
    };
    public static final Map woShop_PaycodeItemMap = new HashMap() {
        {
        }
    };
    /**
     * Channel pay code for each internal item id; it holds the same 17 keys as the base name and
     * price maps.
     */
    public static final Map egame_ItemPaycodeMap = new HashMap() {
        {
            put("Car_3_europe", "5459064");
            put("Car_5_europe", "5459065");
            put("Car_4_europe", "5459066");
            put("Diamond5", "5459061");
            put("Diamond15", "5459062");
            put("Diamond30", "5459063");
            put("Coin5", "5459059");
            put("Coin20", "5459060");
            put("AllCarsPack", "5459067");
            put("AllCarriersPack", "5459068");
            put("PropsPack", "5459070");
            put("DiscountPack", "5459069");
            put("RebirthPack", "5459071");
            put("DiamondsPack", "5459072");
            put("VipPack", "5459073");
            put("CarUpgradeMaxd", "5459074");
            put("CarrierUpgradeMaxd", "5459075");

        }
    };
    /**
     * Reverse egame table; it starts empty, so egame_GetItemIdByPaycode returns "" even for codes
     * listed in egame_ItemPaycodeMap unless entries are added here.
     */
    public static final Map egame_PaycodeItemMap = new HashMap() {
        {
        }
    };
    public static final Map ItemPayNameMap = new HashMap() {
        {
        }
    };
    /**
     * Same entries as base_ItemPayPriceMap, but only GetPriceByUmengPid reads this one while
     * sdk_GetPaypriceByItemId reads the base one, so a price change must be made in both to keep
     * them consistent.
     */
    public static final Map ItemPayPriceMap = new HashMap() {
        {
            put("Car_3_europe", "6");
            put("Car_5_europe", "15");
            put("Car_4_europe", "25");
            put("Diamond5", "5");
            put("Diamond15", "15");
            put("Diamond30", "30");
            put("Coin5", "5");
            put("Coin20", "20");
            put("AllCarsPack", "30");
            put("AllCarriersPack", "25");
            put("PropsPack", "20");
            put("DiscountPack", "0.1");
            put("RebirthPack", "6");
            put("DiamondsPack", "10");
            put("VipPack", "30");
            put("CarUpgradeMaxd", "12");
            put("CarrierUpgradeMaxd", "8");
        }
    };

    // Umeng item ids mapped to the internal item ids
    public static final Map ItemUmengToPid = new HashMap() {
        {
            put("kalulu_package", "Car_3_europe");
            put("leiyi_package", "Car_5_europe");
            put("bulaike_package", "Car_4_europe");
            put("coin50000", "Coin5");
            put("coin250000", "Coin20");
            put("gem50", "Diamond5");
            put("gem200", "Diamond15");
            put("gem500", "Diamond30");
            put("renwu_package", "AllCarsPack");
            // SuperCarsPack has no entry in ItemPayPriceMap, so
            // GetPriceByUmengPid("super_renwu_package") ends with "".
            put("super_renwu_package", "SuperCarsPack");
            put("zaiju_package", "AllCarriersPack");
            put("tehui_package", "DiscountPack");
            put("revive_package", "RebirthPack");
            put("gem_package", "DiamondsPack");
            put("vip_package", "VipPack");
            put("renwu_full_level", "CarUpgradeMaxd");
            put("zaiju_full_level", "CarrierUpgradeMaxd");
            put("prop_package", "PropsPack");
        }
    };

    /**
     * zimon tables start empty; zimon_ItemDesp has no accessor in this class.
     */
    public static final Map zimon_ItemPaycodeMap = new HashMap() {
        {
        }
    };
    public static final Map zimon_ItemDesp = new HashMap() {
        {
        }
    };

    /**
     * Two-step lookup: Umeng id to internal id, then internal id to price. Example: "gem200" maps
     * to "Diamond15", which maps to "15". An unknown Umeng id, or one whose internal id has no
     * price, falls through to "".
     */
    public static String GetPriceByUmengPid(String id) {
        if (ItemUmengToPid.containsKey(id)) {
            String itemId = (String) ItemUmengToPid.get(id);
            if (ItemPayPriceMap.containsKey(itemId)) {
                return (String) ItemPayPriceMap.get(itemId);
            }
        }
        return "";
    }

    /**
     * Pattern shared by every accessor below: containsKey guards get, so an absent key gives ""
     * instead of null.
     */
    public static String base_GetPaycodeByItemId(String strItemId) {
        return base_ItemPaycodeMap.containsKey(strItemId) ? (String) base_ItemPaycodeMap
                .get(strItemId) : "";
    }

    public static String base_GetItemIdByPaycode(String payCode) {
        return base_PaycodeItemMap.containsKey(payCode) ? (String) base_PaycodeItemMap
                .get(payCode) : "";
    }

    public static String mm_GetPaycodeByItemId(String strItemId) {
        return mm_ItemPaycodeMap.containsKey(strItemId) ? (String) mm_ItemPaycodeMap
                .get(strItemId) : "";
    }

    public static String mm_GetItemIdByPaycode(String payCode) {
        return mm_PaycodeItemMap.containsKey(payCode) ? (String) mm_PaycodeItemMap
                .get(payCode) : "";
    }

    /**
     * The wo_ accessors read the woShop_ tables.
     */
    public static String wo_GetPaycodeByItemId(String strItemId) {
        return woShop_ItemPaycodeMap.containsKey(strItemId) ? (String) woShop_ItemPaycodeMap
                .get(strItemId) : "";
    }

    public static String wo_GetItemIdByPaycode(String payCode) {
        return woShop_PaycodeItemMap.containsKey(payCode) ? (String) woShop_PaycodeItemMap
                .get(payCode) : "";
    }

    public static String egame_GetPaycodeByItemId(String strItemId) {
        return egame_ItemPaycodeMap.containsKey(strItemId) ? (String) egame_ItemPaycodeMap
                .get(strItemId) : "";
    }

    public static String egame_GetItemIdByPaycode(String payCode) {
        return egame_PaycodeItemMap.containsKey(payCode) ? (String) egame_PaycodeItemMap
                .get(payCode) : "";
    }

    public static String zimon_GetPaycodeByItemId(String strItemId) {
        return zimon_ItemPaycodeMap.containsKey(strItemId) ? (String) zimon_ItemPaycodeMap
                .get(strItemId) : "";
    }

    /**
     * Reads the base name table, which is filled, unlike ItemPayNameMap, which starts empty.
     */
    public static String sdk_GetPaynameByItemId(String strItemId) {
        return base_ItemPayNameMap.containsKey(strItemId) ? (String) base_ItemPayNameMap
                .get(strItemId) : "";

    }

    /**
     * Reads base_ItemPayPriceMap rather than ItemPayPriceMap; for example "CarUpgradeMaxd" gives
     * "12".
     */
    public static String sdk_GetPaypriceByItemId(String strItemId) {
        return base_ItemPayPriceMap.containsKey(strItemId) ? (String) base_ItemPayPriceMap
                .get(strItemId) : "";

    }
}
