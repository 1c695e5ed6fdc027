/*
 * Holds one line of a dish order as a mutable bean. It carries order, item and SKU identifiers,
 * prices and fees, quantities, unit data, kitchen and service flags, refund data and links to
 * related lines. Callers fill it through the setters and read it back through the getters; no
 * method computes, checks or converts a value, so each field holds only what was last set. Money
 * mostly comes as a Long amount plus a String twin, which callers must keep in step themselves.
 * Set meal parts, add-ons and packing boxes nest as child OrderItemDTO lists, forming a tree that
 * toString walks.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import com.ralrolia.saas.pos.hall.order.prod.client.request.common.OrderShellingInfoDTO;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled field by field. Every field starts as null except itemGroupFee and itemGroupRefundFee,
 * which are primitive long and start at 0. Readers must therefore treat null and 0 differently for
 * those two.
 */
public class OrderItemDTO extends BaseDTO {

    /**
     * 订单详情ID
     */
    private String orderItemId;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 批次ID
     */
    private String batchId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 条目类型
     */
    private String itemType;

    /**
     * 条目扩展类型
     */
    private String itemExtType;

    /**
     * 菜品ID
     */
    private String itemId;

    /**
     * SKU ID
     */
    private String skuId;

    /**
     * SKU编码
     */
    private String skuCode;

    /**
     * SKU名称
     */
    private String skuName;

    /**
     * 菜品编码
     */
    private String itemCode;

    /**
     * 菜品名称
     */
    private String itemName;

    /**
     * 菜品次名称
     */
    private String itemSecondName;

    /**
     * 折后单价（分）
     */
    private Long itemPrice;

    /**
     * 折后单价
     */
    private String itemPriceStr;

    /**
     * 购买数量
     */
    private BigDecimal itemNum;

    /**
     * 单件数量
     */
    private BigDecimal singleItemNum;

    /**
     * 原单价 折前单价（分）
     */
    private Long itemOriginPrice;

    /**
     * 原单价，折前单价
     */
    private String itemOriginPriceStr;

    /**
     * 总金额
     */
    private Long totalFee;

    /**
     * 总金额
     */
    private String totalFeeStr;

    /**
     * 加料总金额 （分）
     */
    private Long addSpiceTotalFee;

    /**
     * 加料总金额
     */
    private String addSpiceTotalFeeStr;

    /**
     * 打包盒总金额 （分）
     */
    private Long packingBoxTotalFee;

    /**
     * 打包盒总金额
     */
    private String packingBoxTotalFeeStr;

    /**
     *  烹饪方式 附加 总金额 （分）
     */
    private Long cookAttachTotalFee;

    /**
     * 烹饪方式 附加 总金额
     */
    private String cookAttachTotalFeeStr;

    /**
     * 实售金额
     */
    private Long actualFee;

    /**
     * 实售金额
     */
    private String actualFeeStr;

    /**
     * 促销优惠金额 不包括整单促销
     */
    private Long promoFee;

    /**
     * 促销优惠金额 不包括整单促销
     */
    private String promoFeeStr;

    /**
     * 打包费
     */
    private Long packageFee;

    /**
     * 打包费
     */
    private String packageFeeStr;

    /**
     * 菜品分类ID
     */
    private String itemCategoryId;

    /**
     * 菜品分类名称
     */
    private String itemCategoryName;

    /**
     * 菜品分类排序
     */
    private Integer itemCategorySort;

    /**
     * 称重 Y--称重菜品; N--非称重
     */
    private String weighDishFlag;

    /**
     * 是否临时菜 Y--临时菜N--非临时
     */
    private String tempDishFlag;

    /**
     * 加购 单价（原价，没有打折前的，包括口味的价格累加）
     * 单位 分
     */
    private Long additionFee;

    /**
     * 加购 单价（原价，没有打折前的，包括口味的价格累加）
     */
    private String additionFeeStr;

    /**
     * 加购 实际收款单价（加购时 菜品收款的价格，支付的那部分钱）
     * 单位 分
     */
    private Long additionActualFee;

    /**
     * 加购 实际收款单价（加购时 菜品收款的价格，支付的那部分钱）
     */
    private String additionActualFeeStr;

    /**
     * 上菜顺序
     */
    private Integer servingNo;

    /**
     * 座位号
     */
    private Integer seatNo;

    /**
     * 父条目ID
     */
    private String parentOrderItemId;

    /**
     * 父条目编码
     */
    private String parentItemCode;

    /**
     * 成本价，单位：分
     */
    private Long costPrice;

    /**
     * 打印方式
     */
    private String printWay;

    /**
     * 催等状态
     */
    private String waitCallState;

