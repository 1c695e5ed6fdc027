/*
 * Contract for enums exposing a typed code() and a desc() string.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.mustdish;

public interface BaseEnum<T> {
    T code();

    String desc();
}
