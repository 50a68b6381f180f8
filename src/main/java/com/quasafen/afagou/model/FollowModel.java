/*
 * Wraps a status code and a Data holding a list of sub-category entries, each with an id, name,
 * image and a collect flag, all as text. Only collect has a setter, so callers can change an
 * entry's follow state in place without rebuilding the entry or the list.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Answer of m_user_sub_list: the sub-categories of one category, each with the user's follow state.
 */
public class FollowModel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Public and also returned by getList, so both routes hand out the same list object.
         */
        public List<Lists> list;

        public List<Lists> getList() {
            return list;
        }

        public static class Lists {
            private String category_sub_id;
            private String category_sub_name;
            private String category_sub_img;
            /**
             * "1" when the user follows this sub-category.
             */
            private String collect;

            public String getCategory_sub_id() {
                return category_sub_id;
            }

            public String getCategory_sub_name() {
                return category_sub_name;
            }

            public String getCategory_sub_img() {
                return category_sub_img;
            }

            public String getCollect() {
                return collect;
            }

            /**
             * Stores the text as given, null included; no value is checked or normalised.
             */
            public void setCollect(String collect) {
                this.collect = collect;
            }
        }
    }
}
