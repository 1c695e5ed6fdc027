/*
 * Holds the fast-food cashier panel's cart display switches and combo style, and fills missing
 * values with defaults that depend on the business category. getDefault builds an empty instance
 * and runs setDefaultIfNull on it, and the two overridden config hooks run the same fill on the
 * current object using the request's business category. Fields that already hold a value are kept,
 * except the four-column picture flag.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.BusinessTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class FastFoodPanelSettingDTO extends AbstractSettingConfig {
    /**
     * 收银购物车-显示就餐人数
     */
    private Boolean customerNumberShowInCart;

    /**
     * 收银购物车-显示常用菜品
     */
    private Boolean showUsualDish;

    /**
     * 开单购物车-显示会员信息
     */
    private Boolean showMemberInfoInCart;

    /**
     * 套餐样式 ORIGIN：原样式 B：Ｂ样式
     */
    private String planStyle;

    /**
     * 收银购物车-显示菜品图片
     */
    private Boolean showDishPicture;

    /**
     * 收银购物车-菜品图片4列支持
     */
    private Boolean dishPictureSupport4Column;

    /**
     * 收银购物车-菜品图片5列支持
     */
    private Boolean dishPictureSupport5Column;

    /**
     * 收银购物车-菜品图片6列支持
     */
    private Boolean dishPictureSupport6Column;

    /**
     * 收银购物车-菜品图片8列支持
     */
    private Boolean dishPictureSupport8Column;

    /**
     * Example: the tea drink category code gives planStyle "B", and any other category, including
     * null, gives "ORIGIN"; customerNumberShowInCart, showUsualDish and showDishPicture end as
     * true, true and false.
     */
    public static FastFoodPanelSettingDTO getDefault(String businessCategory) {
        FastFoodPanelSettingDTO defaultVal = new FastFoodPanelSettingDTO();
        defaultVal.setDefaultIfNull(businessCategory);
        return defaultVal;
    }

    /**
     * Fills only null fields, or a blank planStyle, so a second call changes nothing further;
     * dishPictureSupport4Column is set to true on every call whatever it held, while
     * showMemberInfoInCart and the 5, 6 and 8 column flags are never touched here.
     */
    public void setDefaultIfNull(String businessCategory) {
        if (ObjectUtil.isNull(customerNumberShowInCart)) {
            this.customerNumberShowInCart = true;
        }
        if (ObjectUtil.isNull(showUsualDish)) {
            this.showUsualDish = true;
        }
        if(StringUtil.isBlank(planStyle)){
            // Calling equals on the enum code means a null businessCategory takes the "ORIGIN"
            // branch instead of throwing.
            if (BusinessTypeEnum.TEA_DRINK.getCode().equals(businessCategory)) {
                this.planStyle = "B";
            } else {
                this.planStyle = "ORIGIN";
            }
        }
        if (ObjectUtil.isNull(showDishPicture)) {
            this.showDishPicture = false;
        }
        this.dishPictureSupport4Column = true;
    }

    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest request) {
        // Fills and returns this same instance rather than a new default object; request must be
        // non-null, because its business category is read directly.
        setDefaultIfNull(request.getBusinessCategory());
        return this;
    }

    @Override
    public void setPartDefaultSettingConfig(BaseRequest request) {
        setDefaultIfNull(request.getBusinessCategory());
    }

    @Override
    public boolean supportIncUpdate() {
        return true;
    }


    @Override
    public void paramValidate() {

    }
}
