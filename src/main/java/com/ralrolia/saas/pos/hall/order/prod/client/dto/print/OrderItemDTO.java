/*
 * Holds one ordered dish for printing as a mutable bean, with no logic of its own beyond what
 * Lombok generates. Most money fields come in pairs: a boxed Long amount, and a String shown on
 * the receipt with unit and caption, and the two are set separately. The exceptions are
 * itemGroupFee and itemGroupRefundFee, which are primitive long, so they read 0 rather than null
 * when unset. Dishes form a tree, since the package, add-spice and packing-box lists hold further
 * OrderItemDTO objects, while parentOrderItemId and parentItemCode point a child back to its
 * parent by identifier.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.OrderShellingInfoDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok adds a getter and setter for every field. The toString also prints the BaseDTO fields and
 * walks every nested list in full, so a deep package tree yields a long string.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OrderItemDTO extends BaseDTO {
    /**
     * 订单菜品标识
     */
    private String orderItemId;
    /**
     * 订单标识
     */
    private String orderId;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 订单批次
     */
    private String batchId;
    /**
     * 设备
     */
    private String deviceId;
    /**
     * 商品类型
     */
    private String itemType;
    /**
     * 商品扩展类型
     */
    private String itemExtType;
    /**
     * 商品标识
     */
    private String itemId;
    /**
     * sku标识
     */
    private String skuId;
    /**
     * sku编码
     */
    private String skuCode;
    /**
     * sku名称
     */
    private String skuName;
    /**
     * 商品编码
     */
    private String itemCode;
    /**
     * 商品名称
     */
    private String itemName;
    /**
     * 商品第二名称
     */
    private String itemSecondName;
    /**
     * 商品价格
     */
    private Long itemPrice;
    /**
     * 商品展示价格（带单位、展示文案）
     */
    private String itemPriceStr;
    /**
     * 商品数量
     */
    private BigDecimal itemNum;
    /**
     * 单品商品数量
     */
    private BigDecimal singleItemNum;

    /**
     * 商品标准原价
     */
    private Long itemOriginPrice;
    /**
     * 商品标准原价展示
     */
    private String itemOriginPriceStr;
    /**
     * 商品总价
     */
    private Long totalFee;
    /**
     * 商品总价-展示（带单位、展示文案）
     */
    private String totalFeeStr;
    /**
     * 商品加料合计-价格
     */
    private Long addSpiceTotalFee;
    /**
     * 商品加料合计-价格-展示（带单位、展示文案）
     */
    private String addSpiceTotalFeeStr;
    /**
     * 商品餐盒/包装费-价格
     */
    private Long packingBoxTotalFee;
    /**
     * 商品餐盒/包装费-价格-展示（带单位、展示文案）
     */
    private String packingBoxTotalFeeStr;
    /**
     * 烹饪做法单合计-价格
     */
    private Long cookAttachTotalFee;
    /**
     * 烹饪做法单合计-价格-展示（带单位、展示文案）
     */
    private String cookAttachTotalFeeStr;
    /**
     * 实际金额
     */
    private Long actualFee;
    /**
     * 实际金额展示
     */
    private String actualFeeStr;
    /**
     * 优惠金额
     */
    private Long promoFee;
    /**
     * 优惠金额展示
     */
    private String promoFeeStr;
    /**
     * 打包金额
     */
    private Long packageFee;
    /**
     * 打包金额展示
     */
    private String packageFeeStr;
    /**
     * 商品类目标识
     */
    private String itemCategoryId;
    /**
     * 商品类目名称
     */
    private String itemCategoryName;
    /**
     * 商品类目排序
     */
    private Integer itemCategorySort;
    /**
     * 是否称重菜
     */
    private String weighDishFlag;
    /**
     * 是否临时菜
     */
    private String tempDishFlag;
    /**
     * 加收费
     */
    private Long additionFee;
    /**
     * 加收费展示
     */
    private String additionFeeStr;
    /**
     * 加收实收
     */
    private Long additionActualFee;
    /**
     * 加收实收展示
     */
    private String additionActualFeeStr;

    /**
     * 流水单号
     */
    private Integer servingNo;
    /**
     * Boxed like servingNo, so it is null until set, and any code that unboxes it to an int must
     * check for null first.
     */
    private Integer seatNo;
    /**
     * 父子菜品 子菜品上挂的父菜品的订单菜品标识
     */
    private String parentOrderItemId;
    /**
     * 父子菜品 父菜品code
     */
    private String parentItemCode;
    /**
     * 商品单位成本价
     */
    private Long costPrice;
    /**
     * 打印方式
     */
    private String printWay;
    /**
     * 等叫状态
     */
    private String waitCallState;
    /**
     * 单位id
     */
    private String unitId;
    /**
     * 单位名称
     */
    private String unitName;

    // 次级单位相关属性
    private String secondUnitId;
    /**
     * The secondary-unit trio sits next to unitId and unitName but is set on its own; nothing here
     * keeps the two units consistent.
     */
    private String secondUnitName;
    /**
     * A BigDecimal like itemNum, so fractional quantities such as 0.5 fit. Compare values with
     * compareTo, because equals also checks scale: 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal secondUnitNum;
    // 次级单位相关属性

    /**
     * 是否为开台菜
     */
    private String openTableDishFlag;
    /**
     * 点单员工标识
     */
    private String waiterId;
    /**
     * 点单员工名称
     */
    private String waiterName;
    /**
     * 生产部门名称
     */
    private String makeDepartment;
    /**
     * 税率
     */
    private Integer taxRate;
    /**
     * 打印次数
     */
    private Integer printNum;
    /**
     * 支付标识
     */
    private String payDetailId;
    /**
     * 是否赠送
     */
    private String giveFlag;
    /**
     * 是否退菜
     */
    private String refundFlag;
    /**
     * 退菜数量
     */
    private BigDecimal refundNum;
    /**
     * Plain text kept beside refundFlag and refundNum. Nothing in the class ties the three
     * together, so a reason can be present while refundNum is null.
     */
    private String refundReason;
    /**
     * 购买时间
     */
    private String buyTime;
    /**
     * 运行环境
     */
    private String env;

    /**
     * 属性单
     */
    private List<OrderItemAttachDTO> orderItemAttachPropList;
    /**
     * 做法单
     */
    private List<String> cartItemNoteList;

    /**
     * 组合菜品
     */
    private List<OrderItemDTO> orderItemPackageList;
    /**
     * 加料菜品
     */
    private List<OrderItemDTO> orderAddSpiceList;
    /**
     * 打包菜品
     */
    private List<OrderItemDTO> orderPackingBoxList;

    /**
     * 菜品优惠明细
     */
    private List<OrderPromoDetailDTO> orderPromoDetailList;

    /**
     * 是否划菜
     */
    private String finishedDishFlag;
    /**
     * Like the other flags here, these are Strings rather than booleans. The accepted values are
     * whatever the code that fills the object writes, and null means the flag was never set.
     */
    private String urgeDishFlag;
    private String netDishFlag;
    /**
     * 移桌来源
     */
    private String moveFromOrderId;
    /**
     * 是否单独打包
     */
    private String singlePackFlag;

    /**
     * 是否参与活动
     */
    private String dishDiscountFlag;
    /**
     * 提成员工标识
     */
    private String commissionsUserId;
    /**
     * 提成员工名字
     */
    private String commissionsUserName;
    /**
     * 提成员工手机号
     */
    private String commissionsPhoneNum;
    /**
     * 套餐总价
     */
    private long itemGroupFee;
    /**
     * 套餐总价展示
     */
    private String itemGroupFeeStr;
    /**
     * 套餐总退菜价格
     */
    private long itemGroupRefundFee;
    /**
     * 是否双单位称重商品
     */
    private String doubleUnitWeighDishFlag;
    /**
     * 点单单位id
     */
    private String orderUnitId;
    /**
     * 点单单位名称
     */
    private String orderUnitName;
    /**
     * 点单数量
     */
    private BigDecimal orderUnitNum;
    /**
     * 是否支持小数
     */
    private String supportDecimalFlag;

    /**
     * 商品是否免制卡
     */
    private String itemNoCard;


    /**
     * 是否逆向订单
     */
    private String reverseFlag;

    /**
     * 是否补打可勾选
     */
    private String allowSelectWhenReprint;

    /**
     * 订单商品出餐状态
     */
    private String itemFulfillStatus;

    /**
     * 子菜品加入类型
     */
    private String joinItemType;

    /**
     * 主购物车菜品标识
     */
    private String mainCartItemId;

    /**
     * 主订单菜品标识
     */
    private String mainOrderItemId;

    /**
     * The Lombok setter stores the given object reference directly. A shellingInfo shared between
     * items therefore changes for all of them when any one of them is modified.
     */
    private OrderShellingInfoDTO shellingInfo;
}
