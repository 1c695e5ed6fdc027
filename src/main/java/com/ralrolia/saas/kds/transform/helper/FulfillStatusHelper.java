/*
 * Translates a KDS fulfillment status code into the fulfill module's coarser FulfillStatusEnum
 * through a lookup table filled once in the static initializer. Several KDS codes share one
 * target, and any code that is not in the table falls back to FULFILLING.
 */
package com.ralrolia.saas.kds.transform.helper;

import com.ralrolia.saas.fulfill.common.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

public class FulfillStatusHelper {
    
    /**
     * Keyed by the code string of the KDS-side enum; it is private, and only the static block
     * writes to it.
     */
    private static Map<String, FulfillStatusEnum> fulfillStatusMap = new HashMap<>();
    
    static {
        fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.NOT_STARTED.getCode(), FulfillStatusEnum.FULFILL_PREPARE);
        fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.AHEAD_NOT_PRODUCE.getCode(), FulfillStatusEnum.FULFILL_PREPARE);
        fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.FULFILLING.getCode(), FulfillStatusEnum.FULFILLING);
        fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.REFUND.getCode(), FulfillStatusEnum.FULFILL_FINISH);
        fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.FINISH.getCode(), FulfillStatusEnum.FULFILL_FINISH);
        fulfillStatusMap.put(com.ralrolia.saas.kds.base.enums.FulfillStatusEnum.BROKEN.getCode(), FulfillStatusEnum.FULFILL_FINISH);
    }
    
    /**
     * Unknown, blank or null codes all miss the map, since HashMap.get(null) returns null here,
     * and so yield FULFILLING. For example, REFUND's code gives FULFILL_FINISH, while an unlisted
     * code gives FULFILLING.
     */
    public static FulfillStatusEnum getFulfillStatusEnum(String code) {
        FulfillStatusEnum fse = fulfillStatusMap.get(code);
        return ObjectUtil.isNull(fse) ? FulfillStatusEnum.FULFILLING : fse;
    }
}
