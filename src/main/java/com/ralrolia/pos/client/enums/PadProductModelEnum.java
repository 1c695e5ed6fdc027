/*
 * Relates tablet product models to a contract product code, a product code and a contract
 * description. Each static lookup scans the constants in declaration order and returns the first
 * match, going from a product code to a contract code or description, or from a product model to a
 * contract code or product code. PAD_NEW holds empty strings in its three other fields, so a
 * lookup can return "" and the list builders must decide whether to keep empty values.
 */
package com.ralrolia.pos.client.enums;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.StringUtils;

public enum PadProductModelEnum {
    PAD_NEW("SWPAD", "", "", ""),
    PAD_OLD_BIAOZHUN("SWSPAD", "KPOS_V2_SINGLE_PINGBANDIANCANBIAOZHUNBAN", "spadcode", "平板点餐标准版"),
    PAD_OLD_QIJIAN("SWAPAD", "KPOS_V2_SINGLE_PINGBANDIANCANQIJIANBAN", "padcode", "平板点餐旗舰版")
    ;

    private String productModel;
    private String contractProductCode;
    /**
     * Empty for PAD_NEW, so getProductCodeByProductModel("SWPAD") returns "" rather than null.
     */
    private String productCode;
    private String des;

    PadProductModelEnum(String productModel, String contractProductCode, String productCode, String des) {
        this.productModel = productModel;
        this.contractProductCode = contractProductCode;
        this.productCode = productCode;
        this.des = des;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getContractProductCode() {
        return contractProductCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getDes() {
        return des;
    }

    /**
     * An empty string matches PAD_NEW and returns its empty contract code; null or an unknown code
     * returns null, because equals is called on the constant's non-null field.
     */
    public static String getContractProductCodeByProductCode(String productCode) {
        PadProductModelEnum[] all = PadProductModelEnum.values();
        for (PadProductModelEnum e : all) {
            if (e.getProductCode().equals(productCode)) return e.getContractProductCode();
        }
        return null;
    }

    public static String getContractNameByProductCode(String productCode) {
        PadProductModelEnum[] all = PadProductModelEnum.values();
        for (PadProductModelEnum e : all) {
            if (e.getProductCode().equals(productCode)) return e.getDes();
        }
        return null;
    }

    /**
     * Returns the contract product code, not the product code; "SWAPAD", for example, yields the
     * second field of PAD_OLD_QIJIAN, and "SWPAD" yields "".
     */
    public static String getCodeByProductModel(String productModel) {
        PadProductModelEnum[] all = PadProductModelEnum.values();
        for (PadProductModelEnum e : all) {
            if (e.getProductModel().equals(productModel)) return e.getContractProductCode();
        }
        return null;
    }

    public static String getProductCodeByProductModel(String productModel) {
        PadProductModelEnum[] all = PadProductModelEnum.values();
        for (PadProductModelEnum e : all) {
            if (e.getProductModel().equals(productModel)) return e.getProductCode();
        }
        return null;
    }

    public static List<String> getAllProductModels() {
        List<String> models = new ArrayList<>();
        for (PadProductModelEnum e : PadProductModelEnum.values()) {
            // The contains check keeps the list free of duplicates while preserving declaration
            // order; the three models shown are distinct, so the result is SWPAD, SWSPAD, SWAPAD.
            if (!models.contains(e.getProductModel())) models.add(e.getProductModel());
        }
        return models;
    }

    public static List<String> getAllProductCodes() {
        List<String> codes = new ArrayList<>();
        for (PadProductModelEnum e : PadProductModelEnum.values()) {
            // Empty product codes are skipped, so PAD_NEW is left out and the result is spadcode,
            // padcode; getAllProductModels, by contrast, keeps every value.
            if (!StringUtils.isEmpty(e.getProductCode()) && !codes.contains(e.getProductCode())) {
                codes.add(e.getProductCode());
            }
        }
        return codes;
    }
}
