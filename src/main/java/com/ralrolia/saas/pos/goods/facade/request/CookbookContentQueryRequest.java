/*
 * Describes which cookbook content to return, narrowed by area, table, category and cookbook, with
 * boolean filters whose defaults are set at declaration. Lombok supplies the accessors and a
 * toString that includes BaseRequest's fields.
 */
package com.ralrolia.saas.pos.goods.facade.request;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import io.protostuff.Tag;

import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Setter
@Getter
public class CookbookContentQueryRequest extends BaseRequest {
    @OpenField
    private List<String> areaIds;
    private List<String> tableIds;
    @Tag(1001)
    private List<String> categoryIds;
    @OpenField
    private String cookbookId;
    /**
     * 查询的菜单类型
     */
    @OpenField
    private String cookbookType;
    /**
     * 是否过滤套餐
     */
    @Tag(1004)
    @OpenField
    private boolean filterCombo = false;
    /**
     * 是否展示分类下的子内容
     */
    private boolean showSubContent = true;
    /**
     * Defaults to true, like filterSideDish and filterPromotionMenu, so these filters stay on
     * unless a caller sets them to false.
     */
    @OpenField
    private boolean filterNoSingleOrder = true;

    private boolean filterSideDish = true;
    @OpenField
    private Set<String> dishFieldInfo;

    private boolean filterPromotionMenu = true;
}
