/*
 * Holds the dish search setting, which is a list of search-type codes plus a Y/N flag for
 * auto-resetting the search bar. paramValidate rejects a missing or empty list, any code that
 * DishSearchType cannot resolve, and a null or unrecognised flag. getDefaultSettingConfig fills
 * this same instance with the defaults. sort reorders the list in place by each type's order
 * value, so it relies on codes that already passed validation.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;
import com.ralrolia.saas.pos.goods.common.enums.DishSearchType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DishSearchSettingDTO extends AbstractSettingConfig {
    /** 菜品搜索方式 */
    private List<String> dishSearchTypeList;
    /** 自动重置菜品搜索栏 */
    private String autoResetFlag;

    @Override
    public void paramValidate() {
        // 校验菜品搜索方式列表
        AssertUtils.notEmptyCollection(dishSearchTypeList, CommonErrorCode.ILLEGAL_PARAMETERS,
                "dishSearchTypeList不能为空");
        // Each code must resolve through DishSearchType.getByCode, and the error message names the
        // first code that does not resolve.
        for (String dishSearchType : dishSearchTypeList) {
            AssertUtils.notNull(DishSearchType.getByCode(dishSearchType),
                    CommonErrorCode.ILLEGAL_PARAMETERS, "菜品搜索类型不合法：" + dishSearchType);
        }
        // 校验重置菜品搜索栏flag
        AssertUtils.notNull(autoResetFlag, CommonErrorCode.ILLEGAL_PARAMETERS, "autoResetFlag不能为空");
        // The flag passes only when YesOrNoEnum knows its code, which per the message means Y or
        // N.
        AssertUtils.notNull(YesOrNoEnum.getByCode(autoResetFlag),
                CommonErrorCode.ILLEGAL_PARAMETERS, "autoResetFlag值不合法，只能为Y或者N");
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        // This overwrites the fields of the current object and returns it, so no fresh instance is
        // built. The defaults are name, name index, help code and alias, in that order.
        setDishSearchTypeList(ListUtil.toList(DishSearchType.NAME.getCode(),
                DishSearchType.DISH_NAME_INDEX.getCode(),
                DishSearchType.HELP_CODE.getCode(),
                DishSearchType.ALIAS_NAME.getCode()));
        setAutoResetFlag(YesOrNoEnum.Y.getCode());
        return this;
    }

    public List<String> getDishSearchTypeList() {
        return dishSearchTypeList;
    }

    public void setDishSearchTypeList(List<String> dishSearchTypeList) {
        this.dishSearchTypeList = dishSearchTypeList;
    }

    public String getAutoResetFlag() {
        return autoResetFlag;
    }

    public void setAutoResetFlag(String autoResetFlag) {
        this.autoResetFlag = autoResetFlag;
    }

    @Override
    public boolean notifyAllApp() {
        return true;
    }


    @Override
    public void sort() {
        // A null or empty list is left untouched.
        if (CollectionUtil.isEmpty(this.dishSearchTypeList)) {
            return;
        }
        // 针对多选的排序，按照order升序来
        Collections.sort(this.dishSearchTypeList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // An unknown code would leave nothing to read an order from, which is why the list
                // is expected to be validated first.
                int o1Order = DishSearchType.getByCode(o1).getOrder();
                int o2Order = DishSearchType.getByCode(o2).getOrder();
                // Subtracting gives ascending order, for example orders 1 and 3 give -2, so the
                // first code comes first; Collections.sort needs a modifiable list.
                return o1Order - o2Order;
            }
        });
    }
}
