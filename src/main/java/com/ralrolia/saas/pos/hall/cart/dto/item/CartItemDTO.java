/*
 * Holds one shopping-cart line for the hall POS as a plain data carrier. Lombok @Data supplies its
 * accessors, and protostuff @Tag numbers give most fields a fixed position in the binary encoding.
 * Money is kept twice, as a Long amount in fen and as a String twin, and the class never derives
 * one from the other. Package children, add-on spices and packing boxes are themselves CartItemDTO
 * lists, so one line can hold a tree of lines. Several flags and fee totals start at N or 0, so a
 * freshly built item reads as not gifted, not packed alone and with no extras.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import io.protostuff.Tag;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * The setters that Lombok generates do no checks, so any field may be null unless it has an
 * initializer. Each tag number must stay unique and unchanged, because a protostuff reader matches
 * stored fields by number. The highest tag in use is 1097, on requisiteSideDishFlag, which sits
 * out of sequence, so a new tagged field should start at 1098.
 */
@Data
public class CartItemDTO extends BaseDTO {

    /** 加料分组id */
    @Tag(value = 1001)
    private String addSpiceGroupId;

    /** sku唯一标志 */
    @Tag(value = 1002)
    private String skuUuid;

    /** 购物车项唯一标识 */
    @Tag(value = 1003)
    @OpenField
    private String cartItemId;

    /** 商品唯一标识 */
    @Tag(value = 1004)
    private String saasItemId;

    /** sku唯一标识 */
    @Tag(value = 1005)
    private String saasSkuId;

    /** 父菜品唯一标识 */
    @Tag(value = 1006)
    @OpenField
    private String parentItemId;

    /**
     * This has no description of its own. Tag 1007 fixes its slot in the encoding, so renaming it
     * is harmless but renumbering it is not.
     */
    @Tag(value = 1007)
    private String batchId;

    @Tag(value = 1008)
    @OpenField
    private String deviceId;

    /** 菜品类型 */
    @Tag(value = 1009)
    @OpenField
    private String itemType;

    /** 菜品类型扩展 */
    @OpenField
    private String itemExtType;

    /** 菜品Id */
    @Tag(value = 1010)
    @OpenField
    private String itemId;

    /** 菜品规格Id */
    @Tag(value = 1011)
    @OpenField
    private String skuId;

    /** 规格编码 */
    @Tag(value = 1012)
    private String skuCode;

    /** 规格名称 */
    @Tag(value = 1013)
    private String skuName;

    /** 菜品编码 */
    @Tag(value = 1014)
    private String itemCode;

    /** 菜品名称 */
    @Tag(value = 1015)
    private String itemName;

    /** 菜品第二名称 */
    @Tag(value = 1016)
    private String itemSecondName;

    /** 菜品规格别名 */
    @Tag(value = 1017)
    @OpenField
    private String aliasName;

    /** 菜品规格销售单品价格 单位分 */
    @Tag(value = 1018)
    private Long itemPrice;

    /**
     * This is the text twin of itemPrice. Nothing in this class keeps the two in step, so code
     * that sets one must also set the other. For example, an itemPrice of 1250 fen is 12.50 yuan.
     */
    @Tag(value = 1019)
    @OpenField
    private String itemPriceStr;

    /** 购买数量 */
    @Tag(value = 1020)
    private BigDecimal itemNum;

    /**
     * This is the text form of itemNum. It is tagged separately, so a reader may receive the
     * BigDecimal and the String with different values if only one was updated.
     */
    @Tag(value = 1021)
    @OpenField
    private String itemNumStr;

    /** 规格销售单品原价 单位分 */
    @Tag(value = 1022)
    private Long itemOriginPrice;

    /**
     * This is the text twin of itemOriginPrice. The gap between the origin price and itemPrice is
     * not computed anywhere here.
     */
    @Tag(value = 1023)
    @OpenField
    private String itemOriginPriceStr;

    /** 规格销售单品总价 单位分 */
    @Tag(value = 1024)
    private Long totalFee;

    /**
     * This is the text twin of totalFee. Both are independent fields, and no getter recalculates
     * either one from price times quantity.
     */
    @Tag(value = 1025)
    @OpenField
    private String totalFeeStr;

    /** 规格实际总单品总价 单位分 */
    @Tag(value = 1026)
    private Long actualFee;

    /**
     * This is the text twin of actualFee, tagged right after its Long so that the numbering keeps
     * the pairs together.
     */
    @Tag(value = 1027)
    @OpenField
    private String actualFeeStr;

    /** 规格整单优惠 单位分 */
    @Tag(value = 1028)
    private Long promoFee;

    @Tag(value = 1029)
    private String promoFeeStr;

    /** 包装费 */
    @Tag(value = 1030)
    private Long packageFee;

