/*
 * Holds the image and five text views of one list row, looked up once by id from the row's root
 * view.
 */
package com.lm.mly.newa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.mly.R;

class ListViewHolder {

    ImageView imageView;
    TextView tv_title;
    TextView tv_xianliang;
    TextView tv_yiling;

    TextView tv_jifen;
    TextView tv_duihuan;

    /**
     * Fields stay null for any id the given layout lacks, since findViewById is used without
     * checks.
     */
    ListViewHolder(View itemView) {

        imageView = itemView.findViewById(R.id.iv_img);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_xianliang = itemView.findViewById(R.id.tv_xianliang);
        tv_yiling = itemView.findViewById(R.id.tv_yiling);

        tv_jifen = itemView.findViewById(R.id.tv_jifen);
        tv_duihuan = itemView.findViewById(R.id.tv_duihuan);
    }
}
