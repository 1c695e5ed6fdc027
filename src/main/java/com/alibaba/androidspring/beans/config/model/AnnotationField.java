/*
 * Pairs a reflected field with its injection kind. The class has no behaviour beyond its accessors
 * and a toString used for log output.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.AnnotationFieldType;

import java.lang.reflect.Field;

/**
 * A field carrying an injection annotation (autowired, resource or value) and which kind it is.
 */
public class AnnotationField {
    private Field field;
    private AnnotationFieldType type;

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    public AnnotationFieldType getType() {
        return type;
    }

    public void setType(AnnotationFieldType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // A field name declared in class p.C prints as "field:p.C.name;type:" followed by the
        // kind. A field that is still null prints as "field:null".
        return "field:" + (field == null ? null : field.getDeclaringClass().getName() + "." + field.getName())
                + ";type:" + type;
    }
}
