/*
 * Paged stall query filtered by KRY brand, KRY shop and a stall name keyword, with paging fields
 * from BaseBohPageRequest.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseBohPageRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPageStallRequest extends BaseBohPageRequest {
    /**
     * kry品牌id
     *
     */
    private String kryBrandId;

    /**
     * kry门店id
     *
     */
    private String kryShopId;

    /**
     * 档口名称
     *
     */
    private String stallNameKeyword;





}
