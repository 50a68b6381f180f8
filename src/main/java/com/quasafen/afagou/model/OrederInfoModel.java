/*
 * Holds one order-detail reply as a tree of plain mutable objects. The outer object carries an int
 * error code and a message, and its data field leads to an order record. That record links to a
 * goods record, which holds a category, a sub-category and a list of attributes, and to a refund
 * record. Each class has only an implicit no-argument constructor, field accessors and a toString,
 * so nothing is checked, parsed or derived here. Apart from the int error code, every scalar is
 * kept as a String, and printing the outer object walks the whole tree through the nested toString
 * methods.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * 订单信息详情
 */
public class OrederInfoModel{

    /**
     * The only primitive field in the tree; if it is never set it reads as 0, so this field alone
     * cannot tell a missing code from an explicit 0.
     */
    private int error_code;
    /**
     * Stays null until set, and toString then prints it inside the quotes as error_msg='null'.
     */
    private String error_msg;
    /**
     * Public and also wrapped by a getter and setter that reach the same field; since the setter
     * is a bare assignment, neither route adds any checking. It is null until assigned, so callers
     * reading nested values must test it first.
     */
    public Data data;

    /**
     * Builds the text by plain concatenation: the message is quoted, the code is printed as a
     * number, and data is expanded through Data.toString or printed as null when absent. Values
     * are inserted as they are, without escaping, so a message holding a quote or comma appears
     * verbatim.
     */
    @Override
    public String toString() {
        return "OrederInfoModel{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Returns the raw code as stored; nothing here maps it to success or failure.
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
     * Returns the same Data instance the field holds, not a copy, so changes made through it alter
     * this object.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created on its own with new OrederInfoModel.Data() without an
     * outer instance, and it keeps the implicit no-argument constructor that reflective creation
     * needs.
     */
    public static class Data {
        /**
         * id and order_id are separate fields; nothing in this class relates one to the other.
         */
        private String id;
        private String order_id;
        private String url;
        private String second_url;
        private String temp_url;
        /**
         * number and the three *_number fields below are text, so any comparison needs parsing
         * first, e.g. finish_number "40" against number "100" must go through Integer.parseInt on
         * both; null or non-numeric text then has to be handled by the caller.
         */
        private String number;
        private String start_number;
        private String finish_number;
        private String have_start_number;
        private String goods_id;
        private String goods_name;
        /**
         * price, store_price and order_amount are text; parsing with new BigDecimal("1.50") keeps
         * the decimals exact, while comparing the strings directly would put "10.00" before
         * "9.00".
         */
        private String price;
        private String store_price;
        private String order_amount;
        /**
         * status and temp_status are independent; setting one never changes the other.
         */
        private String status;
        private String temp_status;
        /**
         * Flags such as is_push, is_speed_order, is_pass and is_commissioned are Strings rather
         * than booleans, so a test on them compares text and must allow for null.
         */
        private String is_push;
        private String user_id;
        private String remark;
        private String order_type;
        private String send_msg;
        private String exceptions_msg;
        private String is_speed_order;
        /**
         * goods_type and comment_for_author also exist on GoodsInfo; the two copies are separate
         * fields and nothing keeps them equal.
         */
        private String goods_type;
        private String comment_for_author;
        private String content;
        private String words;
        private String is_pass;
        private String vote_item;
        private String mid;
        private String weibo_nickname;
        private String region_code;
        private String source;
        private String param;
        /**
         * create_time and update_time are stored as text with no date parsing, so ordering records
         * by them depends on the caller parsing the format.
         */
        private String create_time;
        private String update_time;
        private String status_type;
        private String is_commissioned;

        /**
         * goods_info and refund_order are public and null until assigned; toString prints null for
         * either one when it is missing.
         */
        public GoodsInfo goods_info;
        public RefundOrder refund_order;

        /**
         * Appends the 38 String fields in declaration order, each quoted, then the two nested
         * objects through their own toString. A field added to the class appears here only if it
         * is also added by hand to this chain.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "id='" + id + '\'' +
                    ", order_id='" + order_id + '\'' +
                    ", url='" + url + '\'' +
                    ", second_url='" + second_url + '\'' +
                    ", temp_url='" + temp_url + '\'' +
                    ", number='" + number + '\'' +
                    ", start_number='" + start_number + '\'' +
                    ", finish_number='" + finish_number + '\'' +
                    ", have_start_number='" + have_start_number + '\'' +
                    ", goods_id='" + goods_id + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", price='" + price + '\'' +
                    ", store_price='" + store_price + '\'' +
                    ", order_amount='" + order_amount + '\'' +
                    ", status='" + status + '\'' +
                    ", temp_status='" + temp_status + '\'' +
                    ", is_push='" + is_push + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", remark='" + remark + '\'' +
                    ", order_type='" + order_type + '\'' +
                    ", send_msg='" + send_msg + '\'' +
                    ", exceptions_msg='" + exceptions_msg + '\'' +
                    ", is_speed_order='" + is_speed_order + '\'' +
                    ", goods_type='" + goods_type + '\'' +
                    ", comment_for_author='" + comment_for_author + '\'' +
                    ", content='" + content + '\'' +
                    ", words='" + words + '\'' +
                    ", is_pass='" + is_pass + '\'' +
                    ", vote_item='" + vote_item + '\'' +
                    ", mid='" + mid + '\'' +
                    ", weibo_nickname='" + weibo_nickname + '\'' +
                    ", region_code='" + region_code + '\'' +
                    ", source='" + source + '\'' +
                    ", param='" + param + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", status_type='" + status_type + '\'' +
                    ", is_commissioned='" + is_commissioned + '\'' +
                    ", goods_info=" + goods_info +
                    ", refund_order=" + refund_order +
                    '}';
        }

        /**
         * Accessors in this class are bare reads and writes: a setter accepts null or any text and
         * overwrites the old value without a trace.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSecond_url() {
            return second_url;
        }

        public void setSecond_url(String second_url) {
            this.second_url = second_url;
        }

        public String getTemp_url() {
            return temp_url;
        }

        public void setTemp_url(String temp_url) {
            this.temp_url = temp_url;
        }

        /**
         * Returns the stored text unparsed; see the note on the *_number fields for comparing it
         * with other counts.
         */
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getStart_number() {
            return start_number;
        }

        public void setStart_number(String start_number) {
            this.start_number = start_number;
        }

        public String getFinish_number() {
            return finish_number;
        }

        public void setFinish_number(String finish_number) {
            this.finish_number = finish_number;
        }

        public String getHave_start_number() {
            return have_start_number;
        }

        public void setHave_start_number(String have_start_number) {
            this.have_start_number = have_start_number;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        /**
         * Returns the price text as received; convert it before doing arithmetic.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStore_price() {
            return store_price;
        }

        public void setStore_price(String store_price) {
            this.store_price = store_price;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        /**
         * Returns status only; temp_status and status_type are read through their own getters.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTemp_status() {
            return temp_status;
        }

        public void setTemp_status(String temp_status) {
            this.temp_status = temp_status;
        }

        public String getIs_push() {
            return is_push;
        }

        public void setIs_push(String is_push) {
            this.is_push = is_push;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getSend_msg() {
            return send_msg;
        }

        public void setSend_msg(String send_msg) {
            this.send_msg = send_msg;
        }

        public String getExceptions_msg() {
            return exceptions_msg;
        }

        public void setExceptions_msg(String exceptions_msg) {
            this.exceptions_msg = exceptions_msg;
        }

        /**
         * Returns the flag text; a null result means it was never set, since there is no default.
         */
        public String getIs_speed_order() {
            return is_speed_order;
        }

        public void setIs_speed_order(String is_speed_order) {
            this.is_speed_order = is_speed_order;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getComment_for_author() {
            return comment_for_author;
        }

        public void setComment_for_author(String comment_for_author) {
            this.comment_for_author = comment_for_author;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getIs_pass() {
            return is_pass;
        }

        public void setIs_pass(String is_pass) {
            this.is_pass = is_pass;
        }

        public String getVote_item() {
            return vote_item;
        }

        public void setVote_item(String vote_item) {
            this.vote_item = vote_item;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getWeibo_nickname() {
            return weibo_nickname;
        }

        public void setWeibo_nickname(String weibo_nickname) {
            this.weibo_nickname = weibo_nickname;
        }

        public String getRegion_code() {
            return region_code;
        }

        public void setRegion_code(String region_code) {
            this.region_code = region_code;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        /**
         * Returns the creation time text exactly as stored, in whatever format it was set.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getStatus_type() {
            return status_type;
        }

        public void setStatus_type(String status_type) {
            this.status_type = status_type;
        }

        public String getIs_commissioned() {
            return is_commissioned;
        }

        public void setIs_commissioned(String is_commissioned) {
            this.is_commissioned = is_commissioned;
        }

        /**
         * Returns the live GoodsInfo reference; a chain such as
         * getData().getGoods_info().getCategory() throws NullPointerException if any level is
         * null.
         */
        public GoodsInfo getGoods_info() {
            return goods_info;
        }

        /**
         * Replaces the whole goods record; the goods_id and goods_type copies on this Data object
         * are left as they were.
         */
        public void setGoods_info(GoodsInfo goods_info) {
            this.goods_info = goods_info;
        }

        /**
         * Returns null until a refund record is assigned, so check it before reading refund
         * amounts.
         */
        public RefundOrder getRefund_order() {
            return refund_order;
        }

        public void setRefund_order(RefundOrder refund_order) {
            this.refund_order = refund_order;
        }

        /**
         * Eleven text fields with accessors and a toString; its order_id and goods_id are separate
         * from the fields of the same name on Data, and nothing checks that they match.
         */
        public static class RefundOrder {
            private String id;
            private String order_id;
            /**
             * refund_amount and refund_amount_real are two unrelated strings here; finding their
             * difference requires parsing both, e.g. "10.00" and "8.50" give 1.50 only after
             * BigDecimal conversion.
             */
            private String refund_amount;
            private String refund_amount_real;
            private String status;
            /**
             * order_status sits beside status in this record; the two are independent and neither
             * is linked to Data.status.
             */
            private String order_status;
            private String reason;
            private String cate_id;
            private String cate_sub_id;
            private String goods_id;
            private String create_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            /**
             * Returns the amount text unparsed, or null when unset.
             */
            public String getRefund_amount() {
                return refund_amount;
            }

            public void setRefund_amount(String refund_amount) {
                this.refund_amount = refund_amount;
            }

            public String getRefund_amount_real() {
                return refund_amount_real;
            }

            public void setRefund_amount_real(String refund_amount_real) {
                this.refund_amount_real = refund_amount_real;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            public String getCate_sub_id() {
                return cate_sub_id;
            }

            public void setCate_sub_id(String cate_sub_id) {
                this.cate_sub_id = cate_sub_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Placed after the accessors, unlike in Data; it quotes all eleven fields in
             * declaration order and inserts values without escaping.
             */
            @Override
            public String toString() {
                return "RefundOrder{" +
                        "id='" + id + '\'' +
                        ", order_id='" + order_id + '\'' +
                        ", refund_amount='" + refund_amount + '\'' +
                        ", refund_amount_real='" + refund_amount_real + '\'' +
                        ", status='" + status + '\'' +
                        ", order_status='" + order_status + '\'' +
                        ", reason='" + reason + '\'' +
                        ", cate_id='" + cate_id + '\'' +
                        ", cate_sub_id='" + cate_sub_id + '\'' +
                        ", goods_id='" + goods_id + '\'' +
                        ", create_time='" + create_time + '\'' +
                        '}';
            }
        }

        /**
         * The only type here that holds a list: goods_attr, plus the two public nested category
         * objects; all other fields are text with plain accessors.
         */
        public static class GoodsInfo {
            private String goods_id;
            private String goods_name;
            private String goods_img;
            private String goods_img_water;
            /**
             * price, minimum, minimum_money and max_num are text, so a range check must parse
             * them; compared as strings, "10" sorts before "9" and the check would go wrong.
             */
            private String price;
            private String minimum;
            private String minimum_money;
            private String max_num;
            /**
             * category_id and category_sub_id are kept apart from the category and category_sub
             * objects below; nothing keeps the ids in step with those objects.
             */
            private String category_id;
            private String category_sub_id;
            private String is_ok;
            private String is_refund_time;
            private String is_refund;
            private String is_show;
            private String quantity;
            private String is_auto;
            private String finish_number_per;
            private String goods_context;
            private String goods_label;
            /**
             * Public list of attributes, null until set; the getter and setter pass the same list
             * reference in and out without copying.
             */
            public List<GoodsAttr> goods_attr;
            private String speed;
            private String tips_link;
            private String is_speed;
            private String is_speed_time;
            private String goods_type;
            private String comment_for_author;
            private String filter_link;
            private String input_name;
            private String input_link_tips;
            private String push_type;
            private String unit;
            private String send_unit;
            private String link_regular;
            private String url_type;
            private String area_type;
            private String speed_type;
            private String create_time;
            private String is_multiple;
            private String is_batch;
            /**
             * goods_attrs is a single String and is unrelated to the goods_attr list above despite
             * the near-identical name; setting one never touches the other.
             */
            private String goods_attrs;
            private String selected;
            private String min_speed;
            private String is_list;
            private String is_auto_refund;

            /**
             * Both nested objects are public and null until assigned; toString prints null for a
             * missing one.
             */
            public Category category;
            public CategorySub category_sub;

            /**
             * goods_attr is printed through the list's own toString, which calls
             * GoodsAttr.toString on each element; category and category_sub come last, unquoted,
             * through their own toString.
             */
            @Override
            public String toString() {
                return "GoodsInfo{" +
                        "goods_id='" + goods_id + '\'' +
                        ", goods_name='" + goods_name + '\'' +
                        ", goods_img='" + goods_img + '\'' +
                        ", goods_img_water='" + goods_img_water + '\'' +
                        ", price='" + price + '\'' +
                        ", minimum='" + minimum + '\'' +
                        ", minimum_money='" + minimum_money + '\'' +
                        ", max_num='" + max_num + '\'' +
                        ", category_id='" + category_id + '\'' +
                        ", category_sub_id='" + category_sub_id + '\'' +
                        ", is_ok='" + is_ok + '\'' +
                        ", is_refund_time='" + is_refund_time + '\'' +
                        ", is_refund='" + is_refund + '\'' +
                        ", is_show='" + is_show + '\'' +
                        ", quantity='" + quantity + '\'' +
                        ", is_auto='" + is_auto + '\'' +
                        ", finish_number_per='" + finish_number_per + '\'' +
                        ", goods_context='" + goods_context + '\'' +
                        ", goods_label='" + goods_label + '\'' +
                        ", goods_attr=" + goods_attr +
                        ", speed='" + speed + '\'' +
                        ", tips_link='" + tips_link + '\'' +
                        ", is_speed='" + is_speed + '\'' +
                        ", is_speed_time='" + is_speed_time + '\'' +
                        ", goods_type='" + goods_type + '\'' +
                        ", comment_for_author='" + comment_for_author + '\'' +
                        ", filter_link='" + filter_link + '\'' +
                        ", input_name='" + input_name + '\'' +
                        ", input_link_tips='" + input_link_tips + '\'' +
                        ", push_type='" + push_type + '\'' +
                        ", unit='" + unit + '\'' +
                        ", send_unit='" + send_unit + '\'' +
                        ", link_regular='" + link_regular + '\'' +
                        ", url_type='" + url_type + '\'' +
                        ", area_type='" + area_type + '\'' +
                        ", speed_type='" + speed_type + '\'' +
                        ", create_time='" + create_time + '\'' +
                        ", is_multiple='" + is_multiple + '\'' +
                        ", is_batch='" + is_batch + '\'' +
                        ", goods_attrs='" + goods_attrs + '\'' +
                        ", selected='" + selected + '\'' +
                        ", min_speed='" + min_speed + '\'' +
                        ", is_list='" + is_list + '\'' +
                        ", is_auto_refund='" + is_auto_refund + '\'' +
                        ", category=" + category +
                        ", category_sub=" + category_sub +
                        '}';
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_img_water() {
                return goods_img_water;
            }

            public void setGoods_img_water(String goods_img_water) {
                this.goods_img_water = goods_img_water;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMinimum() {
                return minimum;
            }

            public void setMinimum(String minimum) {
                this.minimum = minimum;
            }

            public String getMinimum_money() {
                return minimum_money;
            }

            public void setMinimum_money(String minimum_money) {
                this.minimum_money = minimum_money;
            }

            public String getMax_num() {
                return max_num;
            }

            public void setMax_num(String max_num) {
                this.max_num = max_num;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getCategory_sub_id() {
                return category_sub_id;
            }

            public void setCategory_sub_id(String category_sub_id) {
                this.category_sub_id = category_sub_id;
            }

            public String getIs_ok() {
                return is_ok;
            }

            public void setIs_ok(String is_ok) {
                this.is_ok = is_ok;
            }

            public String getIs_refund_time() {
                return is_refund_time;
            }

            public void setIs_refund_time(String is_refund_time) {
                this.is_refund_time = is_refund_time;
            }

            public String getIs_refund() {
                return is_refund;
            }

            public void setIs_refund(String is_refund) {
                this.is_refund = is_refund;
            }

            public String getIs_show() {
                return is_show;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getIs_auto() {
                return is_auto;
            }

            public void setIs_auto(String is_auto) {
                this.is_auto = is_auto;
            }

            public String getFinish_number_per() {
                return finish_number_per;
            }

            public void setFinish_number_per(String finish_number_per) {
                this.finish_number_per = finish_number_per;
            }

            public String getGoods_context() {
                return goods_context;
            }

            public void setGoods_context(String goods_context) {
                this.goods_context = goods_context;
            }

            public String getGoods_label() {
                return goods_label;
            }

            public void setGoods_label(String goods_label) {
                this.goods_label = goods_label;
            }

            /**
             * Returns the stored list itself, so adding or removing elements through it changes
             * this object.
             */
            public List<GoodsAttr> getGoods_attr() {
                return goods_attr;
            }

            /**
             * Stores the caller's list as is; later changes the caller makes to that list show up
             * here too.
             */
            public void setGoods_attr(List<GoodsAttr> goods_attr) {
                this.goods_attr = goods_attr;
            }

            public String getSpeed() {
                return speed;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public String getTips_link() {
                return tips_link;
            }

            public void setTips_link(String tips_link) {
                this.tips_link = tips_link;
            }

            public String getIs_speed() {
                return is_speed;
            }

            public void setIs_speed(String is_speed) {
                this.is_speed = is_speed;
            }

            public String getIs_speed_time() {
                return is_speed_time;
            }

            public void setIs_speed_time(String is_speed_time) {
                this.is_speed_time = is_speed_time;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getComment_for_author() {
                return comment_for_author;
            }

            public void setComment_for_author(String comment_for_author) {
                this.comment_for_author = comment_for_author;
            }

            public String getFilter_link() {
                return filter_link;
            }

            public void setFilter_link(String filter_link) {
                this.filter_link = filter_link;
            }

            public String getInput_name() {
                return input_name;
            }

            public void setInput_name(String input_name) {
                this.input_name = input_name;
            }

            public String getInput_link_tips() {
                return input_link_tips;
            }

            public void setInput_link_tips(String input_link_tips) {
                this.input_link_tips = input_link_tips;
            }

            public String getPush_type() {
                return push_type;
            }

            public void setPush_type(String push_type) {
                this.push_type = push_type;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getSend_unit() {
                return send_unit;
            }

            public void setSend_unit(String send_unit) {
                this.send_unit = send_unit;
            }

            public String getLink_regular() {
                return link_regular;
            }

            public void setLink_regular(String link_regular) {
                this.link_regular = link_regular;
            }

            public String getUrl_type() {
                return url_type;
            }

            public void setUrl_type(String url_type) {
                this.url_type = url_type;
            }

            public String getArea_type() {
                return area_type;
            }

            public void setArea_type(String area_type) {
                this.area_type = area_type;
            }

            public String getSpeed_type() {
                return speed_type;
            }

            public void setSpeed_type(String speed_type) {
                this.speed_type = speed_type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getIs_multiple() {
                return is_multiple;
            }

            public void setIs_multiple(String is_multiple) {
                this.is_multiple = is_multiple;
            }

            public String getIs_batch() {
                return is_batch;
            }

            public void setIs_batch(String is_batch) {
                this.is_batch = is_batch;
            }

            /**
             * Returns the plain-text goods_attrs value, not the attribute list; use getGoods_attr
             * for the list.
             */
            public String getGoods_attrs() {
                return goods_attrs;
            }

            public void setGoods_attrs(String goods_attrs) {
                this.goods_attrs = goods_attrs;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public String getMin_speed() {
                return min_speed;
            }

            public void setMin_speed(String min_speed) {
                this.min_speed = min_speed;
            }

            public String getIs_list() {
                return is_list;
            }

            public void setIs_list(String is_list) {
                this.is_list = is_list;
            }

            public String getIs_auto_refund() {
                return is_auto_refund;
            }

            public void setIs_auto_refund(String is_auto_refund) {
                this.is_auto_refund = is_auto_refund;
            }

            /**
             * Returns the nested Category, or null; its category_id need not equal this object's
             * category_id.
             */
            public Category getCategory() {
                return category;
            }

            public void setCategory(Category category) {
                this.category = category;
            }

            public CategorySub getCategory_sub() {
                return category_sub;
            }

            public void setCategory_sub(CategorySub category_sub) {
                this.category_sub = category_sub;
            }

            /**
             * Holds a sub-category as six text fields; parent_id is only stored, and nothing links
             * it to a Category instance or checks it against one.
             */
            public static class CategorySub {
                private String category_sub_id;
                private String category_sub_name;
                private String parent_id;
                private String category_sub_img;
                /**
                 * Text, so sorting sub-categories by it as strings puts "10" before "9"; parse it
                 * first for numeric order.
                 */
                private String sort;
                private String is_show;

                public String getCategory_sub_id() {
                    return category_sub_id;
                }

                public void setCategory_sub_id(String category_sub_id) {
                    this.category_sub_id = category_sub_id;
                }

                public String getCategory_sub_name() {
                    return category_sub_name;
                }

                public void setCategory_sub_name(String category_sub_name) {
                    this.category_sub_name = category_sub_name;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public String getCategory_sub_img() {
                    return category_sub_img;
                }

                public void setCategory_sub_img(String category_sub_img) {
                    this.category_sub_img = category_sub_img;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getIs_show() {
                    return is_show;
                }

                public void setIs_show(String is_show) {
                    this.is_show = is_show;
                }

                /**
                 * Quotes the six fields in declaration order, printing null for any field that is
                 * unset.
                 */
                @Override
                public String toString() {
                    return "CategorySub{" +
                            "category_sub_id='" + category_sub_id + '\'' +
                            ", category_sub_name='" + category_sub_name + '\'' +
                            ", parent_id='" + parent_id + '\'' +
                            ", category_sub_img='" + category_sub_img + '\'' +
                            ", sort='" + sort + '\'' +
                            ", is_show='" + is_show + '\'' +
                            '}';
                }
            }

            /**
             * Holds a category as five text fields with accessors and a toString; nothing ties an
             * instance to the ids stored on GoodsInfo.
             */
            public static class Category {
                private String category_id;
                private String category_name;
                private String category_img;
                /**
                 * Same string-ordering caveat as CategorySub.sort: "10" sorts before "9" unless
                 * parsed.
                 */
                private String category_sort;
                private String is_show;

                public String getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(String category_id) {
                    this.category_id = category_id;
                }

                public String getCategory_name() {
                    return category_name;
                }

                public void setCategory_name(String category_name) {
                    this.category_name = category_name;
                }

                public String getCategory_img() {
                    return category_img;
                }

                public void setCategory_img(String category_img) {
                    this.category_img = category_img;
                }

                public String getCategory_sort() {
                    return category_sort;
                }

                public void setCategory_sort(String category_sort) {
                    this.category_sort = category_sort;
                }

                public String getIs_show() {
                    return is_show;
                }

                public void setIs_show(String is_show) {
                    this.is_show = is_show;
                }

                /**
                 * Quotes the five fields in declaration order; unset fields print as null.
                 */
                @Override
                public String toString() {
                    return "Category{" +
                            "category_id='" + category_id + '\'' +
                            ", category_name='" + category_name + '\'' +
                            ", category_img='" + category_img + '\'' +
                            ", category_sort='" + category_sort + '\'' +
                            ", is_show='" + is_show + '\'' +
                            '}';
                }
            }

            /**
             * Holds one attribute entry of the goods_attr list as nine text fields; unlike its
             * siblings, it declares its toString before the accessors.
             */
            public static class GoodsAttr{
                private String id;
                private String field;
                private String name;
                private String type;
                private String tip;
                /**
                 * api_data and api_url are only stored as text; nothing in this class parses or
                 * fetches them.
                 */
                private String api_data;
                private String api_url;
                private String sort;
                /**
                 * url_type also appears on GoodsInfo; the two are separate fields with no link
                 * between them.
                 */
                private String url_type;

                /**
                 * Quotes all nine fields in order; this is the text each element contributes when
                 * GoodsInfo prints its goods_attr list.
                 */
                @Override
                public String toString() {
                    return "GoodsAttr{" +
                            "id='" + id + '\'' +
                            ", field='" + field + '\'' +
                            ", name='" + name + '\'' +
                            ", type='" + type + '\'' +
                            ", tip='" + tip + '\'' +
                            ", api_data='" + api_data + '\'' +
                            ", api_url='" + api_url + '\'' +
                            ", sort='" + sort + '\'' +
                            ", url_type='" + url_type + '\'' +
                            '}';
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getField() {
                    return field;
                }

                public void setField(String field) {
                    this.field = field;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getTip() {
                    return tip;
                }

                public void setTip(String tip) {
                    this.tip = tip;
                }

                public String getApi_data() {
                    return api_data;
                }

                public void setApi_data(String api_data) {
                    this.api_data = api_data;
                }

                public String getApi_url() {
                    return api_url;
                }

                public void setApi_url(String api_url) {
                    this.api_url = api_url;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                /**
                 * Last accessor pair in the tree; like all the others it is a bare read and write
                 * that accepts null.
                 */
                public String getUrl_type() {
                    return url_type;
                }

                public void setUrl_type(String url_type) {
                    this.url_type = url_type;
                }
            }


        }
    }
}
