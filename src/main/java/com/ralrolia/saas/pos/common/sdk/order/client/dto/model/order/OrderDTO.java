/*
 * Carries one order's state between order-handling code as a mutable JavaBean whose private fields
 * are read and written through getter and setter pairs, with no method checking one field against
 * another or deriving one from another. Amounts commented in 分 are Long counts of hundredths of
 * the currency unit, so 1250 stands for 12.50. Times are a mix of Strings and java.util.Date, and
 * many yes/no states are Strings rather than booleans. The only logic sits around extMap, an open
 * string-to-string map that putExtMap and putExtMaps create on first write and that fetchExtMap
 * reads without creating. Nested DTOs, lists and Dates are stored and returned by reference, so
 * the order and anyone holding them share the same objects.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.base.CommercialDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.CommissionsUserDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit.DepositEticketDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.JoinTableResultDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderTableDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds state only. The implicit no-argument constructor leaves every field at its Java default,
 * so object fields start null except three that have initializers: prepaymentFee, couponCheck and
 * hasUnmodifiedWeightDish. preSettle is a primitive and starts false.
 */
public class OrderDTO extends BaseDTO {

    // 订单ID
    private String orderId;
    /**
     * env, orderNo and outBizNo are independent strings with no default. Setting one never fills
     * another, so a caller that needs a particular identifier must set that field itself.
     */
    private String env;
    private String orderNo;
    private String outBizNo;

    private String orderName;
    // 外卖单号
    private String cloudOrderNo;

    //关联订单ID
    private String relatedOrderId;

    // 关联订单的第三方订单号
    private String relatedCloudOrderNo;

    /**
     * Sits beside relatedCloudOrderNo and reverseOrderId but is not tied to them in code. Each has
     * its own setter, and none is derived from orderId or cloudOrderNo.
     */
    private String reverseCloudOrderNo;

    private String orderField;

    /**
     * Like the other flag fields this is a String, not a boolean, so tests compare by equals. A
     * null-tolerant form such as "Y".equals(flag) avoids a NullPointerException on an unset flag,
     * and this class accepts any string.
     */
    private String switchTableFlag;

    // 品牌ID
    private String brandId;
    /**
     * Kept apart from brandId: the two have separate accessor pairs, and nothing here copies one
     * into the other.
     */
    private String kryBrandId;

    // 店铺ID
    private String kryShopId;
    // 设备ID
    private String deviceId;
    /**
     * serialNo and thirdPartSerialNo are separate strings, and thirdPartSerialNo is never filled
     * from serialNo.
     */
    private String serialNo;
    private String thirdPartSerialNo;
    // 设备类型
    private String deviceType;
    // 版本类型
    private String orderVersion;
    // 版本名称
    private String orderVersionName;

    //App端版本
    private String appVersion;
    // 开台时间
    private String openTime;
    // 结算时间
    private String settleTime;
    // 关台时间
    private String closeTime;

    //会员价
    private String useMemberPrice;
    //会员日
    private String useMemberDayPrice;

    // 订单状态
    private String orderStatus;
    // 支付状态
    private String payStatus;
    // 开台服务员ID
    private String openWaiterId;
    // 开台服务员姓名
    private String openWaiterName;
    // 结账营业日期
    private String checkoutBusinessDate;
    // 订单签收营业日期
    private String closeBusinessDate;
    // 下单营业日期
    private String businessDate;

    // 订单备注
    private List<String> orderNoteList;
    // 订单总金额（分），不含任何优惠折扣
    private Long totalFee;
    // 优惠后金额（分）
    private Long afterDiscountFee;
    /**
     * Unlike the other fee fields, this one starts at 0L, so getPrepaymentFee returns 0 on a fresh
     * order and can be added to without a null check. setPrepaymentFee(null) still stores null and
     * takes that guarantee away.
     */
    private Long prepaymentFee = 0L;
    // 实际金额（分）
    private Long actualFee;
    // 退款金额（分）
    private Long refundFee;
    // 实收金额（分）
    private Long actualReceive;


    // 优惠总金额（分）
    private Long promoFee;
    // 储值折扣金额（分）
    private Long depositFee;
    // 受第三方单改价影响的订单总金额（分）
    private Long extraTotalFee;
    // 受第三方单改价影响的订单优惠金额（分)
    private Long extraPromoFee;

    // 是否多桌并台 Y/N
    private String multiTableFlag;
    // 并台后主桌台号
    private String tableId;
    /**
     * tableId, joinTableNo and mainTableId are separate strings for the join-table state, and this
     * class does not keep them consistent with one another or with joinTableFlag and
     * mainTableFlag.
     */
    private String joinTableNo;
    // 并台后主桌最近加菜时间
    private String joinTableTime;
    // 是否为主桌 Y/N
    private String mainTableFlag;
    // 是否被并台 Y/N
    private String joinTableFlag;
    //并入的主桌id
    private String mainTableId;
    //是否存在并单 Y/N
    private String mergeOrderFlag;
    //是否已拆单 Y/N
    private String splitOrderFlag;
    //并台状态
    private String joinTableState;
    // 桌台名称，快照字段
    private String tableName;
    // 区域ID
    private String areaId;
    // 区域名称，快照字段
    private String areaName;
    // 用餐人数
    private Integer dinersNum;
    // 占用桌数
    private Integer tableNum;
    /**
     * Boxed Integer like tableNum and dinersNum, so null means unset, and unboxing it into an int
     * while unset throws NullPointerException.
     */
    private Integer togetherTableNum;
    // 账单打印次数
    private Integer billPrintNum;
    // 预出品打印次数
    private Integer advancePrintNum;
    /******************************************* 老字段 *******************************************************/
    // 发票信息
    @Deprecated
    private InvoiceDTO invoice;
    /**
     * A String flag with its own accessors. It is not derived from the deprecated invoice object
     * or from invoiceTotalFee.
     */
    private String invoiceFlag;
    private String invoiceKind;
    // 发票金额（已开发票金额，不包括红冲过的票面）
    @Deprecated
    private Long invoiceTotalFee;
    //订单老来源
    private String orderSource;
    /**
     * Stored beside orderSource, which the comment above it marks as the older source field. The
     * class keeps both and maps neither onto the other.
     */
    private String orderChannel;
    /**
     * The three card fields are independent strings, so setting cardTemplateId does not update
     * cardTemplateName.
     */
    private String cardId;
    private String cardTemplateId;
    private String cardTemplateName;
    // 积分抵扣金额（单位：分）
    private Long pointPayAmount;
    // 订单版本号
    private Long version;
    /**
     * A String, while predictStartCook below is a java.util.Date; the two are set and read
     * independently.
     */
    private String immediatelyCook;
    /**
     * java.util.Date is mutable, and the accessors pass the same instance in and out. Changing the
     * Date returned by getPredictStartCook therefore changes this order's value too.
     */
    private Date predictStartCook;

