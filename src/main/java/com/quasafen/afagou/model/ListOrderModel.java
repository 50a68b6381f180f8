/*
 * Models one page of order results as a tree of plain mutable holders: the outer model carries a
 * status code and message and points to Data, which adds paging values and a list of DataList
 * rows; each row may link to one Goods_info, which links to a Category and a Category_sub, and to
 * one Refund_order. Every value below the outer status code is a String, no method validates or
 * converts anything, and objects are shared by reference, so a change made through any getter or
 * public field is seen by every holder of that object. The toString methods chain down the tree.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Top-level response holder: a status pair (error_code, error_msg) plus one page of orders in
 * data. The nested types are all static, so each one can be created on its own without an
 * ListOrderModel instance.
 */
public class ListOrderModel {

    /**
     * Output runs through every nested level, including each list element, so one call can produce
     * a very long string for a full page.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nested objects are not. A null string
        // therefore prints as 'null', which looks the same as the four-letter text "null".
        return "ListOrderModel{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A primitive int, so it is 0 whenever nothing sets it. An unset code cannot be told apart
     * from an explicit 0.
     */
    private int error_code;
    /**
     * Stays null unless set. Callers that print or compare it need to handle null.
     */
    private String error_msg;
    /**
     * Public as well as wrapped by getData/setData. Direct writes to this field and calls to the
     * setter change the same reference, and the setter adds no checks.
     */
    public Data data;

    /**
     * Returns the stored int unchanged; this class attaches no meaning to any code value, so which
     * codes count as success is decided by callers.
     */
    public int getError_code() {
        return error_code;
    }

    /**
     * Accepts any int, zero and negatives included, without checks, and leaves error_msg alone, so
     * code and message can disagree after a partial update.
     */
    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    /**
     * Returned as stored; the message is set apart from error_code, so a non-null message does not
     * by itself show that an error occurred.
     */
    public String getError_msg() {
        return error_msg;
    }

    /**
     * An empty string and null are stored as different values: setError_msg("") prints as
     * error_msg='' in toString, while setError_msg(null) prints as error_msg='null'.
     */
    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Returns the stored object itself, not a copy, so callers that mutate it change this model.
     * May be null.
     */
    public Data getData() {
        // Chained reads such as getData().getData().size() throw NullPointerException at whichever
        // level is missing, so check each step before going deeper.
        return data;
    }

    /**
     * Stores the reference as given, including null.
     */
    public void setData(Data data) {
        // Because data is also public, a later direct assignment to the field replaces what this
        // setter stored; whichever write happens last wins.
        this.data = data;
    }

    /**
     * One page of results. The paging numbers are kept as text, so any arithmetic on them needs
     * parsing first.
     */
    public static class Data {
        /**
         * The same quoting rule as the outer toString applies: missing paging values print as
         * 'null'.
         */
        @Override
        public String toString() {
            // The row list prints through the list's own toString; for a standard java.util list
            // such as ArrayList an empty page prints as data=[] and an unset one as data=null, so
            // the two cases can be told apart in logs.
            return "Data{" +
                    "total='" + total + '\'' +
                    ", per_page='" + per_page + '\'' +
                    ", current_page='" + current_page + '\'' +
                    ", last_page='" + last_page + '\'' +
                    ", data=" + data +
                    '}';
        }

        /**
         * Text, not a number. Integer.parseInt(total) throws NumberFormatException when the value
         * is null, empty, or has a decimal point such as "12.0".
         */
        private String total;
        /**
         * Text like total, and nothing checks it against total or last_page. With total "25" and
         * per_page "10", a page count worked out from parsed ints is (25 + 10 - 1) / 10 = 3, and a
         * per_page of "0" would make that int division throw ArithmeticException.
         */
        private String per_page;
        /**
         * Comparing these as strings gives the wrong order for multi-digit pages:
         * "10".compareTo("9") is negative, so page 10 would sort before page 9. Parse both sides
         * to int before checking whether current_page has reached last_page.
         */
        private String current_page;
        /**
         * Held as set, not derived: nothing recomputes it from total and per_page, so a page whose
         * last_page says "2" while the numbers above imply 3 is accepted as it is.
         */
        private String last_page;
        /**
         * Public and also exposed through getData/setData. Nothing here guarantees it is non-null
         * or that its size matches per_page.
         */
        public List<DataList> data;

