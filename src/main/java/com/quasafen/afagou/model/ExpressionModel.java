/*
 * Carries a status code plus a list of name and image entries, all read-only through getters.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 点赞表情列表
 */
public class ExpressionModel {
    private int error_code;
    private String error_msg;
    private List<Data> data;

    public int getError_code() {
        return error_code;
    }

    /**
     * Returns null when the list was never filled, so check before iterating.
     */
    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String img;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
