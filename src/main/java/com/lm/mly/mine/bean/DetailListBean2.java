/*
 * Models a detail-list response with four parts. It carries the user's coin and sugar totals, a
 * summary for today, a second header title, and a list heading with rows beneath it. Each Data row
 * records one change with its amounts, description, time and a text style label. A row's icon code
 * is resolved into an image URL from the app-wide model only when read, so the URL is never stored
 * in the bean.
 */
package com.lm.mly.mine.bean;

import com.lm.mly.base.App;

import java.util.List;

public class DetailListBean2 {


    /**
     * coin : 1444
     * sugar : 0
     * sugar_today : {"title":"今日获得","sugar":.00,"str":".00","inter":0}
     * sugar_coin : {"title":"今日变现"}
     * data : [{"coin":100,"extra":"需求：“测试更新”审核未通过","sugar":0,"create_time":"2019-10-11 19:58:29","style":"需求建议反馈","icon":2},{"coin":100,"extra":"需求：“测试更新”审核未通过","sugar":0,"create_time":"2019-10-11 19:57:41","style":"需求建议反馈","icon":2},{"coin":100,"extra":"需求：“测试更新”审核未通过","sugar":0,"create_time":"2019-10-11 19:56:37","style":"需求建议反馈","icon":2},{"coin":-1,"extra":"分享至微信朋友圈","sugar":200,"create_time":"2019-10-10 18:58:24","style":"分享","icon":1},{"coin":-1,"extra":"分享至微信朋友","sugar":200,"create_time":"2019-10-10 18:58:15","style":"分享","icon":1},{"coin":100,"extra":"审核【测试】发布的求购信息","sugar":0,"create_time":"2019-10-10 16:04:59","style":"审核求购信息通过","icon":2},{"coin":-1,"extra":"\"圈子名称：第一个圈子","sugar":0,"create_time":"2019-10-17 11:07:26","style":"我的圈子","icon":2},{"coin":-1,"extra":"2019100911525727880584，金额：100","sugar":1000,"create_time":"2019-10-10 14:03:04","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100911525727880584，金额：100","sugar":80,"create_time":"2019-10-10 12:53:25","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100911525727880584，金额：100","sugar":20,"create_time":"2019-10-10 12:53:08","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100911525727880584，金额：100","sugar":100,"create_time":"2019-10-10 12:53:02","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100911525727880584，金额：100","sugar":80,"create_time":"2019-10-10 12:30:10","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100911525727880584，金额：100","sugar":20,"create_time":"2019-10-10 12:29:49","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100911525727880584，金额：100","sugar":100,"create_time":"2019-10-10 12:29:21","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100822555410678995，金额：2","sugar":16,"create_time":"2019-10-08 23:01:22","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100822555410678995，金额：2","sugar":1,"create_time":"2019-10-08 22:56:15","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100822542522355386，金额：5","sugar":40,"create_time":"2019-10-08 23:02:16","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100822542522355386，金额：5","sugar":2.50,"create_time":"2019-10-08 22:55:16","style":"邀友对弈","icon":1},{"coin":-1,"extra":"2019100822542522355386，金额：5","sugar":1,"create_time":"2019-10-08 22:54:31","style":"邀友对弈","icon":1}]
     * data_title : 2019-10
     * data_inter : 0
     */

    private String coin;
    /**
     * The top-level coin and sugar totals are Strings, shown as delivered without parsing.
     */
    private String sugar;
    private Sugar_today sugar_today;
    private Sugar_coin sugar_coin;
    /**
     * data_inter is a String here, whereas the similarly named inter in Sugar_today is an int, so
     * the two are read differently.
     */
    private String data_title;
    private String data_inter;
    /**
     * Rows are kept in the order received, and nothing here sorts them.
     */
    private List<Data> data;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String getSugar() {
        return sugar;
    }

    public void setSugar_today(Sugar_today sugar_today) {
        this.sugar_today = sugar_today;
    }

    public Sugar_today getSugar_today() {
        return sugar_today;
    }

    public void setSugar_coin(Sugar_coin sugar_coin) {
        this.sugar_coin = sugar_coin;
    }

    public Sugar_coin getSugar_coin() {
        return sugar_coin;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData_title(String data_title) {
        this.data_title = data_title;
    }

    public String getData_title() {
        return data_title;
    }

    public void setData_inter(String data_inter) {
        this.data_inter = data_inter;
    }

    public String getData_inter() {
        return data_inter;
    }

    /**
     * Sugar_today, Sugar_coin and Data are non-static inner classes, so each needs an enclosing
     * DetailListBean2 instance.
     */
    public class Sugar_today {
        private String title;

        /**
         * sugar : 16.50
         * str : +16.50
         * inter : 1
         */

        private String sugar;
        /**
         * Display text for the amount, which may carry a sign as in "+16.50". It is separate from
         * the bare sugar value.
         */
        private String str;
        private int inter;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setSugar(String sugar) {
            this.sugar = sugar;
        }

        public String getSugar() {
            return sugar;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getStr() {
            return str;
        }

        public void setInter(int inter) {
            this.inter = inter;
        }

        public int getInter() {
            return inter;
        }
    }

    public class Sugar_coin {
        private String title;

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns "" instead of null, so a missing title can go straight into a text view.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }
    }

    public class Data {
        /**
         * coin : 100
         * extra : 需求：“测试更新”审核未通过
         * sugar : 0
         * create_time : 2019-10-11 19:58:29
         * style : 需求建议反馈
         * icon : 2
         */

        private String coin;
        private String extra;
        private String sugar;
        private String create_time;
        /**
         * Unlike DealListBean.Data, style here is a text label, not a number that chooses a
         * layout.
         */
        private String style;
        /**
         * Raw icon code. getIcon returns the URL this code selects, not the number itself.
         */
        private int icon;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }

        public void setSugar(String sugar) {
            this.sugar = sugar;
        }

        public String getSugar() {
            return sugar;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getStyle() {
            return style;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        /**
         * Reads App.getModel() on every call. Code 1 gives the sugar image URL, code 2 the coin
         * image URL, and 0 or any unlisted code gives "". A row with icon 2 therefore shows
         * whatever coin URL the model holds when the getter runs.
         */
        public String getIcon() {
            String value = "";
            switch (icon) {
                case 0:
                    value = "";
                    break;
                case 1:
                    value = App.getModel().getSugar_url();
                    break;
                case 2:
                    value = App.getModel().getCoin_url();
                    break;
            }
            return value;
        }
    }
}
