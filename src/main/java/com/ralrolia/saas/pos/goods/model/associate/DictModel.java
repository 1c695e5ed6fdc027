/*
 * Carries one dictionary entry: its id, name, code and type, an optional extra cost, and a
 * String-to-String extension map. It is Serializable, all its fields are nullable references, and
 * it has plain getters and setters with no validation.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import java.io.Serializable;
import java.util.Map;

public class DictModel implements Serializable {

    /**
     * 字典id
     */
    private String dictId;

    /**
     * 字典名称
     */
    private String dictName;

    /**
     * 字典编号
     */
    private String dictCode;

    /**
     * 字典类型
     */
    private String dictType;


    /**
     * 字典附加费用
     */
    private Long costPrice;


    /**
     * 扩展dict属性，冗余
     */
    private Map<String, String> extMap;

    /**
     * costPrice is a boxed Long, so an entry without an extra charge may hold null, and callers
     * must check for that before unboxing.
     */
    public void setCostPrice(Long costPrice) {
        this.costPrice = costPrice;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }

    public String getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictCode() {
        return dictCode;
    }

    public String getDictType() {
        return dictType;
    }

    public Long getCostPrice() {
        return costPrice;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }
}
