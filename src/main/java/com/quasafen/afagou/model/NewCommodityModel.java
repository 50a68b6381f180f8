/*
 * Carries one goods item as read-only fields: an error code, then a Data object and two lists. The
 * Data object holds the image, price, purchase limits, unit, speed, description, shelf state and
 * order screen, all as strings. One list holds display labels and the other holds order-form
 * inputs, and each input nests an Optional group with its own type and its choice labels.
 * Number-like values such as price, minimum and max_num stay strings, so any arithmetic needs the
 * caller to parse them first. With no setters or constructors, unset references read null.
 */
package com.quasafen.afagou.model;

import java.util.List;

/**
 * Answer of api/goods/{goods_id}: one goods item with its labels, its order-form parameters and the
 * order screen it belongs to (agent_source).
 */
public class NewCommodityModel {
    /**
     * error_code is a primitive int, so an absent code cannot be told apart from 0.
     */
    private int error_code;
    private Data data;

    public int getError_code() {
        return error_code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String goods_img;
        private String price;
        private String minimum;
        private String minimum_money;
        private String max_num;
        private String unit;
        private String speed;
        private String goods_context;
        /**
         * "1" on sale, "2" taken off the shelf, "3" under maintenance.
         */
        private String is_show;
        /**
         * "1" orders through PlaceOrderActivity, "2" through PlaceAnOrderActivity.
         */
        private String agent_source;
        /**
         * When these lists are unset they are null rather than empty, so code that loops over them
         * needs a null check first.
         */
        private List<GoodsLabel> goods_label;
        private List<AgentGoodsParameter> agent_goods_parameter;

        public String getGoods_img() {
            return goods_img;
        }

        public String getPrice() {
            return price;
        }

        public String getMinimum() {
            return minimum;
        }

        public String getMinimum_money() {
            return minimum_money;
        }

        public String getMax_num() {
            return max_num;
        }

        public String getUnit() {
            return unit;
        }

        public String getSpeed() {
            return speed;
        }

        public String getGoods_context() {
            return goods_context;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getAgent_source() {
            return agent_source;
        }

        public List<GoodsLabel> getGoods_label() {
            return goods_label;
        }

        public List<AgentGoodsParameter> getAgent_goods_parameter() {
            return agent_goods_parameter;
        }

        /**
         * Each label pairs name and content text with a label_img string.
         */
        public static class GoodsLabel {
            private String name;
            private String content;
            private String label_img;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getLabel_img() {
                return label_img;
            }
        }

        /**
         * One input of the order form: type is url, text, radio, textarea, select, checkbox or switch.
         */
        public static class AgentGoodsParameter {
            private String type;
            private String label;
            /**
             * Optional here is the nested class below, not java.util.Optional, so this is a plain
             * reference that may be null.
             */
            private Optional optional;

            public String getType() {
                return type;
            }

            public String getLabel() {
                return label;
            }

            public Optional getOptional() {
                return optional;
            }

            public static class Optional {
                /**
                 * This type field is separate from the enclosing parameter's type, and nothing in
                 * the code links the two.
                 */
                private String type;
                private List<OptionalData> data;

                public String getType() {
                    return type;
                }

                public List<OptionalData> getData() {
                    return data;
                }

                public static class OptionalData {
                    /**
                     * A choice carries only this label, so the label itself is the choice's only
                     * value here.
                     */
                    private String label;

                    public String getLabel() {
                        return label;
                    }
                }
            }
        }
    }
}
