/*
 * Defines shared key names for an asset-verification extension-info map, so the code that writes
 * the map and the code that reads it use identical spellings.
 */
package com.ralrolia.pos.promoprod.client.constants;

public class AssetVerifyExtInfoKey {
    public static final String BUSINESS_SCENE = "businessScene";
    public static final String PAY_AMOUNT = "payAmount";
    public static final String TERMINAL = "terminal";
    public static final String UNIFIED_ORDER_ID = "unifiedOrderId";
}
