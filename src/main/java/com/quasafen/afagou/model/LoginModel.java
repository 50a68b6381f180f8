/*
 * Holds a response with an int error_code, an error_msg string and a single Data object whose
 * thirty-one fields are all Strings. Unlike GoodsTypeTowModel, data here is one object rather than
 * a list. The classes only store values: setters do not validate or copy, and toString prints the
 * nested record through Data.toString.
 */
package com.quasafen.afagou.model;

public class LoginModel {

    /**
     * A primitive int, so an unfilled instance reads 0 and cannot be told apart from an explicit
     * zero.
     */
    private int error_code;
    private String error_msg;
    /**
     * Public and also reachable through getData/setData. It is null until set, so
     * getData().getToken() on a fresh instance throws NullPointerException.
     */
    public Data data;

    @Override
    public String toString() {
        // Concatenates the three fields; a fresh instance prints LoginModel{error_code=0,
        // error_msg='null', data=null}, otherwise data is expanded through Data.toString.
        return "LoginModel{" +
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

    /**
     * Returns the stored object itself, so calling setters on the result changes this model.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The single record carried by the response. It does not override equals or hashCode, so two
     * objects with identical values compare unequal.
     */
    public static class Data {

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
         * amount, point, shopping_amount, price_per and speed_count are text; Integer.parseInt on
         * a null or non-numeric value throws NumberFormatException, so parsing must guard for it
         * before arithmetic.
         */
        private String amount;
        private String point;
        private String parent_id;
        /**
         * is_check_mobile, is_disabled, is_robot_user and the show_ fields are Strings, so any
         * truth test is a string comparison chosen by the caller.
         */
        private String is_check_mobile;
        private String head_ico;
        private String realname;
        private String alipay_no;
        private String qq_no;
        private String shopping_amount;
        private String price_per;
        private String is_disabled;
        private String speed_count;
        private String show_qq;
        private String show_weixin;
        private String show_mobile;
        private String bind_token;
        private String is_robot_user;
        private String device_no;
        private String create_time;
        private String update_link;

        @Override
        public String toString() {
            // Prints all thirty-one fields in declaration order, each quoted, so null appears as
            // 'null' and an empty string as ''. A newly added field shows up only if it is added
            // to this chain.
            return "Data{" +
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
                    ", create_time='" + create_time + '\'' +
                    ", update_link='" + update_link + '\'' +
                    '}';
        }

        /**
         * Every accessor pair below returns or overwrites its field as is, with no null, empty or
         * format check.
         */
        public String getId() {
            return id;
        }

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

        /**
         * Plain storage: no format or expiry check is applied to the value here.
         */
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

        /**
         * Kept as text; no date parsing happens in this class.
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
         * Last accessor pair; stores the given value unchanged, including null.
         */
        public void setUpdate_link(String update_link) {
            this.update_link = update_link;
        }
    }
}
