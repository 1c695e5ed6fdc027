package com.ralrolia.device.devicemng.data;

/**
 * 聚合信息: the activation, utdid, env, master flag, sn and model that the device service hands
 * out in one "device.polymerization" reply.
 */
public class PolymerizationEntity {

    /**
     * 激活信息
     */
    public ActivationInfo activation;

    public String uttid;

    /**
     * 环境
     */
    public String env;

    /**
     * 是否主POS
     */
    public boolean isMasterPos;

    /**
     * 序列号
     */
    public String sn;

    /**
     * 机型
     */
    public String deviceModel;

    @Override
    public String toString() {
        return "PolymerizationEntity{" +
                "activation=" + activation +
                ", uttid='" + uttid + '\'' +
                ", env='" + env + '\'' +
                ", isMasterPos=" + isMasterPos +
                ", sn='" + sn + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                '}';
    }
}
