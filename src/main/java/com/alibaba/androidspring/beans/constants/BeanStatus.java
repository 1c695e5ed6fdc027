/*
 * Creation stages of a bean; the startup loop retries a bean until allInitialized.
 */
package com.alibaba.androidspring.beans.constants;

public enum BeanStatus {
	notInitialized, partInitialized, allInitialized;
}
