/*
 * Shop level bands for one level type, each ShopLevelDTO entry giving a shop count and left/right
 * bound values.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
public class LevelDTO {

    private String levelType;
    private String levelTypeDesc;

    private List<ShopLevelDTO> list;

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setLevelTypeDesc(String levelTypeDesc) {
        this.levelTypeDesc = levelTypeDesc;
    }

    public void setList(List<ShopLevelDTO> list) {
        this.list = list;
    }
}