    /**
     * 加急状态
     */
    private String expeditedState;


    /** 基本单位ID*/
    private String unitId;

    /** 基本单位名称*/
    private String unitName;

    /** 第二单位ID*/
    private String secondUnitId;

    /** 第二单位名称*/
    private String secondUnitName;

    /** 第二单位数量*/
    private BigDecimal secondUnitNum;

    /**
     * 开台菜标识
     */
    private String openTableDishFlag;

    /**
     * 服务员ID
     */
    private String waiterId;

    /**
     * 服务员名称
     */
    private String waiterName;

    /**
     * 制作部门
     */
    private String makeDepartment;

    /**
     * 菜品税率
     */
    private Integer taxRate;

    /**
     * 打印次数
     */
    private Integer printNum;

    /**
     * 支付详情ID
     */
    private String payDetailId;

    /**
     * 是否赠送
     */
    private String giveFlag;


    /**
     * 条目退货标志
     */
    private String refundFlag;

    /**
     * 退货数量
     */
    private BigDecimal refundNum;

    /**
     * 退菜理由
     */
    private String refundReason;

    /**
     * 购买时间
     */
    private String buyTime;

    /**
     * 用餐环境
     */
    private String env;

    /**
     * 菜品属性列表
     */
    private List<OrderItemAttachDTO> orderItemAttachPropList;

    /**
     * 口味列表
     */
    private List<String> cartItemNoteList;

    /**
     * 套餐条目列表
     */
    private List<OrderItemDTO> orderItemPackageList;

    /**
     * 加料条目列表
     */
    private List<OrderItemDTO> orderAddSpiceList;

    /**
     * 打包盒条目列表
     */
    private List<OrderItemDTO> orderPackingBoxList;

    /**
     * 菜品条目优惠详情列表
     */
    private List<OrderPromoDetailDTO> orderPromoDetailList;

    /**
     * 是否完成菜
     */
    private String finishedDishFlag;

    /**
     * 催菜标识
     */
    private String urgeDishFlag;

    /**
     * 是否网络菜品
     */
    private String netDishFlag;

    /**
     * 转台来源订单ID
     */
    private String moveFromOrderId;

    /**
     * 单件打包
     */
    private String singlePackFlag;

    /**
     * 菜品是否优惠
     */
    private String dishDiscountFlag;

    /**
     * 传菜员ID
     */
    private String commissionsUserId;

    /**
     * 传菜员名称
     */
    private String commissionsUserName;

    /**
     * 传菜员手机号
     */
    private String commissionsPhoneNum;

    /**
     * 一品多价税剔除后的金额，单位分
     */
    private long itemGroupFee;

    /**
     * 一品多价税剔除后的金额
     */
    private String itemGroupFeeStr;

    /**
     * 一品多价税剔除后实际退款金额，单位分
     */
    private long itemGroupRefundFee;

    /**
     * 菜品是否为双单位菜
     */
    private String doubleUnitWeighDishFlag;

    /**
     * 菜品点餐单位ID
     */
    private String orderUnitId;

    /**
     * 菜品点餐单位名称
     */
    private String orderUnitName;

    /**
     * 菜品点餐单位个数
     */
    private BigDecimal orderUnitNum;

    /**
     * 点餐单位是否支持小数
     */
    private String supportDecimalFlag;

    /**
     * 单菜条目Id
     */
    private String itemNoCard;

    /**
     * 负数订单标识
     */
    private String reverseFlag;

    /**
     * 重新打印时是否允许选择该菜品
     */
    private String allowSelectWhenReprint;

    /**
     * 条目履约状态
     */
    private String itemFulfillStatus;

    /**
     * 关联菜品类型
     */
    private String joinItemType;


    /**
     * 主条目ID,关联单品
     */
    private String mainCartItemId;

    /**
     * 主条目ID,关联订单单品
     */
    private String mainOrderItemId;

    /**
     * 拆骨相关信息
     */
    private OrderShellingInfoDTO shellingInfo;

    /**
     * 配菜菜品的核价方式
     */
    private String sideDishPricingMode;

    /**
     * Stores the actual sale amount as given, with no check against totalFee or promoFee. Nothing
     * in this class recomputes one amount from the others, so keeping them consistent is the
     * caller's job. Null is accepted and is what getActualFee then returns.
     */
    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    /**
     * Text twin of actualFee. The two are independent fields and setting one never updates the
     * other. A caller that changes actualFee to, say, 1250 fen must also set this string, or
     * readers will see stale text.
     */
    public void setActualFeeStr(String actualFeeStr) {
        this.actualFeeStr = actualFeeStr;
    }

