/*
 * Request for a points account query by shop, brand, card, customer or level. @Data supplies
 * accessors, toString and a no-argument constructor.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import com.ralrolia.pos.promoprod.client.request.base.AbstractBaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 查询积分账户的请求类
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPointAccountRequest extends AbstractBaseRequest {

    private String shopId;

    private String brandId;

    private String cardId;

    private String customerId;

    private String levelId;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    private Boolean onlyAccountInfoFlag;
}