    /**
     * Nested DTO held by reference. Null means none was set; no empty object is created.
     */
    private OrderCookbookInfoDTO orderCookbookInfo;
    /**
     * The list is stored exactly as given, and getJoinTableDTOs returns that same list. Callers
     * that add to it change this order, and the field is null rather than an empty list until it
     * is set.
     */
    private List<JoinTableResultDTO> joinTableDTOs;

    /****************************************** 结账设备相关 ************************************************/
    private String settleDeviceId;
    /**
     * settleDeviceId and settleDeviceType form one pair, and checkOutSource with checkOutDeviceId
     * another. They share no value, so filling one pair leaves the other null.
     */
    private String settleDeviceType;
    private String checkOutSource;
    private String checkOutDeviceId;


    /******************************************* 其他字段 *******************************************************/
    private String checkPasswordFlag;
    private String orderType;
    /**
     * Holds a single OrderTableDTO, while joinTableDTOs holds a list. Neither is built from
     * tableId, tableName or areaName.
     */
    private OrderTableDTO orderTable;
    // 给送商品数量
    private Long giveItemNum;
    // 给送商品金额（分）
    private Long giveItemFee;
    // 退单商品数量
    private BigDecimal refundItemNum;
    // 退单商品金额（分）
    private Long refundItemFee;
    private String bookingOrderNo;
    private String openTableType;

    /**
     * These five flags are independent Strings. Nothing here stops paymentFlag and refundFlag, for
     * example, from being set together, so any rule between them is kept by the code that writes
     * them.
     */
    private String paymentFlag;
    private String refundFlag;
    private String reverseFlag;
    private String onAccountFlag;
    private String pendingFlag;

    /*************************************************** 授权用户信息 **************************************************************/
    // 员工信息
    private String sellerId;
    /**
     * Each staff member is an id and name pair written through two separate setters. The class
     * does not check that a name matches its id, and either may be null on its own.
     */
    private String sellerName;
    private String checkerId;
    private String checkerName;
    private String settleGrantUserId;
    private String settleGrantUserName;

    // 税号
    private String taxNo;

    //支付方式
    private String payTimeMode;
    private String preCodePayUrl;
    // 支付相关
    // 已选择的支付方式
    private List<String> payMode;

    // 支付失败提示
    private String payFailMsgs;
    /**
     * payFailFlag and writeOffFailFlag are separate from payFailMsgs above. Setting a message does
     * not set a flag, so code reading failure state has to check whichever field its writer fills.
     */
    private String payFailFlag;
    private String writeOffFailFlag;

    // 尾差
    private Long mantissaFee;
    // 抹零金额
    private Long scrapChangeAmount;

    /**
     * Date held by reference, as are orderExpireTime and predictStartCook. Its getter and setter
     * sit near the top of the accessor list rather than in field order.
     */
    private Date orderRemindTime;


    // 订单乐观锁轮询
    private Long lockTimestamp;
    /**
     * Paired with lockTimestamp under the optimistic-lock polling comment above. This class only
     * stores the two values and does no locking, counting or timing itself.
     */
    private Integer lockTimes;

    /**
     * A String, unlike the Long extraTotalFee and extraPromoFee above, so it cannot be added to
     * them without conversion.
     */
    private String posChangedExtraFee;

    private String memberSource;

    /**
     * Starts as Boolean.FALSE, so isCouponCheck returns false on a new order. After
     * setCouponCheck(null) it returns null, and using that result directly in an if statement then
     * throws NullPointerException on unboxing.
     */
    private Boolean couponCheck = Boolean.FALSE;


    //扫码冻结资金标志
    private String scanFreezeAssetsFlag;

    /**
     * freezeFlag and freezeUuid are set separately. A flag can be present without an id, and the
     * other way round.
     */
    private String freezeFlag;
    private String freezeUuid;

    private String finishDishFlag;

    //判断订单是否存在待开单的菜品
    private String hasPendingDishFlag;

    private String wholePackFlag;

    private String promoSaveSource;

    /**
     * newPromoFlag and joinPromoFlag are two independent String flags, and neither is derived from
     * promoFee or promoSaveSource.
     */
    private String newPromoFlag;
    private String joinPromoFlag;

    //扫台号或者扫人
    private String verifyFlag;
    //标识单子是否可以验证核销
    private String hasAcceptableBatchFlag;

    private String lastConsultKey;

