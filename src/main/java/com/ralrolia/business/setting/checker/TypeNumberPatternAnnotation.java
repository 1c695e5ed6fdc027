package com.ralrolia.business.setting.checker;

public @interface TypeNumberPatternAnnotation {

    /**
     * Required, with no default, so every use must supply a pattern.
     */
    String pattern();
}
