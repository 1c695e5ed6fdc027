/*
 * Holds a label's id, name, code, type, sort position and a String extension map as a Serializable
 * value with plain accessors.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;
import java.util.Map;

/**
 * @Description 标签model
 */
public class LabelModel implements Serializable {

    /**
     * 标签ID
     */
    private String labelId;

    /**
     * 标签名称
     */
    private String labelName;

    /**
     * 标签编码
     */
    private String labelCode;

    /**
     * 类型
     */
    private String type;

    /**
     * 排序
     */
    private Integer sort;

    /**
     * Holds extra label attributes as String pairs; the setter stores the same map instance that
     * the getter returns.
     */
    private Map<String, String> extMap;

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public void setLabelCode(String labelCode) {
        this.labelCode = labelCode;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * sort is a boxed Integer and may be null, so any ordering by it must handle missing values
     * before unboxing.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelCode() {
        return labelCode;
    }

    public String getType() {
        return type;
    }

    public Integer getSort() {
        return sort;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }
}
