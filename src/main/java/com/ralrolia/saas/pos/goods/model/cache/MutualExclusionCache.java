/*
 * Keeps the menu's mutual-exclusion rules and writes them onto dish models. init stores the rule
 * list and refreshes the given dishes, while updateAllMutualExclusion refreshes dishes against the
 * rules already stored, so init has to run first for rules to apply. A refresh clears each dish's
 * exclusions, picks the dishes each rule covers, groups the rule's props by slot and type, then
 * walks every side dish, practice-type attach prop and sku spec of those dishes. Any prop found in
 * one slot gets an exclusion listing all practice, side and spec ids from the rule's other slots,
 * which is added to the dish.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.goods.common.enums.ExclusionPropTypeEnum;
import com.ralrolia.saas.pos.goods.common.enums.PropTypeEnum;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookAttachPropDetailModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookAttachPropGroupModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishSkuModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookSideDishDetailModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookSideDishGroupModel;
import com.ralrolia.saas.pos.goods.model.cookbook.MutualExclusionDishModel;
import com.ralrolia.saas.pos.goods.model.cookbook.MutualExclusionModel;
import com.ralrolia.saas.pos.goods.model.cookbook.MutualExclusionProp;
import com.ralrolia.saas.pos.goods.model.cookbook.MutualExclusionPropModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.compress.utils.Sets;

/**
 * 互斥在对应的菜品规格、配菜、加料属性中分别存在互斥信息（包含：互斥的商品ID，互斥的属性，镀锡规则）<br>
 * 涉及互斥关系点餐时联动判断是否允许规则<br>
 */
public class MutualExclusionCache {

    // 解析当前数据用的
    private List<MutualExclusionModel> allMutualExclusion = Lists.newArrayList();

    /**
     * Replaces the stored rules with the given list, without copying it, before refreshing, so
     * later changes to that list affect later refreshes.
     */
    public void init(List<MutualExclusionModel> mutualExclusionList, Collection<CookbookDishModel> dishModels) {
        allMutualExclusion = mutualExclusionList;
        refresh(dishModels);
    }

    /**
     * Uses the rules stored by the last init; before any init the list is empty, so the dishes are
     * only cleared.
     */
    public void updateAllMutualExclusion(List<CookbookDishModel> cookbookDishList) {
        refresh(cookbookDishList);
    }

    /**
     * 更新传入菜品的互斥数据 <br>
     * 请注意，传进入的dishLists所属的互斥关系也会被更新上去 <br>
     *
     * @param dishLists 需要更新互斥数据的菜品列表
     */
    private void refresh(Collection<CookbookDishModel> dishLists) {
        // An empty dish collection returns early and changes nothing.
        if (CollectionUtil.isEmpty(dishLists)) {
            return;
        }
        // Clearing comes before the rule check, so dishes lose old exclusions even when no rules
        // remain, and several rules can then add to a fresh state.
        clearMutualExclusion(dishLists);
        if (CollectionUtil.isEmpty(allMutualExclusion)) {
            return;
        }

        // Rules are applied one after another to the same dishes, so a dish covered by several
        // rules collects exclusions from each.
        for (MutualExclusionModel mutualExclusionModel : allMutualExclusion) {
            // 解析是哪些菜品。
            List<String> dishIds = getDishIds(mutualExclusionModel, dishLists);
            if (CollectionUtil.isEmpty(dishIds)) {
                continue;
            }
            // 从新设置菜品互斥
            Map<String, Map<String, Set<String>>> specs = getExclusionSlotPropMap(mutualExclusionModel);
            for (CookbookDishModel cookbookDishModel : dishLists) {
                // Matching is by dish id against a list, so dishes named by an "IN" rule but
                // absent from this collection are simply skipped.
                if (!dishIds.contains(cookbookDishModel.getDishId())) {
                    // 非互斥商品，没必要去搞了
                    continue;
                }
                fillSideExclusion(cookbookDishModel, specs);
                fillPracticeExclusion(cookbookDishModel, specs);
                fillSkuExclusion(cookbookDishModel, specs);
            }
        }
    }

