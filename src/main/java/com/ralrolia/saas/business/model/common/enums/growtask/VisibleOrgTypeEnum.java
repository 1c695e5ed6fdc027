/*
 * Classifies an organisation code as group, brand or shop. getByCode decodes a stored code, and
 * getOrgType compares an org code against the brand and group ids carried on a request.
 */
package com.ralrolia.saas.business.model.common.enums.growtask;

import com.ralrolia.saas.business.model.common.req.BusinessBaseReq;
import lombok.AllArgsConstructor;
import lombok.Getter;

import java.util.Objects;

@AllArgsConstructor
@Getter
public enum VisibleOrgTypeEnum {
    GROUP("GROUP", "集团"),
    BRAND("BRAND", "品牌"),
    SHOP("SHOP", "门店"),
    ;
    private String code;
    private String desc;

    public static VisibleOrgTypeEnum getByCode(String code){
        for (VisibleOrgTypeEnum en : VisibleOrgTypeEnum.values()) {
            if(Objects.equals(en.getCode(),code)){
                return en;
            }
        }
        return null;
    }

    /**
     * The brand check runs first, so a code equal to both ids gives BRAND. Anything matching
     * neither becomes SHOP; for example "X" against brand "B1" and group "G1" gives SHOP. A null
     * orgCode gives BRAND when the brand id is also null, and req must not be null.
     */
    public static VisibleOrgTypeEnum getOrgType(BusinessBaseReq req, String orgCode) {
        if (Objects.equals(orgCode, req.getBrandId())) {
            return BRAND;
        }
        return Objects.equals(orgCode, req.getOrgGroupId()) ? GROUP : SHOP;
    }

}
