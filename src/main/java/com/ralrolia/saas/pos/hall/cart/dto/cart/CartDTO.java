/*
 * Holds the state of one cart as a plain data carrier: identifiers, fee totals, table and
 * joined-table details, member and pricing flags, and print settings. Every field is reached only
 * through a getter and setter that read or assign it directly, with no checks or derived values
 * between them. Most money amounts appear twice, as a Long and as a separate String field, and
 * nothing here derives one from the other, so a caller that changes one must set the other itself.
 * A few flags start with fixed defaults taken from YesOrNoEnum or literals, and some fields carry
 * the @OpenField marker while others do not.
 */
package com.ralrolia.saas.pos.hall.cart.dto.cart;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.BanquetTypeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;
import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartEarnerDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartItemEarnerDTO;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;
import com.ralrolia.saas.pos.hall.cart.dto.model.OrderPrintTableInfo;

import java.util.List;
import java.util.Map;

/**
 * Extends BaseDTO, so whatever state BaseDTO defines travels with every cart; no member of BaseDTO
 * is overridden in this class.
 */
public class CartDTO extends BaseDTO {
    @OpenField
    private String cartId;

    @OpenField
    private String orderId;

    /**
     * 订单类型
     */
    @OpenField
    private String orderType;

    @OpenField
    private String openTime;

    @OpenField
    private String businessDate;

    /**
     * 购物车状态
     */
    @OpenField
    private String orderStatus;

    /**
     * String flag with no initializer, so it reads null until setCalculateFlag is called; nothing
     * here limits which values it may hold.
     */
    private String calculateFlag;

    /**
     * 购物车备注列表
     */
    private List<String> orderNoteList;

    /**
     * 总菜品金额
     */

    private Long totalFee;

    /**
     * Text form of totalFee. The two fields are written by separate setters, so setting the Long
     * total leaves this string unchanged, and the same holds for every Long and String fee pair
     * below.
     */
    @OpenField
    private String totalFeeStr;

    /**
     * 打完折后的金额
     */
    private Long afterDiscountFee;

    @OpenField
    private String afterDiscountFeeStr;

    /**
     * 需付款总额
     */
    private Long actualFee;

    /**
     * Text partner of actualFee; as with the other pairs, a caller that recomputes actualFee must
     * also refresh this string.
     */
    @OpenField
    private String actualFeeStr;

    /**
     * 实收总额
     */
    private Long actualReceive;

    @OpenField
    private String actualReceiveStr;

    /**
     * 优惠金额
     */
    private Long promoFee;

    /**
     * Text partner of promoFee only; totalPromoFee, declared next, has no String field of its own
     * in this class.
     */
    @OpenField
    private String promoFeeStr;

    /**
     * 总的优惠金额
     */
    private Long totalPromoFee;


    /**
     * 押金
     */
    private Long depositFee;

    private String depositFeeStr;

    /**
     * 附加费用总额
     */

    private Long extraTotalFee;

    @OpenField
    private String extraTotalFeeStr;

    /**
     * Long with no initializer, so it stays null until set, unlike prepaymentFee and
     * pointPromoFee, which start at zero.
     */
    private Long extraPromoFee;

    /**
     * Text partner of extraPromoFee, set independently of it.
     */
    private String extraPromoFeeStr;

    /**
     * 用餐人数
     */
    private Long dinersNum;

    /**
     * Text partner of the Long dinersNum; both start null and are set separately.
     */
    private String dinersNumStr;

    /**
     * 多台标记
     */

    private String multiTableFlag;

    private String areaId;

    private String areaName;

    @OpenField
    private String tableId;

    /**
     * Table display name, set independently of tableId, so a caller must keep the two consistent.
     */
    @OpenField
    private String tableName;

    /**
     * 是否无桌
     */
    private String noCard;
    /**
     * 无桌模式
     */
    private String noCardMode;

    /**
     * 会员卡
     */
    private String cardId;

