/*
 * Deduplicates and validates bean definitions before any instance is created. removeRepeat
 * collapses definitions sharing id, names and class; check then registers every id or name in a
 * map, rejecting clashes, and verifies that each annotated field and each named reference can be
 * satisfied by that map or by the loaded classes. Lookups by name go through findByName and
 * lookups by type through findByType, which also rejects ambiguous matches.
 */
package com.alibaba.androidspring.beans.initialzer;

import com.alibaba.androidspring.beans.config.model.AnnotationField;
import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.constants.AnnotationFieldType;
import com.alibaba.androidspring.exception.BeanAlreadyDefinedException;
import com.alibaba.androidspring.exception.BeanInitializationException;
import com.alibaba.androidspring.exception.NoSuchBeanDefinitionException;
import com.alibaba.androidspring.exception.TooManyMatchedBeanFoundException;
import com.alibaba.androidspring.utils.MapSize;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BeanInitChecker {
    public static List<Bean> removeRepeat(List<Bean> beanList) {
        if (beanList.isEmpty()) {
            return new ArrayList<Bean>();
        }

        Map<String, Bean> map = new HashMap<String, Bean>();
        for (Bean bean : beanList) {
            // The key ignores case and a later duplicate replaces an earlier one; for example id
            // userService, no names and class com.a.UserService give the key
            // userservice-null-com.a.userservice, since Arrays.toString(null) yields null. The
            // returned order follows the HashMap, not the input.
            map.put((bean.getId() + "-" + Arrays.toString(bean.getName()) + "-" + bean.getClazz()).toLowerCase(), bean);
        }

        return new ArrayList<Bean>(map.values());
    }

    public static void check(List<Bean> beanList) throws BeanInitializationException {
        if (beanList == null || beanList.size() == 0) {
            return;
        }

        Map<String, Bean> map = new HashMap<String, Bean>(MapSize.capacity(beanList.size()));

        // Every loaded class goes into classList, including beans that have neither id nor name,
        // so such beans still count for type matching.
        List<Class> classList = new ArrayList<Class>(beanList.size());
        for (Bean bean : beanList) {
            try {
                classList.add(Class.forName(bean.getClazz()));
            } catch (ClassNotFoundException e) {
                throw new BeanInitializationException("Class not found:" + bean.getClazz(), e);
            }

            // An id takes precedence: when it is set, the names are not registered at all.
            if (bean.getId() != null) {
                if (map.containsKey(bean.getId())) {
                    throw new BeanAlreadyDefinedException("bean:" + bean);
                } else {
                    map.put(bean.getId(), bean);
                }
            } else if (bean.getName() != null) {
                String[] names = bean.getName();
                for (String name : names) {
                    if (map.containsKey(name)) {
                        throw new BeanAlreadyDefinedException("bean:" + bean);
                    } else {
                        map.put(name, bean);
                    }
                }
            }
        }

        for (Bean bean : beanList) {
            for (AnnotationField annotationField : bean.getAnnotationFields()) {
                Field field = annotationField.getField();

                // Value fields are filled from properties, not beans, so they need no check here.
                if (annotationField.getType() == AnnotationFieldType.value) {
                    continue;
                }

                boolean exist = false;
                // Resource fields try the annotation name, or the field name when that is null or
                // empty, and fall back to a type match; autowired fields match by type only.
                if (annotationField.getType() == AnnotationFieldType.resource) {
                    String beanName = field.getName();
                    String name = Converter.getResourceName(field);
                    if (name != null && !name.equals("")) {
                        beanName = name;
                    }
                    exist = findByName(beanName, map);

                    if (!exist) {
                        exist = findByType(bean, annotationField, classList);
                    }
                } else if (annotationField.getType() == AnnotationFieldType.autowired) {
                    exist = findByType(bean, annotationField, classList);
                }

                if (!exist) {
                    throw new NoSuchBeanDefinitionException("No such bean matching type '" + field.getType() + "' when creating bean '"
                            + bean.toString() + "'");
                }
            }

            // Explicit references from the definition must match a registered id or name; type
            // matching is not tried for them.
            Set<String> refList = bean.getAllRef();
            for (String ref : refList) {
                if (!findByName(ref, map)) {
                    throw new NoSuchBeanDefinitionException("No such bean '" + ref + "' when creating bean '" + bean.toString() + "'");
                }
            }
        }
    }

    private static boolean findByName(String ref, Map<String, Bean> map) throws BeanInitializationException {
        if (map.containsKey(ref)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts loaded classes assignable to the field type and throws as soon as a second appears;
     * for example two classes implementing the field's interface raise
     * TooManyMatchedBeanFoundException. The list includes the declaring bean's own class, so a
     * bean can match itself.
     */
    private static boolean findByType(Bean bean, AnnotationField annotationField, List<Class> classList) throws BeanInitializationException {
        Field field = annotationField.getField();
        int matchCount = 0;
        for (Class clas : classList) {
            if (field.getType().isAssignableFrom(clas)) {
                matchCount++;

                if (matchCount > 1) {
                    throw new TooManyMatchedBeanFoundException("Found more than 1 mached bean for type '" + field.getType()
                            + "' when creating bean '" + bean.toString() + "'");
                }
            }
        }

        return matchCount > 0;
    }
}
