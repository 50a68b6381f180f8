/*
 * Holds a response made of an error message, an integer error code and one nested goods record,
 * with plain getters, setters and toString methods. Data carries one goods record as text fields
 * plus a list of Goods_attr entries, and each Goods_attr holds one attribute's text fields. No
 * method here parses, checks or converts a value: each setter stores its argument as given and
 * each getter returns the stored reference. The toString methods nest, so NewGoodsInfo prints its
 * Data, and Data prints its Goods_attr list.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * A new instance starts with error_msg null, error_code 0 and data null until the setters run, so
 * an untouched object reports code 0 and a null message rather than an empty string.
 */
public class NewGoodsInfo {

    /**
     * Kept exactly as set, so null stays null and toString prints it as error_msg='null'.
     */
    private String error_msg;
    /**
     * A primitive int, so it can never be null; an unset code is read back as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int error_code;
    /**
     * Public as well as reachable through getData and setData, so callers may assign it directly;
     * both routes write this one field.
     */
    public Data data;

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    /**
     * No range check is made, so a negative or any other int value is stored unchanged.
     */
    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    /**
     * Returns the stored reference, not a copy, so a change made through the returned Data also
     * shows in this object's getData and toString.
     */
    public Data getData() {
        return data;
    }

    /**
     * Stores the reference without copying it; null is accepted and makes toString print
     * data=null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data first, then the message in single quotes, then the code; for example
        // error_msg "ok", error_code 0 and data null give NewGoodsInfo{data=null, error_msg='ok',
        // error_code=0}. A non-null data is printed through Data.toString.
        return "NewGoodsInfo{" +
                "data=" + data +
                ", error_msg='" + error_msg + '\'' + ", error_code=" + error_code +
                '}';
    }



    /**
     * Static nested, so a Data can be built and filled without any NewGoodsInfo. Every field
     * except goods_attr is a String, including those that hold numbers such as price or quantity.
     * A caller doing arithmetic must parse them first, for example with Double.parseDouble, and
     * handle a NumberFormatException on empty or non-numeric text; a null value throws instead.
     */
    public static class Data {
        @Override
        public String toString() {
            // Each String field is wrapped in single quotes, so a null field prints as 'null' and
            // looks the same as the four-letter text "null". goods_attr is printed without quotes
            // through the list's own toString, which for the standard JDK lists prints each
            // element through Goods_attr.toString.
            return "Data{" +
                    "unit='" + unit + '\'' +
                    ", goods_id='" + goods_id + '\'' +
                    ", goods_name='" + goods_name + '\'' +
                    ", goods_img='" + goods_img + '\'' +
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
                    ", goods_attrs='" + goods_attrs + '\'' +
                    ", tips_link='" + tips_link + '\'' +
                    ", is_speed='" + is_speed + '\'' +
                    ", is_speed_time='" + is_speed_time + '\'' +
                    ", goods_type='" + goods_type + '\'' +
                    ", comment_for_author='" + comment_for_author + '\'' +
                    ", filter_link='" + filter_link + '\'' +
                    ", input_name='" + input_name + '\'' +
                    ", input_link_tips='" + input_link_tips + '\'' +
                    ", link_regular='" + link_regular + '\'' +
                    ", url_type='" + url_type + '\'' +
                    ", area_type='" + area_type + '\'' +
                    ", speed_type='" + speed_type + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", is_multiple='" + is_multiple + '\'' +
                    ", is_batch='" + is_batch + '\'' +
                    ", selected='" + selected + '\'' +
                    ", min_speed='" + min_speed + '\'' +
                    ", collect='" + collect + '\'' +
                    '}';
        }

        /**
         * Declared in the same order in which toString prints the fields and the accessors follow,
         * so a new field is easiest to check when it is added at the same position in all three
         * places.
         */
        private String unit;
        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String price;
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
         * Public like data in the outer class, so it can be set without setGoods_attr; it stays
         * null until something assigns it, and toString then prints goods_attr=null.
         */
        public List<Goods_attr> goods_attr;
        private String speed;
        /**
         * A single String kept apart from the goods_attr list above; nothing in this class links
         * the two, so setting one leaves the other unchanged.
         */
        private String goods_attrs;
        private String tips_link;
        private String is_speed;
        private String is_speed_time;
        private String goods_type;
        private String comment_for_author;
        private String filter_link;
        private String input_name;
        private String input_link_tips;
        private String link_regular;
        private String url_type;
        private String area_type;
        private String speed_type;
        private String create_time;
        private String is_multiple;
        private String is_batch;
        private String selected;
        private String min_speed;
        private String collect;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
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
         * Hands back the same list object that is stored, so adding or removing entries through
         * the result changes this Data directly.
         */
        public List<Goods_attr> getGoods_attr() {
            return goods_attr;
        }

        /**
         * Keeps the caller's list reference rather than a copy; later edits the caller makes to
         * that list are seen here, and null is accepted.
         */
        public void setGoods_attr(List<Goods_attr> goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        /**
         * Returns the String field, not the list that getGoods_attr returns.
         */
        public String getGoods_attrs() {
            return goods_attrs;
        }

        public void setGoods_attrs(String goods_attrs) {
            this.goods_attrs = goods_attrs;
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

        public String getCollect() {
            return collect;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        /**
         * Static nested inside Data, so it can be created without a Data. All nine fields are
         * Strings with plain accessors, and none is set by the constructor.
         */
        public static class Goods_attr {
            @Override
            public String toString() {
                // Same quoting rule as Data.toString: with id "1" and every other field null the
                // result starts Goods_attr{id='1', field='null', name='null' and ends
                // url_type='null'}.
                return "Goods_attr{" +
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

            private String id;
            private String field;
            private String name;
            private String type;
            private String tip;
            private String api_data;
            private String api_url;
            /**
             * Held as text, so comparing two sort values with String.compareTo orders "10" before
             * "9"; numeric ordering needs both values parsed first.
             */
            private String sort;
            /**
             * A separate field from Data's url_type; each object keeps its own value.
             */
            private String url_type;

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

            /**
             * Writes only this attribute's url_type; Data.setUrl_type writes a different field on
             * the enclosing record's type.
             */
            public void setUrl_type(String url_type) {
                this.url_type = url_type;
            }
        }
    }
}
