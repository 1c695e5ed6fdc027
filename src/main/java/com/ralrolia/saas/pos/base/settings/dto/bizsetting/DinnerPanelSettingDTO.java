/*
 * Holds the dining-page table card display settings and fills in defaults for any that are unset.
 * refreshOrDefault replaces null fields with fixed values and blank bottom-content codes with the
 * time code from TableCardBottomContentEnum. It then returns the same instance, so it can be
 * chained after the object is filled; getDefault applies it to a fresh object.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.enums.setting.dinner.TableCardBottomContentEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import lombok.Data;
import lombok.ToString;

/**
 * 就餐页桌位卡设置DTO
 */
@Data
@ToString(callSuper = true)
public class DinnerPanelSettingDTO extends BaseBizSettingDTO {

    /**
     * 桌位卡尺寸
     */
    private Integer tableCardSize;
    /**
     * 是否展示会员信息在购物车上
     */
    private Boolean showMemberInfoInCart;
    /**
     * 是否隐藏区域
     */
    @Deprecated
    private Boolean hideAreaFlag;
    /**
     * 是否展示区域分组
     */
    private Boolean areaGroupViewSwitch;
    /**
     * 是否展示桌位人数
     */
    private Boolean tablePersonCountViewSwitch;
    /**
     * 是否展示剩余就餐信息
     */
    private Boolean remainDinnerFlag;
    /**
     * 是否展示【人均】信息
     */
    private Boolean showPerPersonFeeFlag;

    /**
     * 移动端是否展示【人均】信息
     */
    private Boolean showMobilePerPersonFeeFlag;

    /**
     * 是否展示菜品图片
     */
    private Boolean showDishPicture;

    /**
     * 展示信息的内容：订单号、时间（见枚举TableCardBottomContentEnum）
     */
    private String posTableBottomCont;
    /**
     * 展示信息的内容：订单号、时间（见枚举TableCardBottomContentEnum）
     */
    private String kmTableBottomCont;

    /**
     * Every defaulted field starts null here, so the result has card size 8, all defaulted
     * switches set to false and both bottom-content codes set to the time code.
     */
    public static DinnerPanelSettingDTO getDefault() {
        return new DinnerPanelSettingDTO().refreshOrDefault();
    }

    /**
     * Mutates this object in place and returns it. Only null values, or blank strings for the two
     * content codes, are replaced, so values already set, including false, are kept.
     * showMemberInfoInCart and hideAreaFlag are not touched and can remain null.
     */
    public DinnerPanelSettingDTO refreshOrDefault() {
        if (ObjectUtil.isNull(tableCardSize)) {
            setTableCardSize(8);
        }
        if (ObjectUtil.isNull(areaGroupViewSwitch)) {
            setAreaGroupViewSwitch(Boolean.FALSE);
        }
        if (ObjectUtil.isNull(tablePersonCountViewSwitch)) {
            setTablePersonCountViewSwitch(Boolean.FALSE);
        }
        if (ObjectUtil.isNull(remainDinnerFlag)) {
            setRemainDinnerFlag(Boolean.FALSE);
        }
        if (ObjectUtil.isNull(showPerPersonFeeFlag)) {
            setShowPerPersonFeeFlag(Boolean.FALSE);
        }
        if (ObjectUtil.isNull(showMobilePerPersonFeeFlag)) {
            setShowMobilePerPersonFeeFlag(Boolean.FALSE);
        }
        if (ObjectUtil.isNull(showDishPicture)) {
            setShowDishPicture(Boolean.FALSE);
        }
        if(StringUtil.isBlank(kmTableBottomCont)){
            setKmTableBottomCont(TableCardBottomContentEnum.TIME.getCode());
        }
        if(StringUtil.isBlank(posTableBottomCont)){
            setPosTableBottomCont(TableCardBottomContentEnum.TIME.getCode());
        }
        return this;
    }
}
