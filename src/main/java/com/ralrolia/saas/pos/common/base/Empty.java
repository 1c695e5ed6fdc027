package com.ralrolia.saas.pos.common.base;

/**
 * @File: Empty.java
 * @Description: 如果你传递的是一个空Obj，建议使用该实例
 */
public class Empty {

}
