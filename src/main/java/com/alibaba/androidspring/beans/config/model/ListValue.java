/*
 * Builds the model of a list element one child at a time. Each add method creates its LinkedList
 * on first use and appends to it, so order is kept within each kind of child. Children of
 * different kinds go into separate lists, so their order relative to each other is not recorded.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.LinkedList;
import java.util.List;

/**
 * A <list> element. Each list stays null until its first element is added, so readers can tell
 * which kind of children (beans, values or refs) the list holds.
 */
public class ListValue implements ConfigElement {
    private List<Bean> beanList;
    private List<Value> valueList;
    private List<Ref> refList;

    public void addBean(Bean bean) {
        // A list that was set to null through its setter is created again here on the next add.
        if (getBeanList() == null) {
            setBeanList(new LinkedList<Bean>());
        }
        getBeanList().add(bean);
    }

    public void addValue(Value value) {
        if (getValueList() == null) {
            setValueList(new LinkedList<Value>());
        }
        getValueList().add(value);
    }

    public void addRef(Ref ref) {
        if (getRefList() == null) {
            setRefList(new LinkedList<Ref>());
        }
        getRefList().add(ref);
    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.listValue;
    }

    public List<Bean> getBeanList() {
        return beanList;
    }

    /**
     * The setters replace the whole list. Setting null makes that kind read as absent again until
     * the next add.
     */
    public void setBeanList(List<Bean> beanList) {
        this.beanList = beanList;
    }

    public List<Value> getValueList() {
        return valueList;
    }

    public void setValueList(List<Value> valueList) {
        this.valueList = valueList;
    }

    public List<Ref> getRefList() {
        return refList;
    }

    public void setRefList(List<Ref> refList) {
        this.refList = refList;
    }
}
