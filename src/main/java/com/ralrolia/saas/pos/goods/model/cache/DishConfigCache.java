/*
 * Holds dictionary-style configuration for dishes: units, dish categories, remarks, cooking-method
 * details and groups, and temporary dish entries. Lists default to immutable empty lists, while
 * the temporary dish fields and map start as null. getParentIdMap is the only computed view. It
 * groups the category list by parent id on every call, so it reflects the list last set and costs
 * a full pass each time.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.goods.common.utils.TransformUtil;
import com.ralrolia.saas.pos.goods.model.associate.DishUnitModel;
import com.ralrolia.saas.pos.goods.model.cookbook.DictDetailModel;
import com.ralrolia.saas.pos.goods.model.cookbook.DictGroupModel;
import com.ralrolia.saas.pos.goods.model.cookbook.DishCategoryModel;
import com.ralrolia.saas.pos.goods.model.cookbook.PlatformGoodsModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DishConfigCache {

    private List<DishUnitModel> unitModelList = Collections.emptyList();

    private List<DishCategoryModel> dishCategoryModelList = Collections.emptyList();//菜品分类

    private List<DictDetailModel> remarkList = Collections.emptyList();//备注列表

    private List<DictDetailModel> cookingMethodDetailList = Collections.emptyList();//做法详情列表

    /**
     * Both temporary dishes share one declaration and start null; only their setters assign them.
     */
    private PlatformGoodsModel tempDish, tempComboDish;//保存临时菜品信息

    /**
     * Unlike the lists, this map has no empty default, so readers get null until setTempDishMap is
     * called.
     */
    private Map<String, PlatformGoodsModel> tempDishMap;//保存临时菜品信息

    private List<DictGroupModel> cookingMethodGroupList = Collections.emptyList();//做法 分组列表

    private DictGroupModel tempCookingMethodDict;

    public void setCookingMethodDetailList(List<DictDetailModel> cookingMethodDetailList) {
        this.cookingMethodDetailList = cookingMethodDetailList;
    }

    public void setCookingMethodGroupList(List<DictGroupModel> cookingMethodGroupList) {
        this.cookingMethodGroupList = cookingMethodGroupList;
    }

    public void setDishCategoryModelList(List<DishCategoryModel> dishCategoryModelList) {
        this.dishCategoryModelList = dishCategoryModelList;
    }

    /**
     * Setters store the list reference directly; a null argument replaces the empty default with
     * null.
     */
    public void setRemarkList(List<DictDetailModel> remarkList) {
        this.remarkList = remarkList;
    }

    public void setTempComboDish(PlatformGoodsModel tempComboDish) {
        this.tempComboDish = tempComboDish;
    }

    public void setTempCookingMethodDict(DictGroupModel tempCookingMethodDict) {
        this.tempCookingMethodDict = tempCookingMethodDict;
    }

    public void setTempDish(PlatformGoodsModel tempDish) {
        this.tempDish = tempDish;
    }

    public void setTempDishMap(Map<String, PlatformGoodsModel> tempDishMap) {
        this.tempDishMap = tempDishMap;
    }

    public void setUnitModelList(List<DishUnitModel> unitModelList) {
        this.unitModelList = unitModelList;
    }

    public List<DishUnitModel> getUnitModelList() {
        return unitModelList;
    }

    public PlatformGoodsModel getTempDish() {
        return tempDish;
    }

    public PlatformGoodsModel getTempComboDish() {
        return tempComboDish;
    }

    public Map<String, PlatformGoodsModel> getTempDishMap() {
        return tempDishMap;
    }

    public List<DishCategoryModel> getDishCategoryModelList() {
        return dishCategoryModelList;
    }

    //返回父节点作为key的集合
    public Map<String, List<DishCategoryModel>> getParentIdMap() {
        // An empty category list gives an immutable empty map without calling the grouping helper.
        if (CollectionUtil.isEmpty(dishCategoryModelList)) {
            return Collections.emptyMap();
        }
        return TransformUtil.toGroup(dishCategoryModelList, new TransformUtil.Function<DishCategoryModel, String>() {
            @Override
            public String apply(DishCategoryModel dishCategoryModel) {
                // Categories whose parent id is empty by StringUtil.isEmpty are grouped under the
                // key "-1". Example: c1 with parent "", and c2 and c3 with parent "c1", give
                // {"-1": [c1], "c1": [c2, c3]}.
                return StringUtil.isEmpty(dishCategoryModel.getParentId()) ? "-1" : dishCategoryModel.getParentId();
            }
        });
    }

    public List<DictDetailModel> getRemarkList() {
        return remarkList;
    }

    public List<DictDetailModel> getCookingMethodDetailList() {
        return cookingMethodDetailList;
    }

    public List<DictGroupModel> getCookingMethodGroupList() {
        return cookingMethodGroupList;
    }

    public DictGroupModel getTempCookingMethodDict() {
        return tempCookingMethodDict;
    }

}
