/*
 * Carries one promotion reference: the promotion id paired with an order line id.
 */
package com.ralrolia.pos.promoprod.client.request.asset.simple.model;

import lombok.Data;

@Data
public class ActivityOperate {

    /**
     * 活动平台生成
     */
    private String promotionId;

    /**
     * 订单下单明细的id
     */
    private String discountItemNum;

}