        /**
         * Returns the raw text, or null when unset; no parsing or default value is applied.
         */
        public String getTotal() {
            return total;
        }

        /**
         * Stores any text, "abc" or "" included, so a bad value surfaces only later, when a caller
         * parses it.
         */
        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returns the text unparsed; the number of rows in data need not equal it, for example on
         * a last, partly filled page.
         */
        public String getPer_page() {
            return per_page;
        }

        /**
         * No range check: "0" or "-1" are stored as readily as "20".
         */
        public void setPer_page(String per_page) {
            this.per_page = per_page;
        }

        /**
         * Returned as text, so "01" and "1" are unequal to equals even though both parse to 1.
         */
        public String getCurrent_page() {
            return current_page;
        }

        /**
         * Changing the page number leaves data untouched; the rows still belong to whatever page
         * was loaded into this object.
         */
        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        /**
         * Returns the stored text; a null here makes any parse for a has-more-pages check throw
         * NumberFormatException.
         */
        public String getLast_page() {
            return last_page;
        }

        /**
         * Setting last_page below current_page is allowed; no ordering between the two is enforced
         * by this class.
         */
        public void setLast_page(String last_page) {
            this.last_page = last_page;
        }

        /**
         * Returns the live list, so adding or removing entries through the result changes this
         * page.
         */
        public List<DataList> getData() {
            // May return null as well as an empty list; test for null before calling size or
            // iterating.
            return data;
        }

        /**
         * Keeps the caller's list object itself. Later changes the caller makes to that list show
         * up here too.
         */
        public void setData(List<DataList> data) {
            // Passing null is allowed and makes getData return null until a list is set again.
            this.data = data;
        }

        /**
         * One order row. Refund_order and Goods_info below are declared inside this class, not
         * beside it. Their full names are ListOrderModel.Data.DataList.Refund_order and
         * ListOrderModel.Data.DataList.Goods_info, even though the indentation suggests
         * otherwise.
         */
        public static class DataList {
            /**
             * Concatenates every field, free text such as remark, content and send_msg included,
             * plus the nested goods_info and refund_order objects.
             */
            @Override
            public String toString() {
                // Fields print in declaration order, each string quoted, and goods_info and
                // refund_order are appended last through their own toString methods, so a change
                // to a nested toString changes this output too.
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
                        ", platform_error='" + platform_error + '\'' +
                        ", status_type='" + status_type + '\'' +
                        ", is_commissioned='" + is_commissioned + '\'' +
                        ", goods_info=" + goods_info +
                        ", refund_order=" + refund_order +
                        '}';
            }