    /**
     * Sets the exclusions of each dish to null rather than to an empty collection.
     */
    private void clearMutualExclusion(Collection<CookbookDishModel> dishModels) {
        if (CollectionUtil.isEmpty(dishModels)) {
            return;
        }
        for (CookbookDishModel dishModel : dishModels) {
            // 清除所有互斥
            dishModel.setMutualExclusions(null);
        }
    }

    /**
     * 根据互斥信息 specs 补充 配菜互斥数据.
     */
    private void fillSideExclusion(CookbookDishModel cookbookDishModel, Map<String, Map<String, Set<String>>> specs) {
        // 补充配菜互斥描述
        if (CollectionUtil.isEmpty(cookbookDishModel.getSideDishGroupModelList())) {
            return;
        }
        for (CookbookSideDishGroupModel sideDishGroupModel : cookbookDishModel.getSideDishGroupModelList()) {
            if (CollectionUtil.isEmpty(sideDishGroupModel.getSideDishDetailModelList())) {
                continue;
            }
            for (CookbookSideDishDetailModel sideDishDetailModel : sideDishGroupModel.getSideDishDetailModelList()) {
                // Side dishes are matched by side dish id against the SIDE entries of the rule.
                MutualExclusionProp exclusion = checkAndGetProp(specs, sideDishDetailModel.getSideDishId()/*配菜的id*/,
                        ExclusionPropTypeEnum.SIDE.getCode());
                if (null == exclusion) {
                    continue;
                }
                cookbookDishModel.addMutualExclusionProp(exclusion);
            }
        }
    }

    /**
     * 根据互斥信息 specs 补充 加料互斥数据
     */
    private void fillPracticeExclusion(CookbookDishModel cookbookDishModel, Map<String, Map<String, Set<String>>> specs) {
        // 补充属性互斥描述
        if (CollectionUtil.isEmpty(cookbookDishModel.getAttachPropGroupModelList())) {
            return;
        }
        for (CookbookAttachPropGroupModel attachPropGroupModel : cookbookDishModel.getAttachPropGroupModelList()) {
            // Only groups whose prop type equals the PRACTICE code of PropTypeEnum are checked.
            // Their relation prop id is then matched against the rule's PRACTICE entries of
            // ExclusionPropTypeEnum.
            if (!PropTypeEnum.PRACTICE.getCode().equals(attachPropGroupModel.getPropType())) {
                // 非加料分组 先放过
                continue;
            }
            if (CollectionUtil.isEmpty(attachPropGroupModel.getAttachPropDetailModelList())) {
                continue;
            }
            for (CookbookAttachPropDetailModel attachPropDetailModel : attachPropGroupModel.getAttachPropDetailModelList()) {
                MutualExclusionProp exclusion = checkAndGetProp(specs, attachPropDetailModel.getRelationPropId(),
                        ExclusionPropTypeEnum.PRACTICE.getCode());
                if (null == exclusion) {
                    continue;
                }
                cookbookDishModel.addMutualExclusionProp(exclusion);
            }
        }
    }

    /**
     * 根据互斥信息 specs 补充 规格互斥数据
     */
    private void fillSkuExclusion(CookbookDishModel cookbookDishModel, Map<String, Map<String, Set<String>>> specs) {
        // 补充规格互斥描述
        if (CollectionUtil.isEmpty(cookbookDishModel.getSkuModelList())) {
            return;
        }
        for (CookbookDishSkuModel cookbookDishSkuModel : cookbookDishModel.getSkuModelList()) {
            // Each sku is matched by its spec id against the rule's SPEC entries, so skus sharing
            // a spec id each add an exclusion.
            MutualExclusionProp exclusion = checkAndGetProp(specs, cookbookDishSkuModel.getSpecId()/*规格的ID*/,
                    ExclusionPropTypeEnum.SPEC.getCode());
            if (null == exclusion) {
                continue;
            }
            cookbookDishModel.addMutualExclusionProp(exclusion);
        }
    }


