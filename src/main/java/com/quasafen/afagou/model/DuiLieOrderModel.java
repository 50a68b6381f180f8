/*
 * Holds a page of order records as a tree of plain, changeable objects. The outer object carries
 * an int error_code, an error_msg text and one Data page. The page carries four paging values and
 * a list of Datas records, and each record can hold one GoodsInfo and one Button. GoodsInfo in
 * turn holds one Category, one CategorySub and lists of GoodsAttr, GoodsType and DyType entries.
 * No member here computes, checks or converts a value: setters store what they get and getters
 * return it unchanged. Each toString prints its own fields and calls down into the nested objects
 * and lists, so printing the outer object prints every level that has been set.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Top of the tree. To reach the records a caller reads getData() and then Data.getData(). Nothing
 * forces data to be present when error_code has any particular value, so each step down needs its
 * own null check before it is used.
 */
public class DuiLieOrderModel {

    /**
     * A primitive int, so an instance that never receives a value reads 0 rather than null.
     * Through this field alone a caller cannot tell an explicit 0 from a value that was never set.
     */
    private int error_code;
    /**
     * Null until setError_msg is called. No default message is filled in, and an empty string is
     * stored as given.
     */
    private String error_msg;
    /**
     * Public and also reached through getData and setData, so the reference can be replaced by
     * direct assignment as well. Both paths read and write this one field.
     */
    public DuiLieOrderModel.Data data;

