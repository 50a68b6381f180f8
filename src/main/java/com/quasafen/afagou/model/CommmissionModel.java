/*
 * Holds one page of balance-change records under data.list; each record keeps its values as
 * strings, which CommmissionAdapter shows unchanged.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * m_amount_change_report: one page of the user's balance changes.
 */
public class CommmissionModel {
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Lists> list;

        public List<Lists> getList() {
            return list;
        }

        /**
         * Each Lists object is one record, not a list. remark, change, balance and create_time are
         * all strings, so reading them involves no number parsing.
         */
        public static class Lists {
            private String remark;
            private String change;
            private String balance;
            private String create_time;

            public String getRemark() {
                return remark;
            }

            public String getChange() {
                return change;
            }

            public String getBalance() {
                return balance;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
