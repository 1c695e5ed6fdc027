/*
 * Turns a property definition into the object to inject into a field. propertyToObj picks the
 * first source the property defines, in the order inner bean, literal value, reference,
 * annotation, list, map, and delegates to helpers: convert parses strings into primitive, wrapper
 * or String types, getInitializedBean and getAnnotationField look up already created beans in
 * objectMap, and the generic-type helpers read list and map type arguments. A dependency not yet
 * in objectMap raises RefBeanNotInitException, which BeanInitializer treats as a signal to retry
 * the property later.
 */
package com.alibaba.androidspring.beans.initialzer;

import com.alibaba.androidspring.annotation.Resource;
import com.alibaba.androidspring.beans.config.model.AnnotationField;
import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.ListValue;
import com.alibaba.androidspring.beans.config.model.MapEntry;
import com.alibaba.androidspring.beans.config.model.MapValue;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.config.model.Ref;
import com.alibaba.androidspring.beans.config.model.Value;
import com.alibaba.androidspring.beans.constants.AnnotationFieldType;
import com.alibaba.androidspring.beans.constants.BeanStatus;
import com.alibaba.androidspring.context.ApplicationContext;
import com.alibaba.androidspring.exception.BeanInitializationException;
import com.alibaba.androidspring.exception.BeansException;
import com.alibaba.androidspring.exception.RefBeanNotInitException;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Converter {
    public static final String EMPTY_STR = "";

    public static Object setFiledValue(Property property, Field field, Map<String, Object> objectMap, Properties properties,
                                       ApplicationContext applicationContext) throws BeansException, RefBeanNotInitException, BeanInitializationException {
        field.setAccessible(true);
        return propertyToObj(property, field, objectMap, properties, applicationContext);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Object propertyToObj(Property property, Field field, Map<String, Object> objectMap, Properties properties,
                                       ApplicationContext applicationContext) throws BeansException, RefBeanNotInitException, BeanInitializationException {
        if (property.getBean() != null) {
            Object object = BeanInitializer.newInstance(property.getBean(), objectMap, properties, applicationContext);
            // An inner bean still waiting for a ref is not injected; the caller retries later.
            if (property.getBean().getStatus() != BeanStatus.allInitialized) {
                throw new RefBeanNotInitException();
            }
            return object;
        } else if (property.getValue() != null) {
            // The value is taken via getReplacedValue with the properties, then parsed to the
            // field's declared type; a type convert does not handle gives null.
            return convert(field.getType(), property.getValue().getReplacedValue(properties));
        } else if (property.getRef() != null) {
            return getInitializedBean(objectMap, property.getRef());
        } else if (property.getAnnotationField() != null) {
            return getAnnotationField(property.getAnnotationField(), objectMap, field, properties, property);
        } else {
            ListValue listValue = property.getListValue();
            if (listValue != null) {
                // Elements are typed from the field's generic argument, which is read only when
                // the declared type is exactly List; for a bean list a null type is rejected
                // before any bean is built.
                Class clazz = getGenericTypeOfListField(field);
                List<Object> list = new ArrayList<Object>();
                // Only one of bean list, value list and ref list is used, checked in that order;
                // with none set an empty list is injected.
                if (listValue.getBeanList() != null) {
                    if (clazz == null) {
                        throw new BeanInitializationException("list element type unknown for field " + field.getName());
                    }
                    // Each inner bean must be fully initialized and an instance of the element
                    // type, otherwise the whole list is retried later or rejected.
                    for (Bean bean : listValue.getBeanList()) {
                        Object object = BeanInitializer.newInstance(bean, objectMap, properties, applicationContext);
                        if (bean.getStatus() != BeanStatus.allInitialized) {
                            throw new RefBeanNotInitException();
                        }
                        if (clazz.isInstance(object)) {
                            list.add(object);
                        } else {
                            throw new BeanInitializationException("bean is null");
                        }
                    }
                } else if (listValue.getValueList() != null) {
                    for (Value value : listValue.getValueList()) {
                        list.add(convert(clazz, value.getReplacedValue(properties)));
                    }
                } else if (listValue.getRefList() != null) {
                    for (Ref ref : listValue.getRefList()) {
                        // Referenced beans must already exist in objectMap; a single missing one
                        // defers the whole list.
                        list.add(getInitializedBean(objectMap, ref.getBean()));
                    }
                }
                return list;
            } else {
                MapValue mapValue = property.getMapValue();
                if (mapValue != null) {
                    // For a field declared as Map<String, Integer>, an entry with key a and value
                    // 5 is stored as a mapped to the Integer 5.
                    Class keyClass = getGenericTypeOfMapKey(field);
                    Class valueClass = getGenericTypeOfMapValue(field);
                    Map<Object, Object> map = new HashMap<Object, Object>();
                    if (mapValue.getEntryList() != null) {
                        for (MapEntry mapEntry : mapValue.getEntryList()) {
                            Object mapKey = convert(keyClass, mapEntry.getKey());
                            // A value reference takes precedence over a literal value; entries
                            // with neither are skipped.
                            if (mapEntry.getValueRef() != null) {
                                map.put(mapKey, getInitializedBean(objectMap, mapEntry.getValueRef()));
                            } else if (mapEntry.getValue() != null) {
                                map.put(mapKey, convert(valueClass, mapEntry.getValue()));
                            }
                        }
                    }
                    return map;
                }
            }
        }
        // Reached when no source is set; BeanInitializer then decides from the annotation type
        // whether the property counts as done.
        return null;
    }

    /**
     * A missing bean is reported as not yet initialized rather than undefined, so the caller can
     * retry once that bean is created.
     */
    private static Object getInitializedBean(Map<String, Object> objectMap, String ref) throws RefBeanNotInitException {
        Object object = objectMap.get(ref);
        if (object == null) {
            throw new RefBeanNotInitException();
        }

        return object;
    }

    private static Object getAnnotationField(AnnotationField annotationField, Map<String, Object> objectMap, Field field, Properties properties, Property property) throws RefBeanNotInitException {
        if (annotationField.getType() == AnnotationFieldType.value) {
            // Every dollar sign and brace is stripped, then the text is split at the first colon
            // into key and default. For example ${server.port:8080} becomes key server.port with
            // default 8080; the default is not trimmed, and a colon at the very start leaves the
            // whole text as the key.
            String key = field.getAnnotation(org.springframework.beans.factory.annotation.Value.class).value()
                    .replace("$", "").replace("{", "").replace("}", "").trim();
            String defaultValue = null;
            if (key.indexOf(":") > 0) {
                String[] array = key.split(":", 2);
                key = array[0].trim();
                if (array.length > 1) {
                    defaultValue = array[1];
                }
            }

            // The property wins over the default; with neither, convert returns null and the field
            // is not set.
            String value = properties.getProperty(key);
            if (value == null) {
                value = defaultValue;
            }

            return convert(field.getType(), value);
        } else if (annotationField.getType() == AnnotationFieldType.resource) {
            String beanName = field.getName();
            String name = getResourceName(field);
            // An empty annotation name keeps the field name here. A miss
            // falls through to the type scan below.
            if (name != null && name.length() > 0) {
                beanName = name;
            }

            // A name hit records the bean id on the property and returns without the type scan.
            Object object = objectMap.get(beanName);
            if (object != null) {
                property.setBeanid(beanName);
                return object;
            }
        }

        // Autowired fields, and resource fields with no name hit, take the first bean in objectMap
        // that is an instance of the field type, in the map's iteration order, unlike
        // BeanInitChecker.findByType, which rejects more than one matching class.
        for (String beanId : objectMap.keySet()) {
            Object object = objectMap.get(beanId);
            if (field.getType().isInstance(object)) {
                property.setBeanid(beanId);
                return object;
            }
        }

        // No match yet means the dependency may be created later, so the caller treats it as
        // pending.
        throw new RefBeanNotInitException(annotationField.toString());
    }

    /**
     * Returns the name from the androidspring Resource annotation if present, else from the javax
     * one, else null; BeanInitChecker uses it to apply the same naming rule.
     */
    static String getResourceName(Field field) {
        String name = null;
        if (field.isAnnotationPresent(Resource.class)) {
            name = field.getAnnotation(Resource.class).name();
        } else if (field.isAnnotationPresent(javax.annotation.Resource.class)) {
            name = field.getAnnotation(javax.annotation.Resource.class).name();
        }

        return name;
    }

    static Class getGenericTypeOfListField(Field field) {
        Class clazz = null;
        if (field.getType() == java.util.List.class) {
            clazz = getType(field.getGenericType(), 0);
        }

        return clazz;
    }

    static Class getGenericTypeOfMapKey(Field field) {
        Class clazz = null;
        if (field.getType() == java.util.Map.class) {
            clazz = getType(field.getGenericType(), 0);
        }

        return clazz;
    }

    static Class getGenericTypeOfMapValue(Field field) {
        Class clazz = null;
        if (field.getType() == java.util.Map.class) {
            clazz = getType(field.getGenericType(), 1);
        }

        return clazz;
    }

    /**
     * Returns the type argument at index when the type is parameterized, for example String for
     * index 0 of List<String>; a raw type gives null.
     */
    static Class getType(Type type, int index) {
        Class clazz = null;
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            clazz = (Class) pt.getActualTypeArguments()[index];
        }

        return clazz;
    }

    /**
     * Primitive and wrapper targets share one branch by matching the primitive name or the wrapper
     * class. Null or empty input and any type not listed give null; char takes the first
     * character, so abc gives a. Parse errors, such as Integer.valueOf on abc, propagate as
     * NumberFormatException, and Boolean.valueOf yields false for anything but true in any case.
     */
    public static Object convert(Class<?> clazz, String value) {
        if (value == null || value.length() == 0) {
            return null;
        }

        if ("int".equals(clazz.getName()) || clazz.equals(Integer.class)) {
            return Integer.valueOf(value);
        } else if ("double".equals(clazz.getName()) || clazz.equals(Double.class)) {
            return Double.valueOf(value);
        } else if ("boolean".equals(clazz.getName()) || clazz.equals(Boolean.class)) {
            return Boolean.valueOf(value);
        } else if ("long".equals(clazz.getName()) || clazz.equals(Long.class)) {
            return Long.valueOf(value);
        } else if ("char".equals(clazz.getName()) || clazz.equals(Character.class)) {
            return value.charAt(0);
        } else if ("short".equals(clazz.getName()) || clazz.equals(Short.class)) {
            return Short.valueOf(value);
        } else if ("byte".equals(clazz.getName()) || clazz.equals(Byte.class)) {
            return Byte.valueOf(value);
        } else if ("float".equals(clazz.getName()) || clazz.equals(Float.class)) {
            return Float.valueOf(value);
        } else if (clazz.equals(String.class)) {
            return value;
        }

        return null;
    }
}
