/*
 * Groups extra order information under a type code and its display text, with a list of nested
 * detail records describing individual operations. The outer class holds the list, and the nested
 * static class OrderReverseDetailsDTO holds one operation's operator, time, reason, involved fee
 * and the id of the order it points back to. Both are plain mutable beans over BaseDTO with no
 * logic beyond storing values and building toString text.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import java.util.Date;
import java.util.List;

public class OrderOtherInfoDTO extends BaseDTO {

    /**
     * 其他信息类型
     */
    private String type;

    /**
     * 类型展示
     */
    private String typeDisplay;

    /**
     * 具体操作列表
     */
    private List<OrderReverseDetailsDTO> items;

    /**
     * Stores the caller's list reference, not a copy, so later additions or removals by the caller
     * appear in getItems and toString.
     */
    public void setItems(List<OrderReverseDetailsDTO> items) {
        this.items = items;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDisplay(String typeDisplay) {
        this.typeDisplay = typeDisplay;
    }

    @Override
    public String toString() {
        // The items list prints through its own toString, which for the usual list types prints
        // each nested record's toString in turn.
        return "OrderOtherInfoDTO(" +
                "super=" + super.toString() +
                ", type=" + this.getType() +
                ", typeDisplay=" + this.getTypeDisplay() +
                ", items=" + this.getItems() +
                ")";
    }

    public String getType() {
        return this.type;
    }

    public String getTypeDisplay() {
        return this.typeDisplay;
    }

    public List<OrderReverseDetailsDTO> getItems() {
        return this.items;
    }

    /**
     * Declared static, so instances can be created and filled without any enclosing
     * OrderOtherInfoDTO.
     */
    public static class OrderReverseDetailsDTO extends BaseDTO {

        /**
         * 经办人
         */
        private String operator;

        /**
         * 经办时间
         */
        private Date operateTime;

        /**
         * 反结单原因
         */
        private String operateReason;

        /**
         * 反结单费用
         */
        private String involvedFee;

        /**
         * 反结单费用展示
         */
        private String involvedFeeStr;

        /**
         * 被反结的原订单id
         */
        private String originOderId;

        /**
         * involvedFee is a String here, unlike the Long fee fields in the other DTOs of this
         * package, and is stored beside involvedFeeStr with no link between them, so callers set
         * both.
         */
        public void setInvolvedFee(String involvedFee) {
            this.involvedFee = involvedFee;
        }

        public void setInvolvedFeeStr(String involvedFeeStr) {
            this.involvedFeeStr = involvedFeeStr;
        }

        public void setOperateReason(String operateReason) {
            this.operateReason = operateReason;
        }

        /**
         * Keeps the Date reference passed in, so mutating it afterwards changes the stored time.
         */
        public void setOperateTime(Date operateTime) {
            this.operateTime = operateTime;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOriginOderId(String originOderId) {
            this.originOderId = originOderId;
        }

        @Override
        public String toString() {
            return "OrderOtherInfoDTO.OrderReverseDetailsDTO(" +
                    "super=" + super.toString() +
                    ", operator=" + this.getOperator() +
                    ", operateTime=" + this.getOperateTime() +
                    ", operateReason=" + this.getOperateReason() +
                    ", involvedFee=" + this.getInvolvedFee() +
                    ", involvedFeeStr=" + this.getInvolvedFeeStr() +
                    ", originOderId=" + this.getOriginOderId() +
                    ")";
        }

        public String getOperator() {
            return this.operator;
        }

        public Date getOperateTime() {
            return this.operateTime;
        }

        public String getOperateReason() {
            return this.operateReason;
        }

        public String getInvolvedFee() {
            return this.involvedFee;
        }

        public String getInvolvedFeeStr() {
            return this.involvedFeeStr;
        }

        public String getOriginOderId() {
            return this.originOderId;
        }
    }
}
