/*
 * Request carrying brand, shop, customer, order and scene keys for a promotion-record lookup;
 * Lombok generates only getters and setters here, not equals or hashCode.
 */
package com.ralrolia.pos.promoprod.client.request.promotion;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryShopPromotionRecordByUserRequest extends BasePromoRequest {

    /**
     * Fixed serialization version; changing it stops previously serialized instances from being
     * read back.
     */
    private static final long serialVersionUID = -3976423368474951270L;

    private String brandId;

    private String shopId;

    private String customerId;

    private String orderId;

    /**
     * 场景代码
     */
    private String sceneCode;

    /**
     * 用户操作的唯一Key
     */
    private String assetOperateKey;
}
