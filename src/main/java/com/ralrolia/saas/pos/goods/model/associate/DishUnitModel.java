/*
 * Adds a unit id, name, code and a String-to-String extension map to the fields inherited from
 * CookbookBaseModel, with plain getters and setters.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import com.ralrolia.saas.pos.goods.model.cookbook.CookbookBaseModel;

import java.util.Map;

public class DishUnitModel extends CookbookBaseModel {
    /**
     * 单位ID
     */
    private String unitId;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 单位编号
     */
    private String unitCode;

    /**
     * Holds free-form extra unit attributes; the setter keeps the given map itself, so later
     * changes the caller makes to that map show up here.
     */
    private Map<String, String> extMap;

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }
}
