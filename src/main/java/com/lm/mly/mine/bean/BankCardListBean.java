package com.lm.mly.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The user's bank cards (Member/1022).
 */
public class BankCardListBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {

        private String bank_name;

        private String bank_num;

        private String status;

        private boolean is_def;

        public boolean isDef() {
            return is_def;
        }

        public Data() {
        }

        protected Data(Parcel in) {
            bank_name = in.readString();
            bank_num = in.readString();
            status = in.readString();
            is_def = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bank_name);
            dest.writeString(bank_num);
            dest.writeString(status);
            dest.writeByte((byte) (is_def ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_num() {
            return bank_num;
        }

        public String getStatus() {
            return status;
        }
    }
}
