/*
 * Holds one device's identifiers for unbinding; WorkOrderUnbindRequest carries a list of these in
 * unbindList.
 */
package com.ralrolia.pos.client.service.active.model;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all five fields.
 */
@Data
public class KryUnbindDevice {
    /**商用码 */
    private String commercialId;
    /**mac */
    private String mac;
    /**sn */
    private String sn;
    /**机型 */
    private String productModel;
    /**应用类型ID */
    private String applicationTypeId;
}
