/*
 * Holds a status code, a status message and one nested Data record describing a single goods item,
 * together with its category, sub-category, labels, attributes and type lists. Each class is a
 * plain mutable holder. Fields are filled through setters or, for the public ones, by direct
 * assignment, and nothing validates or converts values on the way in. The nested types are static,
 * so a Data, Category or GoodsAttr can be built and passed around without an enclosing
 * MonthlyInfoModel. The toString overrides call into one another, so printing the outer object
 * renders the whole tree as a single string.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Until something is set, a fresh instance has error_code 0 and both error_msg and data null. It
 * therefore reads as code 0 with no payload.
 */
public class MonthlyInfoModel {
    private int error_code;
    private String error_msg;
    /**
     * data is public and also has getData and setData. Code may assign it directly; both routes
     * reach the same field, and neither checks for null.
     */
    public Data data;

    /**
     * Builds the text by plain string concatenation, so a null error_msg prints as 'null' inside
     * the quotes and a null data prints as null. A non-null data expands through Data.toString.
     * For example, a fresh instance gives MonthlyInfoModel{error_code=0, error_msg='null',
     * data=null}.
     */
    @Override
    public String toString() {
        return "MonthlyInfoModel{" +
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
     * Returns null until data has been assigned. Callers must check before calling Data getters,
     * or they get a NullPointerException.
     */
    public Data getData() {
        return data;
    }

    /**
     * Keeps the reference passed in rather than a copy, so later changes to that Data object are
     * visible through getData and toString.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Describes one goods item. Every scalar value, including price, quantity, minimum and
     * create_time, is held as a String. Callers that compare or add such values must parse them
     * first and handle null or non-numeric text themselves. Category and CategorySub are nested
     * objects, and dy_type, goods_label, goods_attr and label are lists of nested types.
     */
    public static class Data {
        /**
         * goods_id is a String like every other identifier in this class, so two ids must be
         * compared with equals rather than ==.
         */
        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String goods_img_water;
        private String price;
        private String minimum;
        private String minimum_money;
        private String max_num;
        /**
         * category_id and category_sub_id sit beside the nested category and category_sub objects,
         * which carry their own ids. No setter here keeps the two copies in step, so code that
         * changes one must update the other itself.
         */
        private String category_id;
        private String category_sub_id;
        /**
         * Flags such as is_ok, is_refund, is_show and is_auto are Strings rather than booleans.
         * Tests against them compare text with equals, and an unset flag is null rather than
         * false.
         */
        private String is_ok;
        private String is_refund_time;
        private String is_refund;
        private String is_show;
        private String quantity;
        private String is_auto;
        private String finish_number_per;
        private String goods_context;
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
        private String goods_attrs;
        private String selected;
        private String min_speed;
        private String is_list;
        private String is_auto_refund;
        /**
         * dy_type is held as a list of DyType, while the neighbouring values are plain Strings.
         */
        private List<DyType> dy_type;
        private String article_id;
        private String dy_url;
        private String is_repeat;
        private String max_num_time;
        private String selected_time;
        /**
         * These four fields are public, so other classes can read or replace them directly as well
         * as through their getters and setters. The remaining fields of Data are private and
         * reachable from other classes only through accessors.
         */
        public Category category;
        public CategorySub category_sub;
        public List<GoodsLabel> goods_label;
        public List<GoodsAttr> goods_attr;
        /**
         * label uses the private Label class, which declares no fields, so its elements carry no
         * data of their own.
         */
        private List<Label> label;

        /**
         * Builds the string field by field with concatenation, printing unset values as null.
         * String fields are wrapped in single quotes and nested objects and lists are not, except
         * dy_type, which is also quoted. The order differs from declaration order: goods_label and
         * goods_attr follow goods_context, and category, category_sub and label close the string.
         * A Data with only goods_id set to "7" starts Data{goods_id='7', goods_name='null'. List
         * entries print through their own toString; DyType and Label declare none, so each entry
         * falls back to Object's class-name-and-hash form.
         */
        @Override
        public String toString() {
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
                    ", goods_label=" + goods_label +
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
                    ", dy_type='" + dy_type + '\'' +
                    ", article_id='" + article_id + '\'' +
                    ", dy_url='" + dy_url + '\'' +
                    ", is_repeat='" + is_repeat + '\'' +
                    ", max_num_time='" + max_num_time + '\'' +
                    ", selected_time='" + selected_time + '\'' +
                    ", category=" + category +
                    ", category_sub=" + category_sub +
                    ", label=" + label +
                    '}';
        }

        /**
         * Like every getter in this class, returns the stored value unchanged. A field that was
         * never set reads as null, not an empty string.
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
         * price comes back as raw text. For arithmetic a caller must parse it, and the standard
         * parse methods throw on null or empty input.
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

        /**
         * max_num is also a String. Comparing two such values with compareTo orders them as text,
         * so "9" sorts after "10"; numeric checks against it need parsing first.
         */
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

        /**
         * quantity, minimum and max_num are separate Strings, and nothing in this class checks one
         * against another when any of them is set.
         */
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

        /**
         * Returns the live list held by the public field, not a copy. Adding or removing elements
         * through the result changes this Data as well.
         */
        public List<GoodsLabel> getGoods_label() {
            return goods_label;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here. Passing null leaves the field null, and toString then prints goods_label=null.
         */
        public void setGoods_label(List<GoodsLabel> goods_label) {
            this.goods_label = goods_label;
        }

        public List<GoodsAttr> getGoods_attr() {
            return goods_attr;
        }

        /**
         * Same reference semantics as setGoods_label: the list is shared with the caller, not
         * copied.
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
         * goods_attrs is a single String, distinct from the goods_attr list. The two are set
         * independently, and nothing links their contents.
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
         * Returns the stored list as is. Its DyType elements expose no getters, so code outside
         * MonthlyInfoModel cannot read their type or name through ordinary member access.
         */
        public List<DyType> getDy_type() {
            return dy_type;
        }

        /**
         * Keeps the caller's list reference; a null argument makes toString print dy_type='null'.
         */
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

        public String getSelected_time() {
            return selected_time;
        }

        public void setSelected_time(String selected_time) {
            this.selected_time = selected_time;
        }

        /**
         * category is the full Category object, separate from the category_id String above. It can
         * be null even when category_id is set, because the two are filled independently.
         */
        public Category getCategory() {
            return category;
        }

        public void setCategory(Category category) {
            this.category = category;
        }

        /**
         * Returns the nested CategorySub or null; its category_sub_id is not compared with Data's
         * own category_sub_id anywhere here.
         */
        public CategorySub getCategory_sub() {
            return category_sub;
        }

        public void setCategory_sub(CategorySub category_sub) {
            this.category_sub = category_sub;
        }

        /**
         * Exposes a list whose element type Label is private. Other classes can hold and pass the
         * list but cannot name its element type in a declaration.
         */
        public List<Label> getLabel() {
            return label;
        }

        public void setLabel(List<Label> label) {
            this.label = label;
        }


        /**
         * Holds the item's category. Its is_show is separate from Data.is_show and
         * CategorySub.is_show, and its is_month is separate from CategorySub.is_month; no code
         * keeps these equal.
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
             * month_type is public, so the list can be replaced directly; getMonth_type and
             * setMonth_type reach the same field.
             */
            public List<MonthType> month_type;

            /**
             * Prints month_type before month_tips, although month_tips is declared earlier. With a
             * standard list such as ArrayList, one entry with id "1" and name "A" renders as
             * month_type=[MonthType{id='1', name='A'}].
             */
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

            /**
             * Returns the live list, not a copy, so changes through the result affect this
             * Category.
             */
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
             * A pair of Strings, id and name, used as the element type of Category.month_type.
             */
            public static class MonthType {
                private String id;
                private String name;

                /**
                 * Quotes both values, so an unset id prints as id='null'.
                 */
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
         * Holds the item's sub-category. Nothing in this class checks parent_id or category_sub_id
         * against any other object in the tree.
         */
        public static class CategorySub {
            private String category_sub_id;
            private String category_sub_name;
            private String parent_id;
            private String category_sub_img;
            private String sort;
            private String is_show;
            private String is_month;

            /**
             * Prints every field in declaration order, each quoted, with unset values shown as
             * 'null'.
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

            /**
             * sort is a String, so ordering sub-categories by it with compareTo is lexical: "10"
             * comes before "2" unless the values are parsed first.
             */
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
         * Label declares no fields, methods or toString. Each element of the label list therefore
         * prints in Object's default class-name-and-hash form.
         */
        private static class Label {
        }

        /**
         * One comment type of dy_type; the goods details send dy_type as a list of these.
         */
        public static class DyType {
            /**
             * type and name have no getters, setters or toString. A printed dy_type list shows
             * default Object text for each entry, and these fields are readable only from code
             * inside MonthlyInfoModel.
             */
            private String type;
            private String name;
        }

        /**
         * Element type of Data.goods_attr. Every value, including sort, is a String, so sorting
         * entries by sort with compareTo places "10" before "2" unless the text is parsed to
         * numbers.
         */
        public static class GoodsAttr {
            private String id;
            private String field;
            private String name;
            private String type;
            private String tip;
            /**
             * api_data and api_url are stored exactly as given; nothing here parses or validates
             * them.
             */
            private String api_data;
            private String api_url;
            private String sort;
            /**
             * url_type here belongs to one attribute and is independent of Data.url_type.
             */
            private String url_type;

            /**
             * Prints the fields in declaration order, each in single quotes, so unset values
             * appear as 'null'.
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

            public String getUrl_type() {
                return url_type;
            }

            public void setUrl_type(String url_type) {
                this.url_type = url_type;
            }
        }

        /**
         * Element type of Data.goods_label, which is a separate list from Data.label and its
         * field-less Label entries.
         */
        public static class GoodsLabel {
            private String id;
            private String name;
            private String content;
            private String label_img;
            /**
             * create_time is a String here, as in Data. No date parsing happens in these classes,
             * so ordering labels by it depends entirely on the text format stored.
             */
            private String create_time;

            /**
             * Prints the fields in declaration order, quoting each value.
             */
            @Override
            public String toString() {
                return "GoodsLabel{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", content='" + content + '\'' +
                        ", label_img='" + label_img + '\'' +
                        ", create_time='" + create_time + '\'' +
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLabel_img() {
                return label_img;
            }

            public void setLabel_img(String label_img) {
                this.label_img = label_img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
