/*
 * Classifies a reflected field by which injection annotation it carries, accepting the Spring and
 * javax annotations alongside the local ones.
 */
package com.alibaba.androidspring.beans.constants;

import com.alibaba.androidspring.annotation.Autowired;
import com.alibaba.androidspring.annotation.Resource;

import java.lang.reflect.Field;

import org.springframework.beans.factory.annotation.Value;

public enum AnnotationFieldType {
	autowired, resource, value;
	/**
	 * Checks run in the order autowired, resource, then value, so a field with several annotations
	 * gets the first match, and a field with none gives null.
	 */
	public static AnnotationFieldType getType(Field field) {
		if (field.isAnnotationPresent(Autowired.class) || field.isAnnotationPresent(org.springframework.beans.factory.annotation.Autowired.class)) {
			return AnnotationFieldType.autowired;
		} else if (field.isAnnotationPresent(Resource.class) || field.isAnnotationPresent(javax.annotation.Resource.class)) {
			return AnnotationFieldType.resource;
		} else if (field.isAnnotationPresent(Value.class)) {
			return AnnotationFieldType.value;
		}
		return null;
	}
}
