/*
 * Static helpers for cookbook dish SKUs, with no shared state. The three public name builders
 * null-check the DTO and its base dish, pick a dish name and either the spec name or the SKU name,
 * and pass them with the two spec flags to the private combineItemName. combineItemName adds the
 * second name in full-width parentheses only when isPresentSpec says the dish has specs. The other
 * methods answer yes/no questions about a dish: whether it is in its sale-time window, whether it
 * is a buffet meal voucher or a free item, and whether it allows decimal quantities. One more
 * method collects the relation property ids of a dish's cooking methods.
 */
package com.ralrolia.saas.pos.goods.client.util;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.enums.DishTypeEnum;
import com.ralrolia.saas.pos.goods.common.enums.PriceTypeEnum;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCookingMethodDetailDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookCookingMethodGroupDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishBaseDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishOrderRuleDTO;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
*菜谱商品工具类：拼装商品名称及部分判断
*/
public class CookbookDishUtils {

    /**
     * 商品是否有规格
     */
    public static boolean isPresentSpec(String multiSpecFlag, String skuSaleDisplayFlag) {
        // A dish counts as having specs if either flag is true by YesOrNoEnum, so a single-spec
        // SKU whose display flag is set still gets its spec name appended.
        return YesOrNoEnum.isTrue(multiSpecFlag) || YesOrNoEnum.isTrue(skuSaleDisplayFlag);
    }

    /**
     * 多规格组合商品名．规则："商品名(规格名)"
     */
    public static String combineItemNameBySpecName(CookbookDishCompleteSkuDTO dto) {
        if (dto == null || dto.getDishBaseDTO() == null) {
            return "";
        }
        CookbookDishBaseDTO dishBaseDTO = dto.getDishBaseDTO();
        // With no spec DTO the spec name stays null, and combineItemName then returns the dish
        // name alone.
        String specName = dto.getSpecDTO()==null? null:dto.getSpecDTO().getSpecName();
        return combineItemName(dishBaseDTO.getDishName(), specName , dishBaseDTO.getMultiSpecFlag(),
                dto.getSkuSaleDisplayFlag());
    }

    /**
     * Same as the one-argument version, except that the caller's dishName replaces the base DTO's
     * name; the spec flag still comes from dto's base.
     */
    public static String combineItemNameBySpecName(String dishName, CookbookDishCompleteSkuDTO dto) {
        if (dto == null || dto.getDishBaseDTO() == null) {
            return "";
        }
        CookbookDishBaseDTO dishBaseDTO = dto.getDishBaseDTO();
        String specName = dto.getSpecDTO()==null? null:dto.getSpecDTO().getSpecName();
        return combineItemName(dishName, specName, dishBaseDTO.getMultiSpecFlag(), dto.getSkuSaleDisplayFlag());
    }

    /**
     * 多规格时组合商品sku名称．规则："商品名(sku名)"
     */
    public static String combineItemNameBySkuName(CookbookDishCompleteSkuDTO dto) {
        if (dto == null || dto.getDishBaseDTO() == null) {
            return "";
        }
        CookbookDishBaseDTO dishBaseDTO = dto.getDishBaseDTO();
        // Uses the SKU name where the other builders use the spec name; the null checks and
        // spec-flag rule are the same.
        return combineItemName(dishBaseDTO.getDishName(), dto.getSkuName(), dishBaseDTO.getMultiSpecFlag(),
            dto.getSkuSaleDisplayFlag());
    }

    /**
     * 商品可售时间判定：
     * <p>　１．未开启可售时间时返回“True”；</p>
     * <p>　２．开启可售时间时：当前时刻早于开始时间或晚于结束时间返回“False”，否则返回“True”</p>
     *
     * @param dto 商品
     * @param now 当前时刻
     * @return 当前时刻是否可售
     */
    public static boolean isSaleTimeEnable(CookbookDishBaseDTO dto, Date now) {
        // Unlike the other helpers, this one does not null-check; dto and now must both be
        // non-null. Any flag value other than true means no time limit.
        if (!YesOrNoEnum.isTrue(dto.getSaleTimeEnableFlag())) {
            return true;
        }
        //判断非可售时间
        if(StringUtil.isNotBlank(dto.getSaleStartTime())
                && now.before(DateUtil.parseDateNewFormat(dto.getSaleStartTime()))){
            return false;
        }
        if(StringUtil.isNotBlank(dto.getSaleEndTime())
                && now.after(DateUtil.parseDateNewFormat(dto.getSaleEndTime()))){
            return false;
        }

        return true;

    }

