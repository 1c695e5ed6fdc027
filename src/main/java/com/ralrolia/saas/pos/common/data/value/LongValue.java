package com.ralrolia.saas.pos.common.data.value;

/**
 * 如果源数据的值是Long，可以用DataValue，标注泛型为 Long
 *
 */
public interface LongValue<T> extends DataValue<T, Long> {
}
