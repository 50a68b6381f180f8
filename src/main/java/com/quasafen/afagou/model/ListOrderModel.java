package com.quasafen.afagou.model;

import java.util.List;

/**
 * Envelope for one page of orders: a status code, a message and the page itself. No constructor is
 * declared, so the implicit no-arg one leaves every reference null and error_code at 0 until a
 * setter or direct assignment fills them.
 */
public class ListOrderModel {

    /**
     * As an int this starts at 0 and can never be null, so "never set" and "set to 0" look the
     * same to callers.
     */
    private int error_code;
    /**
     * May be null when nothing set it; guard before calling string methods on it.
     */
    private String error_msg;
    /**
     * Public as well as having a getter and setter, so code can assign it directly and bypass
     * setData.
     */
    public Data data;

    /**
     * Concatenation calls Data.toString, which in turn prints every order and its nested goods and
     * category data, so the output grows with page size. A null data prints as the bare word null.
     */
    @Override
    public String toString() {
        return "ListOrderModel{" +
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
     * May return null. The order list sits one level deeper, at getData().getData(), and each
     * level needs its own null check.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * A static nested class has no hidden reference to an outer instance, so it can be created on
     * its own, for example by reflection, without an ListOrderModel.
     */
    public static class Data {

        /**
         * All four paging counters are strings. Parse them before doing arithmetic or comparisons.
         * Integer.parseInt throws NumberFormatException on null, on "" and on any non-digit text,
         * so guard against each of those.
         */
        private String total;
        private String per_page;
        private String current_page;
        /**
         * Compare pages only after parsing. As strings, "10".compareTo("9") is negative, so page
         * 10 would wrongly look earlier than page 9. As ints, 10 > 9 as expected.
         */
        private String last_page;
        /**
         * Shares the name data with the outer field but is a List<DataList>. It may be null or empty;
         * check both before indexing, because get(0) on an empty list throws
         * IndexOutOfBoundsException.
         */
        public List<DataList> data;

        /**
         * String values are wrapped in single quotes, so a null field prints as 'null', which
         * looks the same as the literal text "null".
         */
        @Override
        public String toString() {
            return "Data{" +
                    "total='" + total + '\'' +
                    ", per_page='" + per_page + '\'' +
                    ", current_page='" + current_page + '\'' +
                    ", last_page='" + last_page + '\'' +
                    ", data=" + data +
                    '}';
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getPer_page() {
            return per_page;
        }

        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        public String getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public String getLast_page() {
            return last_page;
        }

        public void setLast_page(String last_page) {
            this.last_page = last_page;
        }

        /**
         * Returns the stored list itself, not a copy. Adding to it or removing from it changes
         * this object.
         */
        public List<DataList> getData() {
            return data;
        }

        /**
         * Stores the caller's list reference as is. Later changes the caller makes to that list
         * show up here.
         */
        public void setData(List<DataList> data) {
            this.data = data;
        }

        /**
         * One order row. Every scalar, including amounts, counters and yes/no style flags, is held
         * as a String. No check is made on any value.
         */
        public static class DataList {

            private String id;
            private String order_id;
            private String url;
            private String second_url;
            /**
             * The count fields number, start_number, finish_number and have_start_number are
             * strings too. Parse them before any arithmetic, because "+" on two strings
             * concatenates: "100" + "50" gives "10050", not 150.
             */
            private String number;
            private String start_number;
            private String finish_number;
            private String have_start_number;
            private String goods_id;
            /**
             * Money-like values are strings. If sums are needed, build BigDecimal from them. With
             * doubles, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private String price;
            private String store_price;
            private String order_amount;
            private String status;
            private String temp_status;
            /**
             * Flag-style fields are strings, so test them with equals(), not ==. In Java, ==
             * compares references and can fail for equal text. Nothing here limits which values
             * they may hold.
             */
            private String is_push;
            private String user_id;
            private String remark;
            private String order_type;
            private String send_msg;
            private String temp_url;
            private String is_speed_order;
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
             * Timestamps are plain strings with no format enforced here. Any parsing must handle
             * null and unexpected text.
             */
            private String create_time;
            private String update_time;
            private String status_type;
            private String goods_name;
            private String exceptions_msg;
            private String is_commissioned;
            private String split_id;
            private String order_wait;
            private String is_list;
            /**
             * These two nested objects are public fields that can be reassigned directly. Nothing
             * in this class sets them, so they may be null.
             */
            public GoodsInfo goods_info;
            public RefundOrder refund_order;
            /**
             * Declared last and printed last. The other fields in toString do not follow
             * declaration order.
             */
            private String month;

            /**
             * The print order differs from the field order; for example, temp_url follows
             * second_url and goods_name follows goods_id. A new field appears here only if it is
             * added by hand.
             */
            @Override
            public String toString() {
                return "DataList{" +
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
                        ", split_id='" + split_id + '\'' +
                        ", order_wait='" + order_wait + '\'' +
                        ", is_list='" + is_list + '\'' +
                        ", goods_info=" + goods_info +
                        ", refund_order=" + refund_order +
                        ", month='" + month + '\'' +
                        '}';
            }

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

            public String getSplit_id() {
                return split_id;
            }

            public void setSplit_id(String split_id) {
                this.split_id = split_id;
            }

            public String getOrder_wait() {
                return order_wait;
            }

            public void setOrder_wait(String order_wait) {
                this.order_wait = order_wait;
            }

            public String getIs_list() {
                return is_list;
            }

            public void setIs_list(String is_list) {
                this.is_list = is_list;
            }

            /**
             * Returns the stored object itself, so changes made through it affect this order.
             */
            public GoodsInfo getGoods_info() {
                return goods_info;
            }

            public void setGoods_info(GoodsInfo goods_info) {
                this.goods_info = goods_info;
            }

            public RefundOrder getRefund_order() {
                return refund_order;
            }

            public void setRefund_order(RefundOrder refund_order) {
                this.refund_order = refund_order;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            /**
             * Refund details attached to an order row. It has its own id, order_id, goods_id and
             * create_time, separate from the enclosing DataList fields of the same names.
             */
            public static class RefundOrder {

                private String id;
                private String order_id;
                /**
                 * refund_amount and refund_amount_real are two independent strings. Nothing here
                 * keeps them equal or related, so read and parse each one on its own.
                 */
                private String refund_amount;
                private String refund_amount_real;
                private String status;
                private String order_status;
                private String reason;
                private String cate_id;
                private String cate_sub_id;
                private String goods_id;
                private String create_time;
                private String is_auto_refund;
                /**
                 * May be null. Check before using it as text.
                 */
                private String refund_error;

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
                            ", is_auto_refund='" + is_auto_refund + '\'' +
                            ", refund_error='" + refund_error + '\'' +
                            '}';
                }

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

                public String getIs_auto_refund() {
                    return is_auto_refund;
                }

                public void setIs_auto_refund(String is_auto_refund) {
                    this.is_auto_refund = is_auto_refund;
                }

                public String getRefund_error() {
                    return refund_error;
                }

                public void setRefund_error(String refund_error) {
                    this.refund_error = refund_error;
                }
            }

            /**
             * Product data attached to an order row. Like the rest of the model, every scalar is a
             * String and no value is validated.
             */
            public static class GoodsInfo {

                private String goods_id;
                private String goods_name;
                private String goods_img;
                private String goods_img_water;
                private String price;
                /**
                 * minimum, minimum_money and max_num are strings. Numeric comparisons need parsing
                 * first, because "50".compareTo("1000") is positive even though 50 < 1000.
                 */
                private String minimum;
                private String minimum_money;
                private String max_num;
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
                 * This list is a separate field from the String goods_attrs further down. The
                 * names differ by one letter, so setting one does not touch the other.
                 */
                public List<GoodsAttr> goods_attr;
                private String speed;
                private String tips_link;
                private String is_speed;
                private String is_speed_time;
                /**
                 * An independent copy of the field with the same name on DataList. The two are never
                 * synchronised here.
                 */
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
                 * Plain text, unrelated to the goods_attr list above. Nothing converts one into
                 * the other.
                 */
                private String goods_attrs;
                private String selected;
                private String min_speed;
                private String is_list;
                private String is_auto_refund;
                private String dy_type;
                private String article_id;
                private String dy_url;
                private String is_repeat;
                private String max_num_time;
                private String selected_time;
                /**
                 * category is a single object and category_sub is a list. Both are public and may
                 * be null.
                 */
                public Category category;
                public List<CategorySub> category_sub;

                /**
                 * Prints the nested Category, the GoodsAttr list and the CategorySub list in full,
                 * so one GoodsInfo can produce very long output.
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
                            ", dy_type='" + dy_type + '\'' +
                            ", article_id='" + article_id + '\'' +
                            ", dy_url='" + dy_url + '\'' +
                            ", is_repeat='" + is_repeat + '\'' +
                            ", max_num_time='" + max_num_time + '\'' +
                            ", selected_time='" + selected_time + '\'' +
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

                public List<GoodsAttr> getGoods_attr() {
                    return goods_attr;
                }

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

                public String getDy_type() {
                    return dy_type;
                }

                public void setDy_type(String dy_type) {
                    this.dy_type = dy_type;
                }

                public String getArticle_id() {
                    return article_id;
                }

                public void setArticle_id(String article_id) {
                    this.article_id = article_id;
                }

                public String getDy_url() {
                    return dy_url;
                }

                public void setDy_url(String dy_url) {
                    this.dy_url = dy_url;
                }

                public String getIs_repeat() {
                    return is_repeat;
                }

                public void setIs_repeat(String is_repeat) {
                    this.is_repeat = is_repeat;
                }

                public String getMax_num_time() {
                    return max_num_time;
                }

                public void setMax_num_time(String max_num_time) {
                    this.max_num_time = max_num_time;
                }

                public String getSelected_time() {
                    return selected_time;
                }

                public void setSelected_time(String selected_time) {
                    this.selected_time = selected_time;
                }

                public Category getCategory() {
                    return category;
                }

                public void setCategory(Category category) {
                    this.category = category;
                }

                public List<CategorySub> getCategory_sub() {
                    return category_sub;
                }

                public void setCategory_sub(List<CategorySub> category_sub) {
                    this.category_sub = category_sub;
                }

                /**
                 * Top-level category of a product. Static, so it can be created without an
                 * enclosing GoodsInfo.
                 */
                public static class Category {

                    private String category_id;
                    private String category_name;
                    private String category_img;
                    /**
                     * category_sort is a string. Sorting on it directly orders "10" before "2", so
                     * parse it to a number before sorting.
                     */
                    private String category_sort;
                    private String is_show;
                    private String is_month;
                    /**
                     * Public list that may be null or empty. getMonth_type returns this same
                     * reference.
                     */
                    public List<MonthType> month_type;
                    private String month_tips;

                    @Override
                    public String toString() {
                        return "Category{" +
                                "category_id='" + category_id + '\'' +
                                ", category_name='" + category_name + '\'' +
                                ", category_img='" + category_img + '\'' +
                                ", category_sort='" + category_sort + '\'' +
                                ", is_show='" + is_show + '\'' +
                                ", is_month='" + is_month + '\'' +
                                ", month_type=" + month_type +
                                ", month_tips='" + month_tips + '\'' +
                                '}';
                    }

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

                    public String getIs_month() {
                        return is_month;
                    }

                    public void setIs_month(String is_month) {
                        this.is_month = is_month;
                    }

                    public List<MonthType> getMonth_type() {
                        return month_type;
                    }

                    public void setMonth_type(List<MonthType> month_type) {
                        this.month_type = month_type;
                    }

                    public String getMonth_tips() {
                        return month_tips;
                    }

                    public void setMonth_tips(String month_tips) {
                        this.month_tips = month_tips;
                    }

                    /**
                     * id/name pair inside Category.month_type. Both values are strings and either
                     * may be null.
                     */
                    public static class MonthType {

                        private String id;
                        private String name;

                        @Override
                        public String toString() {
                            return "MonthType{" +
                                    "id='" + id + '\'' +
                                    ", name='" + name + '\'' +
                                    '}';
                        }

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }
                }

                /**
                 * Sub-category entry. parent_id is a string, and nothing here checks that it
                 * matches any Category.category_id; linking them takes equals() on the two
                 * strings.
                 */
                public static class CategorySub {

                    private String category_sub_id;
                    private String category_sub_name;
                    private String parent_id;
                    private String category_sub_img;
                    /**
                     * Sorting on this string gives "10" before "2". Parse it before ordering.
                     */
                    private String sort;
                    private String is_show;
                    private String is_month;

                    @Override
                    public String toString() {
                        return "CategorySub{" +
                                "category_sub_id='" + category_sub_id + '\'' +
                                ", category_sub_name='" + category_sub_name + '\'' +
                                ", parent_id='" + parent_id + '\'' +
                                ", category_sub_img='" + category_sub_img + '\'' +
                                ", sort='" + sort + '\'' +
                                ", is_show='" + is_show + '\'' +
                                ", is_month='" + is_month + '\'' +
                                '}';
                    }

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

                    public String getIs_month() {
                        return is_month;
                    }

                    public void setIs_month(String is_month) {
                        this.is_month = is_month;
                    }
                }

                /**
                 * One attribute entry of a product. All values are strings, and none of them is
                 * checked or parsed here.
                 */
                public static class GoodsAttr {

                    private String id;
                    private String field;
                    private String name;
                    private String type;
                    private String tip;
                    /**
                     * Free text with no structure enforced. Any parsing must cope with null and
                     * malformed content.
                     */
                    private String api_data;
                    private String api_url;
                    /**
                     * Same rule as the other sort fields: parse before ordering, or "10" sorts
                     * ahead of "2".
                     */
                    private String sort;
                    private String url_type;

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
}