    /**
     * 根据当前互斥关系获取到符合校验的菜品ID列表
     *
     * @param mutualExclusionModel 需要校验的互斥
     * @param dishModelList        全部餐牌菜品<br>
     */
    private List<String> getDishIds(MutualExclusionModel mutualExclusionModel, Collection<CookbookDishModel> dishModelList) {
        List<String> dishIds = Lists.newArrayList();
        // Any type other than "IN" makes the rule cover every dish in the given collection, not
        // only the listed ones.
        if (ObjectUtil.equal(mutualExclusionModel.getType(), "IN")) {
            // 仅有选中菜品互斥
            for (MutualExclusionDishModel mutualExclusionDish : mutualExclusionModel.getMutualExclusionDishList()) {
                dishIds.add(mutualExclusionDish.getDishId());
            }
        } else {
            // 返回全部菜品
            for (CookbookDishModel dishModel : dishModelList) {
                dishIds.add(dishModel.getDishId());
            }
        }
        return dishIds;
    }

    /**
     * 获取规格、属性、加料映射map<br>
     * <p>
     * 形似于 Map<SPEC_A,Map<PRACTICE,[1,2]>> 以下这种结构 <br>
     * <p>
     * 根据当前类目下互斥点值获取互斥信息
     */
    private Map<String, Map<String, Set<String>>> getExclusionSlotPropMap(MutualExclusionModel mutualExclusionModel) {
        // Example: props (slot A, PRACTICE, 1), (A, PRACTICE, 2) and (B, SIDE, 9) build {A:
        // {PRACTICE: [1, 2]}, B: {SIDE: [9]}}, and duplicate ids collapse in the set. A rule with
        // no props yields an empty map, so no dish prop matches.
        Map<String, Map<String, Set<String>>> map = new HashMap<String, Map<String, Set<String>>>();
        if (CollectionUtil.isEmpty(mutualExclusionModel.getMutualExclusionPropList())) {
            return map;
        }
        for (MutualExclusionPropModel propModel : mutualExclusionModel.getMutualExclusionPropList()) {
            Map<String, Set<String>> propTypeMap = map.get(propModel.getPropSlot());
            if (propTypeMap == null) {
                propTypeMap = new HashMap<String, Set<String>>();
                map.put(propModel.getPropSlot(), propTypeMap);
            }
            Set<String> props = propTypeMap.get(propModel.getPropType()/*配菜/做法*/);
            if (props == null) {
                props = Sets.newHashSet();
                propTypeMap.put(propModel.getPropType(), props);
            }
            props.add(propModel.getPropId());
        }
        return map;
    }

    private MutualExclusionProp checkAndGetProp(Map<String, Map<String, Set<String>>> specs, String propId, String propType) {
        String slotKey = null;
        // Finds the first slot, in HashMap iteration order, whose entries of this type contain the
        // prop id; the loop below then skips the prop's own slot.
        for (Map.Entry<String, Map<String, Set<String>>> entry : specs.entrySet()) {
            Set<String> specProp = entry.getValue().get(propType);
            if (CollectionUtil.isEmpty(specProp)) {
                continue;
            }
            if (specProp.contains(propId)) {
                slotKey = entry.getKey();
                break;
            }
        }
        if (slotKey == null) {
            return null;
        }
        // The prop excludes every practice, side and spec id of each other slot. With the example
        // map, practice 1 lies in slot A, so its exclusion gets side 9 from slot B and nothing
        // from slot A. A prop that lies in no slot returns null and adds nothing.
        MutualExclusionProp exclusion = new MutualExclusionProp(propId, propType);
        for (Map.Entry<String, Map<String, Set<String>>> entry : specs.entrySet()) {
            if (ObjectUtil.equal(slotKey, entry.getKey())) {
                continue;
            }
            exclusion.addAttach(entry.getValue().get(ExclusionPropTypeEnum.PRACTICE.getCode()));
            exclusion.addSide(entry.getValue().get(ExclusionPropTypeEnum.SIDE.getCode()));
            exclusion.addSpec(entry.getValue().get(ExclusionPropTypeEnum.SPEC.getCode()));
        }
        return exclusion;
    }
}