    /**
     * Open-ended map for keys that have no field of their own. It stays null until putExtMap,
     * putExtMaps with a non-empty map, or setExtMap gives it a value, and fetchExtMap reads it
     * without tripping over that null.
     */
    private Map<String, String> extMap;

    private String memberType;

    /**
     * memberLevel and memberLevelDesc are written separately, so the description can be null or
     * out of step with the level it sits beside.
     */
    private String memberLevel;
    private String memberLevelDesc;

    /**
     * Nested DTO kept by reference. Changes made through the returned object show up in this
     * order.
     */
    private CommissionsUserDto commissionsUser;

    private String calculateFlag;

    /**
     * memberId, phone, name and card number are plain snapshot strings. Nothing here links them to
     * memberSource, memberType or memberLoginTypeSource.
     */
    private String memberId;
    private String memberPhone;
    private String memberName;
    private String memberCardNo;

    private String synchData;
    // 会员登陆方式
    private String memberLoginTypeSource;

    private String businessFormat;

    /**
     * The trailing comment lists three states. A test for "Y" alone therefore lumps N together
     * with null, and code that must tell those two apart has to check for each one.
     */
    private String assetUnifyFlag; // Y N NULL

    /**
     * Held by reference; null until setCommercial is called.
     */
    private CommercialDTO commercial;

    private String enterpriseId; // 企业ID

    /**
     * Refund, reverse, abolish and reject reasons each get their own list of OrderReasonDto. The
     * lists are not merged, are kept as passed in, and each stays null until its own setter runs.
     */
    private List<OrderReasonDto> refundReasons;

    private List<OrderReasonDto> reverseReasons;
    /**
     * A plain String beside reverseReasons. Setting the reasons does not set this id.
     */
    private String reverseOrderId;

    private List<OrderReasonDto> abolishReasons;

    private List<OrderReasonDto> rejectReasons;
    // 售后处理方式
    private String handleException;
    // 退款退库备注
    private String refundMemo;
    // 取消订单备注
    private String cancelMemo;

    private String takeOrderStatus;
    private String takeOrderNo;

    //无卡支付方式
    private String noCardMode;
    /**
     * noCard and noCardMode are set separately, and the class does not require a mode whenever
     * noCard has a value.
     */
    private String noCard;

    private String reverseOrderType;

    /**
     * Uses the same OrderReasonDto type as the reason lists above but is held in its own list, so
     * table remarks never mix with refund or reverse reasons.
     */
    private List<OrderReasonDto> tableRemarks;

    private String assetStatus;

    /**
     * Mutable Date shared with the caller through both accessors, as with orderRemindTime.
     */
    private Date orderExpireTime;

    /**
     * The sequence number and its business date are stored apart. Matching a number to the date it
     * belongs to is left to callers.
     */
    private Integer sequenceNo;

    private String sequenceBusinessDate;

    private String dinnerPrePayFlag;

    /**
     * The error type and its description are independent strings. Setting the type does not fill
     * the description.
     */
    private String finishOrderErrType;
    private String finishOrderErrTypeDesc;

    private Integer wordIndex;

    // 预付费押金条信息列表
    private List<DepositEticketDTO> depositEticketDTOList;

    // 账单中是否有可用的预付费押金条
    private Boolean existsUsableDepositEticket;

    // 账单中押金条的总可用金额（普通押金条）
    private Long totalDepositEticketBalanceFee;

    //营业品类
    private String businessCategory;

    //是否有绑定的押金条
    private Boolean existsBoundDepositEticket;

    /**
     * A primitive boolean, unlike the boxed flags around it, so it is never null and reads false
     * until setPreSettle(true). Its getter is isPreSettle.
     */
    private boolean preSettle;

    /**
     * The pay DTO and its detail list come from a separate bill package and are both stored by
     * reference. The list is not built from payDTO, so the two can differ if only one is set.
     */
    private PayDTO payDTO;

    private List<PayDetailDTO> payDetailDTOList;

    /**
     * Starts as Boolean.FALSE like couponCheck, so getHasUnmodifiedWeightDish returns false rather
     * than null until a caller stores something else.
     */
    private Boolean hasUnmodifiedWeightDish = Boolean.FALSE;


    private OrderLockTableDTO orderLockTableDTO;

    // 打印次数
    private Integer prepaymentTicketPrintCount;

    /**
     * orderMakeStatus and orderMakeMode are independent strings with no default.
     */
    private String orderMakeStatus;
    private String orderMakeMode;

    private BanquetTypeDTO banquetTypeDTO;

    /**
     * Kept as passed in and returned as the same list. It is null, not empty, until set.
     */
    private List<String> orderPrintTypeList;

    private String purposeType;

    /**
     * diningSeatNum is a separate Integer from dinersNum and tableNum, and no field is derived
     * from another.
     */
    private String diningType;

    private Integer diningSeatNum;

    //异常预付费押金条
    private List<DepositEticketDTO> abnormalDepositEticketDTOList;

    /**
     * A boxed print counter like billPrintNum and advancePrintNum. It is null until first set, so
     * incrementing it by unboxing throws until a starting value has been stored.
     */
    private Integer evaluatePrintNum;

    /**
     * Declared apart from its setter, which sits near the end of the class. A new order reports 0
     * here because of the field initializer.
     */
    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    /**
     * Creates the backing HashMap on first use, so callers need not call setExtMap first. An
     * existing key is overwritten, and HashMap accepts a null key or value. On a fresh order,
     * putExtMap("k", "1") makes a one-entry map; a second call, putExtMap("k", "2"), leaves that
     * single entry holding "2".
     */
    public void putExtMap(String key, String val) {
        if (null == extMap) {
            extMap = new HashMap<>();
        }
        // If extMap came from setExtMap, this writes into the caller's own map instance, since
        // that map was stored without copying.
        extMap.put(key, val);
    }

