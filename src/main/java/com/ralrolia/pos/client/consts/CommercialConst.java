package com.ralrolia.pos.client.consts;

public class CommercialConst {

    public final static String DEFAULT_APP_ID = "default"; //默认applicationId

    public final static String ORG_AREA_TYPE = "AREA";

    public final static String ORG_STORE_TYPE = "STORE";

    /**
     * Differs in case from Consts.JALSATRA; String.equals treats the two as distinct.
     */
    public static final String MANUFACTURE_KE_RU_YUN = "JalsaTra";

}
