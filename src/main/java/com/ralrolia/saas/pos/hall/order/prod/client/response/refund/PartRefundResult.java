/*
 * Result of a partial refund. It bundles the order info, the returned-dish outcome, the returned
 * attach-fee outcome, and a list of per-fee changes. Each changed attach fee is recorded in the
 * nested UpdateAttachFeeResultDTO with its amount before and after the refund. The class only
 * carries data. toString prints all four parts for logging.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.ReturnDishResultDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund.ReturnAttachFeeResultDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

import java.util.List;

public class PartRefundResult {
    private OrderInfo orderInfo;
    private ReturnDishResultDTO returnDishResultDTO;
    private ReturnAttachFeeResultDTO returnAttachFeeResultDTO;
    /**
     * One entry per attach fee whose total was changed by the refund; it stays null unless set, so
     * callers should check for null before iterating.
     */
    private List<UpdateAttachFeeResultDTO> updateAttachFeeResultDTOList;

    public List<UpdateAttachFeeResultDTO> getUpdateAttachFeeResultDTOList() {
        return updateAttachFeeResultDTOList;
    }

    public void setUpdateAttachFeeResultDTOList(List<UpdateAttachFeeResultDTO> updateAttachFeeResultDTOList) {
        this.updateAttachFeeResultDTOList = updateAttachFeeResultDTOList;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ReturnDishResultDTO getReturnDishResultDTO() {
        return returnDishResultDTO;
    }

    public void setReturnDishResultDTO(ReturnDishResultDTO returnDishResultDTO) {
        this.returnDishResultDTO = returnDishResultDTO;
    }

    public ReturnAttachFeeResultDTO getReturnAttachFeeResultDTO() {
        return returnAttachFeeResultDTO;
    }

    public void setReturnAttachFeeResultDTO(ReturnAttachFeeResultDTO returnAttachFeeResultDTO) {
        this.returnAttachFeeResultDTO = returnAttachFeeResultDTO;
    }

    /**
     * Builds the text by string concatenation, so each part's own toString is used. A null part
     * prints as "null" and does not throw.
     */
    @Override
    public String toString() {
        return "PartRefundResult{" +
            "orderInfo=" + orderInfo +
            ", returnDishResultDTO=" + returnDishResultDTO +
            ", returnAttachFeeResultDTO=" + returnAttachFeeResultDTO +
            ", updateAttachFeeResultDTOList=" + updateAttachFeeResultDTOList +
            '}';
    }

    /**
     * Describes one attach fee whose amount changed. It records the fee definition id, the id of
     * the fee as it sits on the order, and the fee's name. It also holds the total before the
     * refund and the total after. For example, an origin of 1000 and an update of 600 means the
     * fee dropped by 400 in the same Long units.
     */
    public static class UpdateAttachFeeResultDTO {
        /**
         * 服务费id
         */
        private String attachFeeId;
        /**
         * 服务费名称
         */
        private String attachFeeName;
        /**
         * 订单中的服务费Id
         */
        private String orderAttachFeeId;
        /**
         * 原始服务费
         */
        private Long originAttachTotalFee;
        /**
         * 修改后的服务费
         */
        private Long updateAttachTotalFee;

        public String getAttachFeeId() {
            return attachFeeId;
        }

        public void setAttachFeeId(String attachFeeId) {
            this.attachFeeId = attachFeeId;
        }

        public String getAttachFeeName() {
            return attachFeeName;
        }

        public void setAttachFeeName(String attachFeeName) {
            this.attachFeeName = attachFeeName;
        }

        public Long getOriginAttachTotalFee() {
            return originAttachTotalFee;
        }

        public void setOriginAttachTotalFee(Long originAttachTotalFee) {
            this.originAttachTotalFee = originAttachTotalFee;
        }

        public Long getUpdateAttachTotalFee() {
            return updateAttachTotalFee;
        }

        public void setUpdateAttachTotalFee(Long updateAttachTotalFee) {
            this.updateAttachTotalFee = updateAttachTotalFee;
        }

        public String getOrderAttachFeeId() {
            return orderAttachFeeId;
        }

        public void setOrderAttachFeeId(String orderAttachFeeId) {
            this.orderAttachFeeId = orderAttachFeeId;
        }

        /**
         * String fields are wrapped in single quotes and Long fields are printed bare. The
         * orderAttachFeeId is printed second, which is not the order in which the fields are
         * declared.
         */
        @Override
        public String toString() {
            return "UpdateAttachFeeResultDTO{" +
                "attachFeeId='" + attachFeeId + '\'' +
                ", orderAttachFeeId='" + orderAttachFeeId + '\'' +
                ", attachFeeName='" + attachFeeName + '\'' +
                ", originAttachTotalFee=" + originAttachTotalFee +
                ", updateAttachTotalFee=" + updateAttachTotalFee +
                '}';
        }
    }
}