    /**
     * Template id and name (next field) sit beside cardId and are each set by their own setter.
     */
    private String cardTemplateId;

    private String cardTemplateName;

    private String diner;
    /**
     * 收银员所在终端
     */
    private String deviceId;

    /**
     * 扩展字段用于各处存取自定义的数据
     */
    private Map<String, String> extMap;

    /**
     * Nested object stored by reference. getBanquetTypeDTO returns the same instance, so changes
     * made to it through the getter affect this cart.
     */
    private BanquetTypeDTO banquetTypeDTO;

    /**
     * 招待员工
     */
    private String earner;
    /**
     * 营业类型
     */
    private String orderMakeMode;

    /**
     * 会员id
     */
    private String memberId;

    /**
     * 会员姓名
     */
    private String memberName;

    /**
     * 会员电话
     */
    private String memberPhone;

    /**
     * 会员卡号
     */
    private String memberCardNo;

    /**
     * 会员生日
     */
    private Long memberBirthday;

    /**
     * 登录会员使用的方式
     */
    private String memberLoginTypeSource;

    /**
     * 会员/普通
     */
    private String customerFlag = YesOrNoEnum.N.getCode();
    /**
     * 是否全打包单
     */
    private String wholePackFlag;

    /**
     * Text-only total; there is no Long field of the same name in this class.
     */
    private String orderItemTotalFeeStr;

    /**
     * Boxed Integer, so null (never set) and zero are distinct states that callers must tell apart
     * before unboxing.
     */
    private Integer availableVoucherNum;

    /**
     * 会员级别
     */
    private String memberLevel;

    /**
     * Descriptive text paired with memberLevel; the two are set independently.
     */
    private String memberLevelDesc;
    /**
     * 使用会员价
     */
    private String useMemberPrice;
    /**
     * 支持会员价
     */
    private boolean supportMemPrice;
    /**
     * 不支持会员价的理由
     */
    private String notSupportMemPriceReason;
    /**
     * 使用会员日价
     */
    private String useMemberDayPrice = YesOrNoEnum.N.getCode();
    /**
     * 支持会员日价
     */
    private boolean supportMemDayPrice;
    /**
     * 不支持会员日价的理由
     */
    private String notSupportMemDayPriceReason;
    /**
     * 使用了优惠券
     */
    private String hasVoucherFlag = YesOrNoEnum.N.getCode();

    /**
     * 使用了手动优惠
     */
    private String hasManualPromoFlag;
    /**
     * 优惠保存来源
     */
    private String promoSaveSource;

    /**
     * 小计中的菜品优惠之和
     */
    private String promotionTotalFeeStr;

    @OpenField
    private boolean payFlag;

    /**
     * Primitive boolean defaulting to false, with no annotation.
     */
    private boolean verifyFlag;

    @OpenField
    private boolean reverseFlag;

    /**
     * 会员类型
     */
    private String memberSource;
    /**
     * 挂单个数
     */
    private Integer hangCartNum;
    /**
     * 积分优惠
     */
    private String hasPointFlag = YesOrNoEnum.N.getCode();

    /**
     * Declared as primitive long with an explicit 0L, so it can never be null, unlike the Long fee
     * fields. A cart with no point discount therefore reads 0 here, not null.
     */
    private long pointPromoFee = 0L;

    /**
     * Text partner of pointPromoFee; it starts null even though the numeric value starts at 0.
     */
    private String pointPromoFeeStr;
    /**
     * 尾数金额
     */
    private Long mantissaFee;

    /**
     * Text partner of mantissaFee, written by its own setter.
     */
    private String mantissaFeeStr;
    /**
     * 是否需要密码
     */
    private boolean hasPassword;

    /**
     * String flag kept beside the primitive boolean hasPassword. The two are set separately, so
     * nothing forces them to agree.
     */
    private String checkPasswordFlag;
    /**
     * 拼台台号
     */
    private String joinTableNo;


    /**
     * 是否拼台转入优惠
     */
    private boolean joinTablePromoFlag;

