/*
 * Holds a response made of an integer error_code, a message string and a list of Data records.
 * Each record carries fifty fields and its own list of GoodsAttr entries. Every value below the
 * top level is a String, including ones named after prices, counts and times, so any arithmetic or
 * comparison happens in calling code after parsing. The classes only store and return what is set
 * on them: no setter validates, trims or copies, and toString renders the whole tree by delegating
 * down through the lists.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Top-level holder. Data and GoodsAttr are static nested classes, so either can be created without
 * an enclosing GoodsTypeTowModel instance.
 */
public class GoodsTypeTowModel {

    /**
     * A primitive int, so an instance that was never filled reads 0 rather than null; code that
     * treats 0 as one outcome cannot tell "never set" from an explicit zero.
     */
    private int error_code;
    /**
     * Starts as null and stays null until setError_msg is called.
     */
    private String error_msg;
    /**
     * Public as well as exposed through getData/setData, so writes through the field and through
     * the setter replace the same reference. It is null until assigned, and getData then returns
     * null rather than an empty list.
     */
    public List<Data> data;

    @Override
    public String toString() {
        // Builds the text by plain concatenation. error_msg is wrapped in single quotes, so null
        // shows as 'null', and data goes through List.toString, which calls toString on each Data
        // element; a fresh instance prints GoodsTypeTowModel{error_code=0, error_msg='null',
        // data=null}.
        return "GoodsTypeTowModel{" +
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
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object's contents.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference without copying, so later changes the caller makes to that list
     * show up here; null is accepted.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One element of the data list. Every field except goods_attr is a String. The class does not
     * override equals or hashCode, so two records with identical values are not equal, and
     * List.contains or remove match them by identity.
     */
    public static class Data {

        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String goods_img_water;
        /**
         * price, minimum, minimum_money, max_num and quantity are text, not numbers;
         * Integer.parseInt on a null or non-numeric value here throws NumberFormatException, so
         * callers must handle that before doing arithmetic.
         */
        private String price;
        private String minimum;
        private String minimum_money;
        private String max_num;
        private String category_id;
        private String category_sub_id;
        /**
         * The is_ prefixed fields are Strings as well, holding whatever text is set rather than a
         * boolean, so any truth test is a string comparison chosen by the caller.
         */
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
         * Public List of GoodsAttr, distinct from the String field goods_attrs declared further
         * down; setting one never updates the other.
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
        /**
         * Kept as text; no date parsing or format check happens anywhere in this class.
         */
        private String create_time;
        private String is_multiple;
        private String is_batch;
        private String goods_attrs;
        private String selected;
        private String in_speed;
        private String is_list;
        private String is_auto_refund;
        private String dy_type;
        private String article_id;
        private String dy_url;
        private String is_repeat;
        private String max_num_time;
        private String selected_time;

        @Override
        public String toString() {
            // Lists all fifty fields in declaration order. String fields are quoted, so null shows
            // as 'null' and an empty string as ''. goods_attr is unquoted and expands each
            // GoodsAttr through its own toString. A newly added field appears here only if it is
            // added to this chain by hand.
            return "Data{" +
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
                    ", in_speed='" + in_speed + '\'' +
                    ", is_list='" + is_list + '\'' +
                    ", is_auto_refund='" + is_auto_refund + '\'' +
                    ", dy_type='" + dy_type + '\'' +
                    ", article_id='" + article_id + '\'' +
                    ", dy_url='" + dy_url + '\'' +
                    ", is_repeat='" + is_repeat + '\'' +
                    ", max_num_time='" + max_num_time + '\'' +
                    ", selected_time='" + selected_time + '\'' +
                    '}';
        }

        /**
         * Each accessor pair below follows one pattern: the getter returns the field as stored and
         * the setter overwrites it with no check, so null and empty strings pass through
         * unchanged.
         */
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

        /**
         * Returns the raw text; no decimal or rounding handling is applied here.
         */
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
         * Returns the live list, so changes made through the returned reference alter this record.
         */
        public List<GoodsAttr> getGoods_attr() {
            return goods_attr;
        }

        /**
         * Stores the reference as given; with null, toString prints goods_attr=null.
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

        /**
         * This url_type belongs to Data and is separate from the url_type field of each GoodsAttr;
         * setting one never changes the other.
         */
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
         * Reads the String field goods_attrs, not the goods_attr list returned by getGoods_attr.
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

        public String getIn_speed() {
            return in_speed;
        }

        public void setIn_speed(String in_speed) {
            this.in_speed = in_speed;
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

        /**
         * One entry of a record's goods_attr list, with nine String fields. Like Data it keeps
         * Object's identity-based equals and hashCode.
         */
        public static class GoodsAttr {

            private String id;
            private String field;
            private String name;
            private String type;
            private String tip;
            private String api_data;
            private String api_url;
            /**
             * sort is a String, so ordering entries by String comparison puts "10" before "9";
             * numeric order needs parsing first.
             */
            private String sort;
            private String url_type;

            @Override
            public String toString() {
                // Quotes every field, so null shows as 'null'. This is the text Data.toString
                // prints for each element of goods_attr.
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

            /**
             * Affects only this entry; the url_type on the owning Data record is untouched.
             */
            public void setUrl_type(String url_type) {
                this.url_type = url_type;
            }
        }
    }
}
