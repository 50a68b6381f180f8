/*
 * Holds one queued-order response as a tree of plain records: an int error code and message at the
 * top, a Data record beneath, and under that a Button record and a GoodsInfo record that carries
 * its own lists and category records. No method computes or checks anything; each type only stores
 * fields and exposes getters, setters and toString, so every parse, range or null check falls to
 * the callers. The nested types are static, so each is built alone and then linked in by setting a
 * reference field. Calling toString on the root walks the whole tree through string concatenation.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Root of the tree. It keeps no invariants: error_code, error_msg and data are set on their own,
 * and nothing here ties a nonzero code to a missing data or the other way round.
 */
public class QueueOuderModel {

    /**
     * Primitive int, so an instance whose code was never set reads 0 rather than null; callers
     * cannot tell an unset code from a real 0 through getError_code.
     */
    private int error_code;
    /**
     * Stays null until setError_msg is called; toString then prints it as 'null' inside quotes,
     * the same text a literal "null" message would give.
     */
    private String error_msg;
    /**
     * Public as well as reachable through getData and setData, so code can assign it directly and
     * skip the setter; the setter adds no checks either, so both routes give the same result. It
     * may be null, and toString then prints data=null.
     */
    public Data data;

    @Override
    public String toString() {
        // Concatenation calls data.toString when data is set, so this one string holds the whole
        // nested tree, button, goods_info and every list element included. With nothing set except
        // error_code 5 it reads QueueOuderModel{error_code=5, error_msg='null', data=null}.
        return "QueueOuderModel{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Returns the stored int as is, 0 by default; no mapping or lookup is done here.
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
     * Returns the same Data reference the field holds, not a copy, so changes made through the
     * returned object show up in this model and in its toString.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Data can be created and filled with no QueueOuderModel around it
     * and linked in later through setData. All of its scalar fields are Strings, even those whose
     * names suggest counts, times or flags, so a caller that needs a number must parse the text
     * and handle null and malformed values itself.
     */
    public static class Data {

        /**
         * Identifier kept as text; nothing in this class compares it with order_id, split_id or
         * goods_id, so each one is set and read on its own.
         */
        private String id;
        private String order_id;
        private String url;
        private String second_url;
        /**
         * Held as a String, not a number, so any arithmetic needs a parse first; a null or
         * non-numeric value would make a parse such as Integer.parseInt throw in the caller, not
         * here.
         */
        private String number;
        /**
         * Kept apart from goods_info.goods_id; no code here keeps the two in step, so a caller
         * that sets one must set the other too if it expects them to match.
         */
        private String goods_id;
        private String goods_name;
        private String user_id;
        private String region_code;
        private String vote_item;
        /**
         * A single String here, while GoodsInfo has a field of the same name that holds a List of
         * GoodsType records; the two are separate fields of different types and neither is derived
         * from the other.
         */
        private String goods_type;
        /**
         * A plain String here, unlike the List of DyType records with the same name inside
         * GoodsInfo; setting one leaves the other untouched.
         */
        private String dy_type;
        private String keyword;
        private String keyword_content;
        private String comment_content;
        /**
         * A field with the same name also sits in GoodsInfo; the two are stored separately and no
         * code here copies one into the other.
         */
        private String comment_for_author;
        private String exe_speed;
        private String day_max;
        private String timer;
        private String ws_comment_type;
        private String zan_type;
        private String speed_opt;
        private String source;
        private String split_id;
        private String order_wait;
        /**
         * Separate from the outer error_msg; the root and this record each hold their own error
         * text, and nothing merges or compares them.
         */
        private String error;
        /**
         * Stored as raw text with no parsing, so its format is whatever was set; ordering or
         * comparing by time needs a parse in the caller, since String order follows characters,
         * not time.
         */
        private String create_time;
        private String update_time;
        /**
         * Free text with no fixed set of values enforced here; any state checks belong to the
         * reading code.
         */
        private String status;
        /**
         * GoodsInfo has its own is_list field; the two are independent strings, and either can be
         * null while the other is set.
         */
        private String is_list;
        private String list_type;
        /**
         * Public reference to the Button record; it may be null, in which case toString prints
         * button=null and getButton returns null.
         */
        public Button button;
        /**
         * Public reference to the nested GoodsInfo record; it may be null, and a caller reaching
         * through it, as in getGoods_info().getPrice(), must check for null first or a
         * NullPointerException follows.
         */
        public GoodsInfo goods_info;

        @Override
        public String toString() {
            // Lists the fields in declaration order, with each String wrapped in single quotes and
            // the two nested records printed through their own toString without quotes, so an
            // unset string shows as 'null' and an unset record as plain null.
            return "Data{" +
                    "id='" + id + '\'' +
                    ", order_id='" + order_id + '\'' +
                    ", url='" + url + '\'' +
                    ", second_url='" + second_url + '\'' +
                    ", number='" + number + '\'' +
                    ", goods_id='" + goods_id + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", region_code='" + region_code + '\'' +
                    ", vote_item='" + vote_item + '\'' +
                    ", goods_type='" + goods_type + '\'' +
                    ", dy_type='" + dy_type + '\'' +
                    ", keyword='" + keyword + '\'' +
                    ", keyword_content='" + keyword_content + '\'' +
                    ", comment_content='" + comment_content + '\'' +
                    ", comment_for_author='" + comment_for_author + '\'' +
                    ", exe_speed='" + exe_speed + '\'' +
                    ", day_max='" + day_max + '\'' +
                    ", timer='" + timer + '\'' +
                    ", ws_comment_type='" + ws_comment_type + '\'' +
                    ", zan_type='" + zan_type + '\'' +
                    ", speed_opt='" + speed_opt + '\'' +
                    ", source='" + source + '\'' +
                    ", split_id='" + split_id + '\'' +
                    ", order_wait='" + order_wait + '\'' +
                    ", error='" + error + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", update_time='" + update_time + '\'' +
                    ", status='" + status + '\'' +
                    ", is_list='" + is_list + '\'' +
                    ", list_type='" + list_type + '\'' +
                    ", button=" + button +
                    ", goods_info=" + goods_info +
                    '}';
        }

        /**
         * Returns the stored reference unchanged; the getters and setters in this record do no
         * trimming, parsing or defaulting, so what a setter receives is exactly what the matching
         * getter returns.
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

        public String getNumber() {
            return number;
        }

        /**
         * Accepts any String, null and empty text included; no check on digits or range is made at
         * this point.
         */
        public void setNumber(String number) {
            this.number = number;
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRegion_code() {
            return region_code;
        }

        public void setRegion_code(String region_code) {
            this.region_code = region_code;
        }

        public String getVote_item() {
            return vote_item;
        }

        public void setVote_item(String vote_item) {
            this.vote_item = vote_item;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getDy_type() {
            return dy_type;
        }

        public void setDy_type(String dy_type) {
            this.dy_type = dy_type;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword_content() {
            return keyword_content;
        }

        public void setKeyword_content(String keyword_content) {
            this.keyword_content = keyword_content;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public String getComment_for_author() {
            return comment_for_author;
        }

        public void setComment_for_author(String comment_for_author) {
            this.comment_for_author = comment_for_author;
        }

        public String getExe_speed() {
            return exe_speed;
        }

        public void setExe_speed(String exe_speed) {
            this.exe_speed = exe_speed;
        }

        public String getDay_max() {
            return day_max;
        }

        public void setDay_max(String day_max) {
            this.day_max = day_max;
        }

        /**
         * Returns the raw text; no conversion to a time or duration happens here.
         */
        public String getTimer() {
            return timer;
        }

        public void setTimer(String timer) {
            this.timer = timer;
        }

        public String getWs_comment_type() {
            return ws_comment_type;
        }

        public void setWs_comment_type(String ws_comment_type) {
            this.ws_comment_type = ws_comment_type;
        }

        public String getZan_type() {
            return zan_type;
        }

        public void setZan_type(String zan_type) {
            this.zan_type = zan_type;
        }

        public String getSpeed_opt() {
            return speed_opt;
        }

        public void setSpeed_opt(String speed_opt) {
            this.speed_opt = speed_opt;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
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

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_list() {
            return is_list;
        }

        public void setIs_list(String is_list) {
            this.is_list = is_list;
        }

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        /**
         * Returns the same Button the public field holds; no copy is made, so edits through it
         * change this Data as well.
         */
        public Button getButton() {
            return button;
        }

        /**
         * Assigns the reference as given; passing null clears the link, and toString then prints
         * button=null.
         */
        public void setButton(Button button) {
            this.button = button;
        }

        public GoodsInfo getGoods_info() {
            return goods_info;
        }

        /**
         * Stores the caller's GoodsInfo object itself, so later changes the caller makes to that
         * object also show up in this Data.
         */
        public void setGoods_info(GoodsInfo goods_info) {
            this.goods_info = goods_info;
        }

        /**
         * Static nested record with three String fields and no behaviour beyond accessors and
         * toString; whatever values they hold are not read by any logic here.
         */
        public static class Button {

            private String cancel_wait;
            private String order_cancel;
            private String re_order;

            @Override
            public String toString() {
                // Example: with only re_order set to "1" this yields Button{cancel_wait='null',
                // order_cancel='null', re_order='1'}, since unset Strings concatenate as the text
                // null.
                return "Button{" +
                        "cancel_wait='" + cancel_wait + '\'' +
                        ", order_cancel='" + order_cancel + '\'' +
                        ", re_order='" + re_order + '\'' +
                        '}';
            }

            public String getCancel_wait() {
                return cancel_wait;
            }

            public void setCancel_wait(String cancel_wait) {
                this.cancel_wait = cancel_wait;
            }

            public String getOrder_cancel() {
                return order_cancel;
            }

            public void setOrder_cancel(String order_cancel) {
                this.order_cancel = order_cancel;
            }

            public String getRe_order() {
                return re_order;
            }

            public void setRe_order(String re_order) {
                this.re_order = re_order;
            }
        }

        /**
         * Static nested record that holds many scalar strings plus five links to other records:
         * the goods_type, dy_type and goods_attr lists and the single category and category_sub
         * records. Every link is a public field that may stay null, and all the getters return
         * these references directly.
         */
        public static class GoodsInfo {

            private String goods_id;
            private String goods_name;
            private String goods_img;
            private String goods_img_water;
            /**
             * Price held as text; callers that add, compare or format it must parse it and deal
             * with null or non-numeric input, since this record does neither.
             */
            private String price;
            /**
             * Stored as a String like the other quantity-like fields, so a numeric comparison
             * between minimum and max_num has to parse both first; comparing the raw Strings
             * orders them by character, so "9" sorts after "10".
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
            private String speed;
            private String tips_link;
            private String is_speed;
            private String is_speed_time;
            /**
             * Public List that starts as null, not as an empty list; callers that loop over it
             * need a null check. Elements may be any GoodsType, and duplicates are not filtered
             * out.
             */
            public List<GoodsType> goods_type;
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
             * A String field that exists alongside the List field goods_attr; despite the
             * near-identical names they are separate fields, and no code here builds either from
             * the other.
             */
            private String goods_attrs;
            private String selected;
            private String min_speed;
            private String is_list;
            private String is_auto_refund;
            /**
             * Public List of DyType records; it stays null until assigned, and the list passed in
             * is kept as given, so its order and any duplicates are left alone.
             */
            public List<DyType> dy_type;
            private String article_id;
            private String dy_url;
            private String is_repeat;
            private String max_num_time;
            /**
             * Single public Category record, which may be null; this class keeps no link between
             * it and the category_id string above, so the two can disagree.
             */
            public Category category;
            /**
             * Single public CategorySub record, which may be null; nothing here checks it against
             * category_sub_id.
             */
            public CategorySub category_sub;
            /**
             * Declared last but printed by toString right after goods_label; the field order
             * inside toString does not follow the declaration order for this list.
             */
            public List<GoodsAttr> goods_attr;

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
             * Returns the List object itself, so adding to or removing from the result changes
             * this GoodsInfo; a caller that needs its own copy must make one.
             */
            public List<GoodsAttr> getGoods_attr() {
                return goods_attr;
            }

            /**
             * Keeps the given List reference unchanged; a null argument leaves the field null, and
             * toString then prints goods_attr=null.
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

            /**
             * Returns the live List or null; no empty list is put in place of null.
             */
            public List<GoodsType> getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(List<GoodsType> goods_type) {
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
             * Returns the stored List as is, or null when nothing was set; no copy or default is
             * made.
             */
            public List<DyType> getDy_type() {
                return dy_type;
            }

            public void setDy_type(List<DyType> dy_type) {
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

            /**
             * Returns the same Category object the public field holds, or null when none was
             * linked.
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
             * Each list is printed through List.toString, which calls toString on every element,
             * giving for instance goods_type=[GoodsType{id='1', name='a'}]; a null list prints as
             * null and an empty one as [].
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
                        ", goods_type=" + goods_type +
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
                        ", dy_type=" + dy_type +
                        ", article_id='" + article_id + '\'' +
                        ", dy_url='" + dy_url + '\'' +
                        ", is_repeat='" + is_repeat + '\'' +
                        ", max_num_time='" + max_num_time + '\'' +
                        ", category=" + category +
                        ", category_sub=" + category_sub +
                        '}';
            }

            /**
             * Static record for one entry of the goods_attr list; its fields are all Strings, sort
             * included, so ordering entries by sort needs a parse, because "10" sorts before "9"
             * as text.
             */
            public static class GoodsAttr {

                private String id;
                private String field;
                private String name;
                private String type;
                private String tip;
                private String api_data;
                private String api_url;
                private String sort;
                private String url_type;

                @Override
                public String toString() {
                    // Prints all nine fields in declaration order, each String quoted, so one
                    // unset field appears as 'null'.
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

            /**
             * Category record linked from GoodsInfo.category; besides plain String fields it owns
             * the month_type list, so a full GoodsInfo toString reaches two levels further down
             * through it.
             */
            public static class Category {

                private String category_id;
                private String category_name;
                private String category_img;
                private String category_sort;
                private String is_show;
                private String is_month;
                private String month_tips;
                /**
                 * Public List that may stay null; getMonth_type returns this same reference, so
                 * changes made through it show up here.
                 */
                public List<MonthType> month_type;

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

                /**
                 * Stores the List reference given, with no copy and no null check.
                 */
                public void setMonth_type(List<MonthType> month_type) {
                    this.month_type = month_type;
                }

                public String getMonth_tips() {
                    return month_tips;
                }

                public void setMonth_tips(String month_tips) {
                    this.month_tips = month_tips;
                }

                @Override
                public String toString() {
                    // month_type is printed through List.toString, so each MonthType in it appears
                    // through its own toString, in list order.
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

                /**
                 * Static two-field record used as the element type of Category.month_type; it can
                 * be built with no outer instance at all.
                 */
                public static class MonthType {

                    private String id;
                    private String name;

                    @Override
                    public String toString() {
                        // With id "2" and no name this prints MonthType{id='2', name='null'}.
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
             * CategorySub record linked from GoodsInfo.category_sub; it holds only Strings and no
             * links to other records, so its toString ends the walk at this point.
             */
            public static class CategorySub {

                private String category_sub_id;
                private String category_sub_name;
                /**
                 * Text value only; no code here looks it up or checks it against any Category.
                 */
                private String parent_id;
                private String category_sub_img;
                /**
                 * Held as text, so numeric sorting on it needs a parse first.
                 */
                private String sort;
                private String is_show;
                private String is_month;

                @Override
                public String toString() {
                    // Prints the seven fields in declaration order; unlike the Category toString,
                    // there is no list to expand here.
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
             * Static two-String record used as the element type of GoodsInfo.dy_type.
             */
            public static class DyType {

                private String type;
                private String name;

                @Override
                public String toString() {
                    // With type "1" and name "x" this gives DyType{type='1', name='x'}.
                    return "DyType{" +
                            "type='" + type + '\'' +
                            ", name='" + name + '\'' +
                            '}';
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Static record used as the element type of GoodsInfo.goods_type; its id field is
             * public while name is private, so id can be set either directly or through setId, and
             * name only through setName.
             */
            public static class GoodsType {

                /**
                 * Public, so it can be assigned without setId; both routes store the value
                 * unchanged.
                 */
                public String id;
                private String name;

                @Override
                public String toString() {
                    // Prints id and name quoted; an unset field shows as 'null'.
                    return "GoodsType{" +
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
    }
}
