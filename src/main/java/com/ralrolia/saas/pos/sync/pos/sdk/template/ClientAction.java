/*
 * A unit of client work that names its action type and runs.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.template;

import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;

public interface ClientAction {
    DataLinkClientActionType actionType();

    void execute();
}
