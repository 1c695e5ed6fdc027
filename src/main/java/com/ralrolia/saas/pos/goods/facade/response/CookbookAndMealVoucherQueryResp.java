/*
 * Response holder for cookbook and meal voucher entries. The setter keeps the given list reference
 * and the getter hands back that same list, which stays null until set.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.client.dto.CookbookAndMealVoucherDTO;

import java.util.List;

public class CookbookAndMealVoucherQueryResp {
    private List<CookbookAndMealVoucherDTO> cookbookAndMealVoucherInfo;

    public List<CookbookAndMealVoucherDTO> getCookbookAndMealVoucherInfo() {
        return cookbookAndMealVoucherInfo;
    }

    public void setCookbookAndMealVoucherInfo(List<CookbookAndMealVoucherDTO> cookbookAndMealVoucherInfo) {
        this.cookbookAndMealVoucherInfo = cookbookAndMealVoucherInfo;
    }
}
