/*
 * Serializable data holder describing one scale device: its numeric id, a type string and four
 * flags saying whether it supports fall-to-zero, tare, weight reset and zeroing. Values arrive
 * through the full constructor or the setters and are read back through the getters; no method
 * checks or links the fields.
 */
package alsc.saas.pos.android.pos.hm.weight.model;

import java.io.Serializable;

/**
 * @description 电子称支持活动类型 model
 * @class ElecDoSupportModel
 */
public class ElecDoSupportModel implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 2882048657458666344L;

    /**
     * 设备号
     */
    private int id;
    /**
     * 是否支持放下归零
     */
    private boolean isSupportFallRepair;
    /**
     * 是否支持去皮
     */
    private boolean isSupportPeel;
    /**
     * 是否支持重量重置
     */
    private boolean isSupportReset;
    /**
     * 是否支持置零
     */
    private boolean isSupportZero;
    private String type;

    /**
     * Leaves id at 0, every flag false and type null until the setters run.
     */
    public ElecDoSupportModel() {
    }

    public ElecDoSupportModel(int id, boolean isSupportFallRepair, boolean isSupportPeel,
                              boolean isSupportReset, boolean isSupportZero, String type) {
        this.id = id;
        this.isSupportFallRepair = isSupportFallRepair;
        this.isSupportPeel = isSupportPeel;
        this.isSupportReset = isSupportReset;
        this.isSupportZero = isSupportZero;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSupportFallRepair() {
        return isSupportFallRepair;
    }

    /**
     * Boolean accessors drop the is prefix from the field name, so the bean property is
     * supportFallRepair; the same pattern holds for the other three flags.
     */
    public void setSupportFallRepair(boolean supportFallRepair) {
        isSupportFallRepair = supportFallRepair;
    }

    public boolean isSupportPeel() {
        return isSupportPeel;
    }

    public void setSupportPeel(boolean supportPeel) {
        isSupportPeel = supportPeel;
    }

    public boolean isSupportReset() {
        return isSupportReset;
    }

    public void setSupportReset(boolean supportReset) {
        isSupportReset = supportReset;
    }

    public boolean isSupportZero() {
        return isSupportZero;
    }

    public void setSupportZero(boolean supportZero) {
        isSupportZero = supportZero;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // A null type prints as type='null'.
        return "ElecDoSupportModel{" +
                "id=" + id +
                ", isSupportFallRepair=" + isSupportFallRepair +
                ", isSupportPeel=" + isSupportPeel +
                ", isSupportReset=" + isSupportReset +
                ", isSupportZero=" + isSupportZero +
                ", type='" + type + '\'' +
                '}';
    }
}
