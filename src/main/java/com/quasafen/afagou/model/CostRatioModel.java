/*
 * Holds a tree of plain values with no logic: an integer code and a message at the top, then a
 * Data object. Data groups an integer amount, a WDS object of three integers, an Info object of
 * four text values and a Withdraw object of ten text values. Every class pairs each field with a
 * getter and setter of the same snake_case name. Each toString builds one readable dump by calling
 * the nested objects' toString in turn. Nothing validates or converts a value, so whatever a
 * caller sets comes back unchanged.
 */
package com.quasafen.afagou.model;

public class CostRatioModel {
    /**
     * A primitive int, so an instance that is never given a code reports 0 rather than null, and
     * callers cannot tell an unset code from an explicit 0.
     */
    private int error_code;
    private String error_msg;
    /**
     * Public as well as having accessors, so code can read or replace it either way. It starts
     * null, and getData() returns null until something assigns it.
     */
    public Data data;

    /**
     * Concatenating a null field yields the text null instead of throwing, and a non-null data
     * expands through Data, WDS, Info and Withdraw in one string. Example: code 0, message "ok"
     * and no data give CostRatioModel{error_code=0, error_msg='ok', data=null}.
     */
    @Override
    public String toString() {
        return "CostRatioModel{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", data=" + data +
                '}';
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Its three object fields are public and start null, while withdraw_income is a private int
     * that starts at 0, so a partly filled Data can still be printed but needs null checks before
     * its nested objects are dereferenced.
     */
    public static class Data {
        /**
         * Held as an int, unlike the text values in Withdraw, so it can take part in arithmetic
         * directly, but it also cannot express a missing value.
         */
        private int withdraw_income;
        public WDS withdraw_defray_system;
        public Info info;
        public Withdraw withdraw;

        /**
         * Fields appear in declaration order, and a nested object that was never set prints as
         * null, for example withdraw=null.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "withdraw_income=" + withdraw_income +
                    ", withdraw_defray_system=" + withdraw_defray_system +
                    ", info=" + info +
                    ", withdraw=" + withdraw +
                    '}';
        }

        public int getWithdraw_income() {
            return withdraw_income;
        }

        /**
         * No range check: negative values and 0 are stored as given.
         */
        public void setWithdraw_income(int withdraw_income) {
            this.withdraw_income = withdraw_income;
        }

        public WDS getWithdraw_defray_system() {
            return withdraw_defray_system;
        }

        /**
         * Stores the reference itself rather than a copy, so later changes to the passed WDS show
         * through this Data; passing null clears the field.
         */
        public void setWithdraw_defray_system(WDS withdraw_defray_system) {
            this.withdraw_defray_system = withdraw_defray_system;
        }

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }

        public Withdraw getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(Withdraw withdraw) {
            this.withdraw = withdraw;
        }

        /**
         * Java allows toString to sit above the fields it reads, because member order inside a
         * class does not affect compilation. Example: wallet 1, alipay 2, wechat 3 print as
         * WDS{wallet=1, alipay=2, wechat=3}.
         */
        public static class WDS {
            @Override
            public String toString() {
                return "WDS{" +
                        "wallet=" + wallet +
                        ", alipay=" + alipay +
                        ", wechat=" + wechat +
                        '}';
            }

            /**
             * All three are primitive ints that start at 0 and are independent; nothing ties their
             * values to each other or to withdraw_income.
             */
            private int wallet;
            private int alipay;
            private int wechat;

            public int getWallet() {
                return wallet;
            }

            /**
             * Accepts any int, including negative values, without checks.
             */
            public void setWallet(int wallet) {
                this.wallet = wallet;
            }

            public int getAlipay() {
                return alipay;
            }

            public void setAlipay(int alipay) {
                this.alipay = alipay;
            }

            public int getWechat() {
                return wechat;
            }

            public void setWechat(int wechat) {
                this.wechat = wechat;
            }
        }

        /**
         * All four values are public Strings, so callers may bypass the accessors. A numeric use
         * needs parsing by the caller: Integer.parseInt("12") gives 12, while parseInt of null or
         * "" throws NumberFormatException.
         */
        public static class Info {
            public String last_time;
            public String customer_count;
            public String customer_shopping;
            /**
             * Kept as text exactly as set, so "0.50" and "0.5" are different strings and compare
             * unequal with equals.
             */
            public String preferential_ratio;

            /**
             * Each value is wrapped in single quotes, so a null prints as 'null', which looks the
             * same as the four-letter string "null".
             */
            @Override
            public String toString() {
                return "Info{" +
                        "last_time='" + last_time + '\'' +
                        ", customer_count='" + customer_count + '\'' +
                        ", customer_shopping='" + customer_shopping + '\'' +
                        ", preferential_ratio='" + preferential_ratio + '\'' +
                        '}';
            }

            public String getLast_time() {
                return last_time;
            }

            public void setLast_time(String last_time) {
                this.last_time = last_time;
            }

            public String getCustomer_count() {
                return customer_count;
            }

            public void setCustomer_count(String customer_count) {
                this.customer_count = customer_count;
            }

            public String getCustomer_shopping() {
                return customer_shopping;
            }

            public void setCustomer_shopping(String customer_shopping) {
                this.customer_shopping = customer_shopping;
            }

            public String getPreferential_ratio() {
                return preferential_ratio;
            }

            public void setPreferential_ratio(String preferential_ratio) {
                this.preferential_ratio = preferential_ratio;
            }
        }

        /**
         * Ten private Strings: three income values, six values named by wallet, alipay or wechat
         * with an _of_shopman or _of_shop_assistant suffix, and time_interval. Nothing enforces
         * min <= default <= max, and comparing them as strings misorders numbers:
         * "9".compareTo("10") is positive because '9' sorts after '1'.
         */
        public static class Withdraw {
            private String withdraw_income_default;
            private String withdraw_income_min;
            private String withdraw_income_max;
            private String withdraw_defray_system_wallet_default_of_shopman;
            private String withdraw_defray_system_alipay_default_of_shopman;
            private String withdraw_defray_system_wechat_default_of_shopman;
            private String withdraw_defray_system_wallet_default_of_shop_assistant;
            private String withdraw_defray_system_alipay_default_of_shop_assistant;
            private String withdraw_defray_system_wechat_default_of_shop_assistant;
            private String time_interval;

            /**
             * Lists all ten values in declaration order, each in single quotes.
             */
            @Override
            public String toString() {
                return "Withdraw{" +
                        "withdraw_income_default='" + withdraw_income_default + '\'' +
                        ", withdraw_income_min='" + withdraw_income_min + '\'' +
                        ", withdraw_income_max='" + withdraw_income_max + '\'' +
                        ", withdraw_defray_system_wallet_default_of_shopman='" + withdraw_defray_system_wallet_default_of_shopman + '\'' +
                        ", withdraw_defray_system_alipay_default_of_shopman='" + withdraw_defray_system_alipay_default_of_shopman + '\'' +
                        ", withdraw_defray_system_wechat_default_of_shopman='" + withdraw_defray_system_wechat_default_of_shopman + '\'' +
                        ", withdraw_defray_system_wallet_default_of_shop_assistant='" + withdraw_defray_system_wallet_default_of_shop_assistant + '\'' +
                        ", withdraw_defray_system_alipay_default_of_shop_assistant='" + withdraw_defray_system_alipay_default_of_shop_assistant + '\'' +
                        ", withdraw_defray_system_wechat_default_of_shop_assistant='" + withdraw_defray_system_wechat_default_of_shop_assistant + '\'' +
                        ", time_interval='" + time_interval + '\'' +
                        '}';
            }

            public String getWithdraw_income_default() {
                return withdraw_income_default;
            }

            public void setWithdraw_income_default(String withdraw_income_default) {
                this.withdraw_income_default = withdraw_income_default;
            }

            public String getWithdraw_income_min() {
                return withdraw_income_min;
            }

            public void setWithdraw_income_min(String withdraw_income_min) {
                this.withdraw_income_min = withdraw_income_min;
            }

            public String getWithdraw_income_max() {
                return withdraw_income_max;
            }

            /**
             * No check keeps max above min: a max of "5" with a min of "10" is accepted.
             */
            public void setWithdraw_income_max(String withdraw_income_max) {
                this.withdraw_income_max = withdraw_income_max;
            }

            public String getWithdraw_defray_system_wallet_default_of_shopman() {
                return withdraw_defray_system_wallet_default_of_shopman;
            }

            /**
             * The shopman and shop_assistant variants are separate fields, so setting one role's
             * value leaves the matching value for the other role unchanged.
             */
            public void setWithdraw_defray_system_wallet_default_of_shopman(String withdraw_defray_system_wallet_default_of_shopman) {
                this.withdraw_defray_system_wallet_default_of_shopman = withdraw_defray_system_wallet_default_of_shopman;
            }

            public String getWithdraw_defray_system_alipay_default_of_shopman() {
                return withdraw_defray_system_alipay_default_of_shopman;
            }

            public void setWithdraw_defray_system_alipay_default_of_shopman(String withdraw_defray_system_alipay_default_of_shopman) {
                this.withdraw_defray_system_alipay_default_of_shopman = withdraw_defray_system_alipay_default_of_shopman;
            }

            public String getWithdraw_defray_system_wechat_default_of_shopman() {
                return withdraw_defray_system_wechat_default_of_shopman;
            }

            public void setWithdraw_defray_system_wechat_default_of_shopman(String withdraw_defray_system_wechat_default_of_shopman) {
                this.withdraw_defray_system_wechat_default_of_shopman = withdraw_defray_system_wechat_default_of_shopman;
            }

            public String getWithdraw_defray_system_wallet_default_of_shop_assistant() {
                return withdraw_defray_system_wallet_default_of_shop_assistant;
            }

            public void setWithdraw_defray_system_wallet_default_of_shop_assistant(String withdraw_defray_system_wallet_default_of_shop_assistant) {
                this.withdraw_defray_system_wallet_default_of_shop_assistant = withdraw_defray_system_wallet_default_of_shop_assistant;
            }

            public String getWithdraw_defray_system_alipay_default_of_shop_assistant() {
                return withdraw_defray_system_alipay_default_of_shop_assistant;
            }

            public void setWithdraw_defray_system_alipay_default_of_shop_assistant(String withdraw_defray_system_alipay_default_of_shop_assistant) {
                this.withdraw_defray_system_alipay_default_of_shop_assistant = withdraw_defray_system_alipay_default_of_shop_assistant;
            }

            public String getWithdraw_defray_system_wechat_default_of_shop_assistant() {
                return withdraw_defray_system_wechat_default_of_shop_assistant;
            }

            public void setWithdraw_defray_system_wechat_default_of_shop_assistant(String withdraw_defray_system_wechat_default_of_shop_assistant) {
                this.withdraw_defray_system_wechat_default_of_shop_assistant = withdraw_defray_system_wechat_default_of_shop_assistant;
            }

            public String getTime_interval() {
                return time_interval;
            }

            /**
             * Stored as text like the others; a caller needing a number must parse it, and the
             * getter returns null if it was never set.
             */
            public void setTime_interval(String time_interval) {
                this.time_interval = time_interval;
            }
        }
    }
}