            /**
             * Every scalar here is a String, including ids, counts, amounts and flags. Convert
             * explicitly wherever a number or a boolean is needed.
             */
            private String id;
            /**
             * order_id is a second identifier next to id; both are free text, and nothing here
             * checks that either is unique within a page or non-empty.
             */
            private String order_id;
            /**
             * url, second_url and temp_url are stored unparsed; new java.net.URI(url) throws
             * URISyntaxException for text containing a space, so validate before using any of them
             * as a URI.
             */
            private String url;
            private String second_url;
            private String temp_url;
            /**
             * number, start_number, finish_number and have_start_number are separate strings.
             * Nothing in this class keeps them consistent with each other, so any progress or
             * remaining-count calculation has to parse each one and handle null.
             */
            private String number;
            private String start_number;
            /**
             * With number "100" and finish_number "40", parsing each gives 100 - 40 = 60 still
             * outstanding; comparing the strings instead would rank "40" above "100", because text
             * comparison starts at the first character.
             */
            private String finish_number;
            /**
             * have_start_number and start_number differ only by a prefix but are separate fields
             * with separate accessors; a rename or search must keep them apart.
             */
            private String have_start_number;
            /**
             * goods_id and goods_name are also present inside goods_info. These copies are set
             * independently, and nothing here keeps the two in sync.
             */
            private String goods_id;
            private String goods_name;
            /**
             * price, store_price and order_amount are text. new java.math.BigDecimal("0.10") keeps
             * the value exact with scale 2, while Double.parseDouble("0.10") gives a binary
             * approximation. Both throw on null or non-numeric text.
             */
            private String price;
            /**
             * store_price sits next to price with no formula between them; this class never
             * derives one from the other or from order_amount.
             */
            private String store_price;
            /**
             * order_amount is stored, not computed. When checking it against price times number
             * with BigDecimal, price "0.10" and number "100" give 0.10 × 100 = 10.00 at scale 2,
             * which compareTo ranks equal to "10" while equals does not.
             */
            private String order_amount;
            /**
             * status, temp_status and status_type are three independent strings, and no rule here
             * ties one to another.
             */
            private String status;
            private String temp_status;
            /**
             * This and the other is_* fields are strings. Compare them with equals, not ==,
             * because == checks identity. Boolean.parseBoolean("1") returns false, so a numeric
             * flag cannot be read that way.
             */
            private String is_push;
            /**
             * user_id is text, so compare it with equals; leading zeros and spaces are kept,
             * making "007" and "7" different values as far as this class is concerned.
             */
            private String user_id;
            /**
             * remark, send_msg and exceptions_msg hold free text; toString inserts them without
             * escaping, so a quote or comma inside them makes the printed form impossible to split
             * back into fields reliably.
             */
            private String remark;
            /**
             * order_type is text with no fixed set of values defined here; compare it with equals
             * against whatever values callers expect.
             */
            private String order_type;
            private String send_msg;
            private String exceptions_msg;
            /**
             * is_speed_order is a row-level flag separate from Goods_info.is_speed; setting one
             * never changes the other.
             */
            private String is_speed_order;
            /**
             * goods_type and comment_for_author also appear in goods_info, and the two copies can
             * differ.
             */
            private String goods_type;
            private String comment_for_author;
            /**
             * content and words are further free-text fields; toString prints them in full, so
             * long values make long log lines.
             */
            private String content;
            private String words;
            /**
             * is_pass is a text flag held independently of status; this class never sets one from
             * the other.
             */
            private String is_pass;
            /**
             * vote_item is stored as a single string; no splitting into items is done here.
             */
            private String vote_item;
            private String mid;
            private String weibo_nickname;
            /**
             * Keeping region_code as text preserves leading zeros: "010" stays "010", whereas
             * Integer.parseInt("010") gives 10 and loses the zero.
             */
            private String region_code;
            /**
             * source and param are opaque strings here; no format is parsed or enforced.
             */
            private String source;
            private String param;
            /**
             * create_time and update_time are text with no format enforced; ordering them as
             * strings is correct only when both use the same fixed-width layout, and nothing
             * checks that update_time is not earlier than create_time.
             */
            private String create_time;
            private String update_time;
            /**
             * platform_error is a text field kept apart from exceptions_msg and the outer
             * error_msg; none of them is filled from another here.
             */
            private String platform_error;
            private String status_type;
            private String is_commissioned;
            /**
             * Unlike its neighbours, split_id has a getter and no setter, so outside code can read
             * it but not assign it through this class.
             */
            private String split_id;
            /**
             * Public, and may be null for any row. Check it before reading its fields.
             */
            public Goods_info goods_info;
            /**
             * Public and may be null. A row without refund data simply leaves this unset.
             */
            public Refund_order refund_order;

            /**
             * Returns the stored id text, or null when unset, with no trimming.
             */
            public String getId() {
                return id;
            }

            /**
             * No trimming is done, so " 12" and "12" are different ids to equals; normalise before
             * storing if rows are matched by id.
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_id() {
                return order_id;
            }

            /**
             * Changing order_id here does not touch refund_order's order_id, which is a separate
             * field on a separate object.
             */
            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Stores the text as given; nothing checks that it is a URL or that it differs from
             * second_url or temp_url.
             */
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
             * Returns number as raw text; Integer.parseInt rejects values above 2147483647 with
             * NumberFormatException, so Long.parseLong is the wider choice for large counts.
             */
            public String getNumber() {
                return number;
            }

            /**
             * Accepts any text, "-5" or "abc" included; a bad value only fails later, when code
             * parses it.
             */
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

            /**
             * Does not clamp to number; a finish count above the ordered count is stored
             * unchanged.
             */
            public void setFinish_number(String finish_number) {
                this.finish_number = finish_number;
            }

            public String getHave_start_number() {
                return have_start_number;
            }

