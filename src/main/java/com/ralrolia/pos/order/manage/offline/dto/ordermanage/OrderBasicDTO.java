/*
 * Carries one order's header data between layers as a mutable bean. The data covers identifiers,
 * times, status codes, fee amounts, table, refund, member and reservation details. There is no
 * behaviour of its own: Lombok generates a getter and setter for every field and a toString that
 * also includes BaseDTO's output. Many values are held twice, each fee as a Long plus a String and
 * the open time as a String plus a Date, and nothing here ties the two halves together. Whoever
 * fills the object must set both sides of each pair.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.OrderCookbookInfoDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderLockTableDTO;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok builds the accessors and the toString at compile time, so adding a field here exposes it
 * through a getter, a setter and the printed form with no further code; callSuper = true makes
 * toString include what BaseDTO prints.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OrderBasicDTO extends BaseDTO {
    /**
     * Identifier of the order, held apart from orderNo; nothing in this class links or checks the
     * two, so callers decide which one they use as the key.
     */
    private String orderId;
    /********************* 订单信息 开始 ******************************/
    /**
     * 门店id
     */
    private String shopId;

    /**
     * 订单号(地区短码 + 记录id)
     */
    private String orderNo;

    /**
     * 云平台订单号
     */
    private String cloudOrderNo;

    /**
     * 关联订单id
     */
    private String relatedOrderId;

    /**
     * 订单来源设备ID
     */
    private String deviceId;
    /**
     * 订单来源设备类型
     */
    private String deviceType;
    /**
     * 开单时间
     */
    private String openTime;
    /**
     * 开单时间
     */
    private Date gmtOpen;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 结算时间
     */
    private String settleTime;
    /**
     * 关闭时间
     */
    private String closeTime;
    /**
     * 订单类型，NORMAL：正常单;RETURN：退货单 （暂时不用）
     */
    private String orderType;
    /**
     * 订单类型名称字段
     */
    private String orderTypeDisplay;
    /**
     * 结算设备ID
     */
    private String settleDeviceId;

    /**
     * 结算设备类型
     */
    private String settleDeviceType;

    /**
     * 订单来源, CASH_CASHIER(正餐订单中心),KOUBEI_ORDER(口碑订单中心),ELEME(饿了么),AS(美团),PRE_CASHIER(快餐点餐机)
     */
    private String orderSource;
    /**
     * 订单来源名称字段， 例如正餐订单中心
     */
    private String orderSourceName;
    /**
     * 订单领域例如 DINNER_IN_THE_STORE
     */
    private String orderField;

    /**
     * 轻量级业务形态，挂载型、 外卖自营、 综合餐饮、 快食店、 点餐机
     */
    private String businessFormat;
    /**
     * 轻量级业务形态名称
     */
    private String businessFormatDisplay;
    /**
     * （1）订单流转的状态传导路径：未支付未下单--->未支付已下单--->未支付已出品--->未支付已配送;
     * （2）异常关闭、支付取消，由tds传订单状态：CLOSE;
     * （3）全部完成: FINISH; 挂载型订单，由-->未支付已下单-->已完成
     * 此状态是订单主流程状态，支持初始化、修改、更新后调用状态改变的方法逻辑来实现流转
     * 具体状态：
     * INIT—初始化；
     * ORDERED—已下单：完成以下头化子逻辑：（1）选餐；（2）库存检验
     * SCHEDULED—已出品：完成以下初始化化子逻辑：（1）推单     ；
     * CLOSE—已关闭；  --已关闭：付款倒计时30分钟；收营未支付的订单
     * FINISH—已完成；-- 全是到营支付或者全是到营已收款状态的订单
     * SUSPEND—挂起
     */
    private String orderStatus;

    /**
     * Status code meant for display, stored independently of orderStatus; changing orderStatus
     * through its setter does not touch this field, so both must be updated together.
     */
    private String stateDisplayCode;

    /**
     * Text paired with stateDisplayCode; like the code, it is a plain field that nothing here
     * derives or validates.
     */
    private String stateDisplayStr;

    /**
     * 订单中是否存在出品的有作料的菜品，如果存在，菜品详情中需要特殊标注
     */
    private String hasPendingDishFlag;
    /**
     * 是否支付：  NO_PAY：未支付，PROCESSING：支付中， PAY：已支付， UNKNOWN：未知
     */
    private String payStatus;
    /**
     * 开单员工id
     */
    private String openWaiterId;
    /**
     * 开单员工姓名
     */
    private String openWaiterName;
    /**
     * 营业日期
     */
    private String businessDate;
    /**
     * 结算营业日期
     */
    private String checkoutBusinessDate;
    /**
     * 关门营业日期
     */
    private String closeBusinessDate;
    /**
     * 订单notelist
     */
    private List<String> orderNoteList;

    /********************* 订单信息 结束 ******************************/


    /********************* 支付信息 开始 ******************************/
    /**
     * 原价
     */
    private Long totalFee;

    /**
     * Text form of totalFee, kept in its own field rather than computed by a getter, so it
     * reflects only what a caller last set.
     */
    private String totalFeeStr;

    /**
     * 优惠后金额
     */
    private Long afterDiscountFee;
    /**
     * String twin of afterDiscountFee; setting the Long leaves this value unchanged, and the
     * reverse is also true.
     */
    private String afterDiscountFeeStr;
    /**
     * 实收合计(单位:分),优惠后金额+抹零金额，单品加价信息不影响实收合计。
     */
    private Long actualFee;
    /**
     * String twin of actualFee, whose comment gives its unit as fen; this class does no conversion
     * between the two, so any formatting of the amount happens wherever the object is filled.
     */
    private String actualFeeStr;
    /**
     * 实收（底层计算好的）
     */
    private Long actualReceive;
    /**
     * 已退款金额
     */
    private Long refundFee;
    /**
     * Text form of refundFee, stored separately, so a refund recorded only through the Long setter
     * shows a stale or null value here.
     */
    private String refundFeeStr;
    /**
     * 优惠金额
     */
    private Long promoFee;
    /**
     * String twin of promoFee, with no link to the Long kept by this class.
     */
    private String promoFeeStr;
    /**
     * 已收定金
     */
    private Long depositFee;
    /**
     * Text form of depositFee; a null here says nothing about whether depositFee is set.
     */
    private String depositFeeStr;
    /**
     * 已收总加价
     */
    private Long extraTotalFee;
    /**
     * String twin of extraTotalFee, assigned independently by callers.
     */
    private String extraTotalFeeStr;
    /**
     * 加价优惠
     */
    private Long extraPromoFee;
    /**
     * Text form of extraPromoFee; as with the other fee pairs, keeping it consistent with the Long
     * is the caller's job.
     */
    private String extraPromoFeeStr;
    /**
     * 预结算金额
     */
    private Long prepaymentFee;
    /**
     * String twin of prepaymentFee, maintained separately from the Long.
     */
    private String prepaymentFeeStr;

    /********************* 支付信息 结束 ******************************/

    /********************* 桌位信息 开始 ******************************/

    /******台位多选******/
    /**
     * 是否是多桌单 Y:N
     */
    private String multiTableFlag;
    /**
     * 桌台id
     */
    private String tableId;
    /**
     * 是否是主单 Y:N
     */
    private String mainTableFlag;
    /**
     * 主单的台位ID
     */
    private String mainTableId;
    /**
     * 桌台名称
     */
    private String tableName;
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 用餐人数
     */
    private Integer dinersNum;
    /**
     * 账单打印次数
     */
    private Integer billPrintNum;
    /**
     * 先厨打印次数
     */
    private Integer advancePrintNum;

    /**
     * Stored as a free-form String; this class applies no format or uniqueness rule to it.
     */
    private String outBizNo;

    /**
     * Flag kept as a String like the other flags in this class, with no restriction here on which
     * values it may hold.
     */
    private String invoiceFlag;
    /********************* 桌位信息 结束 ******************************/
    /********************* 退货领域领出品概念opm 开始******************************/
    private Long giveItemNum;
    /**
     * Amount for given items, a Long like the other fee fields, with giveItemFeeStr as its
     * separately set text form.
     */
    private Long giveItemFee;
    /**
     * Text twin of giveItemFee, not derived from it.
     */
    private String giveItemFeeStr;
    /**
     * Declared as BigDecimal, unlike the Long giveItemNum, so a refunded quantity can be
     * fractional, for example 0.5 of an item, without rounding.
     */
    private BigDecimal refundItemNum;
    /**
     * Refunded item amount as a Long; refundItemFeeStr beside it holds its text form
     * independently.
     */
    private Long refundItemFee;
    /**
     * Text twin of refundItemFee, set on its own by callers.
     */
    private String refundItemFeeStr;
    /******************** 退货领域领出品概念opm 结束******************************/
    /**
     * 服务员id
     */
    private String sellerId;
    /**
     * 服务员名称
     */
    private String sellerName;
    /**
     * 审核人id
     */
    private String checkerId;
    /**
     * 审核人名称
     */
    private String checkerName;
    /**
     * 纳税主体
     */
    private String taxNo;
    /**
     * 环境信息
     */
    private String env;
    /********************* 开关控制信息 开始******************************/
    /**
     * 该订单是否为预结状态 Y:N
     */
    private String paymentFlag;
    /**
     * 该订单是否有退款项
     */
    private String refundFlag;
    /**
     * 反结算标记:Y,N
     */
    private String reverseFlag;
    /**
     * 反结算次数
     */
    private Integer reverseCount;
    /**
     * 全额退:Y,N
     */
    private String fullRefundFlag;

    /**
     * 部分退:Y,N
     */
    private String partRefundFlag;

    /**
     * 在反结算过程中,是否有反生成新单 原单:RETURN_GOODS 整单反转新单:ALL_RETURN_GOODS
     */
    private String reverseOrderType;
    /**
     * 挂账标记
     */
    private String onAccountFlag;
    /**
     * 稍后结账标记
     */
    private String pendingFlag;
    /******************** 开关控制信息 结束********************/
    /**
     * 企业id
     */
    private String enterpriseId;
    /**
     * 退款原因
     */
    private String refundMemo;
    /**
     * 取消原因
     */
    private String cancelMemo;
    /**
     * 叫起点餐码单的状态
     */
    private String takeOrderStatus;
    /**
     * 未开卡标记
     */
    private String noCard;
    /**
     * 未开卡具体方式
     */
    private String noCardMode;
    /**
     * 流水号
     */
    private String serialNo;
    /**
     * 第三方流水号
     */
    private String thirdPartSerialNo;
    /**
     * 会员名字
     */
    private String memberName;
    /**
     * 会员手机号
     */
    private String memberPhone;
    /**
     * 会员类型
     */
    private String memberType;
    /**
     * 会员卡号
     */
    private String memberCardNo;
    /**
     * 支付方式
     */
    private List<String> payMode;

    /**
     * 抹零金额
     */
    private Long mantissaFee;

    /**
     * String twin of mantissaFee; although actualFee's comment says the rounding amount is part of
     * it, nothing here recomputes actualFee or this text when mantissaFee changes.
     */
    private String mantissaFeeStr;
    /**
     * 是否是拼台订单.Y：是
     */
    private String joinTableFlag;
    /**
     * 拼台状态
     */
    private String joinTableState;
    /**
     * 拼台号
     */
    private String joinTableNo;
    /**
     * 拼台总桌数
     */
    private Integer joinTableTotalNum;
    /**
     * 买点人ID
     */
    private String commissionsUserId;
    /**
     *买点人名称
     */
    private String commissionsUserName;
    /**
     *买点人电话
     */
    private String commissionsPhoneNum;
    /**
     * 拼台次数
     */
    private Integer togetherTableNum;
    /**
     * 全额退款原因
     */
    private String fullRefundMsg;
    /**
     * 完结订单失败类型,NONE：无失败，SETTLE_FAIL：结算失败，REVERSE_ORDER_FAIL：不知
     */
    private String finishOrderErrType;

    /**
     * 完结订单失败类型描述
     */
    private String finishOrderErrTypeDesc;
    /**
     * 台位备注信息列表
     */
    private List<String> tableRemarks;
    /**
     * 订单列表的订单时间，由openTime 模式构成
     */
    private String orderListDisplayTime;

    /**
     * 订单列表的订单时间类型，OPEN_ORDER 或其他 订单状态码
     */
    private String orderListDisplayTimeType;

    /**
     * 扩展属性
     */
    private Map<String, String> extMap;
    /**
     * 预定活动手机号
     */
    private String reservedPhone;
    /**
     * 叫起id
     */
    private String takeOrderNo;
    /**
     * 叫起类型
     */
    private String takeOrderNoType;
    /**
     * 是否预约单:Y,N
     */
    private String reservationFlag;
    /**
     * 就餐是否到场
     */
    private String reservationFulfillFlag;
    /**
     * 预约时间
     */
    private Date reservationTime;
    /**
     * 预约时间类型
     */
    private String reservationTimeStr;
    /**
     * 业态，例如正餐、快餐、休闲餐饮等等
     */
    private String businessCategory;
    /**
     * 先点后吃标记位
     */
    private String dinnerPrePayFlag;
    /**
     * 自动处理失败原因
     */
    private String autoHandleFailMsg;

    /**
     * Nested DTO from the shared order SDK; it is held by reference through the generated setter,
     * and the generated toString prints it by calling that object's own toString.
     */
    private OrderCookbookInfoDTO orderCookbookInfo;
    /**
     * 锁台信息
     */
    private OrderLockTableDTO orderLockTableDTO;
    /**
     * APP版本号
     */
    private String appVersion;
    /**
     * 订单制单方式,WHOLE：整单制单，ITEM：商品级制单,为空时代表没有配置商品级制单模式
     */
    private String orderMakeMode;
    /**
     * 订单制单状态,NONE：未制单
     */
    private String orderMakeStatus;
    /**
     * 堂食类型,WHOLE：整单堂食，PART：部分堂食，NONE：全部外带
     */
    private String diningType;
    /**
     * 用餐座位数
     */
    private Integer diningSeatNum;
}
