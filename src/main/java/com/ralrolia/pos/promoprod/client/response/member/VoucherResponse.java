/*
 * Carries a voucher query result split into usable and unusable vouchers, each with its own count
 * and list, plus a combined count. The total is derived only in the four-argument constructor, and
 * the counts are taken as passed, not checked against list sizes.
 */
package com.ralrolia.pos.promoprod.client.response.member;

import com.ralrolia.pos.promoprod.util.FeeStr;
import com.ralrolia.pos.promoprod.voucher.VoucherPromoDTO;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;

/**
 *券查询的响应体
 */
@FeeStr
public class VoucherResponse {

    /**
     * 可用券的数量
     */
    private Integer voucherAailableNums;
    /**
     * 可用券列表
     */
    private List<VoucherPromoDTO> availableList;

    /**
     * 不可用券的数量
     */
    private Integer voucherUnAailableNums;

    /**
     * 不可用券列表
     */
    private List<VoucherPromoDTO> unAvailableList;

    /**
     * 券的数量
     */
    private Integer voucherNums;


    /**
     * Leaves every field null, including voucherNums, which must then be set through its setter.
     */
    public VoucherResponse(){}

    public VoucherResponse(Integer voucherAailableNums, List<VoucherPromoDTO> availableList, Integer voucherUnAailableNums, List<VoucherPromoDTO> unAvailableList) {
        this.voucherAailableNums = voucherAailableNums;
        this.availableList = availableList;
        this.voucherUnAailableNums = voucherUnAailableNums;
        this.unAvailableList = unAvailableList;
        // With no usable count the total is just the unusable count, which may itself be null:
        // (null, 2) gives 2 and (null, null) gives null.
        if(Objects.isNull(this.voucherAailableNums)){
            this.voucherNums = this.voucherUnAailableNums;
        }else {
            // The usable count is non-null on this branch, and a null unusable count counts as
            // zero: (3, null) gives 3, (3, 4) gives 7.
            this.voucherNums =  this.voucherAailableNums + ObjectUtils.defaultIfNull(this.voucherUnAailableNums,0);
        }
    }

    public List<VoucherPromoDTO> getAvailableList() {
        return availableList;
    }

    public void setAvailableList(List<VoucherPromoDTO> availableList) {
        this.availableList = availableList;
    }

    public List<VoucherPromoDTO> getUnAvailableList() {
        return unAvailableList;
    }

    public void setUnAvailableList(List<VoucherPromoDTO> unAvailableList) {
        this.unAvailableList = unAvailableList;
    }

    public Integer getVoucherNums() {
        return voucherNums;
    }

    public void setVoucherNums(Integer voucherNums) {
        this.voucherNums = voucherNums;
    }

    public Integer getVoucherAailableNums() {
        return voucherAailableNums;
    }

    /**
     * Changing either count later does not update voucherNums.
     */
    public void setVoucherAailableNums(Integer voucherAailableNums) {
        this.voucherAailableNums = voucherAailableNums;
    }

    public Integer getVoucherUnAailableNums() {
        return voucherUnAailableNums;
    }

    public void setVoucherUnAailableNums(Integer voucherUnAailableNums) {
        this.voucherUnAailableNums = voucherUnAailableNums;
    }

}
