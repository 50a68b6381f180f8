/*
 * Carries an int status code and a list of tag/value string pairs, read-only here. The list may be
 * null or empty, so guard it before iterating.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 订单状态: the order status tabs (title and status value).
 */
public class StatusModel {
    private int error_code;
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
