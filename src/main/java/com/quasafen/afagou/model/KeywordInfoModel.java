/*
 * Carries a status code and a Data with a list of ranking and price pairs, both kept as text.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 关键词下拉结果：每个名次及其价格
 */
public class KeywordInfoModel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Keyword_info> keyword_info;

        public List<Keyword_info> getKeyword_info() {
            return keyword_info;
        }

        public static class Keyword_info {
            /**
             * As text, "10" sorts before "2"; parse to int before ordering entries by rank.
             */
            private String ranking;
            /**
             * Parse before arithmetic; null or non-numeric text throws on parse.
             */
            private String price;

            public String getRanking() {
                return ranking;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
