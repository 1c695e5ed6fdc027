/*
 * Request holding fast-food panel display options: cart display switches, a free-text plan style,
 * and one dish-picture switch for each supported column count.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class FastfoodPanelSettingRequest extends BaseRequest {

    private Boolean customerNumberShowInCart;

    private Boolean showUsualDish;

    private Boolean showMemberInfoInCart;

    private String planStyle;

    private Boolean showDishPicture;

    /**
     * Flags exist for 4, 5, 6 and 8 columns only. Each flag is a Boolean wrapper, so it may be
     * null as well as true or false.
     */
    private Boolean dishPictureSupport4Column;

    private Boolean dishPictureSupport5Column;

    private Boolean dishPictureSupport6Column;

    private Boolean dishPictureSupport8Column;
}
