/*
 * Filters lifecycle actuators down to the module types present in a context, and orders actuators
 * or module types by each type's order value, ascending. Every sort path ends in the shared
 * COMPARATOR, which treats a null type or a null order as equal to anything. filterAndSort keeps
 * only the actuators whose type is in the given collection. It then hands its newly built list to
 * the in-place List overload of sort.
 */
package com.ralrolia.saas.kds.common.actuator.util;

import com.ralrolia.saas.kds.common.actuator.Actuator;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * ActuatorUtil 执行体工具类
 */
public class ActuatorUtil {

    /**
     * 模块类型排序比较器
     */
    private static final Comparator<ModuleTypeEnum> COMPARATOR = new Comparator<ModuleTypeEnum>() {
        // Returns 0 when either side or its order is null, so such entries count as equal to their
        // neighbours. Otherwise it sorts ascending by order: orders 3 and 1 give 2, which puts the
        // order-1 type first.
        @Override
        public int compare(ModuleTypeEnum o1, ModuleTypeEnum o2) {
            if (ObjectUtil.isNull(o1) || ObjectUtil.isNull(o2)
                    || ObjectUtil.isNull(o1.getOrder()) || ObjectUtil.isNull(o2.getOrder())) {
                return 0;
            }
            return o1.getOrder() - o2.getOrder();
        }
    };

    /**
     * 与上下文的模块类型取交集并根据模块类型排序
     */
    public static <T extends AbstractLifecycleActuator> List<T> filterAndSort(List<T> actuators,
                                                                              Collection<ModuleTypeEnum> contextModuleTypeList) {
        // Only this collected list is sorted, so the caller's actuators list keeps its order. A
        // null actuators list fails in the loop below.
        List<T> actuatorList = ListUtil.list(true);
        for (T actuator : actuators) {
            if (contextModuleTypeList.contains(actuator.getModuleType())) {
                actuatorList.add(actuator);
            }
        }
        // Resolves to the List overload, which sorts actuatorList in place and returns it.
        return sort(actuatorList);
    }

    /**
     * 根据模块类型排序
     */
    public static <T extends Actuator<?>> List<T> sort(Collection<T> actuators) {
        // Empty or null input returns ListUtil.empty() instead of the input itself.
        if (CollectionUtil.isEmpty(actuators)) {
            return ListUtil.empty();
        }
        List<T> actuatorList = ListUtil.toList(actuators);
        // 根据order排序
        Collections.sort(actuatorList, new Comparator<T>() {
            @Override
            public int compare(T actuator1, T actuator2) {
                // Actuators that are not AbstractLifecycleActuator map to a null type and so
                // compare equal to everything.
                return ActuatorUtil.COMPARATOR.compare(moduleTypeOf(actuator1), moduleTypeOf(actuator2));
            }
        });
        return actuatorList;
    }

    /**
     * 获取执行体的模块类型
     */
    private static ModuleTypeEnum moduleTypeOf(Object actuator) {
        return actuator instanceof AbstractLifecycleActuator
                ? ((AbstractLifecycleActuator) actuator).getModuleType() : null;
    }

    /**
     * 根据模块类型排序
     */
    public static <T extends AbstractLifecycleActuator> List<T> sort(List<T> actuators) {
        // Sorts the caller's list in place and returns that same list, unless it is empty.
        if (CollectionUtil.isEmpty(actuators)) {
            return ListUtil.empty();
        }
        // 根据order排序
        Collections.sort(actuators, new Comparator<T>() {
            @Override
            public int compare(T actuator1, T actuator2) {
                // Null elements compare as equal and are not dereferenced.
                if (ObjectUtil.isNull(actuator1) || ObjectUtil.isNull(actuator2)) {
                    return 0;
                }
                return ActuatorUtil.COMPARATOR.compare(actuator1.getModuleType(), actuator2.getModuleType());
            }
        });
        return actuators;
    }

    /**
     * 按模块类型顺序排序
     */
    public static List<ModuleTypeEnum> sortModuleType(List<ModuleTypeEnum> moduleTypes) {
        // Sorts the passed list in place by order; for example, orders 3, 1, 2 come out as 1, 2,
        // 3.
        if (CollectionUtil.isEmpty(moduleTypes)) {
            return ListUtil.empty();
        }
        // 根据order排序
        Collections.sort(moduleTypes, COMPARATOR);
        return moduleTypes;
    }

}