    /**
     * Merges every entry of map into extMap, and incoming values replace existing ones on
     * duplicate keys.
     */
    public void putExtMaps(Map<String, String> map) {
        // A null argument is ignored rather than throwing.
        if (null == map) {
            return;
        }
        // An empty map also does nothing, so this method never creates an empty extMap.
        // putExtMaps(new HashMap<>()) on a fresh order leaves getExtMap returning null, while a
        // map holding a=1 creates extMap, and fetchExtMap("a") then returns "1".
        if (map.size() > 0) {
            if (null == extMap) {
                extMap = new HashMap<>();
            }
            extMap.putAll(map);
        }
    }

    /**
     * Reads one key without creating the map. It returns null in three cases: extMap is unset, the
     * key is absent, or the key maps to null. A null result cannot tell these cases apart.
     */
    public String fetchExtMap(String key) {
        if (null == this.extMap) {
            return null;
        }
        return this.extMap.get(key);
    }

    /**
     * Returns the stored Date instance itself, not a copy.
     */
    public Date getOrderRemindTime() {
        return orderRemindTime;
    }

    /**
     * Keeps the caller's Date, so later changes to that object also change this order's remind
     * time.
     */
    public void setOrderRemindTime(Date orderRemindTime) {
        this.orderRemindTime = orderRemindTime;
    }

    public Date getOrderExpireTime() {
        return orderExpireTime;
    }

    public void setOrderExpireTime(Date orderExpireTime) {
        this.orderExpireTime = orderExpireTime;
    }

    public String getAssetUnifyFlag() {
        return assetUnifyFlag;
    }

    public void setAssetUnifyFlag(String assetUnifyFlag) {
        this.assetUnifyFlag = assetUnifyFlag;
    }

    /**
     * Returns the live list or null. Adding to the result changes this order's refund reasons.
     */
    public List<OrderReasonDto> getRefundReasons() {
        return refundReasons;
    }

