/*
 * Empty base type declared as the visual call's result.
 */
package com.ralrolia.saas.kposops.client.visual.response.order;

public class VisualDTO {
}
