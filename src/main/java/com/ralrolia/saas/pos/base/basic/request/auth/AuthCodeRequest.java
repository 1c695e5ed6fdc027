/*
 * Holds one authorization-code entry: the code, its type, an optional numeric value and a list of
 * data-authorization items. Setters come from Lombok and getters are written by hand.
 * getDiscountValue combines the two value sources into one number for callers.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import com.ralrolia.saas.pos.base.basic.dto.auth.DataAuthItemDTO;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@Setter
@ToString(callSuper = true)
public class AuthCodeRequest {
    /**
     * 权限码
     */
    private String authCode;

    /**
     * 权限码类型
     */
    private String authCodeType;

    /**
     * 授权值,授权金额或授权折扣,该参数仅对于折扣码与限额码有效，其它授权码,可通过传入权限码对应的数据授权范围实现业务，例如限领大于50元的优惠券
     */
    private BigDecimal authValue;

    /**
     * 前置条件，例如限领大于50元的优惠券
     */
    private List<DataAuthItemDTO> dataAuthItems;

    public String getAuthCode() {
        return authCode;
    }

    public String getAuthCodeType() {
        return authCodeType;
    }

    public BigDecimal getAuthValue() {
        return authValue;
    }

    public List<DataAuthItemDTO> getDataAuthItems() {
        return dataAuthItems;
    }

    /**
     * Picks the value by precedence: authValue when present, else the value of the first
     * data-authorization item, else null. For example, a null authValue with items valued 8.5 and
     * 9 gives 8.5, and later items are never read.
     */
    public BigDecimal getDiscountValue() {
        if (ObjectUtil.isNotNull(authValue)) {
            return authValue;
        }
        if (CollectionUtil.isNotEmpty(dataAuthItems)) {
            return dataAuthItems.get(0).getValue();
        }
        return null;
    }
}