    /**
     * Add-on total in fen, kept as its own stored value and not summed from orderAddSpiceList.
     * After adding or removing add-on children, the caller has to set it again itself.
     */
    public void setAddSpiceTotalFee(Long addSpiceTotalFee) {
        this.addSpiceTotalFee = addSpiceTotalFee;
    }

    public void setAddSpiceTotalFeeStr(String addSpiceTotalFeeStr) {
        this.addSpiceTotalFeeStr = addSpiceTotalFeeStr;
    }

    /**
     * Unit price actually collected for an add-on purchase, in fen, kept apart from additionFee,
     * the undiscounted unit price. Nothing here compares the two or multiplies either by itemNum,
     * so both stay per unit.
     */
    public void setAdditionActualFee(Long additionActualFee) {
        this.additionActualFee = additionActualFee;
    }

    public void setAdditionActualFeeStr(String additionActualFeeStr) {
        this.additionActualFeeStr = additionActualFeeStr;
    }

    public void setAdditionFee(Long additionFee) {
        this.additionFee = additionFee;
    }

    /**
     * String form of additionFee, set independently of it; a null here says nothing about whether
     * additionFee is set.
     */
    public void setAdditionFeeStr(String additionFeeStr) {
        this.additionFeeStr = additionFeeStr;
    }