            /**
             * Only this field changes; start_number keeps its own value.
             */
            public void setHave_start_number(String have_start_number) {
                this.have_start_number = have_start_number;
            }

            public String getGoods_id() {
                return goods_id;
            }

            /**
             * Changing goods_id here leaves goods_info's goods_id unchanged, so code reading the
             * nested copy still sees the old id.
             */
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

            /**
             * No numeric check: "1,000.00" is stored here, but new BigDecimal("1,000.00") throws
             * NumberFormatException because of the comma.
             */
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

            /**
             * Stored as given; a later change to price or number does not update it.
             */
            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Only this row's status changes; temp_status, status_type and any refund_order status
             * keep their old values.
             */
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

            /**
             * "value".equals(getIs_push()) returns false when the flag is null, whereas
             * getIs_push().equals("value") throws NullPointerException, so put the literal first.
             */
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

            /**
             * Only the row-level copy changes here; code that reads goods_info.getGoods_type()
             * still sees the earlier value.
             */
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

            /**
             * Stores the text as given, so a code with a leading zero survives only if callers
             * pass it as a string and never round-trip it through an int.
             */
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

            /**
             * Stored as one opaque string; no key-value parsing is done here.
             */
            public void setParam(String param) {
                this.param = param;
            }

            public String getCreate_time() {
                return create_time;
            }

            /**
             * No date parsing happens here; an unparseable timestamp is stored and fails only when
             * a caller parses it.
             */
            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getPlatform_error() {
                return platform_error;
            }

