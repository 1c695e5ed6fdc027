/*
 * Request for one stall's detail by stall ID, carrying merchant number, KRY brand and shop IDs,
 * and whether the shop is a KRY shop.
 */
package com.ralrolia.saas.pos.kds.client.setting.stall.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryStallDetailRequest extends BaseRequest {

    /**
     * 档口id
     */
    @Getter@Setter
    private Long stallId;


    /**
     * 商户号
     */
    @Override
    public void setEnterpriseId(String enterpriseId) {
        // The override writes only this class's own enterpriseId field, which the Lombok getter
        // below returns, and it never calls the superclass setter.
        this.enterpriseId = enterpriseId;
    }

    @Getter
    private String enterpriseId;

    /**
     * 主体KRY门店ID
     */
    @Getter@Setter
    private String kryShopId;

    /**
     * 品牌ID
     */
    @Getter@Setter
    private String kryBrandId;



    /**
     *
     * 是否KRY门店
     *
     */
    @Getter@Setter
    private Boolean kryShopFlag;

}