    /**
     * Like the other flag fields this is a plain String. The setter accepts any value, including
     * null, and nothing here restricts it to Y or N.
     */
    public void setAllowSelectWhenReprint(String allowSelectWhenReprint) {
        this.allowSelectWhenReprint = allowSelectWhenReprint;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * Purchase time is kept as a String, so no parsing or format check happens. Whatever format
     * the caller uses is what getBuyTime and toString return.
     */
    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list show up in
     * this item and in toString output. A null list is stored as null, not replaced by an empty
     * one.
     */
    public void setCartItemNoteList(List<String> cartItemNoteList) {
        this.cartItemNoteList = cartItemNoteList;
    }

    public void setCommissionsPhoneNum(String commissionsPhoneNum) {
        this.commissionsPhoneNum = commissionsPhoneNum;
    }

    public void setCommissionsUserId(String commissionsUserId) {
        this.commissionsUserId = commissionsUserId;
    }

    public void setCommissionsUserName(String commissionsUserName) {
        this.commissionsUserName = commissionsUserName;
    }

    public void setCookAttachTotalFee(Long cookAttachTotalFee) {
        this.cookAttachTotalFee = cookAttachTotalFee;
    }

    public void setCookAttachTotalFeeStr(String cookAttachTotalFeeStr) {
        this.cookAttachTotalFeeStr = cookAttachTotalFeeStr;
    }

    public void setCostPrice(Long costPrice) {
        this.costPrice = costPrice;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDishDiscountFlag(String dishDiscountFlag) {
        this.dishDiscountFlag = dishDiscountFlag;
    }

    public void setDoubleUnitWeighDishFlag(String doubleUnitWeighDishFlag) {
        this.doubleUnitWeighDishFlag = doubleUnitWeighDishFlag;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setExpeditedState(String expeditedState) {
        this.expeditedState = expeditedState;
    }

    public void setFinishedDishFlag(String finishedDishFlag) {
        this.finishedDishFlag = finishedDishFlag;
    }

    public void setGiveFlag(String giveFlag) {
        this.giveFlag = giveFlag;
    }

    public void setItemCategoryId(String itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    public void setItemCategorySort(Integer itemCategorySort) {
        this.itemCategorySort = itemCategorySort;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemExtType(String itemExtType) {
        this.itemExtType = itemExtType;
    }

    public void setItemFulfillStatus(String itemFulfillStatus) {
        this.itemFulfillStatus = itemFulfillStatus;
    }

    /**
     * Takes a primitive long, unlike the Long fee setters. Calling it with a null Long therefore
     * throws NullPointerException during unboxing, and the field itself can never be null. An item
     * whose value was never set reads back as 0.
     */
    public void setItemGroupFee(long itemGroupFee) {
        this.itemGroupFee = itemGroupFee;
    }

    /**
     * String twin of itemGroupFee. It starts as null while the long starts at 0, so a fresh item
     * reports 0 fen with no text.
     */
    public void setItemGroupFeeStr(String itemGroupFeeStr) {
        this.itemGroupFeeStr = itemGroupFeeStr;
    }

    /**
     * Also a primitive long with a default of 0. Unlike most money fields it has no String twin,
     * and nothing here bounds it by itemGroupFee.
     */
    public void setItemGroupRefundFee(long itemGroupRefundFee) {
        this.itemGroupRefundFee = itemGroupRefundFee;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNoCard(String itemNoCard) {
        this.itemNoCard = itemNoCard;
    }

    /**
     * Quantity is a BigDecimal, so fractional amounts such as 0.5 or 1.25 are kept exactly, where
     * a double could not hold 0.1 exactly. The value is stored with its scale. As a result 1.50
     * and 1.5 remain distinct, and BigDecimal.equals returns false between them.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Pre-discount unit price in fen, paired with itemPrice, the post-discount one. Nothing
     * derives either price from the other or from promoFee, so a caller applying a discount must
     * set itemPrice itself.
     */
    public void setItemOriginPrice(Long itemOriginPrice) {
        this.itemOriginPrice = itemOriginPrice;
    }

    public void setItemOriginPriceStr(String itemOriginPriceStr) {
        this.itemOriginPriceStr = itemOriginPriceStr;
    }

    public void setItemPrice(Long itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemPriceStr(String itemPriceStr) {
        this.itemPriceStr = itemPriceStr;
    }

    public void setItemSecondName(String itemSecondName) {
        this.itemSecondName = itemSecondName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setJoinItemType(String joinItemType) {
        this.joinItemType = joinItemType;
    }

    public void setMainCartItemId(String mainCartItemId) {
        this.mainCartItemId = mainCartItemId;
    }

    public void setMainOrderItemId(String mainOrderItemId) {
        this.mainOrderItemId = mainOrderItemId;
    }

    public void setMakeDepartment(String makeDepartment) {
        this.makeDepartment = makeDepartment;
    }

    public void setMoveFromOrderId(String moveFromOrderId) {
        this.moveFromOrderId = moveFromOrderId;
    }

    public void setNetDishFlag(String netDishFlag) {
        this.netDishFlag = netDishFlag;
    }

    public void setOpenTableDishFlag(String openTableDishFlag) {
        this.openTableDishFlag = openTableDishFlag;
    }

    /**
     * Add-on lines are full OrderItemDTO objects, so each can carry its own child lists. The list
     * is stored by reference. This class never reads it, so null and an empty list differ only in
     * toString, which prints null versus [].
     */
    public void setOrderAddSpiceList(List<OrderItemDTO> orderAddSpiceList) {
        this.orderAddSpiceList = orderAddSpiceList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemAttachPropList(List<OrderItemAttachDTO> orderItemAttachPropList) {
        this.orderItemAttachPropList = orderItemAttachPropList;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    /**
     * Set meal components nest as child OrderItemDTO objects, so a package line forms a tree with
     * its parts. Children must not contain this item or any of its ancestors, because toString
     * prints each child through its own toString and a cycle would recurse until
     * StackOverflowError.
     */
    public void setOrderItemPackageList(List<OrderItemDTO> orderItemPackageList) {
        this.orderItemPackageList = orderItemPackageList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Packing box lines are stored as child items, separately from packingBoxTotalFee, which is
     * not derived from them.
     */
    public void setOrderPackingBoxList(List<OrderItemDTO> orderPackingBoxList) {
        this.orderPackingBoxList = orderPackingBoxList;
    }

    /**
     * Promotion details for this line, kept by reference like the other lists. promoFee is a
     * separate stored value and is not summed from these entries.
     */
    public void setOrderPromoDetailList(List<OrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    public void setOrderUnitId(String orderUnitId) {
        this.orderUnitId = orderUnitId;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    /**
     * Count in the ordering unit, a BigDecimal like itemNum. supportDecimalFlag records whether
     * decimals are allowed, but nothing here enforces it, so a value such as 2.5 is stored
     * whatever that flag holds.
     */
    public void setOrderUnitNum(BigDecimal orderUnitNum) {
        this.orderUnitNum = orderUnitNum;
    }

    public void setPackageFee(Long packageFee) {
        this.packageFee = packageFee;
    }

    public void setPackageFeeStr(String packageFeeStr) {
        this.packageFeeStr = packageFeeStr;
    }

    public void setPackingBoxTotalFee(Long packingBoxTotalFee) {
        this.packingBoxTotalFee = packingBoxTotalFee;
    }

    public void setPackingBoxTotalFeeStr(String packingBoxTotalFeeStr) {
        this.packingBoxTotalFeeStr = packingBoxTotalFeeStr;
    }

    /**
     * Links to a parent line are kept as plain strings beside the nested lists. Nothing checks
     * that they match a parent's itemCode or orderItemId, so callers moving a child between
     * parents would need to update these too.
     */
    public void setParentItemCode(String parentItemCode) {
        this.parentItemCode = parentItemCode;
    }

    public void setParentOrderItemId(String parentOrderItemId) {
        this.parentOrderItemId = parentOrderItemId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    /**
     * Integer count stored as given. Nothing here increments it on printing, so the caller sets
     * each new count itself.
     */
    public void setPrintNum(Integer printNum) {
        this.printNum = printNum;
    }

    public void setPrintWay(String printWay) {
        this.printWay = printWay;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    /**
     * Refund quantity as a BigDecimal, set independently of refundFlag and itemNum. No bound keeps
     * it between zero and itemNum, so any such limit has to be checked before calling.
     */
    public void setRefundNum(BigDecimal refundNum) {
        this.refundNum = refundNum;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setReverseFlag(String reverseFlag) {
        this.reverseFlag = reverseFlag;
    }

    /**
     * Boxed Integer, so a seat that was never set reads as null rather than 0.
     */
    public void setSeatNo(Integer seatNo) {
        this.seatNo = seatNo;
    }

    public void setSecondUnitId(String secondUnitId) {
        this.secondUnitId = secondUnitId;
    }

    public void setSecondUnitName(String secondUnitName) {
        this.secondUnitName = secondUnitName;
    }

    /**
     * Quantity in the second unit, held beside itemNum for double-unit dishes. The two amounts are
     * stored separately and no conversion between units happens here.
     */
    public void setSecondUnitNum(BigDecimal secondUnitNum) {
        this.secondUnitNum = secondUnitNum;
    }

    public void setServingNo(Integer servingNo) {
        this.servingNo = servingNo;
    }

    /**
     * Stores the OrderShellingInfoDTO reference as given. toString later prints it through that
     * object's own toString.
     */
    public void setShellingInfo(OrderShellingInfoDTO shellingInfo) {
        this.shellingInfo = shellingInfo;
    }

    public void setSideDishPricingMode(String sideDishPricingMode) {
        this.sideDishPricingMode = sideDishPricingMode;
    }

    public void setSingleItemNum(BigDecimal singleItemNum) {
        this.singleItemNum = singleItemNum;
    }

    public void setSinglePackFlag(String singlePackFlag) {
        this.singlePackFlag = singlePackFlag;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSupportDecimalFlag(String supportDecimalFlag) {
        this.supportDecimalFlag = supportDecimalFlag;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    public void setTempDishFlag(String tempDishFlag) {
        this.tempDishFlag = tempDishFlag;
    }

    /**
     * Boxed Long, so null is a legal value distinct from 0. Arithmetic on getTotalFee without a
     * null check throws NullPointerException on unboxing.
     */
    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUrgeDishFlag(String urgeDishFlag) {
        this.urgeDishFlag = urgeDishFlag;
    }

    public void setWaitCallState(String waitCallState) {
        this.waitCallState = waitCallState;
    }

    public void setWaiterId(String waiterId) {
        this.waiterId = waiterId;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    /**
     * The setter does not enforce the Y and N values the field note lists; any string, or null, is
     * stored.
     */
    public void setWeighDishFlag(String weighDishFlag) {
        this.weighDishFlag = weighDishFlag;
    }

    /**
     * Builds one text line with BaseDTO's toString first, then each field of this class in the
     * order they are declared. Each field is read through its getter, so a subclass overriding a
     * getter changes this output. Null fields print as null, the two primitive longs print as
     * numbers, and BigDecimal values print via BigDecimal.toString, which can use exponent form
     * such as 1E+1.
     */
    @Override
    public String toString() {
        // List fields print through List.toString, which calls toString on each element. Nested
        // package, add-on and packing box items therefore expand in full, and deep trees give long
        // strings.
        return "OrderItemDTO(" +
                "super=" + super.toString()
                + ", orderItemId=" + this.getOrderItemId()
                + ", orderId=" + this.getOrderId()
                + ", orderNo=" + this.getOrderNo()
                + ", batchId=" + this.getBatchId()
                + ", deviceId=" + this.getDeviceId()
                + ", itemType=" + this.getItemType()
                + ", itemExtType=" + this.getItemExtType()
                + ", itemId=" + this.getItemId()
                + ", skuId=" + this.getSkuId()
                + ", skuCode=" + this.getSkuCode()
                + ", skuName=" + this.getSkuName()
                + ", itemCode=" + this.getItemCode()
                + ", itemName=" + this.getItemName()
                + ", itemSecondName=" + this.getItemSecondName()
                + ", itemPrice=" + this.getItemPrice()
                + ", itemPriceStr=" + this.getItemPriceStr()
                + ", itemNum=" + this.getItemNum()
                + ", singleItemNum=" + this.getSingleItemNum()
                + ", itemOriginPrice=" + this.getItemOriginPrice()
                + ", itemOriginPriceStr=" + this.getItemOriginPriceStr()
                + ", totalFee=" + this.getTotalFee()
                + ", totalFeeStr=" + this.getTotalFeeStr()
                + ", addSpiceTotalFee=" + this.getAddSpiceTotalFee()
                + ", addSpiceTotalFeeStr=" + this.getAddSpiceTotalFeeStr()
                + ", packingBoxTotalFee=" + this.getPackingBoxTotalFee()
                + ", packingBoxTotalFeeStr=" + this.getPackingBoxTotalFeeStr()
                + ", cookAttachTotalFee=" + this.getCookAttachTotalFee()
                + ", cookAttachTotalFeeStr=" + this.getCookAttachTotalFeeStr()
                + ", actualFee=" + this.getActualFee()
                + ", actualFeeStr=" + this.getActualFeeStr()
                + ", promoFee=" + this.getPromoFee()
                + ", promoFeeStr=" + this.getPromoFeeStr()
                + ", packageFee=" + this.getPackageFee()
                + ", packageFeeStr=" + this.getPackageFeeStr()
                + ", itemCategoryId=" + this.getItemCategoryId()
                + ", itemCategoryName=" + this.getItemCategoryName()
                + ", itemCategorySort=" + this.getItemCategorySort()
                + ", weighDishFlag=" + this.getWeighDishFlag()
                + ", tempDishFlag=" + this.getTempDishFlag()
                + ", additionFee=" + this.getAdditionFee()
                + ", additionFeeStr=" + this.getAdditionFeeStr()
                + ", additionActualFee=" + this.getAdditionActualFee()
                + ", additionActualFeeStr=" + this.getAdditionActualFeeStr()
                + ", servingNo=" + this.getServingNo()
                + ", seatNo=" + this.getSeatNo()
                + ", parentOrderItemId=" + this.getParentOrderItemId()
                + ", parentItemCode=" + this.getParentItemCode()
                + ", costPrice=" + this.getCostPrice()
                + ", printWay=" + this.getPrintWay()
                + ", waitCallState=" + this.getWaitCallState()
                + ", expeditedState=" + this.getExpeditedState()
                + ", unitId=" + this.getUnitId()
                + ", unitName=" + this.getUnitName()
                + ", secondUnitId=" + this.getSecondUnitId()
                + ", secondUnitName=" + this.getSecondUnitName()
                + ", secondUnitNum=" + this.getSecondUnitNum()
                + ", openTableDishFlag=" + this.getOpenTableDishFlag()
                + ", waiterId=" + this.getWaiterId()
                + ", waiterName=" + this.getWaiterName()
                + ", makeDepartment=" + this.getMakeDepartment()
                + ", taxRate=" + this.getTaxRate()
                + ", printNum=" + this.getPrintNum()
                + ", payDetailId=" + this.getPayDetailId()
                + ", giveFlag=" + this.getGiveFlag()
                + ", refundFlag=" + this.getRefundFlag()
                + ", refundNum=" + this.getRefundNum()
                + ", refundReason=" + this.getRefundReason()
                + ", buyTime=" + this.getBuyTime()
                + ", env=" + this.getEnv()
                + ", orderItemAttachPropList=" + this.getOrderItemAttachPropList()
                + ", cartItemNoteList=" + this.getCartItemNoteList()
                + ", orderItemPackageList=" + this.getOrderItemPackageList()
                + ", orderAddSpiceList=" + this.getOrderAddSpiceList()
                + ", orderPackingBoxList=" + this.getOrderPackingBoxList()
                + ", orderPromoDetailList=" + this.getOrderPromoDetailList()
                + ", finishedDishFlag=" + this.getFinishedDishFlag()
                + ", urgeDishFlag=" + this.getUrgeDishFlag()
                + ", netDishFlag=" + this.getNetDishFlag()
                + ", moveFromOrderId=" + this.getMoveFromOrderId()
                + ", singlePackFlag=" + this.getSinglePackFlag()
                + ", dishDiscountFlag=" + this.getDishDiscountFlag()
                + ", commissionsUserId=" + this.getCommissionsUserId()
                + ", commissionsUserName=" + this.getCommissionsUserName()
                + ", commissionsPhoneNum=" + this.getCommissionsPhoneNum()
                + ", itemGroupFee=" + this.getItemGroupFee()
                + ", itemGroupFeeStr=" + this.getItemGroupFeeStr()
                + ", itemGroupRefundFee=" + this.getItemGroupRefundFee()
                + ", doubleUnitWeighDishFlag=" + this.getDoubleUnitWeighDishFlag()
                + ", orderUnitId=" + this.getOrderUnitId()
                + ", orderUnitName=" + this.getOrderUnitName()
                + ", orderUnitNum=" + this.getOrderUnitNum()
                + ", supportDecimalFlag=" + this.getSupportDecimalFlag()
                + ", itemNoCard=" + this.getItemNoCard()
                + ", reverseFlag=" + this.getReverseFlag()
                + ", allowSelectWhenReprint=" + this.getAllowSelectWhenReprint()
                + ", itemFulfillStatus=" + this.getItemFulfillStatus()
                + ", joinItemType=" + this.getJoinItemType()
                + ", mainCartItemId=" + this.getMainCartItemId()
                + ", mainOrderItemId=" + this.getMainOrderItemId()
                + ", shellingInfo=" + this.getShellingInfo()
                + ", sideDishPricingMode=" + this.getSideDishPricingMode()
                + ")";
    }

    /**
     * Getters return the stored references directly and none substitutes a default for null.
     * Callers reading any boxed field must expect null on an item that was never filled.
     */
    public String getOrderItemId() {
        return this.orderItemId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getItemType() {
        return this.itemType;
    }

    public String getItemExtType() {
        return this.itemExtType;
    }

    public String getItemId() {
        return this.itemId;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemSecondName() {
        return this.itemSecondName;
    }

    /**
     * Returns the post-discount unit price in fen, or null. Combining it with the BigDecimal
     * itemNum needs a conversion first; for example, BigDecimal.valueOf(1250).multiply(new
     * BigDecimal("1.5")) yields 1875.0.
     */
    public Long getItemPrice() {
        return this.itemPrice;
    }

    public String getItemPriceStr() {
        return this.itemPriceStr;
    }

    /**
     * Returns the same BigDecimal that was set. BigDecimal is immutable, so callers cannot change
     * this item's quantity through the returned object.
     */
    public BigDecimal getItemNum() {
        return this.itemNum;
    }

    public BigDecimal getSingleItemNum() {
        return this.singleItemNum;
    }

    public Long getItemOriginPrice() {
        return this.itemOriginPrice;
    }

    public String getItemOriginPriceStr() {
        return this.itemOriginPriceStr;
    }

    public Long getTotalFee() {
        return this.totalFee;
    }

    public String getTotalFeeStr() {
        return this.totalFeeStr;
    }

    public Long getAddSpiceTotalFee() {
        return this.addSpiceTotalFee;
    }

    public String getAddSpiceTotalFeeStr() {
        return this.addSpiceTotalFeeStr;
    }

    public Long getPackingBoxTotalFee() {
        return this.packingBoxTotalFee;
    }

    public String getPackingBoxTotalFeeStr() {
        return this.packingBoxTotalFeeStr;
    }

    public Long getCookAttachTotalFee() {
        return this.cookAttachTotalFee;
    }

    public String getCookAttachTotalFeeStr() {
        return this.cookAttachTotalFeeStr;
    }

    public Long getActualFee() {
        return this.actualFee;
    }

    public String getActualFeeStr() {
        return this.actualFeeStr;
    }

    public Long getPromoFee() {
        return this.promoFee;
    }

    public String getPromoFeeStr() {
        return this.promoFeeStr;
    }

    public Long getPackageFee() {
        return this.packageFee;
    }

    public String getPackageFeeStr() {
        return this.packageFeeStr;
    }

    public String getItemCategoryId() {
        return this.itemCategoryId;
    }

    public String getItemCategoryName() {
        return this.itemCategoryName;
    }

    public Integer getItemCategorySort() {
        return this.itemCategorySort;
    }

    public String getWeighDishFlag() {
        return this.weighDishFlag;
    }

    public String getTempDishFlag() {
        return this.tempDishFlag;
    }

    public Long getAdditionFee() {
        return this.additionFee;
    }

    public String getAdditionFeeStr() {
        return this.additionFeeStr;
    }

    public Long getAdditionActualFee() {
        return this.additionActualFee;
    }

    public String getAdditionActualFeeStr() {
        return this.additionActualFeeStr;
    }

    public Integer getServingNo() {
        return this.servingNo;
    }

    public Integer getSeatNo() {
        return this.seatNo;
    }

    public String getParentOrderItemId() {
        return this.parentOrderItemId;
    }

    public String getParentItemCode() {
        return this.parentItemCode;
    }

    public Long getCostPrice() {
        return this.costPrice;
    }

    public String getPrintWay() {
        return this.printWay;
    }

    public String getWaitCallState() {
        return this.waitCallState;
    }

    public String getExpeditedState() {
        return this.expeditedState;
    }

    public String getUnitId() {
        return this.unitId;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getSecondUnitId() {
        return this.secondUnitId;
    }

    public String getSecondUnitName() {
        return this.secondUnitName;
    }

    public BigDecimal getSecondUnitNum() {
        return this.secondUnitNum;
    }

    public String getOpenTableDishFlag() {
        return this.openTableDishFlag;
    }

    public String getWaiterId() {
        return this.waiterId;
    }

    public String getWaiterName() {
        return this.waiterName;
    }

    public String getMakeDepartment() {
        return this.makeDepartment;
    }

    public Integer getTaxRate() {
        return this.taxRate;
    }

    public Integer getPrintNum() {
        return this.printNum;
    }

    public String getPayDetailId() {
        return this.payDetailId;
    }

    public String getGiveFlag() {
        return this.giveFlag;
    }

    public String getRefundFlag() {
        return this.refundFlag;
    }

    public BigDecimal getRefundNum() {
        return this.refundNum;
    }

    public String getRefundReason() {
        return this.refundReason;
    }

    public String getBuyTime() {
        return this.buyTime;
    }

    public String getEnv() {
        return this.env;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this item directly
     * without calling the setter.
     */
    public List<OrderItemAttachDTO> getOrderItemAttachPropList() {
        return this.orderItemAttachPropList;
    }

    public List<String> getCartItemNoteList() {
        return this.cartItemNoteList;
    }

    /**
     * A caller walking a set meal recurses through this list and through the child items' own
     * lists. It has to check for null at each level, because nothing here replaces a missing list
     * with an empty one.
     */
    public List<OrderItemDTO> getOrderItemPackageList() {
        return this.orderItemPackageList;
    }

    public List<OrderItemDTO> getOrderAddSpiceList() {
        return this.orderAddSpiceList;
    }

    public List<OrderItemDTO> getOrderPackingBoxList() {
        return this.orderPackingBoxList;
    }

    public List<OrderPromoDetailDTO> getOrderPromoDetailList() {
        return this.orderPromoDetailList;
    }

    public String getFinishedDishFlag() {
        return this.finishedDishFlag;
    }

    public String getUrgeDishFlag() {
        return this.urgeDishFlag;
    }

    public String getNetDishFlag() {
        return this.netDishFlag;
    }

    public String getMoveFromOrderId() {
        return this.moveFromOrderId;
    }

    public String getSinglePackFlag() {
        return this.singlePackFlag;
    }

    public String getDishDiscountFlag() {
        return this.dishDiscountFlag;
    }

    public String getCommissionsUserId() {
        return this.commissionsUserId;
    }

    public String getCommissionsUserName() {
        return this.commissionsUserName;
    }

    public String getCommissionsPhoneNum() {
        return this.commissionsPhoneNum;
    }

    /**
     * Returns a primitive, so an unset value cannot be told apart from a real 0 fen.
     */
    public long getItemGroupFee() {
        return this.itemGroupFee;
    }

    public String getItemGroupFeeStr() {
        return this.itemGroupFeeStr;
    }

    /**
     * Also reads 0 until set. Unlike getActualFee or getTotalFee, adding it to other amounts needs
     * no null check before unboxing.
     */
    public long getItemGroupRefundFee() {
        return this.itemGroupRefundFee;
    }

    public String getDoubleUnitWeighDishFlag() {
        return this.doubleUnitWeighDishFlag;
    }

    public String getOrderUnitId() {
        return this.orderUnitId;
    }

    public String getOrderUnitName() {
        return this.orderUnitName;
    }

    public BigDecimal getOrderUnitNum() {
        return this.orderUnitNum;
    }

    public String getSupportDecimalFlag() {
        return this.supportDecimalFlag;
    }

    public String getItemNoCard() {
        return this.itemNoCard;
    }

    public String getReverseFlag() {
        return this.reverseFlag;
    }

    public String getAllowSelectWhenReprint() {
        return this.allowSelectWhenReprint;
    }

    public String getItemFulfillStatus() {
        return this.itemFulfillStatus;
    }

    public String getJoinItemType() {
        return this.joinItemType;
    }

    public String getMainCartItemId() {
        return this.mainCartItemId;
    }

    public String getMainOrderItemId() {
        return this.mainOrderItemId;
    }

    /**
     * Returns the same OrderShellingInfoDTO that was passed to setShellingInfo, not a copy, or
     * null if it was never set.
     */
    public OrderShellingInfoDTO getShellingInfo() {
        return this.shellingInfo;
    }

    /**
     * Side dish pricing mode is a free-form String. This class neither reads nor validates it, and
     * it is the last entry in toString output.
     */
    public String getSideDishPricingMode() {
        return this.sideDishPricingMode;
    }

}
