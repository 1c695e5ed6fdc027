/*
 * Returns the full list of vouchers fetched online; it starts as an empty list, so the getter
 * gives an empty result, not null, unless null is set explicitly.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;
import com.ralrolia.saas.pos.hall.cart.dto.promo.VoucherDTO;

import java.util.ArrayList;
import java.util.List;

//线上返回优惠券类
public class VoucherInfo extends ToString {
    /**
     * 所有券的列表
     */
    private List<VoucherDTO> allVoucherDTOList = new ArrayList<VoucherDTO>();

    public List<VoucherDTO> getAllVoucherDTOList() {
        return allVoucherDTOList;
    }

    public void setAllVoucherDTOList(List<VoucherDTO> allVoucherDTOList) {
        this.allVoucherDTOList = allVoucherDTOList;
    }


}
