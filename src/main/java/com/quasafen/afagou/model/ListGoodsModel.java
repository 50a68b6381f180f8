/*
 * Carries a status code and a list of top-level categories, each with id, name and image as text.
 */
package com.quasafen.afagou.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of m_user_category_list: the top-level goods categories.
 */
public class ListGoodsModel {
    private int error_code;
    private List<Data> data;

    public int getError_code() {
        return error_code;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Only Data implements Serializable, so a single entry can go through Java serialization on
     * its own, while writing the outer model with ObjectOutputStream throws
     * NotSerializableException.
     */
    public static class Data implements Serializable {
        private String category_id;
        private String category_name;
        private String category_img;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_img() {
            return category_img;
        }
    }
}
