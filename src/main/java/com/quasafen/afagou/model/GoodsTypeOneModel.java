/*
 * Carries a status code and a flat list of sub-category id and name pairs, read-only through
 * getters.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 包月商品二级分类
 */
public class GoodsTypeOneModel {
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
        /**
         * The id is text, so "07" and "7" are different values to equals.
         */
        private String category_sub_id;
        private String category_sub_name;

        public String getCategory_sub_id() {
            return category_sub_id;
        }

        public String getCategory_sub_name() {
            return category_sub_name;
        }
    }
}
