/*
 * Response holder for a list of banquet combos. The setter stores the caller's list itself, the
 * getter returns that same reference, and it is null until set.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.goods.dto.cookbook.BanquetComboDTO;

import java.util.List;

public class BanquetComboQueryResp {
    private List<BanquetComboDTO> banquetComboList;

    public List<BanquetComboDTO> getBanquetComboList() {
        return banquetComboList;
    }

    public void setBanquetComboList(List<BanquetComboDTO> banquetComboList) {
        this.banquetComboList = banquetComboList;
    }
}
