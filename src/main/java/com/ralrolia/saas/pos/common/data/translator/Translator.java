/*
 * Declares a single-method conversion from an input of one type to an output of another.
 */
package com.ralrolia.saas.pos.common.data.translator;

public interface Translator<IN, OUT> {

    OUT translate(IN in);

}
