/*
 * Holds an ordered list of buttons together with the list type and view mode it applies to. The
 * three fields are independent, and nothing here checks the mode strings against the listed
 * styles.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import com.ralrolia.saas.pos.base.settings.dto.setting.CustomizedButtonDTO;

import java.util.List;

public class CustomizedButtonSortResponse {

    /**
     * Package-private, so same-package code can reach the list without going through the
     * accessors.
     */
    List<CustomizedButtonDTO> buttonSortList;


    /**
     * 列表类型，商品列表、单据列表
     */
    private String type;


    /**
     * 显示样式类型：列表样式：LIST_STYLE、大图样式：BIG_IMG_STYLE、小图样式：SMALL_IMG_STYLE
     */
    private String viewMode;


    public void setButtonSortList(List<CustomizedButtonDTO> buttonSortList) {
        this.buttonSortList = buttonSortList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    public String getType() {
        return type;
    }


    public String getViewMode() {
        return viewMode;
    }


    public List<CustomizedButtonDTO> getButtonSortList() {
        return buttonSortList;
    }

}
