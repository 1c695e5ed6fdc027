/*
 * Holds one bean's configuration: its id, aliases, class, init method and properties, plus
 * lifecycle flags that callers set. It combines the refs of all its properties into one
 * deduplicated set of bean names, and from that set derives a reference count that compareTo uses
 * to order beans. The ref set and the count are both computed on first request and cached, so they
 * reflect the properties present at that moment.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.BeanStatus;
import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class Bean implements ConfigElement, Comparable<Bean> {
    private String id;
    private String[] name;
    private String clazz;
    private String initMethod;
    private List<Property> propertyList = new LinkedList<Property>();
    /**
     * -1 means the count has not been computed yet; getReferenceCount replaces it on first call,
     * so properties added afterwards do not change it.
     */
    private int referenceCount = -1;
    private boolean isInit = false;
    private BeanStatus status = BeanStatus.notInitialized;
    /**
     * Stays null until getAllRef builds it from the properties or setRef supplies it; once
     * non-null it is returned as is.
     */
    private Set<String> ref;

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    public BeanStatus getStatus() {
        return status;
    }

    public void setStatus(BeanStatus status) {
        this.status = status;
    }

    /**
     * The list is recreated only if setPropertyList was given null; properties are kept in the
     * order they are added.
     */
    public void addProperty(Property p) {
        if (getPropertyList() == null) {
            setPropertyList(new LinkedList<Property>());
        }
        getPropertyList().add(p);
    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.bean;
    }

    /**
     * Returns a new list on each call, in property order, skipping properties that have no
     * annotation field.
     */
    public List<AnnotationField> getAnnotationFields() {
        List<AnnotationField> list = new ArrayList<AnnotationField>();
        if (propertyList != null) {
            for (Property property : propertyList) {
                if (property.getAnnotationField() != null) {
                    list.add(property.getAnnotationField());
                }
            }
        }
        return list;
    }

    /**
     * Count = distinct referenced bean names + one per property with an annotation field. Example:
     * properties referencing "a", "a" and "b", plus one annotated property, give 2 + 1 = 3.
     */
    public int getReferenceCount() {
        if (referenceCount < 0) {
            referenceCount = getAllRef().size();
            if (propertyList != null) {
                for (Property property : propertyList) {
                    if (property.getAnnotationField() != null) {
                        referenceCount++;
                    }
                }
            }
        }
        return referenceCount;
    }

    /**
     * Each property's own refs are merged into one set, so a name referenced by several properties
     * counts once.
     */
    public Set<String> getAllRef() {
        if (ref == null) {
            ref = new HashSet<String>();
            if (getPropertyList() != null) {
                for (Property property : getPropertyList()) {
                    ref.addAll(property.getAllRef());
                }
            }
        }
        return ref;
    }

    @Override
    public int compareTo(Bean another) {
        // Sorting beans with this puts those with fewer references first, and beans with equal
        // counts compare as equal.
        return getReferenceCount() - another.getReferenceCount();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String[] getName() {
        return name;
    }

    public void setName(String[] name) {
        this.name = name;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getInitMethod() {
        return initMethod;
    }

    public void setInitMethod(String initMethod) {
        this.initMethod = initMethod;
    }

    public List<Property> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<Property> propertyList) {
        this.propertyList = propertyList;
    }

    public void setRef(Set<String> ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        /* bean id */
        builder.append("id:").append(this.id);
        /* bean name */
        if (this.name != null) {
            // Each alias is followed by a comma, e.g. "id:a;name:x,y,;class:com.C".
            builder.append(";").append("name:");
            for (String alias : name) {
                builder.append(alias).append(",");
            }
        }
        /* bean class */
        if (!clazz.equals(id)) {
            builder.append(";").append("class:").append(clazz);
        }
        return builder.toString();
    }
}
