/*
 * Holds the parsed list of bank cards. Each Data entry carries the holder, bank and card strings,
 * a status string and a default flag, and can be passed between screens as a Parcelable. The
 * parcel form is the seven strings in field order followed by the flag as one byte, and the Parcel
 * constructor reads them back in that same order.
 */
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

        private String _id;

        private String user_name;

        private String bank_name;

        private String bank_ad;

        private String card_num;

        private String bank_num;

        private String status;

        /**
         * Read through isDef and written to a parcel as 1 or 0.
         */
        private boolean is_def;

        public boolean isDef() {
            return is_def;
        }

        public Data() {
        }

        /**
         * Reads must follow the write order in writeToParcel exactly, because the parcel holds
         * values without names.
         */
        protected Data(Parcel in) {
            _id = in.readString();
            user_name = in.readString();
            bank_name = in.readString();
            bank_ad = in.readString();
            card_num = in.readString();
            bank_num = in.readString();
            status = in.readString();
            // Any byte other than 0 gives true.
            is_def = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(_id);
            dest.writeString(user_name);
            dest.writeString(bank_name);
            dest.writeString(bank_ad);
            dest.writeString(card_num);
            dest.writeString(bank_num);
            dest.writeString(status);
            dest.writeByte((byte) (is_def ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Rebuilds a Data from a parcel, for example when one is read back from an Intent extra.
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

        public String getUser_name() {
            return user_name;
        }

        public String getBank_ad() {
            return bank_ad;
        }

        public String getCard_num() {
            return card_num;
        }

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