    @Tag(value = 1031)
    private String packageFeeStr;

    /** 菜品分类信息 */
    private ItemCategoryInfo itemCategoryInfo;

    /** 菜品分类ID */
    @Tag(value = 1032)
    @OpenField
    private String itemCategoryId;

    /** 菜品分类名称 */
    @Tag(value = 1033)
    @OpenField
    private String itemCategoryName;

    /** 加价汇总 */
    @Tag(value = 1034)
    private Long additionFee;

    /**
     * This is the text twin of additionFee, the surcharge total.
     */
    @Tag(value = 1035)
    private String additionFeeStr;

    /** 加价实收汇总 */
    @Tag(value = 1036)
    private Long additionActualFee;

    @Tag(value = 1037)
    private String additionActualFeeStr;

    /** 商品加料总金额 */
    @OpenField
    @Tag(value = 1038)
    private String addSpiceTotalFeeStr;

    /** 做法加价总额 */
    @OpenField
    @Tag(value = 1039)
    private String cookAttachTotalFeeStr;

    /** 上菜编号 */
    @Tag(value = 1040)
    private Integer servingNo;

    /** 商品所在座位的编号 */
    @Tag(value = 1041)
    private Integer seatNo;

    /** 父订单项ID */
    @Tag(value = 1042)
    private String parentOrderItemId;

    /** 父菜品编码 */
    @Tag(value = 1043)
    private String parentItemCode;

    /** 商品成本价 */
    @Tag(value = 1044)
    private Long costPrice;

    @Tag(value = 1045)
    private String costPriceStr;

    /** 菜品规格单位Id */
    @OpenField
    @Tag(value = 1046)
    private String unitId;

    /** 菜品规格单位名称 */
    @OpenField
    @Tag(value = 1047)
    private String unitName;

    /** 菜品第二单位Id */
    @OpenField
    @Tag(value = 1048)
    private String secondUnitId;

    /** 菜品第二单位名称 */
    @OpenField
    @Tag(value = 1049)
    private String secondUnitName;

    /** 菜品重量 */
    @Tag(value = 1050)
    private BigDecimal weigh;

    /** 是否赠送菜品 N：非赠送菜品 Y：赠送菜品 */
    @Tag(value = 1051)
    private String giveFlag = YesOrNoEnum.N.getCode();

    /** 点单人Id */
    @Tag(value = 1052)
    private String waiterId;

    /** 点单人名称 */
    @Tag(value = 1053)
    private String waiterName;

    /** 营业员ID */
    @Tag(value = 1054)
    private String saleClerkId;

    /** 营业员名字 */
    @Tag(value = 1055)
    private String saleClerkName;

    /** 称重标记 Y表示称重，N表示非称重 */
    @OpenField
    @Tag(value = 1056)
    private String weighDishFlag;

    /** 商品重量 */
    private BigDecimal dishSkuWeight;

    /** 是否单独打包 */
    @Tag(value = 1057)
    private String singlePackFlag = YesOrNoEnum.N.getCode();

    /** 是否设置等叫 */
    @Tag(value = 1058)
    private String setWaitCallFlag;

    /** 临时菜标识，Y是，N否 */
    @OpenField
    @Tag(value = 1059)
    private String temporaryDishFlag;

    /** 出品部门名称 */
    @Tag(value = 1060)
    private String ticketExitName;

    /** 出品部门id */
    @Tag(value = 1061)
    private String ticketExitId;

    /** 必点菜标识 Y是，N否 */
    @OpenField
    @Tag(value = 1062)
    private String mustOrderFlag;

    /** 活动类型code */
    @Tag(value = 1063)
    private String promoTypeCode;

    /** 优惠券或者折扣券的券价值 */
    @Tag(value = 1064)
    private String benefitValue;

    /** 营销活动编号 */
    @Tag(value = 1065)
    private String promoDetailId;

    /** 等叫状态 */
    @OpenField
    @Tag(value = 1066)
    private String waitCallState;

    /** 是否改价 Y是，N否 */
    @Tag(value = 1067)
    private String changePriceFlag;

    /** 是否改价 */
    @Tag(value = 1068)
    private String boolChangePrice;

    /** 非营销折扣标识 */
    @Tag(value = 1069)
    private String dishDiscountFlag;

    /** 备注列表 */
    @Tag(value = 1070)
    private List<String> cartItemNoteList;

    /** 单品做法 */
    @OpenField
    @Tag(value = 1071)
    private List<CartItemAttachDTO> orderItemAttachPropModelList;

    /** 套餐子菜品信息 */
    @OpenField
    @Tag(value = 1072)
    private List<CartItemDTO> orderItemPackageList;

