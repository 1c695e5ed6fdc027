/*
 * Holds one preset entry: its name and value, how many times it is played, and example lines that
 * describe it. Values are stored and returned as given.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import lombok.ToString;

import java.util.List;

/**
 * The class extends only Object, so callSuper makes toString include Object's text of class name
 * and hash code before the fields.
 */
@ToString(callSuper = true)
public class ConfigureDTO {
    /**
     * 预配置名称
     */
    private String       name;
    /**
     * 预配置值
     */
    private String       value;
    /**
     * 播报次数
     */
    private Integer      playTimes;
    /**
     * 预配置举例和意义
     */
    private List<String> exampleDesc;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPlayTimes(Integer playTimes) {
        this.playTimes = playTimes;
    }

    public void setExampleDesc(List<String> exampleDesc) {
        this.exampleDesc = exampleDesc;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Integer getPlayTimes() {
        return playTimes;
    }

    public List<String> getExampleDesc() {
        return exampleDesc;
    }
}
