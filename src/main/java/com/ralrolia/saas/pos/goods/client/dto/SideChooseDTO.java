/*
 * Records how many of one side dish were picked, keyed by side dish id. Both fields are boxed, so
 * either may be null when not supplied.
 */
package com.ralrolia.saas.pos.goods.client.dto;

public class SideChooseDTO {

    //加料标识
    private String sideDishId;

    /**
     * 选择数量
     */
    private Integer chooseNum;

    public String getSideDishId() {
        return sideDishId;
    }

    public void setSideDishId(String sideDishId) {
        this.sideDishId = sideDishId;
    }

    public Integer getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(Integer chooseNum) {
        this.chooseNum = chooseNum;
    }
}