    /**
     * 是否拼台转入会员
     */
    private boolean joinTableMemberFlag;
    /**
     * 拼台转入附加费
     */
    private boolean joinTableAttachFeeFlag;

    /**
     * 拼台转入关联台号
     */
    private List<JointTableInfo> jointTableInfos;
    /**
     * 拼台转入台号数
     */
    private Integer joinTableAttachFeeNum;
    /**
     * 购物车中是否有拼台单
     */
    @OpenField
    private String jointTableFlag;

    /**
     * 查询优惠券标志，Y标识需要查询，N不需要查询
     */
    private String queryVoucherFlag = YesOrNoEnum.Y.getCode();
    /**
     * 查询会员卡，Y标识需要查询，N不需要查询
     */
    private String queryMemberCardFlag = YesOrNoEnum.Y.getCode();
    /**
     * 挂单时间
     */
    private String addWaitPayTime;
    /**
     * Flag paired with addWaitPayTime; each has its own setter and no default.
     */
    private String waitPayFlag;
    /**
     * 小计优惠金额
     */
    private String previewDiscountFeeStr;
    /**
     * 预计实收
     */
    private String estimateReceiveFeeStr;
    /**
     * 招待
     */
    private CartEarnerDTO cartEarner;
    /**
     * 招待
     */
    private CartItemEarnerDTO cartItemEarner;

    /**
     * Boxed Integer left null until set.
     */
    private Integer togetherTableNum;
    /**
     * 预付金额
     */
    private Long prepaymentFee = 0L;

    /**
     * 拼台转入是否有押金单
     */
    private boolean joinTablePrepaymentFlag;

    /**
     * POS端刷新购物车间隔时间
     */
    private Long refreshGapTime;

    /**
     * Text-only total with no Long partner, written directly by its setter.
     */
    private String memberPriceTotalFeeStr;

    /**
     * Text-only total with no Long partner.
     */
    private String couponPromoTotalFeeStr;

    /**
     * List stored by reference. The setter keeps the caller's list and the getter hands back that
     * same list, so additions by either side are visible to both.
     */
    private List<OrderPrintTableInfo> orderPrintTableInfoList;

    /**
     * String flag with no default, read and written only through its own accessor pair.
     */
    private String fastFoodNeedRemindDeletedMustDishFlag;

    /**
     * String flag with no default, set separately from the flag above it.
     */
    private String deletedMustDishFlag;

    /**
     * String flag with no default, so it reads null until set.
     */
    private String selfWeighingFlag;

    /**
     * The only primitive boolean here that starts as true; every other primitive boolean field
     * defaults to false. A new cart therefore reports this as true until
     * setModifyCartKeyInfo(false) is called.
     */
    private boolean modifyCartKeyInfo = true;
    /**
     * 订单打印控制参数
     */
    private List<String> orderPrintType;

    /**
     * Primitive boolean defaulting to false.
     */
    private boolean modifyNumFlag;

    /**
     * String flag with no default, unlike hasVoucherFlag, which starts at the code of
     * YesOrNoEnum.N.
     */
    private String couponFlag;

    /**
     * Long left null until set, unlike prepaymentFee, which starts at 0L.
     */
    private Long preMantissaFee;

    /**
     * String kept beside preMantissaFee and set on its own.
     */
    private String preMantissaFeeUseScope;
    /**
     * 会员价支付方式限制
     */
    private String memberPricePayTypeLimit;
    /**
     * 小计金额
     */
    private Long validateItemTotalFee;
    /**
     * 是否支持特殊计划外商品
     */
    private Boolean supportSpecialItemWithRecharge;
    /**
     * 营业方式
     */
    private String businessFormat;
    /**
     * 一桌多单锁台信息
     */
    private OrderLockTableDTO orderLockTableDTO;
    /**
     * 用餐方式
     */
    private String diningType;
    /**
     * 用餐位号
     */
    private Integer diningSeatNum;

