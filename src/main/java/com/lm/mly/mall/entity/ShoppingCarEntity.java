/*
 * Holds the cart answer as a tag plus a list of shops, each with a name and a product list. All
 * three levels are read-only. The editable cart row is ShopGoodsEntity, which has setters and an
 * extra product_sjy field.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Cart content: shops with their goods (Order/1002).
 */
public class ShoppingCarEntity {

    private String tag;

    private List<ShopBean> shop;

    public String getTag() {
        return tag;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    public static class ShopBean {

        private String shop_name;

        private List<ProductBean> product;

        public String getShop_name() {
            return shop_name;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public static class ProductBean {

            /**
             * The key is car_id, not cart_id as in ShopGoodsEntity. A JSON key named cart_id would
             * not fill this field, and copying ids between the two types needs the names mapped by
             * hand.
             */
            private String car_id;

            private String product_id;

            private String spec_id;

            private String product_name;

            private String product_price;

            /**
             * product_num and product_price are text; for example, "2" and "5.00" give a total of
             * 10.00 only after both are parsed.
             */
            private String product_num;

            private String product_img;

            public String getCar_id() {
                return car_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_price() {
                return product_price;
            }

            public String getProduct_num() {
                return product_num;
            }

            public String getProduct_img() {
                return product_img;
            }
        }
    }
}
