/*
 * Result of submitting an order, carried between components as a Parcelable with twelve string
 * fields. Three getters substitute a default for null: deduction and is_one give an empty string,
 * and coin gives "0". The other getters return the raw value, which may be null. writeToParcel
 * writes the raw fields rather than these defaults, and CREATOR restores them through the setters.
 * A null therefore survives a parcel round trip and becomes the default only when read through the
 * getter.
 */
package com.lm.mly.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSubmitResultEntity implements Parcelable {

    /**
     * "order_id":       订单id
     * "goods_price":    订单价格
     * "dispatch_price": 运费
     * "total_price":    总费用
     * "coin":           积分余额抵用
     * "coin_money":     积分能抵用的钱
     * "money":          余额抵用
     * "goods_sugar":    购物币，订单价格换算
     */
    private String order_id;

    private String goods_price;

    private String dispatch_price;

    private String total_price;

    private String coin;

    private String coin_money;

    private String money;

    private String goods_sugar;

    /**
     * Has no entry in the comment above; its getter returns an empty string when it is null.
     */
    private String is_one;

    /**
     * Like is_one, read through a getter that turns null into an empty string.
     */
    private String deduction;

    private String order_goods_type;//1代表是免费专区

    private String money_pay_switch;    //余额是否能现金支付0无 1开, 余额是否能抵扣 0无 1开

    public String getMoney_pay_switch() {
        return money_pay_switch;
    }

    public void setMoney_pay_switch(String money_pay_switch) {
        this.money_pay_switch = money_pay_switch;
    }

    public String getOrder_goods_type() {
        return order_goods_type;
    }

    public void setOrder_goods_type(String order_goods_type) {
        this.order_goods_type = order_goods_type;
    }

    public String getDeduction() {
        // Null becomes an empty string, so callers cannot tell a missing deduction from an empty
        // one.
        return deduction == null ? "" : deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getIs_one() {
        // Returns an empty string instead of null, so equality checks against a code need no null
        // check.
        return is_one == null ? "" : is_one;
    }

    public void setIs_one(String is_one) {
        this.is_one = is_one;
    }

    public String getGoods_sugar() {
        return goods_sugar;
    }

    public void setGoods_sugar(String goods_sugar) {
        this.goods_sugar = goods_sugar;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public void setDispatch_price(String dispatch_price) {
        this.dispatch_price = dispatch_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCoin() {
        // Null becomes "0", so an absent coin shows as zero. An empty string is not replaced and
        // is returned as an empty string.
        return coin == null ? "0" : coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public void setCoin_money(String coin_money) {
        this.coin_money = coin_money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads the fields directly, not the getters, so nulls are written as nulls. For example,
        // coin null is written as null, read back as null, and set as null, and only getCoin then
        // turns it into "0".
        dest.writeString(this.order_id);
        dest.writeString(this.goods_price);
        dest.writeString(this.dispatch_price);
        dest.writeString(this.total_price);
        dest.writeString(this.coin);
        dest.writeString(this.coin_money);
        dest.writeString(this.money);
        dest.writeString(this.goods_sugar);
        dest.writeString(this.is_one);
        dest.writeString(this.deduction);
        dest.writeString(this.order_goods_type);//都是String类型
        // Last of twelve writes. CREATOR reads the same twelve in the same order, so a field added
        // here needs a read at the same position there.
        dest.writeString(this.money_pay_switch);//都是String类型
    }


    public static final Creator<OrderSubmitResultEntity> CREATOR = new Creator<OrderSubmitResultEntity>() {
        @Override
        public OrderSubmitResultEntity createFromParcel(Parcel source) {
            // Fields start null, and each setter below stores the string read at its position,
            // including any null.
            OrderSubmitResultEntity author = new OrderSubmitResultEntity();
            author.setOrder_id(source.readString());
            author.setGoods_price(source.readString());
            author.setDispatch_price(source.readString());
            author.setTotal_price(source.readString());
            author.setCoin(source.readString());
            author.setCoin_money(source.readString());
            author.setMoney(source.readString());
            author.setGoods_sugar(source.readString());
            author.setIs_one(source.readString());
            author.setDeduction(source.readString());
            author.setOrder_goods_type(source.readString());
            author.setMoney_pay_switch(source.readString());
            return author;
        }

        @Override
        public OrderSubmitResultEntity[] newArray(int size) {
            // The array comes back filled with nulls for the framework to fill.
            return new OrderSubmitResultEntity[size];
        }
    };
}
