/*
 * Holds one specification's id, name, code and a String extension map as a Serializable value; the
 * setters store references without copying or checking them.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;
import java.util.Map;

public class SpecModel implements Serializable {

    /**
     * 规格ID
     */
    private String specId;

    /**
     * 规格名称
     */
    private String specName;

    /**
     * 规格编号
     */
    private String specCode;

    /**
     * 扩展属性
     */
    private Map<String, String> extMap;

    /**
     * The map passed in is kept as it is, so later edits the caller makes to it show through
     * getExtMap.
     */
    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSpecCode() {
        return specCode;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }
}