            public void setPlatform_error(String platform_error) {
                this.platform_error = platform_error;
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

            /**
             * Returns the stored nested object without copying it.
             */
            public Goods_info getGoods_info() {
                // Chained reads such as getGoods_info().getCategory().getCategory_name() throw
                // NullPointerException when goods_info or its category is unset.
                return goods_info;
            }

            /**
             * Replaces the reference directly. Passing null clears it.
             */
            public void setGoods_info(Goods_info goods_info) {
                // Does not copy goods_id, goods_name, goods_type or comment_for_author from the
                // new object into this row.
                this.goods_info = goods_info;
            }

            /**
             * Returns the stored refund object itself, or null when none was set.
             */
            public Refund_order getRefund_order() {
                return refund_order;
            }

            public void setRefund_order(Refund_order refund_order) {
                // Replaces the reference as given, null included; the old Refund_order is not
                // changed, only detached from this row.
                this.refund_order = refund_order;
            }

        /**
         * Declared inside DataList, so code outside refers to it as DataList.Refund_order.
         */
        public static class Refund_order {
            /**
             * Prints amounts and statuses in quotes. An unset value shows as 'null'.
             */
            @Override
            public String toString() {
                // Printed inside DataList.toString after goods_info, so a row with both nested
                // objects shows the goods block first and the refund block last.
                return "Refund_order{" +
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

                /**
                 * This id belongs to the refund record and is separate from the enclosing row's id
                 * and order_id.
                 */
                private String id;
                /**
                 * order_id here is not tied to the enclosing DataList's order_id; a refund
                 * attached to a row may carry a different value, and nothing checks the match.
                 */
                private String order_id;
                /**
                 * refund_amount and refund_amount_real are two separate strings with no relation
                 * enforced between them. Parse both before comparing, because text comparison
                 * would put "100" before "20".
                 */
                private String refund_amount;
                /**
                 * For amount checks, new BigDecimal("5.0").compareTo(new BigDecimal("5.00")) is 0
                 * while equals is false, because equals also compares scale.
                 */
                private String refund_amount_real;
                /**
                 * status here is a separate field from order_status and from the row's own status.
                 * This class does not keep any of them in step.
                 */
                private String status;
                private String order_status;
                /**
                 * reason is free text, printed unescaped in toString like the row's remark.
                 */
                private String reason;
                /**
                 * cate_id and cate_sub_id are plain strings. Nothing links them to the Category or
                 * Category_sub objects under goods_info.
                 */
                private String cate_id;
                private String cate_sub_id;
                /**
                 * A third goods_id next to DataList's and Goods_info's; each is set on its own.
                 */
                private String goods_id;
                /**
                 * Text timestamp of the refund record, independent of the row's create_time.
                 */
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

                public String getRefund_amount() {
                    return refund_amount;
                }

                public void setRefund_amount(String refund_amount) {
                    // Stores the text as given; a negative or non-numeric amount is accepted.
                    this.refund_amount = refund_amount;
                }

                public String getRefund_amount_real() {
                    return refund_amount_real;
                }

                public void setRefund_amount_real(String refund_amount_real) {
                    // Setting the real amount leaves refund_amount unchanged; no rule keeps one at
                    // or below the other.
                    this.refund_amount_real = refund_amount_real;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    // Changes only the refund's status; order_status and the enclosing row's
                    // status are untouched.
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
                    // No lookup is done: the id is stored even if no Category with that id exists.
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
            }

        /**
         * Declared inside DataList, next to Refund_order. Its own nested types Category and
         * Category_sub sit one level deeper.
         */
        public static class Goods_info {
            /**
             * Includes the nested category and category_sub objects, which print without quotes,
             * so a missing one shows as bare null.
             */
            @Override
            public String toString() {
                // Prints forty quoted string fields on one line, with category and category_sub
                // appended last through their own toString methods.
                return "Goods_info{" +
                        "goods_id='" + goods_id + '\'' +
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
                        ", goods_attr='" + goods_attr + '\'' +
                        ", speed='" + speed + '\'' +
                        ", tips_link='" + tips_link + '\'' +
                        ", is_speed='" + is_speed + '\'' +
                        ", is_speed_time='" + is_speed_time + '\'' +
                        ", goods_type='" + goods_type + '\'' +
                        ", comment_for_author='" + comment_for_author + '\'' +
                        ", filter_link='" + filter_link + '\'' +
                        ", input_name='" + input_name + '\'' +
                        ", input_link_tips='" + input_link_tips + '\'' +
                        ", deve_remark='" + deve_remark + '\'' +
                        ", push_type='" + push_type + '\'' +
                        ", unit='" + unit + '\'' +
                        ", link_regular='" + link_regular + '\'' +
                        ", url_type='" + url_type + '\'' +
                        ", area_type='" + area_type + '\'' +
                        ", speed_type='" + speed_type + '\'' +
                        ", create_time='" + create_time + '\'' +
                        ", is_multiple='" + is_multiple + '\'' +
                        ", is_batch='" + is_batch + '\'' +
                        ", goods_attrs='" + goods_attrs + '\'' +
                        ", selected='" + selected + '\'' +
                        ", category=" + category +
                        ", category_sub=" + category_sub +
                        '}';
            }

                /**
                 * Like the other levels, every scalar is a String. This includes limits such as
                 * minimum, max_num and quantity that callers may need as numbers.
                 */
                private String goods_id;
                private String goods_name;
                /**
                 * goods_img is stored as text with no check that it points anywhere.
                 */
                private String goods_img;
                /**
                 * Text price. Parse with BigDecimal where exact cents matter, and expect an
                 * exception on null or malformed input.
                 */
                private String price;
                /**
                 * minimum, minimum_money and max_num are unchecked strings. Nothing here ensures
                 * minimum is less than or equal to max_num, and both must be parsed before
                 * comparing, since "5" compares greater than "10" as text.
                 */
                private String minimum;
                /**
                 * minimum_money is separate from minimum; nothing here computes it, for example as
                 * minimum times price, or checks that it matches such a product.
                 */
                private String minimum_money;
                private String max_num;
                /**
                 * category_id and category_sub_id duplicate ids that the category and category_sub
                 * objects also carry. The copies are set separately and may disagree.
                 */
                private String category_id;
                private String category_sub_id;
                /**
                 * Flag stored as text. The same equals-based comparison applies to every is_*
                 * field in this class.
                 */
                private String is_ok;
                /**
                 * is_refund_time and is_refund are two independent flags; setting one never
                 * changes the other.
                 */
                private String is_refund_time;
                private String is_refund;
                /**
                 * This is_show is separate from category's and category_sub's is_show; a goods
                 * item and its categories each keep their own flag.
                 */
                private String is_show;
                /**
                 * quantity is text like the limits above; parse it before comparing with minimum
                 * or max_num.
                 */
                private String quantity;
                private String is_auto;
                /**
                 * finish_number_per is text as well, with no range enforced, so parse it before
                 * any arithmetic.
                 */
                private String finish_number_per;
                /**
                 * goods_context, goods_label and goods_attr are free text and are printed in full
                 * by toString.
                 */
                private String goods_context;
                private String goods_label;
                private String goods_attr;
                /**
                 * speed, is_speed, is_speed_time and speed_type are four independent strings, with
                 * no consistency kept between them.
                 */
                private String speed;
                /**
                 * tips_link and filter_link are stored unparsed; nothing checks that they are
                 * valid links.
                 */
                private String tips_link;
                private String is_speed;
                private String is_speed_time;
                private String goods_type;
                private String comment_for_author;
                private String filter_link;
                /**
                 * input_name and input_link_tips are plain strings with no format rules here.
                 */
                private String input_name;
                private String input_link_tips;
                private String deve_remark;
                /**
                 * push_type is independent of the row's is_push flag; neither is set from the
                 * other here.
                 */
                private String push_type;
                /**
                 * unit is plain text; no conversion of number or quantity in this class uses it.
                 */
                private String unit;
                /**
                 * Held as a plain string. Passing it to java.util.regex.Pattern.compile throws
                 * PatternSyntaxException if the text is not a valid pattern, and
                 * NullPointerException if it is null.
                 */
                private String link_regular;
                /**
                 * url_type, area_type and speed_type are text codes with no value set defined in
                 * this class; compare them with equals.
                 */
                private String url_type;
                private String area_type;
                private String speed_type;
                /**
                 * Goods-level create_time, separate from the row's and the refund's create_time.
                 */
                private String create_time;
                /**
                 * is_multiple and is_batch are independent text flags.
                 */
                private String is_multiple;
                private String is_batch;
                /**
                 * goods_attr and goods_attrs are two distinct fields with nearly the same name.
                 * Each has its own getter and setter, so a rename must keep them apart.
                 */
                private String goods_attrs;
                /**
                 * selected is text too; changing it affects only this Goods_info object, which may
                 * be shared by reference with other holders.
                 */
                private String selected;
                /**
                 * Public, may be null, and also reachable through getCategory/setCategory on the
                 * same field.
                 */
                public Category category;
                /**
                 * Public, may be null, and also reachable through getCategory_sub/setCategory_sub.
                 */
                public Category_sub category_sub;

                public String getGoods_id() {
                    return goods_id;
                }

                /**
                 * Updates only this copy; category and category_sub are untouched, and the row's
                 * goods_id keeps its own value.
                 */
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

                /**
                 * Stores the price text unchecked; a value with a currency sign or comma is
                 * accepted here and rejected only by a later BigDecimal parse.
                 */
                public void setPrice(String price) {
                    this.price = price;
                }

                public String getMinimum() {
                    return minimum;
                }

                /**
                 * No check against max_num happens here, so setMinimum("20") with max_num "10"
                 * leaves an inverted range in place.
                 */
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

                /**
                 * Stored as given; "" is kept as an empty string, and Integer.parseInt("") throws
                 * NumberFormatException.
                 */
                public void setMax_num(String max_num) {
                    this.max_num = max_num;
                }

                public String getCategory_id() {
                    return category_id;
                }

                /**
                 * Setting this id does not replace the category object; getCategory() still
                 * returns the previous Category, whose own category_id may now differ.
                 */
                public void setCategory_id(String category_id) {
                    this.category_id = category_id;
                }

                public String getCategory_sub_id() {
                    return category_sub_id;
                }

                /**
                 * Likewise, category_sub keeps its old object and id after this call.
                 */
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

                /**
                 * quantity is stored unchecked; a value below minimum or above max_num is
                 * accepted.
                 */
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

                public String getGoods_attr() {
                    return goods_attr;
                }

                /**
                 * Sets goods_attr only; goods_attrs, the similarly named field, keeps its value.
                 */
                public void setGoods_attr(String goods_attr) {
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

                /**
                 * Only the goods-level goods_type changes; the enclosing row's goods_type is a
                 * separate field.
                 */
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

                public String getDeve_remark() {
                    return deve_remark;
                }

                public void setDeve_remark(String deve_remark) {
                    this.deve_remark = deve_remark;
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

                public String getLink_regular() {
                    return link_regular;
                }

                /**
                 * No compile happens here, so a pattern such as "[" is stored without complaint
                 * and only fails later, when Pattern.compile throws PatternSyntaxException.
                 */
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

                /**
                 * Returns the same object as the public category field; modifying it changes what
                 * toString prints for this Goods_info.
                 */
                public Category getCategory() {
                    return category;
                }

                /**
                 * Replaces the object only; category_id on this Goods_info is not updated, so
                 * after setting a Category whose category_id is "7", getCategory_id() still
                 * returns the old text.
                 */
                public void setCategory(Category category) {
                    this.category = category;
                }

                /**
                 * Returns the same object as the public category_sub field, or null; chained reads
                 * need a null check.
                 */
                public Category_sub getCategory_sub() {
                    return category_sub;
                }

                /**
                 * As with setCategory, category_sub_id here is not refreshed from the new
                 * Category_sub.
                 */
                public void setCategory_sub(Category_sub category_sub) {
                    this.category_sub = category_sub;
                }

            /**
             * Nested inside Goods_info, so its full name is
             * ListOrderModel.Data.DataList.Goods_info.Category.
             */
            public static class Category {

                /**
                 * Prints only this object's five fields; it holds no nested objects, so its output
                 * has a fixed shape.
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

                    /**
                     * category_id here is independent of Goods_info.category_id. Nothing here
                     * checks that they match.
                     */
                    private String category_id;
                    /**
                     * category_name is text with no uniqueness check; two Category objects may
                     * share a name.
                     */
                    private String category_name;
                    private String category_img;
                    /**
                     * Sort key kept as text. Sorting on the raw strings puts "10" before "2", so
                     * parse to int before ordering.
                     */
                    private String category_sort;
                    private String is_show;

                    public String getCategory_id() {
                        return category_id;
                    }

                    /**
                     * Changing the id here does not update Goods_info's category_id or any
                     * Category_sub parent_id.
                     */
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

                    /**
                     * Integer.parseInt does not trim, so a stored " 2" throws
                     * NumberFormatException when parsed for sorting; trim first if values may
                     * carry spaces.
                     */
                    public void setCategory_sort(String category_sort) {
                        this.category_sort = category_sort;
                    }

                    public String getIs_show() {
                        return is_show;
                    }

                    /**
                     * Changes only this Category's flag; the goods item's and the sub-category's
                     * is_show are not touched.
                     */
                    public void setIs_show(String is_show) {
                        this.is_show = is_show;
                    }
                }

            /**
             * Nested inside Goods_info, next to Category. It is not nested inside Category.
             */
            public static class Category_sub {
                /**
                 * Prints all six fields quoted, parent_id included, so a missing parent shows as
                 * parent_id='null'.
                 */
                @Override
                public String toString() {
                    return "Category_sub{" +
                            "category_sub_id='" + category_sub_id + '\'' +
                            ", category_sub_name='" + category_sub_name + '\'' +
                            ", parent_id='" + parent_id + '\'' +
                            ", category_sub_img='" + category_sub_img + '\'' +
                            ", sort='" + sort + '\'' +
                            ", is_show='" + is_show + '\'' +
                            '}';
                }

                    /**
                     * This id is separate from Goods_info's category_sub_id; setting one leaves
                     * the other as it was.
                     */
                    private String category_sub_id;
                    private String category_sub_name;
                    /**
                     * parent_id is a plain string. No reference to a Category object is kept or
                     * checked here.
                     */
                    private String parent_id;
                    private String category_sub_img;
                    /**
                     * Text sort value, so the same parse-before-ordering rule as category_sort
                     * applies.
                     */
                    private String sort;
                    private String is_show;

                    public String getCategory_sub_id() {
                        return category_sub_id;
                    }

                    /**
                     * Replaces only this id; any Goods_info category_sub_id holding the old value
                     * is not updated.
                     */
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

                    /**
                     * Accepts any text; "3" is stored even when no Category with category_id "3"
                     * is present, since nothing is looked up.
                     */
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

                    /**
                     * Stored unchecked, so "abc" is accepted and only fails when parsed for
                     * ordering.
                     */
                    public void setSort(String sort) {
                        this.sort = sort;
                    }

                    public String getIs_show() {
                        return is_show;
                    }

                    /**
                     * Changes only this sub-category's flag; the parent Category keeps its own
                     * is_show.
                     */
                    public void setIs_show(String is_show) {
                        this.is_show = is_show;
                    }
                }
            }
        }
    }
}
