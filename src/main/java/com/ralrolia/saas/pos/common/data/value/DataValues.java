/*
 * Supplies identity DataValue instances that return their argument unchanged, for operators that
 * need an extractor for the element itself.
 */
package com.ralrolia.saas.pos.common.data.value;

public class DataValues {

    //恒等映射
    public static <T> DataValue<T, T> identity() {
        return new DataValue<T, T>() {
            @Override
            public T getValue(T obj) {
                return obj;
            }
        };
    }

    //恒等映射
    public static <T> DataValue<T, T> identity(Class<T> type) {
        return new DataValue<T, T>() {
            @Override
            public T getValue(T obj) {
                return obj;
            }
        };
    }

}
