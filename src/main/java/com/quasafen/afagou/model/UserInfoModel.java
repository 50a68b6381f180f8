/*
 * Holds a response envelope in three nested levels: an int error_code and a String error_msg at
 * the top, a Data object under data, and a User_info record under data.user_info whose 33 fields
 * are all Strings. The classes only store and return values, and each getter or setter reads or
 * writes one field with no checks, so nulls pass straight through. Reaching a user attribute takes
 * two null checks, because data and user_info both stay null until set. Each toString concatenates
 * the next level's toString, so printing the outer object renders the whole tree.
 */
package com.quasafen.afagou.model;

public class UserInfoModel {

    /**
     * A primitive int, so it reads 0 until something assigns it; a reader cannot tell an unset
     * code from a code that was set to 0.
     */
    private int error_code;
    /**
     * Null until assigned; toString then prints error_msg='null'.
     */
    private String error_msg;
    /**
     * Public and also reachable through getData and setData, so callers can skip the accessors;
     * both paths read and write the same reference.
     */
    public Data data;

    @Override
    public String toString() {
        // String concatenation renders a null data as the text null instead of throwing, so this
        // works on partly filled objects.
        return "UserInfoModel{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Returns 0 for an instance whose code was never set, as noted on the field.
     */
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

    /**
     * Returns the same reference held in the public field, or null when none was set.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer UserInfoModel instance; it adds
     * one level between the envelope and the user record.
     */
    public static class Data {
        /**
         * Public like the outer data field and null until set, so a chain such as
         * getData().getUser_info() needs a check at each step.
         */
        public User_info user_info;

        @Override
        public String toString() {
            // Delegates to User_info.toString through concatenation; a null user_info prints as
            // user_info=null.
            return "Data{" +
                    "user_info=" + user_info +
                    '}';
        }

        public User_info getUser_info() {
            return user_info;
        }

        public void setUser_info(User_info user_info) {
            this.user_info = user_info;
        }

        /**
         * Every field is a String, including those whose names suggest numbers or flags, such as
         * level, amount, point and is_disabled. A caller that compares or computes with them has
         * to convert first, and converting a null or non-numeric value, for example with
         * Integer.parseInt, throws.
         */
        public static class User_info {
            /**
             * Kept apart from user_id; nothing in the class relates the two values.
             */
            private String id;
            private String user_id;
            private String nickname;
            private String mobile;
            private String email;
            private String password;
            private String token;
            private String account_type;
            private String qq_open_id;
            private String wx_open_id;
            private String level;
            /**
             * Held as text, so a value such as "12.50" keeps exactly the digits it was given;
             * arithmetic needs a conversion, for example new BigDecimal(amount).
             */
            private String amount;
            private String point;
            private String parent_id;
            /**
             * A flag stored as a String, and the class defines no true or false values for it, so
             * comparisons must match whatever text was stored.
             */
            private String is_check_mobile;
            private String referral_code;
            private String head_ico;
            private String realname;
            private String alipay_no;
            private String qq_no;
            private String shopping_amount;
            private String price_per;
            /**
             * Another flag kept as text with no defined values; a null here is just null, not
             * false.
             */
            private String is_disabled;
            private String speed_count;
            /**
             * This field and the two after it are text flags with no defined values, handled like
             * is_disabled.
             */
            private String show_qq;
            private String show_weixin;
            private String show_mobile;
            private String bind_token;
            private String is_robot_user;
            private String device_no;
            private String recommend_code;
            /**
             * Plain text with no parsing or format check, so its format is whatever was stored.
             */
            private String create_time;
            private String update_link;

            @Override
            public String toString() {
                // Lists all fields in declaration order, each value in single quotes; a null
                // prints as 'null', which looks the same as the four-letter text null.
                return "User_info{" +
                        "id='" + id + '\'' +
                        ", user_id='" + user_id + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", email='" + email + '\'' +
                        ", password='" + password + '\'' +
                        ", token='" + token + '\'' +
                        ", account_type='" + account_type + '\'' +
                        ", qq_open_id='" + qq_open_id + '\'' +
                        ", wx_open_id='" + wx_open_id + '\'' +
                        ", level='" + level + '\'' +
                        ", amount='" + amount + '\'' +
                        ", point='" + point + '\'' +
                        ", parent_id='" + parent_id + '\'' +
                        ", is_check_mobile='" + is_check_mobile + '\'' +
                        ", referral_code='" + referral_code + '\'' +
                        ", head_ico='" + head_ico + '\'' +
                        ", realname='" + realname + '\'' +
                        ", alipay_no='" + alipay_no + '\'' +
                        ", qq_no='" + qq_no + '\'' +
                        ", shopping_amount='" + shopping_amount + '\'' +
                        ", price_per='" + price_per + '\'' +
                        ", is_disabled='" + is_disabled + '\'' +
                        ", speed_count='" + speed_count + '\'' +
                        ", show_qq='" + show_qq + '\'' +
                        ", show_weixin='" + show_weixin + '\'' +
                        ", show_mobile='" + show_mobile + '\'' +
                        ", bind_token='" + bind_token + '\'' +
                        ", is_robot_user='" + is_robot_user + '\'' +
                        ", device_no='" + device_no + '\'' +
                        ", recommend_code='" + recommend_code + '\'' +
                        ", create_time='" + create_time + '\'' +
                        ", update_link='" + update_link + '\'' +
                        '}';
            }

            /**
             * Returns the stored reference as it is; no default replaces a null.
             */
            public String getId() {
                return id;
            }

            /**
             * Accepts null and any text alike; like every setter in this class, it overwrites
             * without validation.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getAccount_type() {
                return account_type;
            }

            public void setAccount_type(String account_type) {
                this.account_type = account_type;
            }

            public String getQq_open_id() {
                return qq_open_id;
            }

            public void setQq_open_id(String qq_open_id) {
                this.qq_open_id = qq_open_id;
            }

            public String getWx_open_id() {
                return wx_open_id;
            }

            public void setWx_open_id(String wx_open_id) {
                this.wx_open_id = wx_open_id;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            /**
             * Returns the raw text, so a caller doing arithmetic must convert it first, as noted
             * on the field.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getIs_check_mobile() {
                return is_check_mobile;
            }

            public void setIs_check_mobile(String is_check_mobile) {
                this.is_check_mobile = is_check_mobile;
            }

            public String getReferral_code() {
                return referral_code;
            }

            public void setReferral_code(String referral_code) {
                this.referral_code = referral_code;
            }

            public String getHead_ico() {
                return head_ico;
            }

            public void setHead_ico(String head_ico) {
                this.head_ico = head_ico;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getAlipay_no() {
                return alipay_no;
            }

            public void setAlipay_no(String alipay_no) {
                this.alipay_no = alipay_no;
            }

            public String getQq_no() {
                return qq_no;
            }

            public void setQq_no(String qq_no) {
                this.qq_no = qq_no;
            }

            public String getShopping_amount() {
                return shopping_amount;
            }

            public void setShopping_amount(String shopping_amount) {
                this.shopping_amount = shopping_amount;
            }

            public String getPrice_per() {
                return price_per;
            }

            public void setPrice_per(String price_per) {
                this.price_per = price_per;
            }

            /**
             * Returns the stored text unchanged; the class never turns it into a boolean.
             */
            public String getIs_disabled() {
                return is_disabled;
            }

            public void setIs_disabled(String is_disabled) {
                this.is_disabled = is_disabled;
            }

            public String getSpeed_count() {
                return speed_count;
            }

            public void setSpeed_count(String speed_count) {
                this.speed_count = speed_count;
            }

            public String getShow_qq() {
                return show_qq;
            }

            public void setShow_qq(String show_qq) {
                this.show_qq = show_qq;
            }

            public String getShow_weixin() {
                return show_weixin;
            }

            public void setShow_weixin(String show_weixin) {
                this.show_weixin = show_weixin;
            }

            public String getShow_mobile() {
                return show_mobile;
            }

            public void setShow_mobile(String show_mobile) {
                this.show_mobile = show_mobile;
            }

            public String getBind_token() {
                return bind_token;
            }

            public void setBind_token(String bind_token) {
                this.bind_token = bind_token;
            }

            public String getIs_robot_user() {
                return is_robot_user;
            }

            public void setIs_robot_user(String is_robot_user) {
                this.is_robot_user = is_robot_user;
            }

            public String getDevice_no() {
                return device_no;
            }

            public void setDevice_no(String device_no) {
                this.device_no = device_no;
            }

            public String getRecommend_code() {
                return recommend_code;
            }

            public void setRecommend_code(String recommend_code) {
                this.recommend_code = recommend_code;
            }

            /**
             * Returns the text exactly as stored, with no date parsing.
             */
            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_link() {
                return update_link;
            }

            /**
             * Like every setter here, it returns nothing, so calls cannot be chained.
             */
            public void setUpdate_link(String update_link) {
                this.update_link = update_link;
            }
        }
    }
}
