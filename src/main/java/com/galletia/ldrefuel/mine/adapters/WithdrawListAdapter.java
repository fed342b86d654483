/*
 * Binds a list of withdrawal records to rows of the item_mybill_list layout, showing each record's
 * creation time with a coloured status label and its cash amount, and forwards row clicks to the
 * supplied listener. The list held in mValues is the only source for getItemCount and
 * onBindViewHolder. The refresh, append and clear methods change that list in place and then call
 * notifyDataSetChanged, so the RecyclerView rebinds every visible row.
 */
package com.galletia.ldrefuel.mine.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.bean.WithdrawRecord;
import com.galletia.ldrefuel.interfaces.OnWithdrawRecordClickListener;
import com.zrq.spanbuilder.Spans;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that displays {@link WithdrawRecord} items and notifies the
 * {@link OnWithdrawRecordClickListener} when an item is clicked.
 */
public class WithdrawListAdapter extends RecyclerView.Adapter<WithdrawListAdapter.ViewHolder> {

    private final OnWithdrawRecordClickListener mListener;
    /**
     * Starts as an empty ArrayList so the mutating methods work with the two-argument constructor;
     * the three-argument constructor replaces it with the caller's list, which is then cleared and
     * appended to directly, so that list must support clear and addAll.
     */
    private List<WithdrawRecord> mValues = new ArrayList<>();
    private Context context;

    public WithdrawListAdapter(OnWithdrawRecordClickListener listener, Context context) {
        this.mListener = listener;
        this.context = context;
    }

    public WithdrawListAdapter(List<WithdrawRecord> items, OnWithdrawRecordClickListener listener, Context context) {
        this.mListener = listener;
        mValues = items;
        this.context = context;
    }

    /**
     * Replaces the whole contents; a null argument leaves the list untouched, but an empty list
     * clears it, so an empty first page shows no rows.
     */
    public void refreshAddData(List<WithdrawRecord> addItems) {
        if (addItems != null) {
            mValues.clear();
            mValues.addAll(addItems);
            notifyDataSetChanged();
        }
    }


    /**
     * Appends a further page; null and empty lists are both ignored, so an empty page triggers no
     * rebind.
     */
    public void loadMoreAddData(List<WithdrawRecord> addItems) {
        if (addItems != null) {
            if (addItems.isEmpty()) {
                return;
            }
            mValues.addAll(addItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Same effect as loadMoreAddData: only a non-null, non-empty list is appended.
     */
    public void addMoreData(List<WithdrawRecord> addItems) {
        if (addItems != null) {
            if (!addItems.isEmpty()) {
                mValues.addAll(addItems);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike refreshAddData, an empty list is ignored here, so the previous rows stay visible
     * instead of being cleared.
     */
    public void addMoreData2(List<WithdrawRecord> addItems) {
        if (addItems != null) {
            if (!addItems.isEmpty()) {
                mValues.clear();
                mValues.addAll(addItems);
                notifyDataSetChanged();
            }
        }
    }

    public void clearData() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mybill_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The record is stored on the holder so the click listener below reads whichever item is
        // bound when the click happens.
        holder.mItem = mValues.get(position);
        Spans spans = null;
        String status = holder.mItem.getStatus();

        // Status codes map to a suffix and colour: "0" is awaiting review, "1" is withdrawal
        // succeeded, "2" is withdrawal failed; TextUtils.equals also accepts a null status without
        // throwing.
        if (TextUtils.equals(status, "0")) {
            spans = new Spans.Builder()
                    .text(holder.mItem.getCreate_time())
                    .text(" 等待审核")
                    .color(context.getResources().getColor(R.color.colorBlackFont1))
                    .build();
        } else if (TextUtils.equals(status, "1")) {
            spans = new Spans.Builder()
                    .text(holder.mItem.getCreate_time())
                    .text(" 提现成功")
                    .color(context.getResources().getColor(R.color.green))
                    .build();
        } else if (TextUtils.equals(status, "2")) {
            spans = new Spans.Builder()
                    .text(holder.mItem.getCreate_time())
                    .text(" 提现失败")
                    .color(context.getResources().getColor(R.color.colorAccent))
                    .build();
        }
        // Any other status, including null, leaves spans null, so only the bare creation time is
        // shown.
        if (spans == null) {
            holder.timeTv.setText(holder.mItem.getCreate_time());
        } else {
            holder.timeTv.setText(spans);
        }

        // The currency sign is given size 15 and the amount that follows it size 20, so the amount
        // reads larger than its prefix.
        holder.amountTv.setText(
                new Spans.Builder().
                        text("￥")
                        .size(15)
                        .text(holder.mItem.getCash_money())
                        .size(20)
                        .build());

        // A new listener replaces the one from the row's previous binding on every bind; with a
        // null mListener clicks do nothing.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onItemClick(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView timeTv;
        public final TextView amountTv;
        public WithdrawRecord mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            timeTv = (TextView) view.findViewById(R.id.tv_item_myBill_time);
            amountTv = (TextView) view.findViewById(R.id.tv_item_myBill_amount);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }
}
