/*
 * Feeds a banner with VideoModel images. onCreateHolder inflates banner_image_title for each page,
 * and onBindView loads the model's img into the holder's image view.
 */
package com.talretix.education.bthree.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talretix.education.bthree.entity.VideoModel;
import com.nmbipg.guphaph.ixwkerk.R;
import com.youth.banner.adapter.BannerAdapter;

public class ImageTitleAdapter extends BannerAdapter<VideoModel, ImageTitleAdapter.ImageTitleHolder> {

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, VideoModel data, int position, int size) {
        // Glide skips the memory cache but keeps all variants on disk, so each bind reads from
        // disk or network rather than from memory.
        Glide.with(holder.itemView).load(data.img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }

    protected ImageTitleAdapter() {
        // The banner starts with null data.
        super(null);
    }

    /**
     * The holder looks up the image view once at creation, so binding does not search the layout
     * again.
     */
    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
        }
    }
}