    public void setRefundReasons(List<OrderReasonDto> refundReasons) {
        this.refundReasons = refundReasons;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getKryShopId() {
        return kryShopId;
    }

    public void setKryShopId(String kryShopId) {
        this.kryShopId = kryShopId;
    }

    public String getKryBrandId() {
        return kryBrandId;
    }

    public void setKryBrandId(String kryBrandId) {
        this.kryBrandId = kryBrandId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSwitchTableFlag() {
        return switchTableFlag;
    }

    public void setSwitchTableFlag(String switchTableFlag) {
        this.switchTableFlag = switchTableFlag;
    }

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }

    public String getRelatedOrderId() {
        return relatedOrderId;
    }

    public void setRelatedOrderId(String relatedOrderId) {
        this.relatedOrderId = relatedOrderId;
    }

    public String getReverseCloudOrderNo() {
        return reverseCloudOrderNo;
    }

    public void setReverseCloudOrderNo(String reverseCloudOrderNo) {
        this.reverseCloudOrderNo = reverseCloudOrderNo;
    }

    public String getRelatedCloudOrderNo() {
        return relatedCloudOrderNo;
    }

    public void setRelatedCloudOrderNo(String relatedCloudOrderNo) {
        this.relatedCloudOrderNo = relatedCloudOrderNo;
    }

    public String getHasAcceptableBatchFlag() {
        return hasAcceptableBatchFlag;
    }

    public void setHasAcceptableBatchFlag(String hasAcceptableBatchFlag) {
        this.hasAcceptableBatchFlag = hasAcceptableBatchFlag;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getUseMemberPrice() {
        return useMemberPrice;
    }

    public void setUseMemberPrice(String useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
    }

    public String getUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    public void setUseMemberDayPrice(String useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public OrderTableDTO getOrderTable() {
        return orderTable;
    }

    public void setOrderTable(OrderTableDTO orderTable) {
        this.orderTable = orderTable;
    }

    public OrderCookbookInfoDTO getOrderCookbookInfo() {
        return orderCookbookInfo;
    }

    public void setOrderCookbookInfo(OrderCookbookInfoDTO orderCookbookInfo) {
        this.orderCookbookInfo = orderCookbookInfo;
    }

    public List<JoinTableResultDTO> getJoinTableDTOs() {
        return joinTableDTOs;
    }

    public void setJoinTableDTOs(List<JoinTableResultDTO> joinTableDTOs) {
        this.joinTableDTOs = joinTableDTOs;
    }

    public String getSettleDeviceId() {
        return settleDeviceId;
    }

    public void setSettleDeviceId(String settleDeviceId) {
        this.settleDeviceId = settleDeviceId;
    }

    public String getSettleDeviceType() {
        return settleDeviceType;
    }

    public void setSettleDeviceType(String settleDeviceType) {
        this.settleDeviceType = settleDeviceType;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public String getCheckPasswordFlag() {
        return checkPasswordFlag;
    }

    public void setCheckPasswordFlag(String checkPasswordFlag) {
        this.checkPasswordFlag = checkPasswordFlag;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOpenWaiterId() {
        return openWaiterId;
    }

    public void setOpenWaiterId(String openWaiterId) {
        this.openWaiterId = openWaiterId;
    }

    public String getOpenWaiterName() {
        return openWaiterName;
    }

    public void setOpenWaiterName(String openWaiterName) {
        this.openWaiterName = openWaiterName;
    }

    public String getCheckoutBusinessDate() {
        return checkoutBusinessDate;
    }

    public void setCheckoutBusinessDate(String checkoutBusinessDate) {
        this.checkoutBusinessDate = checkoutBusinessDate;
    }

    public String getCloseBusinessDate() {
        return closeBusinessDate;
    }

    public void setCloseBusinessDate(String closeBusinessDate) {
        this.closeBusinessDate = closeBusinessDate;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public List<String> getOrderNoteList() {
        return orderNoteList;
    }

    public void setOrderNoteList(List<String> orderNoteList) {
        this.orderNoteList = orderNoteList;
    }

    /**
     * Returns a boxed Long that is null until set. Arithmetic such as totalFee - promoFee unboxes
     * both values and throws NullPointerException if either is null. With 5000 and 800 set, that
     * difference is 4200, but this class never computes it and does not keep afterDiscountFee in
     * step.
     */
    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(Long depositFee) {
        this.depositFee = depositFee;
    }

    public Long getExtraTotalFee() {
        return extraTotalFee;
    }

    public void setExtraTotalFee(Long extraTotalFee) {
        this.extraTotalFee = extraTotalFee;
    }

    public Long getExtraPromoFee() {
        return extraPromoFee;
    }

    public void setExtraPromoFee(Long extraPromoFee) {
        this.extraPromoFee = extraPromoFee;
    }

    public String getMultiTableFlag() {
        return multiTableFlag;
    }

    public void setMultiTableFlag(String multiTableFlag) {
        this.multiTableFlag = multiTableFlag;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getJoinTableNo() {
        return joinTableNo;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    public String getJoinTableTime() {
        return joinTableTime;
    }

    public void setJoinTableTime(String joinTableTime) {
        this.joinTableTime = joinTableTime;
    }

    public String getMainTableFlag() {
        return mainTableFlag;
    }

    public void setMainTableFlag(String mainTableFlag) {
        this.mainTableFlag = mainTableFlag;
    }

    public String getMainTableId() {
        return mainTableId;
    }

    public void setMainTableId(String mainTableId) {
        this.mainTableId = mainTableId;
    }

    public String getJoinTableFlag() {
        return joinTableFlag;
    }

    public void setJoinTableFlag(String joinTableFlag) {
        this.joinTableFlag = joinTableFlag;
    }

    public String getMergeOrderFlag() {
        return mergeOrderFlag;
    }

    public void setMergeOrderFlag(String mergeOrderFlag) {
        this.mergeOrderFlag = mergeOrderFlag;
    }

    public String getSplitOrderFlag() {
        return splitOrderFlag;
    }

    public void setSplitOrderFlag(String splitOrderFlag) {
        this.splitOrderFlag = splitOrderFlag;
    }

    public String getJoinTableState() {
        return joinTableState;
    }

    public void setJoinTableState(String joinTableState) {
        this.joinTableState = joinTableState;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public Integer getTableNum() {
        return tableNum;
    }

    public void setTableNum(Integer tableNum) {
        this.tableNum = tableNum;
    }

    public Integer getBillPrintNum() {
        return billPrintNum;
    }

    public void setBillPrintNum(Integer billPrintNum) {
        this.billPrintNum = billPrintNum;
    }

    public Integer getAdvancePrintNum() {
        return advancePrintNum;
    }

    public void setAdvancePrintNum(Integer advancePrintNum) {
        this.advancePrintNum = advancePrintNum;
    }

    public String getOutBizNo() {
        return outBizNo;
    }

    public void setOutBizNo(String outBizNo) {
        this.outBizNo = outBizNo;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    /**
     * Deprecated together with its field and setter, so callers get deprecation warnings. The
     * stored InvoiceDTO is still returned unchanged.
     */
    @Deprecated
    public InvoiceDTO getInvoice() {
        return invoice;
    }

    @Deprecated
    public void setInvoice(InvoiceDTO invoice) {
        this.invoice = invoice;
    }

    public Long getGiveItemNum() {
        return giveItemNum;
    }

    public void setGiveItemNum(Long giveItemNum) {
        this.giveItemNum = giveItemNum;
    }

    public Long getGiveItemFee() {
        return giveItemFee;
    }

    public void setGiveItemFee(Long giveItemFee) {
        this.giveItemFee = giveItemFee;
    }

    /**
     * A BigDecimal rather than a Long like giveItemNum, so refunded quantities can be fractional,
     * such as 1.5. Compare values with compareTo, because BigDecimal equals also compares scale
     * and treats 1.5 and 1.50 as unequal.
     */
    public BigDecimal getRefundItemNum() {
        return refundItemNum;
    }

    public void setRefundItemNum(BigDecimal refundItemNum) {
        this.refundItemNum = refundItemNum;
    }

    /**
     * Deprecated like invoice. The value is still stored and returned in the same unit as the
     * other 分 amounts.
     */
    @Deprecated
    public Long getInvoiceTotalFee() {
        return invoiceTotalFee;
    }

    @Deprecated
    public void setInvoiceTotalFee(Long invoiceTotalFee) {
        this.invoiceTotalFee = invoiceTotalFee;
    }

    public Long getRefundItemFee() {
        return refundItemFee;
    }

    public void setRefundItemFee(Long refundItemFee) {
        this.refundItemFee = refundItemFee;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(String checkerId) {
        this.checkerId = checkerId;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public String getPaymentFlag() {
        return paymentFlag;
    }

    public void setPaymentFlag(String paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public String getReverseFlag() {
        return reverseFlag;
    }

    public void setReverseFlag(String reverseFlag) {
        this.reverseFlag = reverseFlag;
    }

    public String getOnAccountFlag() {
        return onAccountFlag;
    }

    public void setOnAccountFlag(String onAccountFlag) {
        this.onAccountFlag = onAccountFlag;
    }

    public String getPendingFlag() {
        return pendingFlag;
    }

    public void setPendingFlag(String pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public CommercialDTO getCommercial() {
        return commercial;
    }

    public void setCommercial(CommercialDTO commercial) {
        this.commercial = commercial;
    }

    public String getJoinPromoFlag() {
        return joinPromoFlag;
    }

    public void setJoinPromoFlag(String joinPromoFlag) {
        this.joinPromoFlag = joinPromoFlag;
    }

    public String getRefundMemo() {
        return refundMemo;
    }

    public void setRefundMemo(String refundMemo) {
        this.refundMemo = refundMemo;
    }

    public String getCancelMemo() {
        return cancelMemo;
    }

    public void setCancelMemo(String cancelMemo) {
        this.cancelMemo = cancelMemo;
    }

    public String getTakeOrderStatus() {
        return takeOrderStatus;
    }

    public void setTakeOrderStatus(String takeOrderStatus) {
        this.takeOrderStatus = takeOrderStatus;
    }

    public String getNoCard() {
        return noCard;
    }

    public void setNoCard(String noCard) {
        this.noCard = noCard;
    }

    public String getNoCardMode() {
        return noCardMode;
    }

    public void setNoCardMode(String noCardMode) {
        this.noCardMode = noCardMode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getThirdPartSerialNo() {
        return thirdPartSerialNo;
    }

    public void setThirdPartSerialNo(String thirdPartSerialNo) {
        this.thirdPartSerialNo = thirdPartSerialNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMemberLevelDesc() {
        return memberLevelDesc;
    }

    public void setMemberLevelDesc(String memberLevelDesc) {
        this.memberLevelDesc = memberLevelDesc;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public String getMemberLoginTypeSource() {
        return memberLoginTypeSource;
    }

    public void setMemberLoginTypeSource(String memberLoginTypeSource) {
        this.memberLoginTypeSource = memberLoginTypeSource;
    }

    /**
     * Returns the same list the setter received, or null. The class does not remove duplicate
     * modes.
     */
    public List<String> getPayMode() {
        return payMode;
    }

    public void setPayMode(List<String> payMode) {
        this.payMode = payMode;
    }

    /**
     * mantissaFee and scrapChangeAmount are nullable Longs with no default, so summing them with
     * other amounts needs a null check first.
     */
    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public Long getScrapChangeAmount() {
        return scrapChangeAmount;
    }

    public void setScrapChangeAmount(Long scrapChangeAmount) {
        this.scrapChangeAmount = scrapChangeAmount;
    }

    public Long getPointPayAmount() {
        return pointPayAmount;
    }

    public void setPointPayAmount(Long pointPayAmount) {
        this.pointPayAmount = pointPayAmount;
    }

    /**
     * A Long, separate from the String orderVersion and appVersion. No setter here increments it,
     * so it changes only when setVersion is called.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Integer getLockTimes() {
        return lockTimes;
    }

    public void setLockTimes(Integer lockTimes) {
        this.lockTimes = lockTimes;
    }

    /**
     * Stored as given. This class does not read the clock or compare timestamps.
     */
    public Long getLockTimestamp() {
        return lockTimestamp;
    }

    public void setLockTimestamp(Long lockTimestamp) {
        this.lockTimestamp = lockTimestamp;
    }

    public String getPosChangedExtraFee() {
        return posChangedExtraFee;
    }

    public void setPosChangedExtraFee(String posChangedExtraFee) {
        this.posChangedExtraFee = posChangedExtraFee;
    }

    public String getImmediatelyCook() {
        return immediatelyCook;
    }

    public void setImmediatelyCook(String immediatelyCook) {
        this.immediatelyCook = immediatelyCook;
    }

    public Date getPredictStartCook() {
        return predictStartCook;
    }

    public void setPredictStartCook(Date predictStartCook) {
        this.predictStartCook = predictStartCook;
    }

    public String getWholePackFlag() {
        return wholePackFlag;
    }

    public void setWholePackFlag(String wholePackFlag) {
        this.wholePackFlag = wholePackFlag;
    }

    public PayDTO getPayDTO() {
        return payDTO;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

    /**
     * Returns the live detail list. It is not rebuilt from payDTO.
     */
    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    public List<String> getOrderPrintTypeList() {
        return orderPrintTypeList;
    }

    public void setOrderPrintTypeList(List<String> orderPrintTypeList) {
        this.orderPrintTypeList = orderPrintTypeList;
    }

    public String getLastConsultKey() {
        return lastConsultKey;
    }

    public void setLastConsultKey(String lastConsultKey) {
        this.lastConsultKey = lastConsultKey;
    }

    public String getScanFreezeAssetsFlag() {
        return scanFreezeAssetsFlag;
    }

    public void setScanFreezeAssetsFlag(String scanFreezeAssetsFlag) {
        this.scanFreezeAssetsFlag = scanFreezeAssetsFlag;
    }

    public String getFreezeFlag() {
        return freezeFlag;
    }

    public void setFreezeFlag(String freezeFlag) {
        this.freezeFlag = freezeFlag;
    }

    public String getFinishDishFlag() {
        return finishDishFlag;
    }

    public void setFinishDishFlag(String finishDishFlag) {
        this.finishDishFlag = finishDishFlag;
    }

    public String getHasPendingDishFlag() {
        return hasPendingDishFlag;
    }

    public void setHasPendingDishFlag(String hasPendingDishFlag) {
        this.hasPendingDishFlag = hasPendingDishFlag;
    }

    public String getFreezeUuid() {
        return freezeUuid;
    }

    public void setFreezeUuid(String freezeUuid) {
        this.freezeUuid = freezeUuid;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    public String getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(String orderVersion) {
        this.orderVersion = orderVersion;
    }

    public String getOrderVersionName() {
        return orderVersionName;
    }

    public void setOrderVersionName(String orderVersionName) {
        this.orderVersionName = orderVersionName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Returns the live map, or null if none has been created yet. Entries added through the
     * returned map are visible to fetchExtMap.
     */
    public Map<String, String> getExtMap() {
        return extMap;
    }

    /**
     * Replaces the whole map and drops earlier entries. Passing null resets it, so the next
     * putExtMap starts a fresh HashMap. The map passed in is kept, not copied, so if it is
     * unmodifiable, later putExtMap or putExtMaps calls on this order throw
     * UnsupportedOperationException.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getSynchData() {
        return synchData;
    }

    public void setSynchData(String synchData) {
        this.synchData = synchData;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public CommissionsUserDto getCommissionsUser() {
        return commissionsUser;
    }

    public void setCommissionsUser(CommissionsUserDto commissionsUser) {
        this.commissionsUser = commissionsUser;
    }

    public String getSettleGrantUserId() {
        return settleGrantUserId;
    }

    public void setSettleGrantUserId(String settleGrantUserId) {
        this.settleGrantUserId = settleGrantUserId;
    }

    public String getSettleGrantUserName() {
        return settleGrantUserName;
    }

    public void setSettleGrantUserName(String settleGrantUserName) {
        this.settleGrantUserName = settleGrantUserName;
    }

    public List<OrderReasonDto> getReverseReasons() {
        return reverseReasons;
    }

    public void setReverseReasons(List<OrderReasonDto> reverseReasons) {
        this.reverseReasons = reverseReasons;
    }

    public List<OrderReasonDto> getAbolishReasons() {
        return abolishReasons;
    }

    public void setAbolishReasons(List<OrderReasonDto> abolishReasons) {
        this.abolishReasons = abolishReasons;
    }

    public List<OrderReasonDto> getRejectReasons() {
        return rejectReasons;
    }

    public void setRejectReasons(List<OrderReasonDto> rejectReasons) {
        this.rejectReasons = rejectReasons;
    }

    public String getPayTimeMode() {
        return payTimeMode;
    }

    public void setPayTimeMode(String payTimeMode) {
        this.payTimeMode = payTimeMode;
    }

    public String getHandleException() {
        return handleException;
    }

    public void setHandleException(String handleException) {
        this.handleException = handleException;
    }

    public String getPreCodePayUrl() {
        return preCodePayUrl;
    }

    public void setPreCodePayUrl(String preCodePayUrl) {
        this.preCodePayUrl = preCodePayUrl;
    }

    public Integer getTogetherTableNum() {
        return togetherTableNum;
    }

    public void setTogetherTableNum(Integer togetherTableNum) {
        this.togetherTableNum = togetherTableNum;
    }

    public String getCheckOutSource() {
        return checkOutSource;
    }

    public void setCheckOutSource(String checkOutSource) {
        this.checkOutSource = checkOutSource;
    }

    public String getCheckOutDeviceId() {
        return checkOutDeviceId;
    }

    public void setCheckOutDeviceId(String checkOutDeviceId) {
        this.checkOutDeviceId = checkOutDeviceId;
    }

    public String getReverseOrderType() {
        return reverseOrderType;
    }

    public void setReverseOrderType(String reverseOrderType) {
        this.reverseOrderType = reverseOrderType;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public List<OrderReasonDto> getTableRemarks() {
        return tableRemarks;
    }

    public void setTableRemarks(List<OrderReasonDto> tableRemarks) {
        this.tableRemarks = tableRemarks;
    }

    public String getNewPromoFlag() {
        return newPromoFlag;
    }

    public void setNewPromoFlag(String newPromoFlag) {
        this.newPromoFlag = newPromoFlag;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getSequenceBusinessDate() {
        return sequenceBusinessDate;
    }

    public void setSequenceBusinessDate(String sequenceBusinessDate) {
        this.sequenceBusinessDate = sequenceBusinessDate;
    }

    public String getBookingOrderNo() {
        return bookingOrderNo;
    }

    public void setBookingOrderNo(String bookingOrderNo) {
        this.bookingOrderNo = bookingOrderNo;
    }

    public String getOpenTableType() {
        return openTableType;
    }

    public void setOpenTableType(String openTableType) {
        this.openTableType = openTableType;
    }

    public String getTakeOrderNo() {
        return takeOrderNo;
    }

    public void setTakeOrderNo(String takeOrderNo) {
        this.takeOrderNo = takeOrderNo;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardTemplateId() {
        return cardTemplateId;
    }

    public void setCardTemplateId(String cardTemplateId) {
        this.cardTemplateId = cardTemplateId;
    }

    public String getCardTemplateName() {
        return cardTemplateName;
    }

    public void setCardTemplateName(String cardTemplateName) {
        this.cardTemplateName = cardTemplateName;
    }

    public String getCalculateFlag() {
        return calculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    public String getFinishOrderErrType() {
        return finishOrderErrType;
    }

    public void setFinishOrderErrType(String finishOrderErrType) {
        this.finishOrderErrType = finishOrderErrType;
    }

    public String getFinishOrderErrTypeDesc() {
        return finishOrderErrTypeDesc;
    }

    public void setFinishOrderErrTypeDesc(String finishOrderErrTypeDesc) {
        this.finishOrderErrTypeDesc = finishOrderErrTypeDesc;
    }

    public Integer getWordIndex() {
        return wordIndex;
    }

    public void setWordIndex(Integer wordIndex) {
        this.wordIndex = wordIndex;
    }

    /**
     * A boxed Boolean with no default, unlike couponCheck, so it is null until set.
     * Boolean.TRUE.equals on the result reads it without unboxing.
     */
    public Boolean getExistsUsableDepositEticket() {
        return existsUsableDepositEticket;
    }

    public void setExistsUsableDepositEticket(Boolean existsUsableDepositEticket) {
        this.existsUsableDepositEticket = existsUsableDepositEticket;
    }

    /**
     * A stored total. The class does not sum depositEticketDTOList to produce it, so the two can
     * disagree when only one of them is updated.
     */
    public Long getTotalDepositEticketBalanceFee() {
        return totalDepositEticketBalanceFee;
    }

    public void setTotalDepositEticketBalanceFee(Long totalDepositEticketBalanceFee) {
        this.totalDepositEticketBalanceFee = totalDepositEticketBalanceFee;
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public Boolean getExistsBoundDepositEticket() {
        return existsBoundDepositEticket;
    }

    public void setExistsBoundDepositEticket(Boolean existsBoundDepositEticket) {
        this.existsBoundDepositEticket = existsBoundDepositEticket;
    }

    public Boolean isCouponCheck() {
        return couponCheck;
    }

    public void setCouponCheck(Boolean couponCheck) {
        this.couponCheck = couponCheck;
    }

    public String getDinnerPrePayFlag() {
        return dinnerPrePayFlag;
    }

    public void setDinnerPrePayFlag(String dinnerPrePayFlag) {
        this.dinnerPrePayFlag = dinnerPrePayFlag;
    }

    public String getReverseOrderId() {
        return reverseOrderId;
    }

    public void setReverseOrderId(String reverseOrderId) {
        this.reverseOrderId = reverseOrderId;
    }

    /**
     * Returns the live list of deposit etickets, which is separate from
     * abnormalDepositEticketDTOList. Nothing here moves entries between the two.
     */
    public List<DepositEticketDTO> getDepositEticketDTOList() {
        return depositEticketDTOList;
    }

    public void setDepositEticketDTOList(List<DepositEticketDTO> depositEticketDTOList) {
        this.depositEticketDTOList = depositEticketDTOList;
    }

    /**
     * The only method in this class that changes prepaymentFee from its initial 0. Passing null
     * means callers of getPrepaymentFee must handle null again.
     */
    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    /**
     * Kept apart from depositEticketDTOList, and the class does not check whether its entries also
     * appear there.
     */
    public List<DepositEticketDTO> getAbnormalDepositEticketDTOList() {
        return abnormalDepositEticketDTOList;
    }

    public void setAbnormalDepositEticketDTOList(List<DepositEticketDTO> abnormalDepositEticketDTOList) {
        this.abnormalDepositEticketDTOList = abnormalDepositEticketDTOList;
    }

    public OrderLockTableDTO getOrderLockTableDTO() {
        return orderLockTableDTO;
    }

    public void setOrderLockTableDTO(OrderLockTableDTO orderLockTableDTO) {
        this.orderLockTableDTO = orderLockTableDTO;
    }

    public Boolean getHasUnmodifiedWeightDish() {
        return hasUnmodifiedWeightDish;
    }

    public void setHasUnmodifiedWeightDish(Boolean hasUnmodifiedWeightDish) {
        this.hasUnmodifiedWeightDish = hasUnmodifiedWeightDish;
    }

    public Integer getPrepaymentTicketPrintCount() {
        return prepaymentTicketPrintCount;
    }

    public void setPrepaymentTicketPrintCount(Integer prepaymentTicketPrintCount) {
        this.prepaymentTicketPrintCount = prepaymentTicketPrintCount;
    }

    public String getOrderMakeMode() {
        return orderMakeMode;
    }

    public void setOrderMakeMode(String orderMakeMode) {
        this.orderMakeMode = orderMakeMode;
    }

    public String getOrderMakeStatus() {
        return orderMakeStatus;
    }

    public void setOrderMakeStatus(String orderMakeStatus) {
        this.orderMakeStatus = orderMakeStatus;
    }

    public String getWriteOffFailFlag() {
        return writeOffFailFlag;
    }

    public void setWriteOffFailFlag(String writeOffFailFlag) {
        this.writeOffFailFlag = writeOffFailFlag;
    }

    public String getPayFailMsgs() {
        return payFailMsgs;
    }

    public void setPayFailMsgs(String payFailMsgs) {
        this.payFailMsgs = payFailMsgs;
    }

    public String getPayFailFlag() {
        return payFailFlag;
    }

    public void setPayFailFlag(String payFailFlag) {
        this.payFailFlag = payFailFlag;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public String getPurposeType() {
        return purposeType;
    }

    public void setPurposeType(String purposeType) {
        this.purposeType = purposeType;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }

    /**
     * Reads the primitive field, so it returns false, never null, on a fresh order.
     */
    public boolean isPreSettle() {
        return preSettle;
    }

    public void setPreSettle(boolean preSettle) {
        this.preSettle = preSettle;
    }

    public BanquetTypeDTO getBanquetTypeDTO() {
        return banquetTypeDTO;
    }

    public void setBanquetTypeDTO(BanquetTypeDTO banquetTypeDTO) {
        this.banquetTypeDTO = banquetTypeDTO;
    }

    /**
     * Like the other print counters, it returns null until set. A caller that increments it
     * unboxes the value, so the first count has to be stored explicitly.
     */
    public Integer getEvaluatePrintNum() {
        return evaluatePrintNum;
    }

    public void setEvaluatePrintNum(Integer evaluatePrintNum) {
        this.evaluatePrintNum = evaluatePrintNum;
    }
}
