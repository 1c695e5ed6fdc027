package com.ralrolia.saas.pos.common.data.value;

/**
 * 如果源数据的值是Integer，可以用DataValue，标注泛型为 Integer
 *
 */
public interface IntValue<T> extends DataValue<T, Integer> {
}
