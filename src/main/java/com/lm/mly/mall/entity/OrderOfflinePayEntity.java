/*
 * Carries an order's offline-payment figures between components as a Parcelable, with every value
 * kept as the string received. writeToParcel writes the nine fields in a fixed order, and CREATOR
 * rebuilds an instance from them through the setters. Amounts are never parsed or checked here, so
 * a null or non-numeric price passes through unchanged.
 */
package com.lm.mly.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderOfflinePayEntity implements Parcelable {

    /**
     * 订单id
     */
    public String order_id;
    /**
     * goods_price	订单价格
     * dispatch_price	运费
     * total_price	总费用
     * coin	积分余额抵用
     * coin_money	所需付的钱
     * money	余额抵用
     * deduction	受抵用影响的支付渠道
     */
    public String goods_price;
    /**
     * These amounts are public fields that also have getters and setters, so they can be read or
     * changed either way.
     */
    public String dispatch_price;
    public String total_price;
    public String coin;
    public String coin_money;
    public String money;
    public String deduction;

    /**
     * The only private field; it is reachable through its accessors but not directly.
     */
    private String money_pay_switch;    //余额是否能现金支付0无 1开, 余额是否能抵扣 0无 1开


    public String getMoney_pay_switch() {
        return money_pay_switch;
    }

    public void setMoney_pay_switch(String money_pay_switch) {
        this.money_pay_switch = money_pay_switch;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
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
        return coin;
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
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. Because every field is a string,
        // swapping two lines would not fail; it would silently swap the two values on read.
        dest.writeString(this.order_id);
        dest.writeString(this.goods_price);
        dest.writeString(this.dispatch_price);
        dest.writeString(this.total_price);
        dest.writeString(this.coin);
        dest.writeString(this.coin_money);
        dest.writeString(this.money);
        dest.writeString(this.deduction);
        // Written last, so the reader must also read it last. A new field belongs after this line
        // and after the matching read.
        dest.writeString(this.money_pay_switch);
    }


    /**
     * Reads the nine strings back in the same order writeToParcel wrote them.
     */
    public static final Creator<OrderOfflinePayEntity> CREATOR = new Creator<OrderOfflinePayEntity>() {
        @Override
        public OrderOfflinePayEntity createFromParcel(Parcel source) {
            // Built with the implicit no-argument constructor, so every field starts null before
            // the reads fill it.
            OrderOfflinePayEntity author = new OrderOfflinePayEntity();
            // Reads follow writeToParcel line for line. For example, the third string read goes to
            // dispatch_price because dispatch_price was the third string written.
            author.setOrder_id(source.readString());
            author.setGoods_price(source.readString());
            author.setDispatch_price(source.readString());
            author.setTotal_price(source.readString());
            author.setCoin(source.readString());
            author.setCoin_money(source.readString());
            author.setMoney(source.readString());
            author.setDeduction(source.readString());
            author.setMoney_pay_switch(source.readString());
            return author;
        }

        @Override
        public OrderOfflinePayEntity[] newArray(int size) {
            // The array comes back filled with nulls; the framework fills its slots.
            return new OrderOfflinePayEntity[size];
        }
    };
}
