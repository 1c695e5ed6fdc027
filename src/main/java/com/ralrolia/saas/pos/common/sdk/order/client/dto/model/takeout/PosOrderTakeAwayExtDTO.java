/*
 * Gathers the takeout part of an order: booking and delivery times, fee amounts, delivery
 * tracking, cancel and error notes, and nested shop, receiver, rider and orderer objects. Every
 * string setter except setDeliveryStatus trims its input and passes null through; the numeric,
 * object and map setters store exactly what they are given. Times are held as text rather than
 * dates, so no format is checked here. toString prints the base class's own text first and then
 * every field, reading each one through its getter.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.util.Map;

public class PosOrderTakeAwayExtDTO extends BaseDTO {
    /**
     * 订单编号
     */
    private String orderId;

    /**
     * 业务订单编号
     */
    private String orderNo;

    /**
     * 预约时间
     */
    private String bookTime;

    /**
     * 上菜时间
     */
    private String advanceCookTime;

    /**
     * 下单时间
     */
    private String orderTime;

    /**
     * 要求送达时间
     */
    private String requireDeliveryTime;

    /**
     * 预计送达时间
     */
    private String expDeliveryTime;

    /**
     * 出餐确认时间
     */
    private String outTime;

    /**
     * 商家应收金额
     */
    private Long businessReceiveFee;

    /**
     * 平台应收款项
     */
    private Long platformReceiveFee;

    /**
     * 订单超时赔偿费（外卖） 单位分
     */
    private Long overtimeCompFee;

    /**
     * 包装费（外卖） 单位分
     */
    private Long packageFee;

    /**
     * 配送单号
     */
    private String deliveryId;

    /**
     * 配送渠道
     */
    private String deliveryChannel;

    /**
     * 餐具数量
     */
    private Long tableWareNum;

    /**
     * 配送门店Dto
     */
    private DeliveryShopDTO delivetyShopDto;

    /**
     * 接收人Dto
     */
    private ReceiverDTO receiverDto;

    /**
     * 配送骑手Dto
     */
    private CarrierDriverDTO carrierDriverDto;

    /**
     * 异常说明(例如已联系骑手至商家取货,实际未取货)
     */
    private String abnormalDesc;

    /**
     * 取消原因
     */
    private String cancelReason;

    /**
     * 下单人Dto
     */
    private OrderUserDTO orderUserDto;

    /**
     * Stored as trimmed text; no allowed values are checked.
     */
    private String platformOrderFlag;

    /**
     * 第三方配送员信息
     * 格式 {"name":"配送员","phone":"电话号码","driverId":"配送员ID"}
     */
    private String thirdCarrierDriverDto;

    /**
     * 第三方服务费
     */
    private Long thirdServiceFee;

    /**
     * 第三方补贴费
     */
    private Long thirdSubsidiesFee;

    /**
     * 第三方配送费
     */
    private Long thirdDeliveryFee;


    /**
     * 门店实收金额
     */
    private Long shopActualAmount;

    /**
     * 外卖配送 1--派单中; 2--待取货;3--配送中;4--已送达;5--配送异常; 6--主动取消:化成8  7--冲单申请;
     * 8--取消状态: 冲单申请, 外卖待派单,外卖待取货,外卖取货环节,外卖配送中,都会化成取消状态
     */
    private String deliveryStatus;

    /**
     * 预留环境字段
     */
    private String env;

    /**
     * 扩展内容
     */
    private Map<String,String> extMap;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // Trims on the way in: " A1 " is stored as "A1", a string of only spaces becomes "", and
        // null stays null. The other string setters follow the same pattern, except
        // setDeliveryStatus.
        this.orderId = orderId == null ? null : orderId.trim();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo == null ? null : orderNo.trim();
    }

    public String getBookTime() {
        return bookTime;
    }

    /**
     * The booking time is trimmed but never parsed, so any text is accepted, including an empty
     * one.
     */
    public void setBookTime(String bookTime) {
        this.bookTime = bookTime == null ? null : bookTime.trim();
    }

    public String getAdvanceCookTime() {
        return advanceCookTime;
    }

    public void setAdvanceCookTime(String advanceCookTime) {
        this.advanceCookTime = advanceCookTime == null ? null : advanceCookTime.trim();
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime == null ? null : orderTime.trim();
    }

    public String getRequireDeliveryTime() {
        return requireDeliveryTime;
    }

    /**
     * Required and expected delivery times are separate strings; nothing here compares them or
     * checks their order.
     */
    public void setRequireDeliveryTime(String requireDeliveryTime) {
        this.requireDeliveryTime = requireDeliveryTime == null ? null : requireDeliveryTime.trim();
    }

    public String getExpDeliveryTime() {
        return expDeliveryTime;
    }

    public void setExpDeliveryTime(String expDeliveryTime) {
        this.expDeliveryTime = expDeliveryTime == null ? null : expDeliveryTime.trim();
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime == null ? null : outTime.trim();
    }

    /**
     * Fees are boxed Longs, so an unset fee reads as null, and unboxing it into a long for
     * arithmetic throws NullPointerException; check for null before summing.
     */
    public Long getBusinessReceiveFee() {
        return businessReceiveFee;
    }

    public void setBusinessReceiveFee(Long businessReceiveFee) {
        this.businessReceiveFee = businessReceiveFee;
    }

    public Long getPlatformReceiveFee() {
        return platformReceiveFee;
    }

    public void setPlatformReceiveFee(Long platformReceiveFee) {
        this.platformReceiveFee = platformReceiveFee;
    }

    public Long getOvertimeCompFee() {
        return overtimeCompFee;
    }

    public void setOvertimeCompFee(Long overtimeCompFee) {
        this.overtimeCompFee = overtimeCompFee;
    }

    public Long getPackageFee() {
        return packageFee;
    }

    public void setPackageFee(Long packageFee) {
        this.packageFee = packageFee;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId == null ? null : deliveryId.trim();
    }

    public String getDeliveryChannel() {
        return deliveryChannel;
    }

    public void setDeliveryChannel(String deliveryChannel) {
        this.deliveryChannel = deliveryChannel == null ? null : deliveryChannel.trim();
    }

    /**
     * The tableware count is a Long with no bounds here, so both null and negative numbers are
     * accepted.
     */
    public Long getTableWareNum() {
        return tableWareNum;
    }

    public void setTableWareNum(Long tableWareNum) {
        this.tableWareNum = tableWareNum;
    }

    public DeliveryShopDTO getDelivetyShopDto() {
        return delivetyShopDto;
    }

    /**
     * Keeps the given DeliveryShopDTO reference, so later changes to that object show through this
     * DTO, and the getter returns the same object.
     */
    public void setDelivetyShopDto(DeliveryShopDTO delivetyShopDto) {
        this.delivetyShopDto = delivetyShopDto;
    }

    public ReceiverDTO getReceiverDto() {
        return receiverDto;
    }

    /**
     * The receiver, rider and orderer objects are held the same way: the setter keeps the
     * reference passed in and the getter returns it.
     */
    public void setReceiverDto(ReceiverDTO receiverDto) {
        this.receiverDto = receiverDto;
    }

    public CarrierDriverDTO getCarrierDriverDto() {
        return carrierDriverDto;
    }

    public void setCarrierDriverDto(CarrierDriverDTO carrierDriverDto) {
        this.carrierDriverDto = carrierDriverDto;
    }

    public String getAbnormalDesc() {
        return abnormalDesc;
    }

    public void setAbnormalDesc(String abnormalDesc) {
        this.abnormalDesc = abnormalDesc == null ? null : abnormalDesc.trim();
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason == null ? null : cancelReason.trim();
    }

    public OrderUserDTO getOrderUserDto() {
        return orderUserDto;
    }

    public void setOrderUserDto(OrderUserDTO orderUserDto) {
        this.orderUserDto = orderUserDto;
    }

    public String getPlatformOrderFlag() {
        return platformOrderFlag;
    }

    /**
     * Trimmed like the other string setters, so an input of only spaces becomes the empty string,
     * not null; a null check alone does not catch a blank flag.
     */
    public void setPlatformOrderFlag(String platformOrderFlag) {
        this.platformOrderFlag = platformOrderFlag == null ? null : platformOrderFlag.trim();
    }

    public String getThirdCarrierDriverDto() {
        return thirdCarrierDriverDto;
    }

    /**
     * Holds the rider details as raw JSON text that this class never parses, so callers must
     * decode name, phone and id themselves; trimming strips only the whitespace around the whole
     * text.
     */
    public void setThirdCarrierDriverDto(String thirdCarrierDriverDto) {
        this.thirdCarrierDriverDto = thirdCarrierDriverDto == null ? null : thirdCarrierDriverDto.trim();
    }

    /**
     * The shop's actual amount is stored on its own, not derived from the other fees, and nothing
     * here keeps it consistent with businessReceiveFee or the third-party fees.
     */
    public Long getShopActualAmount() {
        return shopActualAmount;
    }

    public void setShopActualAmount(Long shopActualAmount) {
        this.shopActualAmount = shopActualAmount;
    }

    public String getEnv() {
        return env;
    }

    /**
     * Trimmed on set like the other free-text fields; no set of allowed values is enforced.
     */
    public void setEnv(String env) {
        this.env = env == null ? null : env.trim();
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    /**
     * Keeps the caller's map itself, so entries later added or removed through either reference
     * appear on both sides; null is allowed.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    /**
     * The three third-party fees are independent boxed Longs, and this class computes no total
     * from them.
     */
    public Long getThirdServiceFee() {
        return thirdServiceFee;
    }

    public void setThirdServiceFee(Long thirdServiceFee) {
        this.thirdServiceFee = thirdServiceFee;
    }

    public Long getThirdSubsidiesFee() {
        return thirdSubsidiesFee;
    }

    public void setThirdSubsidiesFee(Long thirdSubsidiesFee) {
        this.thirdSubsidiesFee = thirdSubsidiesFee;
    }

    public Long getThirdDeliveryFee() {
        return thirdDeliveryFee;
    }

    public void setThirdDeliveryFee(Long thirdDeliveryFee) {
        this.thirdDeliveryFee = thirdDeliveryFee;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    /**
     * Unlike the other string setters, this one stores the status without trimming, so " 3" and
     * "3" remain different values.
     */
    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    @Override
    public String toString() {
        // Each field is read through its getter, so overriding a getter in a subclass changes the
        // output. Null fields print as "null", and string concatenation calls toString on the
        // nested DTOs and the map.
        return "PosOrderTakeAwayExtDTO(super=" + super.toString() + ", orderId=" + this.getOrderId() + ", orderNo=" + this.getOrderNo() + ", bookTime=" + this.getBookTime() + ", advanceCookTime=" + this.getAdvanceCookTime() + ", orderTime=" + this.getOrderTime() + ", requireDeliveryTime=" + this.getRequireDeliveryTime() + ", expDeliveryTime=" + this.getExpDeliveryTime() + ", outTime=" + this.getOutTime() + ", businessReceiveFee=" + this.getBusinessReceiveFee() + ", platformReceiveFee=" + this.getPlatformReceiveFee() + ", overtimeCompFee=" + this.getOvertimeCompFee() + ", packageFee=" + this.getPackageFee() + ", deliveryId=" + this.getDeliveryId() + ", deliveryChannel=" + this.getDeliveryChannel() + ", tableWareNum=" + this.getTableWareNum() + ", delivetyShopDto=" + this.getDelivetyShopDto() + ", receiverDto=" + this.getReceiverDto() + ", carrierDriverDto=" +this.getCarrierDriverDto() + ", abnormalDesc=" + this.getAbnormalDesc() + ", cancelReason=" + this.getCancelReason()  + ", orderUserDto=" + this.getOrderUserDto() + ", platformOrderFlag=" + this.getPlatformOrderFlag() + ", thirdCarrierDriverDto=" + this.getThirdCarrierDriverDto() + ", thirdServiceFee=" + this.getThirdServiceFee() + ", thirdSubsidiesFee=" + this.getThirdSubsidiesFee() + ", thirdDeliveryFee=" + this.getThirdDeliveryFee() +  ", shopActualAmount=" + this.getShopActualAmount() + ", deliveryStatus=" + this.getDeliveryStatus() + ", env=" + this.getEnv() + ", extMap=" +this.getExtMap() + ")";
    }
}