    /**
     * Returns null until setValidateItemTotalFee is called, because the Long field has no
     * initializer.
     */
    public Long getValidateItemTotalFee() {
        return validateItemTotalFee;
    }

    public void setValidateItemTotalFee(Long validateItemTotalFee) {
        this.validateItemTotalFee = validateItemTotalFee;
    }

    /**
     * Returns the stored instance itself, not a copy.
     */
    public BanquetTypeDTO getBanquetTypeDTO() {
        return banquetTypeDTO;
    }

    public void setBanquetTypeDTO(BanquetTypeDTO banquetTypeDTO) {
        this.banquetTypeDTO = banquetTypeDTO;
    }

    /**
     * Returns null on a new instance because the field has no initializer.
     */
    public String getCalculateFlag() {
        return calculateFlag;
    }

    public void setCalculateFlag(String calculateFlag) {
        this.calculateFlag = calculateFlag;
    }

    public Long getRefreshGapTime() {
        return refreshGapTime;
    }

    public void setRefreshGapTime(Long refreshGapTime) {
        this.refreshGapTime = refreshGapTime;
    }

    public String getDeletedMustDishFlag() {
        return deletedMustDishFlag;
    }

    public void setDeletedMustDishFlag(String deletedMustDishFlag) {
        this.deletedMustDishFlag = deletedMustDishFlag;
    }

    public String getFastFoodNeedRemindDeletedMustDishFlag() {
        return fastFoodNeedRemindDeletedMustDishFlag;
    }

    public void setFastFoodNeedRemindDeletedMustDishFlag(String fastFoodNeedRemindDeletedMustDishFlag) {
        this.fastFoodNeedRemindDeletedMustDishFlag = fastFoodNeedRemindDeletedMustDishFlag;
    }

    public String getSelfWeighingFlag() {
        return selfWeighingFlag;
    }

    public void setSelfWeighingFlag(String selfWeighingFlag) {
        this.selfWeighingFlag = selfWeighingFlag;
    }

    public String getOrderItemTotalFeeStr() {
        return orderItemTotalFeeStr;
    }

    public void setOrderItemTotalFeeStr(String orderItemTotalFeeStr) {
        this.orderItemTotalFeeStr = orderItemTotalFeeStr;
    }

    public String getHasPointFlag() {
        return hasPointFlag;
    }

    public void setHasPointFlag(String hasPointFlag) {
        this.hasPointFlag = hasPointFlag;
    }

    /**
     * Reads the primitive field, so the result is false on a new instance.
     */
    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    /**
     * May return null; callers that unbox the result must check for null first or risk a
     * NullPointerException.
     */
    public Integer getAvailableVoucherNum() {
        return availableVoucherNum;
    }

    public void setAvailableVoucherNum(Integer availableVoucherNum) {
        this.availableVoucherNum = availableVoucherNum;
    }

    public String getEstimateReceiveFeeStr() {
        return estimateReceiveFeeStr;
    }

    public void setEstimateReceiveFeeStr(String estimateReceiveFeeStr) {
        this.estimateReceiveFeeStr = estimateReceiveFeeStr;
    }

    public String getPreviewDiscountFeeStr() {
        return previewDiscountFeeStr;
    }

    public void setPreviewDiscountFeeStr(String previewDiscountFeeStr) {
        this.previewDiscountFeeStr = previewDiscountFeeStr;
    }

    public CartItemEarnerDTO getCartItemEarner() {
        return cartItemEarner;
    }

    public void setCartItemEarner(CartItemEarnerDTO cartItemEarner) {
        this.cartItemEarner = cartItemEarner;
    }

    public String getMemberPriceTotalFeeStr() {
        return memberPriceTotalFeeStr;
    }

    public void setMemberPriceTotalFeeStr(String memberPriceTotalFeeStr) {
        this.memberPriceTotalFeeStr = memberPriceTotalFeeStr;
    }

    public String getPromotionTotalFeeStr() {
        return promotionTotalFeeStr;
    }

