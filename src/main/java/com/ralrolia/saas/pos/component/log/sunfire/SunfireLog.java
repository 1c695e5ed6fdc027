/*
 * Subclass of the common sunfire log whose only change is wrapping the parent's toString in
 * "SunfireLog(...)".
 */
package com.ralrolia.saas.pos.component.log.sunfire;

public class SunfireLog extends com.ralrolia.saas.pos.common.sunfire.SunfireLog {

    @Override
    public String toString() {
        return "SunfireLog(super=" + super.toString() + ")";
    }
}