    /**
     * 是否是自助餐券或者商品为Free商品
     */
    public static boolean isBuffetMealVoucherOrFreeDish(CookbookDishCompleteSkuDTO dto){
        return isBuffetMealVoucher(dto) || isFreeDish(dto);
    }

    /**
     * 是否自助餐券
     */
    public static boolean isBuffetMealVoucher(CookbookDishCompleteSkuDTO dto) {
        boolean isBuffetMealVoucher = false;
        if (dto == null || dto.getDishBaseDTO() == null) {
            return isBuffetMealVoucher;
        }

        CookbookDishBaseDTO dishBaseDTO = dto.getDishBaseDTO();
        // 自助餐类型:套餐+扩展类型为自助餐卷
        if (StringUtil.equals(dishBaseDTO.getDishType(), DishTypeEnum.COMBO.getCode())
                && StringUtil.equals(dishBaseDTO.getDishExtType(), DishTypeEnum.BUFFET_MEAL_VOUCHER.getCode())) {
            isBuffetMealVoucher = true;
        }
        return isBuffetMealVoucher;
    }

    /**
     * 是否Free
     */
    public static boolean isFreeDish(CookbookDishCompleteSkuDTO dto){
        if (dto != null && dto.getOrderRuleDTO() != null) {
            CookbookDishOrderRuleDTO orderRuleDTO = dto.getOrderRuleDTO();
            // equals is called on the enum's code, so a null side price type gives false.
            return PriceTypeEnum.FREE.getCode().equals(orderRuleDTO.getSidePriceType());
        }
        return false;
    }

    /**
     * 菜品是否支持小数点
     */
    public static boolean isSupportDecimal(CookbookDishCompleteSkuDTO dto) {
        // Missing DTO or base dish means no decimal support.
        return dto != null && dto.getDishBaseDTO() != null
            && YesOrNoEnum.isTrue(dto.getDishBaseDTO().getSupportDecimalFlag());
    }

    /**
     * Example: dish "Noodles" with spec "Large" and multiSpecFlag true gives "Noodles（Large）". If
     * both flags are false it gives "Noodles". A blank spec gives "Noodles" whatever the flags
     * are.
     */
    private static String combineItemName(String dishName, String specName ,
                                          String multiSpecFlag, String skuSaleDisplayFlag ) {

        // Blank names are turned into "" so the result never contains null or whitespace-only
        // parts.
        dishName = StringUtil.isBlank(dishName) ? "" : dishName;
        specName = StringUtil.isBlank(specName) ? "" : specName;
        if(StringUtil.isBlank(specName)){//无规格名，用菜品名代替
            return dishName;
        }
        if (StringUtil.isBlank(dishName) && StringUtil.isBlank(specName)) {
            return "";
        }
        // 商品有规格才拼装
        return isPresentSpec(multiSpecFlag, skuSaleDisplayFlag) ? dishName + "（" + specName + "）" : dishName;
    }

    /**
     * Returns null, not an empty set, when the DTO is null or has no cooking-method groups. If
     * every group has an empty detail list, it returns an empty set. Repeated relation ids
     * collapse into one entry because of the HashSet.
     */
    public static Set<String> extractPracticeIds(CookbookDishDTO dishDTO) {
        if (dishDTO == null || CollectionUtil.isEmpty(dishDTO.getCookingMethodGroupDTOList())) {
            return null;
        }
        Set<String> practiceIds = new HashSet<>();
        for (CookbookCookingMethodGroupDTO groupDTO : dishDTO.getCookingMethodGroupDTOList()) {
            // Groups with no details are skipped and do not count as empty input.
            if (CollectionUtil.isEmpty(groupDTO.getCookingMethodDetailDTOList())) {
                continue;
            }
            for (CookbookCookingMethodDetailDTO cookingMethodDetailDTO : groupDTO.getCookingMethodDetailDTOList()) {
                practiceIds.add(cookingMethodDetailDTO.getRelationPropId());
            }
        }
        return practiceIds;
    }

}
