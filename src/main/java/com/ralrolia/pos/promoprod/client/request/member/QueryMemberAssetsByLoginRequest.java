package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import com.ralrolia.pos.promoprod.client.request.voucher.CustomerPageVoucherReq;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * @Package: com.ralrolia.pos.promoprod.client.request.member
 */
@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
public class QueryMemberAssetsByLoginRequest extends BasePromoRequest {
    /**
     * 会员登录标识类型
     */
    private String memberLoginType;

    /**
     * 会员号
     */
    private String memberNum;

    /**
     * 查询卡的模式
     */
    private String queryCardMode;

    /**
     * 是否支持第三方会员体系，默认值：false
     */
    private boolean supportRealBrand;

    /**
     * 资产类型列表
     */
    private List<String> queryAssetsTypeList;

    /**
     * 会员卡类型列表
     */
    private List<String> queryMemberCardTypeList;

    /**
     * 券查询参数
     */
    CustomerPageVoucherReq voucherReq;
}
