/*
 * Classifies a manual promo sub type as either a single-item one-price type or an item self-gift
 * type, the two codes treated as a single manual give-good.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.utils;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo.ManualPromoType;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public class OrderPromoUtils {

    public static boolean ifSingleManualGiveGood(String subType) {
        // 单品特价 或 单品自赠
        return StringUtil.equals(ManualPromoType.SINGLE_GOODS_ONE_PRICE.getCode(), subType)
                || StringUtil.equals(ManualPromoType.ITEM_SELF_GIFT.getCode(), subType);
    }

}
