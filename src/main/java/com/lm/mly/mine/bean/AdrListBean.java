/*
 * Holds a parsed list of addresses. Each Data entry has ids and names for province, city and area,
 * the contact, the street address and a default flag. Data implements Parcelable so one entry can
 * travel in an Intent or Bundle. writeToParcel writes the ten strings and then the flag as a byte,
 * and the Parcel constructor reads them back in exactly that order.
 */
package com.lm.mly.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's addresses (Member/1010).
 */
public class AdrListBean {

    /**
     * Null until filled. Callers get the list itself, not a copy.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {

        private String _id;

        private String name;

        private String mobile;

        private String pro_name;

        private String city_name;

        private String area_name;

        private String pro_id;

        private String city_id;

        private String area_id;

        private String address;

        /**
         * Travels through a parcel as one byte, 1 for true and 0 for false.
         */
        private boolean is_def;

        /**
         * Leaves every string field null and is_def false.
         */
        public Data() {
        }

        /**
         * Must read in the same order that writeToParcel writes. Swapping two reads would put,
         * say, the city name into the province field without any error, since a Parcel carries no
         * field names.
         */
        protected Data(Parcel in) {
            _id = in.readString();
            name = in.readString();
            mobile = in.readString();
            pro_name = in.readString();
            city_name = in.readString();
            area_name = in.readString();
            pro_id = in.readString();
            city_id = in.readString();
            area_id = in.readString();
            address = in.readString();
            // Any non-zero byte reads as true.
            is_def = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(_id);
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(pro_name);
            dest.writeString(city_name);
            dest.writeString(area_name);
            dest.writeString(pro_id);
            dest.writeString(city_id);
            dest.writeString(area_id);
            dest.writeString(address);
            dest.writeByte((byte) (is_def ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Parcel and Bundle use this to rebuild entries. For example, a Data put into an Intent
         * with putExtra is read back through createFromParcel.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPro_name() {
            return pro_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getPro_id() {
            return pro_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getAddress() {
            return address;
        }

        public boolean getIs_def() {
            return is_def;
        }
    }
}
