/*
 * Carries an int code and a Data of three strings. type and is_finish are text, so test them with
 * equals(), as in "1".equals(getType()), which is also false rather than throwing when the field
 * is null.
 */
package com.quasafen.afagou.model;

/**
 * api/storeRule/upgradeRule: the shop-upgrade rule (type "1": a fee to pay) and whether the user meets it.
 */
public class ShopAdminModel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String type;
        private String value;
        private String is_finish;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getIs_finish() {
            return is_finish;
        }
    }
}
