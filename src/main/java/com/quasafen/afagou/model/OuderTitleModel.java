/*
 * Carries an int status code and a list of tag/value string pairs. No method sets them, so they
 * stay 0 or null until filled from outside.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 包月订单状态标签
 */
public class OuderTitleModel {
    private int error_code;
    private String error_msg;
    private List<Data> data;

    public int getError_code() {
        return error_code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String tag;
        private String value;

        public String getTag() {
            return tag;
        }

        public String getValue() {
            return value;
        }
    }
}