    public void setPromotionTotalFeeStr(String promotionTotalFeeStr) {
        this.promotionTotalFeeStr = promotionTotalFeeStr;
    }

    public String getCouponPromoTotalFeeStr() {
        return couponPromoTotalFeeStr;
    }

    public void setCouponPromoTotalFeeStr(String couponPromoTotalFeeStr) {
        this.couponPromoTotalFeeStr = couponPromoTotalFeeStr;
    }

    public CartEarnerDTO getCartEarner() {
        return cartEarner;
    }

    public void setCartEarner(CartEarnerDTO cartEarner) {
        this.cartEarner = cartEarner;
    }

    /**
     * Returns the code of YesOrNoEnum.Y until a setter call replaces it, since the field is
     * initialized that way.
     */
    public String getQueryVoucherFlag() {
        return queryVoucherFlag;
    }

    /**
     * Accepts any String, including null, which replaces the Y default.
     */
    public void setQueryVoucherFlag(String queryVoucherFlag) {
        this.queryVoucherFlag = queryVoucherFlag;
    }

    /**
     * Returns the code of YesOrNoEnum.Y until it is overwritten.
     */
    public String getQueryMemberCardFlag() {
        return queryMemberCardFlag;
    }

    public void setQueryMemberCardFlag(String queryMemberCardFlag) {
        this.queryMemberCardFlag = queryMemberCardFlag;
    }

    /**
     * Returns the code of YesOrNoEnum.N on a new instance, from the field initializer.
     */
    public String getCustomerFlag() {
        return customerFlag;
    }

    /**
     * Overwrites the N default with whatever is passed, null included.
     */
    public void setCustomerFlag(String customerFlag) {
        this.customerFlag = customerFlag;
    }

    public String getJoinTableNo() {
        return joinTableNo;
    }

    public void setJoinTableNo(String joinTableNo) {
        this.joinTableNo = joinTableNo;
    }