    /**
     * Builds the text by plain concatenation. A null error_msg prints as 'null' inside quotes,
     * while a null data prints as a bare null. For example, error_code 0, error_msg null and no
     * data give DuiLieOrderModel{error_code=0, error_msg='null', data=null}.
     */
    @Override
    public String toString() {
        return "DuiLieOrderModel{" +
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
     * Returns the stored Data object itself, not a copy, so changes made through the result show
     * up in this model. Returns null when no page was set.
     */
    public DuiLieOrderModel.Data getData() {
        return data;
    }

    /**
     * Replaces the whole page reference. The earlier Data object is not merged with the new one,
     * and passing null clears the page.
     */
    public void setData(DuiLieOrderModel.Data data) {
        this.data = data;
    }

    /**
     * One page of results: four paging values kept as text and the list of records on that page.
     * Nothing here checks that the list size matches per_page, or that current_page falls within
     * last_page.
     */
    public static class Data {

        /**
         * Kept as a String like the other paging values, so arithmetic needs a parse first, with
         * null or non-numeric text handled by the caller. For example, total "45" and per_page
         * "10" parse to 45 and 10, and rounding up with (45 + 10 - 1) / 10 gives 5.
         */
        private String total;
        /**
         * A String, not an int. A blank or null value cannot be parsed with Integer.parseInt
         * without an exception, so a caller has to decide what those cases mean before using it as
         * a divisor.
         */
        private String per_page;
        private String current_page;
        /**
         * Never compared with current_page inside this class. Because both are strings, comparing
         * them with compareTo works on characters: "9".compareTo("10") is positive, so page 9
         * would sort after page 10 unless both are parsed first.
         */
        private String last_page;
        /**
         * Public list of the records on this page. It is null when never set. A standard empty
         * list prints as [] in toString while a missing one prints as null, so the two cases stay
         * distinguishable in logs.
         */
        public List<Data.Datas> data;

        /**
         * Prints the four paging values quoted and the list unquoted. The list part relies on the
         * list's own toString, which for the standard lists prints each Datas through
         * Datas.toString, so one page string grows with every record and every nested GoodsInfo
         * under it.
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
         * Hands back the live list, not a copy. Adding or removing records through the result
         * changes this page directly, and a null result means no list was ever set.
         */
        public List<Data.Datas> getData() {
            return data;
        }

        /**
         * Stores the given list reference as it is. Later changes the caller makes to that same
         * list are seen here too, and passing null clears it.
         */
        public void setData(List<Data.Datas> data) {
            this.data = data;
        }

        /**
         * A single record on the page. Several keys here also appear inside GoodsInfo (goods_id,
         * goods_name, comment_for_author, create_time, is_list), and goods_type and dy_type are
         * plain strings here but lists in GoodsInfo. The two levels are separate fields, and
         * nothing in this class copies or compares one against the other.
         */
        public static class Datas {

            private String id;
            /**
             * Held apart from id. Neither is derived from the other, so both must be read or set
             * on their own.
             */
            private String order_id;
            /**
             * Stored as plain text with no format check. An empty or malformed value is kept
             * exactly as given, and second_url below is a separate value with the same treatment.
             */
            private String url;
            private String second_url;
            /**
             * A quantity kept as text. Callers parse it and decide what null or blank means; for
             * example "1000" parses to 1000, while "1,000" makes Integer.parseInt throw.
             */
            private String number;
            /**
             * Separate from goods_info.goods_id. Setting one leaves the other unchanged, so the
             * two values can differ and neither is treated as the source of the other.
             */
            private String goods_id;
            private String goods_name;
            private String user_id;
            private String region_code;
            private String vote_item;
            /**
             * A single String here, unlike the List of GoodsType entries that GoodsInfo keeps
             * under the same key name. Code moving between the two levels cannot assign one to the
             * other.
             */
            private String goods_type;
            /**
             * A String here, while GoodsInfo.dy_type is a List of DyType entries. The shared name
             * does not mean a shared type or value.
             */
            private String dy_type;
            private String keyword;
            private String keyword_content;
            private String comment_content;
            private String comment_for_author;
            /**
             * Kept as text with no parsing. This class fixes no unit or range for exe_speed,
             * day_max or timer, so any numeric limit must be applied by the code that reads them.
             */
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
             * A text value for this record only, separate from the top-level error_code and
             * error_msg. A record can carry text here while the outer error_code is 0, since
             * nothing links the two.
             */
            private String error;
            /**
             * Both create_time and update_time are raw strings. No date parsing or ordering check
             * happens here, so a caller has to parse them before comparing, and a null is stored
             * and printed as null.
             */
            private String create_time;
            private String update_time;
            /**
             * Plain text, so any test against a status value is a string comparison. "1" and "01"
             * are not equal under equals even though both parse to 1.
             */
            private String status;
            private String is_list;
            private String list_type;
            /**
             * Public and also reached through getGoods_info. It is null unless something sets it,
             * so callers check it before reading nested values such as category or the attribute
             * list.
             */
            public Datas.GoodsInfo goods_info;
            /**
             * The simple name Button resolves to the nested class declared inside Datas further
             * down. It is public like goods_info and null until set.
             */
            public Button button;

            /**
             * Quotes every string value and leaves goods_info and button unquoted. A missing
             * goods_info therefore prints goods_info=null, while a missing id prints id='null', so
             * a literal text "null" and an absent string look the same in the output.
             */
            @Override
            public String toString() {
                return "Datas{" +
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
                        ", goods_info=" + goods_info +
                        ", button=" + button +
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

            public String getNumber() {
                return number;
            }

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
             * Returns the nested object itself, so setting a price on the result changes this
             * record's GoodsInfo directly.
             */
            public Datas.GoodsInfo getGoods_info() {
                return goods_info;
            }

            public void setGoods_info(Datas.GoodsInfo goods_info) {
                this.goods_info = goods_info;
            }

            public Button getButton() {
                return button;
            }

            public void setButton(Button button) {
                this.button = button;
            }

            /**
             * Describes the item behind a record: prices, limits, flags, text shown to users,
             * nested category objects and three lists of sub-entries. Prices and flags are all
             * Strings, so the class never rounds, compares or defaults them. A price of "1.50" and
             * one of "1.5" are different text even though both parse to the same number.
             */
            public static class GoodsInfo {

                private String goods_id;
                private String goods_name;
                private String goods_img;
                private String goods_img_water;
                /**
                 * The three price fields are independent strings; none is computed from another. A
                 * caller that wants a difference must parse both: price "8.00" and org_price
                 * "10.00" parse to 8.0 and 10.0, a difference of 2.0, and BigDecimal keeps two
                 * decimals where double may not.
                 */
                private String price;
                private String org_price;
                private String cost_price;
                /**
                 * Limits kept as text. Nothing checks that minimum is not above max_num. Compared
                 * as strings, "100" sorts below "20" because comparison goes character by
                 * character and '1' comes before '2'.
                 */
                private String minimum;
                private String minimum_money;
                private String max_num;
                private String category_id;
                private String category_sub_id;
                private String dev_id;
                /**
                 * The is_ values are Strings, not booleans. A caller must compare them to whatever
                 * text the data uses, and a null flag is neither true nor false as far as this
                 * class is concerned.
                 */
                private String is_ok;
                private String is_refund_time;
                private String is_refund;
                private String is_show;
                private String quantity;
                private String is_auto;
                private String finish_number_per;
                /**
                 * Free text stored unchanged, however long. toString prints it in full inside
                 * single quotes, and any quotes inside the value are not escaped.
                 */
                private String goods_context;
                private String goods_label;
                private String speed;
                private String tips_link;
                private String is_speed;
                private String is_speed_time;
                /**
                 * Public List of GoodsAttr entries, distinct from the goods_attrs String further
                 * down. toString prints this list right after goods_label rather than in
                 * declaration order.
                 */
                public List<GoodsInfo.GoodsAttr> goods_attr;
                /**
                 * Public List of GoodsType id and name pairs. toString prints it after
                 * is_speed_time, and a null list prints as goods_type=null.
                 */
                public List<GoodsInfo.GoodsType> goods_type;
                private String comment_for_author;
                private String filter_link;
                private String input_name;
                private String input_link_tips;
                /**
                 * The deve_ values are six independent strings with no grouping object. They are
                 * stored, returned and printed one by one, and setting one does not touch the
                 * others.
                 */
                private String deve_platform;
                private String deve_gold;
                private String deve_remark;
                private String deve_automatic;
                private String deve_monitor;
                private String deve_example;
                /**
                 * Held as a String, not a boolean, so this class attaches no switch behaviour to
                 * it. Its meaning is left to the code that reads it.
                 */
                private String https;
                private String push_type;
                private String unit;
                private String send_unit;
                /**
                 * Stored as text only. Nothing in this class applies it to url, dy_url or any
                 * other field.
                 */
                private String link_regular;
                private String url_type;
                private String area_type;
                private String speed_type;
                private String create_time;
                private String is_multiple;
                private String is_batch;
                /**
                 * A single String, separate from the goods_attr list above. Setting one leaves the
                 * other unchanged, so the two can disagree.
                 */
                private String goods_attrs;
                private String selected;
                private String min_speed;
                private String is_list;
                private String is_auto_refund;
                /**
                 * Public List of DyType entries, holding a different type from the String dy_type
                 * kept on Datas.
                 */
                public List<GoodsInfo.DyType> dy_type;
                private String article_id;
                private String dy_url;
                private String is_repeat;
                private String max_num_time;
                /**
                 * Public single objects, unlike the three lists. They sit beside category_id and
                 * category_sub_id, and nothing keeps the ids inside these objects equal to those
                 * two strings.
                 */
                public GoodsInfo.Category category;
                public GoodsInfo.CategorySub category_sub;

                /**
                 * Emits fields in the order written here, which differs from declaration order for
                 * goods_attr and goods_type. The three lists and two category objects print
                 * through their own toString, so one GoodsInfo line can include every attribute,
                 * type and category entry below it.
                 */
                @Override
                public String toString() {
                    return "GoodsInfo{" +
                            "goods_id='" + goods_id + '\'' +
                            ", goods_name='" + goods_name + '\'' +
                            ", goods_img='" + goods_img + '\'' +
                            ", goods_img_water='" + goods_img_water + '\'' +
                            ", price='" + price + '\'' +
                            ", org_price='" + org_price + '\'' +
                            ", cost_price='" + cost_price + '\'' +
                            ", minimum='" + minimum + '\'' +
                            ", minimum_money='" + minimum_money + '\'' +
                            ", max_num='" + max_num + '\'' +
                            ", category_id='" + category_id + '\'' +
                            ", category_sub_id='" + category_sub_id + '\'' +
                            ", dev_id='" + dev_id + '\'' +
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
                            ", deve_platform='" + deve_platform + '\'' +
                            ", deve_gold='" + deve_gold + '\'' +
                            ", deve_remark='" + deve_remark + '\'' +
                            ", deve_automatic='" + deve_automatic + '\'' +
                            ", deve_monitor='" + deve_monitor + '\'' +
                            ", deve_example='" + deve_example + '\'' +
                            ", https='" + https + '\'' +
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

                public String getOrg_price() {
                    return org_price;
                }

                public void setOrg_price(String org_price) {
                    this.org_price = org_price;
                }

                public String getCost_price() {
                    return cost_price;
                }

                public void setCost_price(String cost_price) {
                    this.cost_price = cost_price;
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

                public String getDev_id() {
                    return dev_id;
                }

                public void setDev_id(String dev_id) {
                    this.dev_id = dev_id;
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
                 * Returns the live list, not a copy. A null result means no list was set, which a
                 * caller must tell apart from an empty list before iterating.
                 */
                public List<GoodsInfo.GoodsAttr> getGoods_attr() {
                    return goods_attr;
                }

                public void setGoods_attr(List<GoodsInfo.GoodsAttr> goods_attr) {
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

                public List<GoodsInfo.GoodsType> getGoods_type() {
                    return goods_type;
                }

                public void setGoods_type(List<GoodsInfo.GoodsType> goods_type) {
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

                public String getDeve_platform() {
                    return deve_platform;
                }

                public void setDeve_platform(String deve_platform) {
                    this.deve_platform = deve_platform;
                }

                public String getDeve_gold() {
                    return deve_gold;
                }

                public void setDeve_gold(String deve_gold) {
                    this.deve_gold = deve_gold;
                }

                public String getDeve_remark() {
                    return deve_remark;
                }

                public void setDeve_remark(String deve_remark) {
                    this.deve_remark = deve_remark;
                }

                public String getDeve_automatic() {
                    return deve_automatic;
                }

                public void setDeve_automatic(String deve_automatic) {
                    this.deve_automatic = deve_automatic;
                }

                public String getDeve_monitor() {
                    return deve_monitor;
                }

                public void setDeve_monitor(String deve_monitor) {
                    this.deve_monitor = deve_monitor;
                }

                public String getDeve_example() {
                    return deve_example;
                }

                public void setDeve_example(String deve_example) {
                    this.deve_example = deve_example;
                }

                public String getHttps() {
                    return https;
                }

                public void setHttps(String https) {
                    this.https = https;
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

                public List<GoodsInfo.DyType> getDy_type() {
                    return dy_type;
                }

                public void setDy_type(List<GoodsInfo.DyType> dy_type) {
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

                public GoodsInfo.Category getCategory() {
                    return category;
                }

                public void setCategory(GoodsInfo.Category category) {
                    this.category = category;
                }

                public GoodsInfo.CategorySub getCategory_sub() {
                    return category_sub;
                }

                public void setCategory_sub(GoodsInfo.CategorySub category_sub) {
                    this.category_sub = category_sub;
                }

                /**
                 * Sub-category data nested in GoodsInfo. parent_id is only a string, and this
                 * class does not tie it to the sibling Category object or to
                 * GoodsInfo.category_id.
                 */
                public static class CategorySub {

                    private String category_sub_id;
                    private String category_sub_name;
                    private String parent_id;
                    private String category_sub_img;
                    /**
                     * Kept as text, so sorting entries by this value with String comparison puts
                     * "10" before "9". Parse it first when numeric order is wanted.
                     */
                    private String sort;
                    /**
                     * is_show and is_month are strings, and this object keeps its own copies.
                     * Category has fields with the same names, and the two are never synchronised.
                     */
                    private String is_show;
                    private String is_month;

                    /**
                     * Prints all seven values in single quotes. A null in any of them shows as
                     * 'null', and no nested objects are involved.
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
                 * Top category data for a GoodsInfo. It shares the is_show and is_month names with
                 * CategorySub, but each object stores its own values.
                 */
                public static class Category {

                    private String category_id;
                    private String category_name;
                    private String category_img;
                    /**
                     * A String like every other sort key in this model. For example, "2" and "11"
                     * sort as "11", "2" under String comparison but as 2, 11 after
                     * Integer.parseInt.
                     */
                    private String category_sort;
                    private String is_show;
                    private String is_month;

                    @Override
                    public String toString() {
                        return "Category{" +
                                "category_id='" + category_id + '\'' +
                                ", category_name='" + category_name + '\'' +
                                ", category_img='" + category_img + '\'' +
                                ", category_sort='" + category_sort + '\'' +
                                ", is_show='" + is_show + '\'' +
                                ", is_month='" + is_month + '\'' +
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
                }

                /**
                 * A type and name pair listed under GoodsInfo.dy_type. Both are plain strings, and
                 * the list does not check that type values are unique, so duplicates are kept in
                 * the order given.
                 */
                public static class DyType {

                    private String type;
                    private String name;

                    /**
                     * Prints both values in single quotes; a DyType with type "1" and no name
                     * prints as DyType{type='1', name='null'}.
                     */
                    @Override
                    public String toString() {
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
                 * An id and name pair in the GoodsInfo.goods_type list. Duplicate ids are stored
                 * as given, since the list is not a set and nothing filters it.
                 */
                public static class GoodsType {

                    private String id;
                    private String name;

                    /**
                     * Prints both values in single quotes, the same shape as DyType apart from the
                     * id key and the class name at the front.
                     */
                    @Override
                    public String toString() {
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

                /**
                 * One entry of the GoodsInfo.goods_attr list. It carries field, name, type and tip
                 * text, an api_url with api_data, a sort value, and its own url_type, which is
                 * separate from the url_type on GoodsInfo.
                 */
                public static class GoodsAttr {

                    private String id;
                    private String field;
                    private String name;
                    private String type;
                    private String tip;
                    /**
                     * Both api_data and api_url are stored as text only. This class makes no
                     * request and does not parse or combine them.
                     */
                    private String api_data;
                    private String api_url;
                    /**
                     * Compared as text unless parsed, so an entry with sort "10" sorts ahead of
                     * one with "9" under String ordering.
                     */
                    private String sort;
                    private String url_type;

                    /**
                     * Prints all nine values quoted, in declaration order, so the output of one
                     * attribute can be matched field by field against its setters.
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
            }

            /**
             * Three string values attached to a record. They are not booleans, so any decision
             * based on them is a text comparison made by the caller, and a value never set prints
             * as 'null' in toString.
             */
            public static class Button {

                private String cancel_wait;
                private String order_cancel;
                private String re_order;

                /**
                 * Prints cancel_wait, order_cancel and re_order in that order, each in single
                 * quotes; with none set the result is Button{cancel_wait='null',
                 * order_cancel='null', re_order='null'}.
                 */
                @Override
                public String toString() {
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
        }
    }
}
