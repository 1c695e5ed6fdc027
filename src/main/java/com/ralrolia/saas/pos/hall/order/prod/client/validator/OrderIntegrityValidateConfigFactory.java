/*
 * Builds a new validation config on each call from the scene code. The QR push order scene skips
 * the item basic info rule; any other scene, including null, gets a config with no skipped rules.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

public class OrderIntegrityValidateConfigFactory {
    public static OrderIntegrityValidateConfig buildValidateConfig(String scene) {
        // Calling equals on the enum's code lets a null scene fall through to the default config.
        if (OrderIntegrityValidateSceneEnum.QR_PUSH_ORDER.getCode().equals(scene)) {
            return qrPushOrderConfig();
        }

        return defaultConfig();
    }

    private static OrderIntegrityValidateConfig qrPushOrderConfig() {
        OrderIntegrityValidateConfig config = new OrderIntegrityValidateConfig();
        config.addSkipRule(OrderIntegrityValidateSkipRuleEnum.SKIP_ITEM_BASIC_INFO);
        return config;
    }

    private static OrderIntegrityValidateConfig defaultConfig() {
        return new OrderIntegrityValidateConfig();
    }
}
