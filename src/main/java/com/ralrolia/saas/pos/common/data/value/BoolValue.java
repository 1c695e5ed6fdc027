package com.ralrolia.saas.pos.common.data.value;

/**
 * 如果源数据的值是Boolean，可以用DataValue，标注泛型为 Boolean
 *
 */
public interface BoolValue<T> extends DataValue<T, Boolean> {
}
