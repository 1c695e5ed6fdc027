package com.ralrolia.saas.business.model.common;

import java.io.Serializable;

/**
 * @Description 基础的Dto结构
 */
public class BaseDto implements Serializable {

}
