package com.ralrolia.device.devicemng.data;

/**
 * 查询POS类型结果
 *
 * @see com.ralrolia.device.devicemng.PosTypeEnum
 */
public class PosTypeEntity {

    /**
     * POS类型，如 KPOS、ONOS
     */
    public String posType;
}
