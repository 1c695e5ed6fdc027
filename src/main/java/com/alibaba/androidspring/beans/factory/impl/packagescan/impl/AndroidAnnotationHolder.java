/*
 * Builds bean definitions from a given set of class names by loading each class and reading its
 * annotations through reflection. getBeans loads every name and hands the class to processClass,
 * which keeps only classes marked with one of three component annotations. processClass collects
 * injectable fields across the class hierarchy via findAllAnnotationField, picks the first
 * parameterless post-construct method found from the class upward, and takes the bean id from the
 * annotation value or the simple class name.
 */
package com.alibaba.androidspring.beans.factory.impl.packagescan.impl;

import com.alibaba.androidspring.annotation.Component;
import com.alibaba.androidspring.annotation.PostConstruct;
import com.alibaba.androidspring.beans.config.model.AnnotationField;
import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.constants.AnnotationFieldType;
import com.alibaba.androidspring.beans.factory.impl.packagescan.AnnotationScanner;
import com.alibaba.androidspring.utils.BeanHelper;
import com.alibaba.androidspring.utils.log.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

public class AndroidAnnotationHolder implements AnnotationScanner {

    @Override
    public List<Bean> getBeans(String packageName, Set<String> holderClassNames) {

        List<Bean> beanList = new LinkedList<Bean>();
        // Result order follows the iteration order of the given set; packageName is used only in
        // the log messages.
        for (String holderClassName : holderClassNames) {
            Class<?> clazz;
            try {
                clazz = Class.forName(holderClassName);
            } catch (ClassNotFoundException e) {
                // A single unloadable name aborts the whole scan rather than skipping that class.
                Log.error("Error in android-spring annotation scan,holderClassName: " + holderClassName + " packageName:" + packageName, e);
                throw new RuntimeException("Error in android-spring annotation scan, " + holderClassName);
            }

            Bean bean = processClass(clazz);
            if (bean == null) {
                continue;
            }

            beanList.add(bean);
        }

        Log.logRuntime("[AndroidSpring] Holder beans:" + beanList.size());

        return beanList;
    }

    private Bean processClass(Class<?> clazz) {
        String beanName = null;
        // The three annotations are checked in this order, so the first one present supplies the
        // name; a class with none yields null and is left out of the result.
        if(clazz.isAnnotationPresent(Component.class)) {
            beanName = clazz.getAnnotation(Component.class).value();
        } else if(clazz.isAnnotationPresent(org.springframework.stereotype.Component.class)){
            beanName = clazz.getAnnotation(org.springframework.stereotype.Component.class).value();
        } else if(clazz.isAnnotationPresent(Service.class)){
            beanName = clazz.getAnnotation(Service.class).value();
        } else {
            return null;
        }

        Bean bean = new Bean();

        bean.setPropertyList(this.findAllAnnotationField(clazz));
        bean.setClazz(clazz.getName());
        // Captured before the loop below reassigns clazz to its superclasses.
        String canonicalName = clazz.getCanonicalName();

        boolean existedInitMethod = false;
        // Searches the class, then each superclass, stopping at the first zero-parameter method
        // carrying either PostConstruct annotation; annotated methods with parameters are ignored,
        // and a subclass method wins over one in a parent.
        while(!existedInitMethod && clazz !=null){
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(PostConstruct.class)
                        || method.isAnnotationPresent(javax.annotation.PostConstruct.class)) {
                    if (method.getParameterTypes().length == 0) {
                        bean.setInitMethod(method.getName());
                        existedInitMethod = true;
                        break;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }

        if (beanName != null && !"".equals(beanName)) {
            bean.setId(beanName);
        } else {
            String className = canonicalName;
            // For example, canonical name com.example.UserService with an empty annotation value
            // gives the substring UserService, which is then passed to
            // BeanHelper.toLowerCaseFirstOne.
            bean.setId(BeanHelper.toLowerCaseFirstOne(className.substring(className.lastIndexOf(".") + 1)));
        }

        return bean;
    }

    private List<Property> findAllAnnotationField(Class<?> clazz) {
        List<Property> list = new LinkedList<Property>();
        // Walks from the class up to, but not including, Object, so subclass fields come before
        // inherited ones; a field is kept only when AnnotationFieldType.getType returns a type for
        // it.
        while (clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                AnnotationFieldType type = AnnotationFieldType.getType(field);
                if (type != null) {
                    AnnotationField annotationField = new AnnotationField();
                    annotationField.setField(field);
                    annotationField.setType(type);

                    Property property = new Property();
                    property.setName(field.getName());
                    property.setAnnotationField(annotationField);

                    list.add(property);
                }
            }

            clazz = clazz.getSuperclass();
        }

        return list;
    }
}
