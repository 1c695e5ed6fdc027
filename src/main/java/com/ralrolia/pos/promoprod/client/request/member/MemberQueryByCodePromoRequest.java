/*
 * Barcode member lookup request. Its two flags are primitive booleans, so both default to false.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 条码查询会员信息请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MemberQueryByCodePromoRequest extends BasePromoRequest {
    /**
     * Lombok's setter stores it as given, with no blank or null check.
     */
    private String codeToken;
    //正确的品牌，开启后不走默认品牌
    private boolean supportRealBrand;
    //是否支持多卡
    private boolean supportMultipleCards;
}
