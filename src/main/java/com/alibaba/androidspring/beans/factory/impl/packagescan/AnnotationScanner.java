/*
 * Declares the contract for turning a set of class names into bean definitions.
 */
package com.alibaba.androidspring.beans.factory.impl.packagescan;

import com.alibaba.androidspring.beans.config.model.Bean;

import java.util.List;
import java.util.Set;

public interface AnnotationScanner {
    public List<Bean> getBeans(String packageName, Set<String> holderClassNames);
}
