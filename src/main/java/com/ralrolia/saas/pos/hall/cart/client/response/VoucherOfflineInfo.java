/*
 * Packages vouchers converted to offline form for return to the caller: an availability flag, the
 * list of usable vouchers and their count. The fields start at the No code from YesOrNoEnum, an
 * empty list and zero, so an untouched instance reports no vouchers.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.dto.ToString;
import com.ralrolia.saas.pos.hall.cart.dto.promo.VoucherOfflineDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券转成线下使用的voucherOfflineDTO封装
 * 仅用于返回给调用端使用
 *
 */
public class VoucherOfflineInfo extends ToString {

    /**
     * 是否有可用的优惠券信息
     */
    private String hasAvailableVoucher = YesOrNoEnum.N.getCode();

    /**
     * 所有可用券的列表
     */
    private List<VoucherOfflineDTO> voucherOfflineDTOS = new ArrayList<VoucherOfflineDTO>();

    /**
     * 可用券数量
     */
    private Long availableVoucherNum = 0l;

    public String getHasAvailableVoucher() {
        return hasAvailableVoucher;
    }

    /**
     * The three fields are set independently and nothing here keeps the flag and count in step
     * with the list, so the caller has to update all three together.
     */
    public void setHasAvailableVoucher(String hasAvailableVoucher) {
        this.hasAvailableVoucher = hasAvailableVoucher;
    }

    public List<VoucherOfflineDTO> getVoucherOfflineDTOS() {
        return voucherOfflineDTOS;
    }

    public void setVoucherOfflineDTOS(List<VoucherOfflineDTO> voucherOfflineDTOS) {
        this.voucherOfflineDTOS = voucherOfflineDTOS;
    }

    public Long getAvailableVoucherNum() {
        return availableVoucherNum;
    }

    public void setAvailableVoucherNum(Long availableVoucherNum) {
        this.availableVoucherNum = availableVoucherNum;
    }
}
