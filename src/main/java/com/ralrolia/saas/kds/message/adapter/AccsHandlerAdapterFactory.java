/*
 * Caches one adapter per handler in a static map, with the lookup synchronized. The first call for
 * a handler creates and stores its adapter, and later calls, such as on a reload, return that same
 * instance, matched by the handler's equals and hashCode.
 */
package com.ralrolia.saas.kds.message.adapter;

import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

public class AccsHandlerAdapterFactory {

    private static final Map<AccsMsgHandler, AccsHandlerAdapter> REF_MAP = new HashMap<AccsMsgHandler, AccsHandlerAdapter>();

    public static synchronized AccsHandlerAdapter getHandlerAdapter(AccsMsgHandler accsMsgHandler) {

        AccsHandlerAdapter accsHandlerAdapter = REF_MAP.get(accsMsgHandler);
        if (ObjectUtil.isNull(accsHandlerAdapter)) {
            accsHandlerAdapter = new AccsHandlerAdapter(accsMsgHandler);
            REF_MAP.put(accsMsgHandler, accsHandlerAdapter);
        }
        return accsHandlerAdapter;

    }

}
