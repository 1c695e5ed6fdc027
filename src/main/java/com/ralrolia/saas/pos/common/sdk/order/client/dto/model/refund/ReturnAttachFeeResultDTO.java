/*
 * Groups the attach fees that a refund returns, by order. The result holds a list of groups, and
 * each group pairs an orderId with the PosOrderAttachFeeDTO entries given back for it. Both levels
 * print their contents through toString.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;

import java.util.List;

/**
 * Unlike the other refund DTOs it does not extend BaseDTO, so it has no inherited fields.
 */
public class ReturnAttachFeeResultDTO {

    /**
     * 返还的订单信息
     */
    private List<ReturnAttachFeeGroupDTO> returnAttachFeeGroupList;

    public List<ReturnAttachFeeGroupDTO> getReturnAttachFeeGroupList() {
        return returnAttachFeeGroupList;
    }

    public void setReturnAttachFeeGroupList(List<ReturnAttachFeeGroupDTO> returnAttachFeeGroupList) {
        this.returnAttachFeeGroupList = returnAttachFeeGroupList;
    }

    @Override
    public String toString() {
        // Uses the list's own toString, so a null list prints as null and each group prints
        // through ReturnAttachFeeGroupDTO.toString.
        return "ReturnAttachFeeResultDTO{" +
                "returnAttachFeeGroupList=" + returnAttachFeeGroupList +
                '}';
    }

    /**
     * Static nested, so groups can be built without an outer result object.
     */
    public static class ReturnAttachFeeGroupDTO {

        /**
         * 返还的PosOrderId
         */
        private String orderId;

        /**
         * 返还的PosOrderAttachFee
         */
        private List<PosOrderAttachFeeDTO> returnAttachFeeList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<PosOrderAttachFeeDTO> getReturnAttachFeeList() {
            return returnAttachFeeList;
        }

        public void setReturnAttachFeeList(List<PosOrderAttachFeeDTO> returnAttachFeeList) {
            this.returnAttachFeeList = returnAttachFeeList;
        }

        @Override
        public String toString() {
            // Wraps orderId in single quotes, so a null orderId prints as 'null' inside them.
            return "ReturnAttachFeeGroupDTO{" +
                    "orderId='" + orderId + '\'' +
                    ", returnAttachFeeList=" + returnAttachFeeList +
                    '}';
        }
    }
}
