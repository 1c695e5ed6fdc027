/*
 * Creates a bean instance from its definition and injects its properties through reflection, using
 * Converter to produce each value. A property whose dependency is not yet available leaves the
 * bean partInitialized so a later call can resume it; once every property is set, an
 * ApplicationContextAware bean receives the context and the status becomes allInitialized.
 */
package com.alibaba.androidspring.beans.initialzer;

import com.alibaba.androidspring.beans.config.model.Bean;
import com.alibaba.androidspring.beans.config.model.Property;
import com.alibaba.androidspring.beans.constants.AnnotationFieldType;
import com.alibaba.androidspring.beans.constants.BeanStatus;
import com.alibaba.androidspring.context.ApplicationContext;
import com.alibaba.androidspring.context.ApplicationContextAware;
import com.alibaba.androidspring.exception.BeanInitializationException;
import com.alibaba.androidspring.exception.RefBeanNotInitException;
import com.alibaba.androidspring.utils.BeanHelper;
import com.alibaba.androidspring.utils.log.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Properties;

public class BeanInitializer {
    /**
     * Reuses an instance already in objectMap, so a partly initialized bean can be finished on a
     * later call. Properties marked initialized are skipped on a reused instance; a new instance,
     * such as an inner bean created again, has every property filled.
     */
    public static Object newInstance(Bean bean, Map<String, Object> objectMap, Properties properties, ApplicationContext applicationContext)
            throws BeanInitializationException {
        try {
            Log.logRuntime("[AndroidSpring]start to init bean:"+bean.getClazz());
            Class<?> clazz = Class.forName(bean.getClazz());

            boolean allInitialized = true;
            Object beanInstance = BeanHelper.getBeanFromMap(bean, objectMap);
            boolean reused = beanInstance != null;
            if (beanInstance == null) {
                // Uses the declared no-argument constructor, made accessible so a private one
                // works; a class without one fails here and is reported as
                // BeanInitializationException.
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                beanInstance = constructor.newInstance();
            }

            if (bean.getPropertyList() != null) {
                for (Property property : bean.getPropertyList()) {
                    if (reused && property.isInitialized()) {
                        continue;
                    }

                    Field field = findField(clazz, property.getName());

                    try {
                        // Converter makes the field accessible before returning, which the
                        // field.set call below relies on.
                        Object object = Converter.setFiledValue(property, field, objectMap, properties, applicationContext);

                        // A null result counts as done for plain properties and value annotations,
                        // such as a value property with an empty string or a missing property key;
                        // for other annotation types it means the dependency is still pending.
                        if (object != null) {
                            field.set(beanInstance, object);
                            property.setInitialized(true);
                        } else if (property.getAnnotationField() == null
                                || property.getAnnotationField().getType() == AnnotationFieldType.value) {
                            property.setInitialized(true);
                        } else {
                            allInitialized = false;
                        }
                    } catch (RefBeanNotInitException refBeanNotInitException) {
                        allInitialized = false;
                    }
                }
            }

            if (!allInitialized) {
                bean.setStatus(BeanStatus.partInitialized);
                return beanInstance;
            } else {
                // The context is injected only once all properties are in place, so a bean never
                // receives it while partly filled.
                if(beanInstance instanceof ApplicationContextAware){
                    ((ApplicationContextAware) beanInstance).setApplicationContext(applicationContext);
                }
                bean.setStatus(BeanStatus.allInitialized);
                return beanInstance;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            throw new BeanInitializationException(
                    "Error in init bean, id: " + bean.getId() + ", name: " + bean.getName() + ", class: " + bean.getClazz(), e);
        }
    }

    /**
     * Searches the class and its superclasses below Object, so a field declared in a parent is
     * found.
     */
    private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        Class<?> searchType = clazz;
        while (searchType != Object.class) {
            try {
                return searchType.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                searchType = searchType.getSuperclass();
            }
        }

        throw new NoSuchFieldException("Field '" + name + "' not found for class:" + clazz.getName());
    }
}
