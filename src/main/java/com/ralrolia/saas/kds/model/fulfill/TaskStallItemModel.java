/*
 * Holds one ordered dish item's fulfillment state at a stall. It adds order, batch, stall,
 * quantity, remark and timing fields to the fields inherited from FulfillItemBaseModel. Lombok
 * @Data generates getters, setters, equals, hashCode and toString for the fields declared here.
 * Items link into trees through three fields: child items in subTaskStallItems, joined-fulfillment
 * items in joinItems, and a back reference in joinParentItem. The class stores counts such as
 * unMakeNum but never computes them.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.ItemSignEnum;
import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Data
public class TaskStallItemModel extends FulfillItemBaseModel{

    /**
     * KitchenOrder表的ID
     */
    private String kitchenOrderId;

    /**
     * 批次号，一次子单即为一个批次
     */
    private String batchNo;
    /**
     * 菜品ID
     */
    private String kitchenOrderItemId;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 出餐组
     */
    private String fulfillCode;
    /**
     * 出餐流程ID
     */
    private String taskFlowId;
    /**
     * 归属商详的档口ID
     */
    private Long stallId;
    /**
     * 基础信息，取TaskStall.stallName！！！而不是item里的stallName
     */
    private String stallName;
    /**
     * 出餐顺序，取TaskStall.sort
     */
    private Integer sort;
    private String userId;
    private String userName;
    /**
     * userSort is an Integer rather than an int, so it reads as null until it is set.
     */
    private Integer userSort;

    /**
     * 有效件数
     */
    private BigDecimal validItemNum;
    /**
     * 完成时间
     */
    private Date fulfillFinishTime;

    /**
     * 完成件数
     */
    private BigDecimal finishItemNum;


    /**
     * 订单单位名
     */
    private String orderUnitName;

    /**
     * 菜品单位数量（下单时点单的数量，可包含小数点，例如优惠券单位时使用）
     */
    private BigDecimal orderUnitNum;

    /**
     * 点菜备注【备注、加料、规格、做法】
     */
    private String orderRemark;

    /**
     * SPU ID
     */
    private String spuId;

    /**
     * skuId sits beside spuId; both are plain strings, and nothing here checks that they match.
     */
    private String skuId;

    /**
     * 是否商详的档口，商详档口为L，小程序的档口标记为M档口
     */
    private String netDishFlag;



    /**
     * 套餐包名
     */
    private String packName;

    /**
     * 父菜品id，套餐的菜为套餐时，存在父item
     */
    private String mainOrderItemId;
    /**
     * 未出件数 = orderItemNum*info.count -fulfillOrderedFinishCount - fulfillOrderedUnMakeCount
     */
    private BigDecimal unMakeNum;
    /**
     * 出品类型
     */
    private String stallDishFulfillStatus;
    /**
     * 出品类型：N:新菜未做；
     * C:已出；
     * O:出过菜；
     * U：无法制作；
     * S：选项菜
     */
    private String unMakeType;

    /**
     * 创建时间
     */
    private Date itemCreateTime;

    /**
     * 特殊标
     */
    private ItemSignEnum itemSign;

    /**
     * Holds this item's child items. It starts as an empty list, so a newly built model can be
     * added to without a null check, though a setter can still replace it with null.
     */
    private List<TaskStallItemModel> subTaskStallItems = new ArrayList<>();
    /**
     * 联合出餐的关联item
     */
    private List<TaskStallItemModel> joinItems = new ArrayList<>();
    /**
     * 联合出餐的主item(父mainOrderItem)
     */
    private TaskStallItemModel joinParentItem;

}
