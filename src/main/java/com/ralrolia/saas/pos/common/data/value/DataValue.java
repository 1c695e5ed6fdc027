package com.ralrolia.saas.pos.common.data.value;

/**
 * DataValue
 * 此接口的实现类的实例用于取得源数据对象的某一个属性的值
 * 
 * @param <T> 源数据对象的类型
 * @param <R> 源数据对象的某一个属性的类型
 */
public interface DataValue<T, R> {

	/**
	 * 取得 obj 的某一个属性的值
	 * 
	 * @param obj 源数据对象
	 * @return 属性的值
	 */
	R getValue(T obj);

}
