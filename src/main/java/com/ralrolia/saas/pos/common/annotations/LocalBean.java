/*
 * Marker annotation with no members. It has no @Retention, so it gets the default CLASS retention
 * and cannot be read by reflection at run time.
 */
package com.ralrolia.saas.pos.common.annotations;

public @interface LocalBean {

}
