/*
 * Request for the tables of one stall, scoped by KRY brand and shop IDs.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * kryFlag is a primitive, so it reads false when never set, and Lombok names its getter isKryFlag.
 */
@ToString(callSuper = true)
public class QueryStallTableRequest extends BaseRequest {

    /**
     * kry品牌ID
     */
    @Setter@Getter
    private String kryBrandId;

    /**
     * kry门店ID
     */
    @Setter@Getter
    private String kryShopId;

    /**
     * 档口ID
     */
    @Setter@Getter
    private Long stallId;

    /**
     * 是否kry门店
     */
    @Setter@Getter
    private boolean kryFlag;


}
