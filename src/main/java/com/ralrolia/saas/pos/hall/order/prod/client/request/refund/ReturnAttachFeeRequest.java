/*
 * Holds the service fees to refund, grouped by order. Each ReturnAttachFeeGroup pairs an order id
 * with the attached-fee entries to return from that order, so one request can carry fees for more
 * than one order. PartRefundRequest embeds it as its fee part. Both toString methods print the
 * grouped content, and the outer one then adds BaseRequest's fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;

import java.util.List;

/**
 * @Description: 退服务费组件
 **/
public class ReturnAttachFeeRequest extends BaseRequest {
    private List<ReturnAttachFeeGroup> returnAttachFeeGroupList;

    public List<ReturnAttachFeeGroup> getReturnAttachFeeGroupList() {
        return returnAttachFeeGroupList;
    }

    public void setReturnAttachFeeGroupList(List<ReturnAttachFeeGroup> returnAttachFeeGroupList) {
        this.returnAttachFeeGroupList = returnAttachFeeGroupList;
    }

    @Override
    public String toString() {
        return "ReturnAttachFeeRequest{" +
                "returnAttachFeeGroupList=" + returnAttachFeeGroupList +
                "} " + super.toString();
    }

    /**
     * The class is static, so groups can be built without an outer ReturnAttachFeeRequest
     * instance. It does not extend BaseRequest, so its toString has no inherited part.
     */
    public static class ReturnAttachFeeGroup {
        private String orderId;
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
            return "ReturnAttachFeeGroup{" +
                    "orderId='" + orderId + '\'' +
                    ", returnAttachFeeList=" + returnAttachFeeList +
                    '}';
        }
    }
}
