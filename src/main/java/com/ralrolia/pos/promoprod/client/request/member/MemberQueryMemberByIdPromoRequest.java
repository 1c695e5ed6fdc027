/*
 * Carries the parameters for looking up one member by customer or card ID, with flags choosing
 * which extra data to return. Lombok generates the getters, the string form and equality that
 * includes the base request's fields. The hand-written setters only assign, and they take the
 * place of Lombok's own. Boxed Boolean flags start as null, so a caller can leave them unset,
 * while the primitive boolean support flags start as false.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = true)
public class MemberQueryMemberByIdPromoRequest extends BasePromoRequest {
    private String customerId;

    private Boolean needCards;

    /**
     * 是否需要返回可激活支付卡的数量
     */
    private Boolean needActivePayCardNum;

    private Boolean needOpenShopInfo;

    /**
     * 是否支持第三方会员体系，默认值：false
     */
    private boolean supportRealBrand;

    /**
     * 调用方是否支持对接多会员卡，默认值：false
     */
    private boolean supportMultipleCards;

    /**
     * 卡ID
     */
    private String cardId;

    /**
     * 是否查询积分规则
     */
    private Boolean needPointRule;

    /**
     * 会员标识ID类型
     */
    private String memberLoginTypeSource;

    /**
     * 查询会员资产类型列表
     */
    private List<String> queryAssetsTypeList;

    /**
     * Like the other setters below, this only stores the value, with no check or copy. Lombok does
     * not generate a setter where one is already declared.
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMemberLoginTypeSource(String memberLoginTypeSource) {
        this.memberLoginTypeSource = memberLoginTypeSource;
    }

    public void setNeedActivePayCardNum(Boolean needActivePayCardNum) {
        this.needActivePayCardNum = needActivePayCardNum;
    }

    public void setNeedCards(Boolean needCards) {
        this.needCards = needCards;
    }

    public void setNeedOpenShopInfo(Boolean needOpenShopInfo) {
        this.needOpenShopInfo = needOpenShopInfo;
    }

    public void setNeedPointRule(Boolean needPointRule) {
        this.needPointRule = needPointRule;
    }

    public void setQueryAssetsTypeList(List<String> queryAssetsTypeList) {
        this.queryAssetsTypeList = queryAssetsTypeList;
    }

    public void setSupportMultipleCards(boolean supportMultipleCards) {
        this.supportMultipleCards = supportMultipleCards;
    }

    public void setSupportRealBrand(boolean supportRealBrand) {
        this.supportRealBrand = supportRealBrand;
    }
}