    /**
     * Returns the stored list reference, or null if it was never set.
     */
    public List<OrderPrintTableInfo> getOrderPrintTableInfoList() {
        return orderPrintTableInfoList;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setOrderPrintTableInfoList(List<OrderPrintTableInfo> orderPrintTableInfoList) {
        this.orderPrintTableInfoList = orderPrintTableInfoList;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    /**
     * Reads the primitive field, so the result is false unless set.
     */
    public boolean isJoinTableAttachFeeFlag() {
        return joinTableAttachFeeFlag;
    }

    public void setJoinTableAttachFeeFlag(boolean joinTableAttachFeeFlag) {
        this.joinTableAttachFeeFlag = joinTableAttachFeeFlag;
    }

    /**
     * Reads the same field as getJoinTablePromoFlag, so the two accessors always return the same
     * value.
     */
    public boolean isJoinTablePromoFlag() {
        return joinTablePromoFlag;
    }

    /**
     * Reads the same field as getJoinTableMemberFlag, so both accessors stay in step.
     */
    public boolean isJoinTableMemberFlag() {
        return joinTableMemberFlag;
    }

    public List<String> getOrderPrintType() {
        return orderPrintType;
    }

    /**
     * Stores the given list reference as is.
     */
    public void setOrderPrintType(List<String> orderPrintType) {
        this.orderPrintType = orderPrintType;
    }

    /**
     * Second accessor for joinTablePromoFlag, with the same result as isJoinTablePromoFlag.
     */
    public boolean getJoinTablePromoFlag() {
        return joinTablePromoFlag;
    }

    public void setJoinTablePromoFlag(boolean joinTablePromoFlag) {
        this.joinTablePromoFlag = joinTablePromoFlag;
    }

    /**
     * Second accessor for joinTableMemberFlag, with the same result as isJoinTableMemberFlag.
     */
    public boolean getJoinTableMemberFlag() {
        return joinTableMemberFlag;
    }

    public void setJoinTableMemberFlag(boolean joinTableMemberFlag) {
        this.joinTableMemberFlag = joinTableMemberFlag;
    }

    /**
     * Returns the stored list reference, or null when unset.
     */
    public List<JointTableInfo> getJointTableInfos() {
        return jointTableInfos;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up here.
     */
    public void setJointTableInfos(List<JointTableInfo> jointTableInfos) {
        this.jointTableInfos = jointTableInfos;
    }

    /**
     * May return null because the field is a boxed Integer.
     */
    public Integer getJoinTableAttachFeeNum() {
        return joinTableAttachFeeNum;
    }

    public void setJoinTableAttachFeeNum(Integer joinTableAttachFeeNum) {
        this.joinTableAttachFeeNum = joinTableAttachFeeNum;
    }

    public String getJointTableFlag() {
        return jointTableFlag;
    }

    public void setJointTableFlag(String jointTableFlag) {
        this.jointTableFlag = jointTableFlag;
    }

    public String getEarner() {
        return earner;
    }

    public void setEarner(String earner) {
        this.earner = earner;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Integer getHangCartNum() {
        return hangCartNum;
    }

    public void setHangCartNum(Integer hangCartNum) {
        this.hangCartNum = hangCartNum;
    }

    public String getWholePackFlag() {
        return wholePackFlag;
    }

    public void setWholePackFlag(String wholePackFlag) {
        this.wholePackFlag = wholePackFlag;
    }

    /**
     * Reads the primitive field, defaulting to false.
     */
    public boolean isPayFlag() {
        return payFlag;
    }

    public void setPayFlag(boolean payFlag) {
        this.payFlag = payFlag;
    }

    public boolean isVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public boolean isSupportMemPrice() {
        return supportMemPrice;
    }

    public void setSupportMemPrice(boolean supportMemPrice) {
        this.supportMemPrice = supportMemPrice;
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

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public Long getMemberBirthday() {
        return memberBirthday;
    }

    public void setMemberBirthday(Long memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public String getMemberLoginTypeSource() {
        return memberLoginTypeSource;
    }

    public void setMemberLoginTypeSource(String memberLoginTypeSource) {
        this.memberLoginTypeSource = memberLoginTypeSource;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getDiner() {
        return diner;
    }

    public void setDiner(String diner) {
        this.diner = diner;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * Returns the stored list reference, or null if never set.
     */
    public List<String> getOrderNoteList() {
        return orderNoteList;
    }

    /**
     * Keeps the passed list itself, not a copy.
     */
    public void setOrderNoteList(List<String> orderNoteList) {
        this.orderNoteList = orderNoteList;
    }

    /**
     * Returns null until set. Code that does arithmetic on the result must check for null first,
     * or unboxing will throw.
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

    public Long getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Long dinersNum) {
        this.dinersNum = dinersNum;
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

    /**
     * Returns the stored map itself, or null when none was set, so callers must check before
     * calling put on it.
     */
    public Map<String, String> getExtMap() {
        return extMap;
    }

    /**
     * Stores the given map reference. Entries the caller adds afterwards appear in this cart, and
     * the reverse also holds.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns true on a new instance because of the field initializer.
     */
    public boolean isModifyCartKeyInfo() {
        return modifyCartKeyInfo;
    }

    public void setModifyCartKeyInfo(boolean modifyCartKeyInfo) {
        this.modifyCartKeyInfo = modifyCartKeyInfo;
    }

    public String getTotalFeeStr() {
        return totalFeeStr;
    }

    public void setTotalFeeStr(String totalFeeStr) {
        this.totalFeeStr = totalFeeStr;
    }

    public String getAfterDiscountFeeStr() {
        return afterDiscountFeeStr;
    }

    public void setAfterDiscountFeeStr(String afterDiscountFeeStr) {
        this.afterDiscountFeeStr = afterDiscountFeeStr;
    }

    public String getActualFeeStr() {
        return actualFeeStr;
    }

    public void setActualFeeStr(String actualFeeStr) {
        this.actualFeeStr = actualFeeStr;
    }

    public String getActualReceiveStr() {
        return actualReceiveStr;
    }

    public void setActualReceiveStr(String actualReceiveStr) {
        this.actualReceiveStr = actualReceiveStr;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public Long getTotalPromoFee() {
        return totalPromoFee;
    }

    public void setTotalPromoFee(Long totalPromoFee) {
        this.totalPromoFee = totalPromoFee;
    }

    public String getDepositFeeStr() {
        return depositFeeStr;
    }

    public void setDepositFeeStr(String depositFeeStr) {
        this.depositFeeStr = depositFeeStr;
    }

    public String getExtraTotalFeeStr() {
        return extraTotalFeeStr;
    }

    public void setExtraTotalFeeStr(String extraTotalFeeStr) {
        this.extraTotalFeeStr = extraTotalFeeStr;
    }

    public String getExtraPromoFeeStr() {
        return extraPromoFeeStr;
    }

    public void setExtraPromoFeeStr(String extraPromoFeeStr) {
        this.extraPromoFeeStr = extraPromoFeeStr;
    }

    public String getDinersNumStr() {
        return dinersNumStr;
    }

    public void setDinersNumStr(String dinersNumStr) {
        this.dinersNumStr = dinersNumStr;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public boolean isReverseFlag() {
        return reverseFlag;
    }

    public void setReverseFlag(boolean reverseFlag) {
        this.reverseFlag = reverseFlag;
    }

    public String getUseMemberPrice() {
        return useMemberPrice;
    }

    public void setUseMemberPrice(String useMemberPrice) {
        this.useMemberPrice = useMemberPrice;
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

    /**
     * Returns the code of YesOrNoEnum.N until a setter call changes it.
     */
    public String getHasVoucherFlag() {
        return hasVoucherFlag;
    }

    /**
     * Accepts null, which replaces the N default with no value.
     */
    public void setHasVoucherFlag(String hasVoucherFlag) {
        this.hasVoucherFlag = hasVoucherFlag;
    }

    public String getHasManualPromoFlag() {
        return hasManualPromoFlag;
    }

    public void setHasManualPromoFlag(String hasManualPromoFlag) {
        this.hasManualPromoFlag = hasManualPromoFlag;
    }

    public String getPromoSaveSource() {
        return promoSaveSource;
    }

    public void setPromoSaveSource(String promoSaveSource) {
        this.promoSaveSource = promoSaveSource;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMantissaFeeStr() {
        return mantissaFeeStr;
    }

    public void setMantissaFeeStr(String mantissaFeeStr) {
        this.mantissaFeeStr = mantissaFeeStr;
    }

    /**
     * Returns a primitive long, so callers always get a number, 0 on a new instance.
     */
    public long getPointPromoFee() {
        return pointPromoFee;
    }

    /**
     * Takes a primitive long. Passing a null Long here throws a NullPointerException when it is
     * unboxed.
     */
    public void setPointPromoFee(long pointPromoFee) {
        this.pointPromoFee = pointPromoFee;
    }

    public String getPointPromoFeeStr() {
        return pointPromoFeeStr;
    }

    public void setPointPromoFeeStr(String pointPromoFeeStr) {
        this.pointPromoFeeStr = pointPromoFeeStr;
    }

    public String getCheckPasswordFlag() {
        return checkPasswordFlag;
    }

    public void setCheckPasswordFlag(String checkPasswordFlag) {
        this.checkPasswordFlag = checkPasswordFlag;
    }

    public Integer getTogetherTableNum() {
        return togetherTableNum;
    }

    public void setTogetherTableNum(Integer togetherTableNum) {
        this.togetherTableNum = togetherTableNum;
    }

    public boolean isSupportMemDayPrice() {
        return supportMemDayPrice;
    }

    public void setSupportMemDayPrice(boolean supportMemDayPrice) {
        this.supportMemDayPrice = supportMemDayPrice;
    }

    public String getNotSupportMemPriceReason() {
        return notSupportMemPriceReason;
    }

    public void setNotSupportMemPriceReason(String notSupportMemPriceReason) {
        this.notSupportMemPriceReason = notSupportMemPriceReason;
    }

    public String getNotSupportMemDayPriceReason() {
        return notSupportMemDayPriceReason;
    }

    public void setNotSupportMemDayPriceReason(String notSupportMemDayPriceReason) {
        this.notSupportMemDayPriceReason = notSupportMemDayPriceReason;
    }

    /**
     * Returns the code of YesOrNoEnum.N by default, from the field initializer.
     */
    public String getUseMemberDayPrice() {
        return useMemberDayPrice;
    }

    /**
     * Overwrites the N default with the given value, null included.
     */
    public void setUseMemberDayPrice(String useMemberDayPrice) {
        this.useMemberDayPrice = useMemberDayPrice;
    }

    public Long getPreMantissaFee() {
        return preMantissaFee;
    }

    public void setPreMantissaFee(Long preMantissaFee) {
        this.preMantissaFee = preMantissaFee;
    }

    public String getPreMantissaFeeUseScope() {
        return preMantissaFeeUseScope;
    }

    public void setPreMantissaFeeUseScope(String preMantissaFeeUseScope) {
        this.preMantissaFeeUseScope = preMantissaFeeUseScope;
    }

    public String getWaitPayFlag() {
        return waitPayFlag;
    }

    public void setWaitPayFlag(String waitPayFlag) {
        this.waitPayFlag = waitPayFlag;
    }

    public String getAddWaitPayTime() {
        return addWaitPayTime;
    }

    public void setAddWaitPayTime(String addWaitPayTime) {
        this.addWaitPayTime = addWaitPayTime;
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

    /**
     * Returns a boxed Boolean that is null until set. Using the result directly in a condition
     * throws a NullPointerException in that case.
     */
    public Boolean getSupportSpecialItemWithRecharge() {
        return supportSpecialItemWithRecharge;
    }

    public void setSupportSpecialItemWithRecharge(Boolean supportSpecialItemWithRecharge) {
        this.supportSpecialItemWithRecharge = supportSpecialItemWithRecharge;
    }

    public String getMemberPricePayTypeLimit() {
        return memberPricePayTypeLimit;
    }

    public void setMemberPricePayTypeLimit(String memberPricePayTypeLimit) {
        this.memberPricePayTypeLimit = memberPricePayTypeLimit;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    /**
     * Returns 0L on a new instance, from the field initializer.
     */
    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    /**
     * Accepts null, after which getPrepaymentFee returns null instead of the 0L default.
     */
    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public boolean isModifyNumFlag() {
        return modifyNumFlag;
    }

    public void setModifyNumFlag(boolean modifyNumFlag) {
        this.modifyNumFlag = modifyNumFlag;
    }

    public boolean isJoinTablePrepaymentFlag() {
        return joinTablePrepaymentFlag;
    }

    public void setJoinTablePrepaymentFlag(boolean joinTablePrepaymentFlag) {
        this.joinTablePrepaymentFlag = joinTablePrepaymentFlag;
    }

    /**
     * Returns the stored nested object itself, or null when unset.
     */
    public OrderLockTableDTO getOrderLockTableDTO() {
        return orderLockTableDTO;
    }

    public void setOrderLockTableDTO(OrderLockTableDTO orderLockTableDTO) {
        this.orderLockTableDTO = orderLockTableDTO;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }

    public String getOrderMakeMode() {
        return orderMakeMode;
    }

    public void setOrderMakeMode(String orderMakeMode) {
        this.orderMakeMode = orderMakeMode;
    }

    public String getDiningType() {
        return diningType;
    }

    public void setDiningType(String diningType) {
        this.diningType = diningType;
    }

    /**
     * May return null, since the field is a boxed Integer with no initializer.
     */
    public Integer getDiningSeatNum() {
        return diningSeatNum;
    }

    public void setDiningSeatNum(Integer diningSeatNum) {
        this.diningSeatNum = diningSeatNum;
    }
}
