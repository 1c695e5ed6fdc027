/*
 * Bundles one point operation with a list of voucher operations so both kinds of asset change
 * travel in one object; neither field is defaulted, so either may be null.
 */
package com.ralrolia.pos.promoprod.client.request.asset;

import java.util.List;

public class OperateAsset {
    private OperatePoint operatePoint;

    private List<OperateVoucher> operateVoucherList;

    public OperatePoint getOperatePoint() {
        return operatePoint;
    }

    public void setOperatePoint(OperatePoint operatePoint) {
        this.operatePoint = operatePoint;
    }

    public List<OperateVoucher> getOperateVoucherList() {
        return operateVoucherList;
    }

    public void setOperateVoucherList(List<OperateVoucher> operateVoucherList) {
        this.operateVoucherList = operateVoucherList;
    }
}
