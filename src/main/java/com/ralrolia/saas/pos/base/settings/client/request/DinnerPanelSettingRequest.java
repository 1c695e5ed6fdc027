/*
 * Dinner panel display settings sent as one request, where every option is a boxed Boolean,
 * Integer or String so each can be left null, and Lombok's toString includes the base fields.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class DinnerPanelSettingRequest extends BaseRequest {

    /**
	 * 桌台卡片大小
	 */
    private Integer tableCardSize;
    
    /**
     * 购物车内会员信息显示
     */
    private Boolean showMemberInfoInCart;
    
    /**
     * 用餐区域分类查看开关
     */
    private Boolean areaGroupViewSwitch;
    
    /**
     * 桌台就餐人数查看开关
     */
    private Boolean tablePersonCountViewSwitch;

    /**
     * 剩余用餐时间配置
     */
    private Boolean remainDinnerFlag;

    /**
     * 桌台卡片，人均消费显示配置
     */
    private Boolean showPerPersonFeeFlag;

    /**
     * 手机版, 桌台卡片，人均消费显示配置
     */
    private Boolean showMobilePerPersonFeeFlag;
    /**
     * PC端是否展示点菜图片开关
     */
    private Boolean showDishPicture;

    /**
     * POS端桌台底部内容配置
     */
    private String posTableBottomCont;

    /**
     * 快码端桌台底部内容配置
     */
    private String kmTableBottomCont;

}
