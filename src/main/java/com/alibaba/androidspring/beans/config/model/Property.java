/*
 * One bean property: a name plus one or more value forms, which can be a literal value, a ref
 * name, a nested bean, a list, a map or an annotation field. The parser fills whichever forms the
 * XML gives, and getAllRef collects from them the names of beans that this property needs.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;

import java.util.HashSet;
import java.util.Set;

public class Property implements ConfigElement {
    private String name;
    private String ref;
    private Value value;
    private ListValue listValue;
    private MapValue mapValue;
    private AnnotationField annotationField;
    private Bean bean;
    private String beanid;

    private boolean initialized = false;

    public Property() {
    }

    public String getBeanid() {
        return beanid;
    }

    public void setBeanid(String beanid) {
        this.beanid = beanid;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public ConfigElementType getElementType() {
        return ConfigElementType.property;
    }

    /**
     * Builds a new set on each call from the direct ref, the refs of nested beans, the bean names
     * of the list's <ref> children and the map's value-ref entries. Annotation fields are not
     * included.
     */
    public Set<String> getAllRef() {
        Set<String> set = new HashSet<String>();
        // A direct ref, from the ref attribute or a nested ref element, is the simplest
        // dependency.
        if (getRef() != null) {
            set.add(getRef());
        }
        // A nested bean waits for its refs like its outer bean, so they must exist too.
        if (getBean() != null) {
            set.addAll(getBean().getAllRef());
        }
        if (getListValue() != null && getListValue().getBeanList() != null) {
            // Beans nested inside a list are handled like a nested bean: their own refs are pulled
            // in recursively.
            for (Bean bean : getListValue().getBeanList()) {
                set.addAll(bean.getAllRef());
            }
        }
        if (getListValue() != null && getListValue().getRefList() != null) {
            for (Ref ref : getListValue().getRefList()) {
                // A ref element with no bean attribute adds null here, since HashSet accepts null.
                set.add(ref.getBean());
            }
        }

        if (getMapValue() != null && getMapValue().getEntryList() != null) {
            for (MapEntry mapEntry : getMapValue().getEntryList()) {
                // Entries with only a literal value carry no value-ref and add nothing.
                if (mapEntry.getValueRef() == null) {
                    continue;
                }
                set.add(mapEntry.getValueRef());
            }
        }
        return set;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public Value getValue() {
        return value;
    }

    public void setValue(Value value) {
        this.value = value;
    }

    public ListValue getListValue() {
        return listValue;
    }

    public void setListValue(ListValue listValue) {
        this.listValue = listValue;
    }

    public MapValue getMapValue() {
        return mapValue;
    }

    public void setMapValue(MapValue mapValue) {
        this.mapValue = mapValue;
    }

    public Bean getBean() {
        return bean;
    }

    public void setBean(Bean bean) {
        this.bean = bean;
    }

    /**
     * Bean.getReferenceCount counts one extra reference for each property where this is non-null.
     */
    public AnnotationField getAnnotationField() {
        return annotationField;
    }

    public void setAnnotationField(AnnotationField annotationField) {
        this.annotationField = annotationField;
    }
}
