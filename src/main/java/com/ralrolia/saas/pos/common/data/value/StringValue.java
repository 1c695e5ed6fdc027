package com.ralrolia.saas.pos.common.data.value;

/**
 * 如果源数据的值是String，可以用DataValue，标注泛型为 String
 *
 */
public interface StringValue<T> extends DataValue<T, String> {
}
