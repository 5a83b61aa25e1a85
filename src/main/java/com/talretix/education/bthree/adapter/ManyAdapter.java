/*
 * Shows rows that each hold a pair of VideoModel entries, binding the image and title for both.
 * Taps on either image go to a registered listener along with the tapped slot and the row
 * position.
 */
package com.talretix.education.bthree.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.VideoModel;
import com.nmbipg.guphaph.ixwkerk.R;

import java.util.List;

public class ManyAdapter extends BaseQuickAdapter<List<VideoModel>, BaseViewHolder> {
    /**
     * This is set through setOnImageClickListener. The click handlers call it without a null
     * check, so it must be set before any image is tapped.
     */
    private OnImageClickListener clickListener;


    private void onFirstImageClick(BaseViewHolder helper, View view) {
        // getAdapterPosition is read at tap time, so the reported row reflects the current
        // position rather than the one at bind.
        clickListener.onImageClick(0, helper.getAdapterPosition());
    }

    private void onSecondImageClick(BaseViewHolder helper, View view) {
        clickListener.onImageClick(1, helper.getAdapterPosition());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, List<VideoModel> item) {

        // Each row list needs at least two entries, because get(0) and get(1) throw for shorter
        // lists. Entries past index 1 are ignored.
        Glide.with(getContext()).load(item.get(0).img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img1));
        helper.setText(R.id.title1, item.get(0).title);

        Glide.with(getContext()).load(item.get(1).img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img2));
        helper.setText(R.id.title2, item.get(1).title);

        helper.findView(R.id.img1).setOnClickListener(view -> onFirstImageClick(helper, view));
        helper.findView(R.id.img2).setOnClickListener(view -> onSecondImageClick(helper, view));

    }

    protected ManyAdapter() {
        super(R.layout.item_many);
    }

    public void setOnImageClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnImageClickListener {
        /**
         * inner is 0 for the first image and 1 for the second; outer is the row position.
         */
        void onImageClick(int inner, int outer);
    }
}
