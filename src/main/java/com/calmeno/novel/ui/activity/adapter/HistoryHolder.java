/*
 * Binds one browsing-history record to a recycler row. The constructor looks up the cover, name,
 * time, author and description views once, and onBindData fills them for each item. Click and
 * long-click listeners are handed to the base holder. Rows are reused, so every bind overwrites
 * the name, author, description and cover rather than leaving earlier values.
 */
package com.calmeno.novel.ui.activity.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mitabex.basic.bean.HistoryInfo;
import com.mitabex.basic.util.ReplaceConstants;
import com.talrovan.reader.R;

import net.ralterio.kit.utils.AbsRecyclerViewHolder;
import net.ralterio.kit.utils.AppUtils;
import net.ralterio.kit.utils.Tools;

public class HistoryHolder extends AbsRecyclerViewHolder<HistoryInfo> {

    private final ImageView coverImage;

    private final TextView nameView;

    private final TextView timeView;

    private final TextView authorView;

    private final TextView descView;


    /**
     * parent is the inflated row, and the view lookups happen here rather than on every bind, so
     * onBindData only sets values.
     */
    public HistoryHolder(View parent, ShelfItemClickListener listener, ShelfItemLongClickListener longClickListener) {
        super(parent, listener, longClickListener);
        coverImage = (ImageView) parent.findViewById(R.id.j0);
        nameView = (TextView) parent.findViewById(R.id.m0);
        timeView = (TextView) parent.findViewById(R.id.o0);
        authorView = (TextView) parent.findViewById(R.id.h0);
        descView = (TextView) parent.findViewById(R.id.s5);
    }

    @Override
    public void onBindData(int position, HistoryInfo item, boolean isRefresh, boolean isNightMode, boolean isOverscroll) {
        // Empty name, author and description clear the view, so no text from an earlier bind
        // remains.
        if (!TextUtils.isEmpty(item.getName())) {
            nameView.setText(item.getName());
        } else {
            nameView.setText("");
        }

        if (!TextUtils.isEmpty(item.getAuthor())) {
            // The author line gets a fixed prefix before the name; with no author the whole line,
            // prefix included, is blank.
            authorView.setText("作者: " + item.getAuthor());
        } else {
            authorView.setText("");
        }

        if (!TextUtils.isEmpty(item.getDesc())) {
            descView.setText(item.getDesc());
        } else {
            descView.setText("");
        }


        // Only the time view is null-checked, so a row layout that lacks it still binds, just
        // without a time.
        if (timeView != null) {
            timeView.setText(Tools.formatDate(AppUtils.DATE_FORMAT, item.getBrowse_time()));
        }

        // Load the cover unless it is missing or the default cover address
        if (!TextUtils.isEmpty(item.getImg_url()) && !item.getImg_url().equals(ReplaceConstants.getInstance().defaultCoverUrl)) {
            // Glide is given the application context, so the load follows the application's
            // lifecycle rather than the screen's; R.drawable.o4 is also the image the else branch
            // shows.
            Glide.with(itemView.getContext().getApplicationContext()).load(item.getImg_url()).apply(new RequestOptions().H0(R.drawable.o4).y(R.drawable.o4).diskCacheStrategy(DiskCacheStrategy.a)).into(coverImage);
        } else {
            // Missing or default covers show the bundled drawable directly, with no network
            // request.
            Glide.with(itemView.getContext().getApplicationContext()).load(R.drawable.o4).into(coverImage);
        }
    }
}
