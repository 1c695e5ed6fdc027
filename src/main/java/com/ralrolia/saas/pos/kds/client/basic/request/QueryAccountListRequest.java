/*
 * Request that adds brand and shop ids to BaseRequest, with accessors generated by Lombok.
 */
package com.ralrolia.saas.pos.kds.client.basic.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * callSuper puts BaseRequest's own fields into the generated toString output.
 */
@ToString(callSuper = true)
@Getter
@Setter
public class QueryAccountListRequest extends BaseRequest {

    /**
     * 客如云品牌主键
     */
    private String kryBrandId;

    /**
     * 客如云门店主键
     */
    private String kryShopId;

}