    /** 单品加料 */
    @OpenField
    @Tag(value = 1073)
    private List<CartItemDTO> orderAddSpiceList;

    /** 菜品扩展信息 */
    @Tag(value = 1074)
    private Map<String, String> systemExtMap;

    /** 会员卡号 */
    @Tag(value = 1075)
    private String cardNo;

    /** 是否必点制作法 Y必点，N不必点。 */
    @OpenField
    @Tag(value = 1076)
    private String requisiteCookMethodFlag;

    /** 是否必点配菜 Y必点，N不必点。 */
    @OpenField
    @Tag(value = 1097)
    private String requisiteSideDishFlag;

    /** 菜品自定义扩展信息 */
    @Tag(value = 1077)
    private Map<String, String> customExtMap;

    /** 是否支持小数 Y支持，N不支持。 */
    private String supportDecimalFlag = "N";

    /** 顾客标识 */
    @Tag(value = 1078)
    private String customerFlag;

    /**
     * This is a nested DTO under a single tag, so its own fields are encoded inside tag 1079
     * rather than alongside this class's fields.
     */
    @Tag(value = 1079)
    private CartEarnerDTO cartEarner;

    /**
     * This has no description here. It is stored as a plain String under tag 1080.
     */
    @Tag(value = 1080)
    private String comboGroupId;

    /** 做法加价总额 */
    @OpenField
    @Tag(value = 1081)
    private Long cookAttachTotalFee = 0L;

    /** 商品加料费用总额 */
    @OpenField
    private Long addSpiceTotalFee = 0L;

    /** 修改数量 */
    @Tag(value = 1082)
    private BigDecimal modifyItemNum;

    /** 下单记录id */
    private String orderItemId;

    /** 套餐价格是否包含子菜品配菜价格 */
    private String comboPriceIncludeChildDishSideDishPrice;

    /** 套餐费用 */
    @Tag(value = 1083)
    private Long itemGroupFee;

    /** 菜品套餐费用 */
    @Tag(value = 1084)
    private String itemGroupFeeStr;

    /** 套餐费用原价 */
    private Long itemOriginGroupFee;

    @OpenField
    private String itemOriginGroupFeeStr;

    /** 组合菜品包含的子菜品做法费用 */
    private String comboPriceIncludeChildDishCookingWayPrice;

    /** 出品部门id列表 */
    @Tag(value = 1085)
    private List<String> ticketExitIdList;

    /** 是否双单位称重菜 Y表示是，N表示非 */
    @Tag(value = 1086)
    private String doubleUnitWeighDishFlag;

    /** 点单规格商品单位ID */
    @Tag(value = 1087)
    private String orderUnitId;

    /** 点单规格商品单位名称 */
    @Tag(value = 1088)
    private String orderUnitName;

    /** 套餐规格数量 */
    @Tag(value = 1089)
    private BigDecimal orderUnitNum;

    /** 单品规格数量 */
    @Tag(value = 1090)
    private BigDecimal singleOrderUnitNum;

    /** 打包商品列表 */
    @OpenField
    @Tag(value = 1091)
    private List<CartItemDTO> orderPackingBoxList;

    /** 打包商品费用总额 */
    @Tag(value = 1092)
    private Long packingBoxTotalFee = 0L;

    /** 打包商品费用总额Str */
    @Tag(value = 1093)
    private String packingBoxTotalFeeStr;

    /** 替品id */
    @Tag(value = 1094)
    private String alternativeSkuId;

    /** 是否自带打包盒，默认 N 否 */
    @Tag(value = 1095)
    private String packingBringInFlag = YesOrNoEnum.N.getCode();

    /** 是否多规格 */
    @Tag(value = 1096)
    private String multiSpecFlag;

    // ---------- 以下字段未设置 Tag -----------------

    /** 价格定义类型 */
    private String priceType;

    /** 菜谱id */
    private String cookbookId;

    /** 菜谱类型 */
    private String cookbookType;

    /**
     * This falls below the untagged marker, so it carries no protostuff field number, and nothing
     * here gives it a default.
     */
    private BigDecimal mealNum;

    /**
     * This is an untagged String with no description. It is set and read only through the Lombok
     * accessors.
     */
    private String itemNoCard;

    /** 加入类型 */
    private String joinItemType;

    /** 主商品购物车ID */
    private String mainCartItemId;

    /** 主商品订单项id */
    private String mainOrderItemId;

    /** 剥壳信息 */
    private ShellingInfoDTO shellingInfo;

    /** 商品是否允许多人同吃 */
    private String allowMultiEatingFlag;

    /** 加急状态 */
    private String expeditedState;

    /** 人群图片列表 */
    private List<CartCrowdImageDTO> crowdImageList;

    /** 离线临时菜标识 */
    private String offlineTemporaryFlag;


}
