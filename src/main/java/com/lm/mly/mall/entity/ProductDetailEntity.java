/*
 * Model of one product detail response, made Serializable so it can travel in a Bundle or Intent.
 * Most values are strings kept exactly as received. It also holds lists of image paths and rebate
 * strings, plus a spec object, a group history and a list of comments reusing EvaluationEntity's
 * EvaluationData. Only getIs_collection interprets its value; every other accessor returns the raw
 * field, which may be null. Java serialization also writes spec, group_history and comment, so the
 * objects in those fields must themselves be serializable for it to succeed.
 */
package com.lm.mly.mall.entity;

import java.io.Serializable;
import java.util.List;

public class ProductDetailEntity implements Serializable {

    /**
     * "data": {  --详情数据返回
     *          "id": "1",--商品ID
     *          "title":"", --商品标题
     *          "choose_title":"", --商品副标题
     *          "type": "1",--商品类型  0普通商品,1拼团商品,2预售商品,3入门券,4创客券,5秒杀券
     *          "spec_type":"0",--是否有规格参数:0无 1有
     *          "business_id":"2", --商户ID
     *          "business_img_url":"", --商家图片
     *          "business_title":"", --商户名
     *          "one_id": "0",  --入门券板块ID
     *          "sugar": "1",    --抵消费的购物币数量
     *          "original_price": "100.00",--商品原价
     *          "price": "0.00",--显示的价格,拼团显示的价格
     *          "group_price" : "0.00",--拼团价格 ?
     *          "coin":"12.00",--消费积分   ?
     *          "group_coin":"12.00" ,--推广积分   ?
     *          "detail":"", --商品描述
     *          "sales_nums":"", --销量
     *          "is_presell": "1",--是否是预售商品 0否 1是
     *          "presell_end_time": "1549880935",--定金支付截止时间
     *          "presell_send_date":"1549880935", --配送日期时间戳
     *          "group_images"[  --商品图片
     *                "/Uploads/product/5c76fba091490.png"
     *                "/Uploads/product/5c76fba091490.png"
     *          ],
     *          "group_history"{--成团记录
     *              "group_num":'5',--多少人成团
     *              "group_time":'2108-9',--时间
     *              "groups" : [--拼团数据
     *              ]
     *          },
     *          "rebate" : [  --增值套餐
     *              "一套",
     *              "3000",
     *              "15元",
     *              "6%",
     *              "5"
     *          ],
     *          "alert_advert":"" --弹窗图片
     *
     *                  "percentage_title": "1、3",
     *
     */

    private String one_id;
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping fields changes it, and previously serialized instances then fail to
     * deserialize.
     */
    private String sugar;
    private String _id;
    private String type;
    private String is_presell;
    /**
     * Kept as raw strings, like presell_send_date below; any conversion to a time happens in
     * callers.
     */
    private String presell_end_time;
    private String presell_send_date;
    private String price;
    private String original_price;
    private String coin;
    private String group_price;
    private String group_coin;
    /**
     * Reachable through two accessor pairs, getString/setString and getRebate/setRebate, which
     * read and write this same field.
     */
    private List<String> rebate;
    private String title;
    private String choose_title;
    private String business_img_url;
    private String business_title;
    private String business_id;
    private String detail;
    /**
     * Holds the raw flag string; it is exposed only as a boolean through getIs_collection.
     */
    private String is_collection;
    private String sales_nums;
    private List<String> group_images;
    private String percentage_title;  //直推配图
    private String alert_advert;  //弹窗图片

    /**
     * The same spec type whose SpecList OnGetDetailInfoListener passes on in onSelectDemension.
     */
    private ProductDetailSpecEntity spec;
    private ProductDetailGroup group_history;
    /**
     * Comments here reuse EvaluationData, so the same JSON keys such as avatar, nick_name and star
     * apply to them.
     */
    private List<EvaluationEntity.EvaluationData> comment;


    public String getAlert_advert() {
        return alert_advert;
    }

    public void setAlert_advert(String alert_advert) {
        this.alert_advert = alert_advert;
    }

    public String getOne_id() {
        return one_id;
    }

    public void setOne_id(String one_id) {
        this.one_id = one_id;
    }

    public String getSugar() {
        return sugar;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getIs_presell() {
        return is_presell;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIs_presell(String is_presell) {
        this.is_presell = is_presell;
    }

    public String getPresell_end_time() {
        return presell_end_time;
    }

    public void setPresell_end_time(String presell_end_time) {
        this.presell_end_time = presell_end_time;
    }

    public String getPresell_send_date() {
        return presell_send_date;
    }

    public void setPresell_send_date(String presell_send_date) {
        this.presell_send_date = presell_send_date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getGroup_coin() {
        return group_coin;
    }

    public void setGroup_coin(String group_coin) {
        this.group_coin = group_coin;
    }

    /**
     * Returns the rebate list, the same one getRebate returns. Setting it through either setter
     * replaces it for both.
     */
    public List<String> getString() {
        return rebate;
    }

    public void setString(List<String> string) {
        this.rebate = string;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChoose_title() {
        return choose_title;
    }

    public void setChoose_title(String choose_title) {
        this.choose_title = choose_title;
    }

    public String getBusiness_img_url() {
        return business_img_url;
    }

    public void setBusiness_img_url(String business_img_url) {
        this.business_img_url = business_img_url;
    }

    public String getBusiness_title() {
        return business_title;
    }

    public void setBusiness_title(String business_title) {
        this.business_title = business_title;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Interprets the raw flag: only the exact string "1" gives true. Null gives false early. "0"
     * gives false, and any other value, such as "2" or an empty string, falls through the default
     * branch and keeps the starting false.
     */
    public boolean getIs_collection() {
        boolean collection = false;
        // Required before the switch, because a switch on a null String throws a
        // NullPointerException.
        if (is_collection == null) {
            return collection;
        }
        switch (is_collection) {
            case "1":
                collection = true;
                break;
            case "0":
                collection = false;
                break;
            default:
                break;
        }

        return collection;
    }

    /**
     * Takes the raw string, while the getter returns a boolean, so a value set here is read back
     * as true only if it is "1".
     */
    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getSales_nums() {
        return sales_nums;
    }

    public void setSales_nums(String sales_nums) {
        this.sales_nums = sales_nums;
    }

    /**
     * Held as received; the comment above shows paths rather than full addresses.
     */
    public List<String> getGroup_images() {
        return group_images;
    }

    public void setGroup_images(List<String> group_images) {
        this.group_images = group_images;
    }

    public String getPercentage_title() {
        return percentage_title;
    }

    public void setPercentage_title(String percentage_title) {
        this.percentage_title = percentage_title;
    }

    public List<String> getRebate() {
        return rebate;
    }

    public void setRebate(List<String> rebate) {
        this.rebate = rebate;
    }

    /**
     * May be null; for products without spec parameters, the response may carry no spec object.
     */
    public ProductDetailSpecEntity getSpec() {
        return spec;
    }

    public void setSpec(ProductDetailSpecEntity spec) {
        this.spec = spec;
    }

    public ProductDetailGroup getGroup_history() {
        return group_history;
    }

    public void setGroup_history(ProductDetailGroup group_history) {
        this.group_history = group_history;
    }

    /**
     * May be null when the response carries no comments, so callers iterating it need a null
     * check.
     */
    public List<EvaluationEntity.EvaluationData> getComment() {
        return comment;
    }

    public void setComment(List<EvaluationEntity.EvaluationData> comment) {
        this.comment = comment;
    }
}
