/*
 * Cloud service host kinds, each with a code and a display description; in every constant the code
 * equals the constant's name.
 */
package zbrd.env;

/**
 * 云端服务域名类别，与EnvEnum一起在EnvHostEnum中确定域名
 */
public enum HostEnum {
    AUTH("AUTH", "鉴权"),
    CALM("CALM", "CALM"),
    ERP("ERP", "ERP"),
    PS("PS", "PS鉴权"),
    MIND("MIND", "MIND"),
    ;

    private final String code;
    private final String desc;

    HostEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
