/*
 * Builds KDS DishDTO objects from cookbook SKU records and stock records, starting from the
 * DishCovert mapper output and then deriving the clear, stock and residual fields from the
 * source's Y/N flags. The list methods loop over their input calling the single-item methods and
 * return ListUtil.empty() for null or empty input. transToStockDishDTOs keeps only dishes whose
 * derived clear flag is Y. transStockListRespToDishDTOs keeps only stock records whose today
 * residual is zero or below.
 */
package com.ralrolia.saas.kds.transform.dish.impl;

import com.ralrolia.saas.kds.covert.dish.DishCovert;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.dish.DishTransform;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookDishCompleteSkuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.dish.DishDTO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Component;

@Component
public class DishTransformImpl implements DishTransform {

    @Override
    public DishDTO transToDishDTO(CookbookDishCompleteSkuDTO source) {
        // 菜种基础字段
        DishDTO dishDTO = DishCovert.INSTANCE.transToDishDTO(source);
        // The spec name is overwritten with the SKU name only for multi-spec dishes, and the flag
        // match ignores case.
        String multiSpecFlag = source.getDishBaseDTO().getMultiSpecFlag();
        if (StringUtil.equalsIgnoreCase(multiSpecFlag, YesOrNoEnum.Y.getCode())) {
            dishDTO.setSpecName(source.getSkuName());
        }
        // A dish counts as cleared only when clearFlag and sellOutFlag are both true; clearFlag Y
        // with sellOutFlag N gives N here.
        Boolean dishRequireClear = (YesOrNoEnum.isTrue(source.getClearFlag()) && YesOrNoEnum.isTrue(source.getSellOutFlag())) ? true : false;
        YesOrNoEnum clearFlag = dishRequireClear ? YesOrNoEnum.Y : YesOrNoEnum.N;
        dishDTO.setClearFlag(clearFlag.getCode());
        // The residual is shown only for dishes that track stock but are not sold out, and it
        // overrides any residual the mapper set.
        if (StringUtil.equals(source.getClearFlag(), YesOrNoEnum.Y.getCode()) &&
            StringUtil.equals(source.getSellOutFlag(), YesOrNoEnum.N.getCode())) {
            dishDTO.setResidual(NumberUtil.formatBigDecimal(source.getResidual()));
        }
        // 未沽清的菜品，剩余量为0时不展示
        if(!dishRequireClear && Objects.equals(dishDTO.getResidual(), "0")){
            // Example: clearFlag Y, sellOutFlag N and a residual formatted as "0" gives
            // dishRequireClear false, so the residual is nulled; a residual of "0" survives only
            // on a cleared dish.
            dishDTO.setResidual(null);
        }
        // The stock flag follows clearFlag alone, so a dish with clearFlag Y is marked as stocked
        // whether or not it is sold out.
        YesOrNoEnum stockFlag = YesOrNoEnum.isTrue(source.getClearFlag()) ? YesOrNoEnum.Y : YesOrNoEnum.N;
        dishDTO.setStockFlag(stockFlag.getCode());
        return dishDTO;
    }

    @Override
    public DishDTO transStockDishToDishDTO(DishStockDTO source) {
        // 基本字段转换
        return DishCovert.INSTANCE.transStockDishToDishDTO(source);
    }

    @Override
    public List<DishDTO> transToDishDTOs(List<CookbookDishCompleteSkuDTO> sourceSkuList) {
        if (CollectionUtil.isEmpty(sourceSkuList)) {
            return ListUtil.empty();
        }
        List<DishDTO> dishList = ListUtil.list(false);
        for (CookbookDishCompleteSkuDTO item : sourceSkuList) {
            dishList.add(this.transToDishDTO(item));
        }
        return dishList;
    }

    @Override
    public List<DishDTO> transToStockDishDTOs(List<CookbookDishCompleteSkuDTO> sourceSkuList) {
        if (CollectionUtil.isEmpty(sourceSkuList)) {
            return ListUtil.empty();
        }
        List<DishDTO> dishList = ListUtil.list(false);
        for (CookbookDishCompleteSkuDTO skuDTO : sourceSkuList) {
            DishDTO dish = this.transToDishDTO(skuDTO);
            // This relies on the flag set by transToDishDTO, so a dish survives only when both of
            // its source flags were true.
            if (!YesOrNoEnum.isTrue(dish.getClearFlag())) {
                continue;
            }
            dishList.add(dish);
        }
        return dishList;
    }

    @Override
    public List<DishDTO> transStockListRespToDishDTOs(List<DishStockDTO> dishStockDTOList) {
        if (CollectionUtil.isEmpty(dishStockDTOList)) {
            return ListUtil.empty();
        }
        List<DishDTO> dishList = ListUtil.list(false);
        for (DishStockDTO item : dishStockDTOList) {
            // 只保留今日剩余量不大于0的菜品
            String residualStr = StringUtil.isBlank(item.getTodayResidualDecimal()) ? "0" : item.getTodayResidualDecimal();
            // A blank residual counts as "0" and is kept. "2.5" is skipped, while "0" and "-1" are
            // kept. A non-numeric residual makes the BigDecimal constructor throw
            // NumberFormatException, which ends the whole list.
            if (BigDecimal.ZERO.compareTo(new BigDecimal(residualStr)) < 0) {
                continue;
            }
            dishList.add(this.transStockDishToDishDTO(item));
        }
        return dishList;
    }
}
