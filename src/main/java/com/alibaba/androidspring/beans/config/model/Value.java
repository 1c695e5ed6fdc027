/*
 * Holds one literal value from the configuration, with an optional type. getReplacedValue resolves
 * it against loaded properties when the whole value is a "${...}" placeholder, and returns it
 * unchanged otherwise.
 */
package com.alibaba.androidspring.beans.config.model;

import com.alibaba.androidspring.beans.constants.ConfigElementType;
import com.alibaba.androidspring.exception.PlaceholderNotDefinedException;

import java.util.Properties;

/** 用以存储配置文件中一个实际变量 & 泛型 */
public class Value implements ConfigElement {
	private String value;
	private String type;	

	public Value(String value) {
		setValue(value);
	}

	public Value() {
	}

	@Override
	public ConfigElementType getElementType() {
		return ConfigElementType.value;
	}

    /**
     * With null properties, or a value not wrapped in "${" and "}", the raw value is returned;
     * otherwise value must be non-null. A found key wins over the default, and a missing key with
     * no default throws PlaceholderNotDefinedException.
     */
    public String getReplacedValue(Properties properties) {
        if (properties != null && getValue().startsWith("${") && getValue().endsWith("}")) {
            String placeholder = getValue().substring(2, getValue().length() - 1);
            String defaultValue = null;
            // Requiring the colon past index 0 means "${:x}" is looked up as the key ":x" with no
            // default.
            if (placeholder.indexOf(":") > 0) {
                String[] split = placeholder.split(":", 2);
                placeholder =  split[0];
                defaultValue = split[1];
            }
            String property = properties.getProperty(placeholder);
            if (property != null) {
                return property;
            } else {
                if (defaultValue == null) {
                    throw new PlaceholderNotDefinedException("placeholder: " + getValue() + " is not defined");
                }
                return defaultValue;
            }
        } else {
            return getValue();
        }
    }

    public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
