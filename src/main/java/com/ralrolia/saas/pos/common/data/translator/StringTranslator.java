/*
 * Narrows the generic translator to string-to-string conversion and adds no methods.
 */
package com.ralrolia.saas.pos.common.data.translator;

public interface StringTranslator extends Translator<String, String> {
}
