/*
 * Feeds a banner with slides that are either images or videos, chosen by each data item's
 * viewType: 1 for image, 2 for video. onCreateHolder inflates the matching layout. onBindView
 * either loads the picture through Glide, or gives the video player its source, starts
 * asynchronous preparation and shows the video's first frame as a cover. Clicks on either kind go
 * to optional listeners set through the two setters, and the video holder's isVideoPrepared flag
 * tells that listener whether preparation has finished. Any other viewType gets the image layout
 * but is not bound.
 */
package com.galletia.ldrefuel.shopping.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.galletia.common.utils.DisplayUtils;
import com.galletia.ldrefuel.R;
import com.galletia.ldrefuel.shopping.bean.AuctionBannerDataBean;
import com.galletia.ldrefuel.widget.ScaleVideoView;

import java.io.IOException;
import java.util.ArrayList;

public class AuctionItemBannerAdapter

        extends BannerAdapter<AuctionBannerDataBean, RecyclerView.ViewHolder> {


    /**
     * 视频的播放
     */
    public OnVideoItemClickListener onVideoItemClickListener;
    /**
     * 图片的跳转
     */
    public OnImageItemClickListener onImageItemClickListener;
    /**
     * 视频的播放
     */
    public interface OnVideoItemClickListener{
        /**
         * Receives the whole holder, so the listener can read isVideoPrepared and reach the
         * player, cover and play icon.
         */
        void onVideoItemClicked(VideoHolder holder);
    }

    /**
     * 图片的跳转
     */
    public interface OnImageItemClickListener{
        /**
         * pos is the position BannerAdapter passed to onBindView for this slide.
         */
        void onImageItemClicked(ImageHolder holder,int pos);
    }

    public void setOnVideoItemClickListener(OnVideoItemClickListener listener) {
        onVideoItemClickListener = listener;
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        onImageItemClickListener = listener;
    }

    public AuctionItemBannerAdapter(Context context, ArrayList<AuctionBannerDataBean> mDatas) {
        super(mDatas);

        this.context = context;
    }

    /**
     * mRadius is in dp; a nonzero value is converted to pixels each time an image is bound.
     */
    public AuctionItemBannerAdapter(Context context,ArrayList<AuctionBannerDataBean> mDatas,int mRadius) {
     this(context,mDatas);
        radius=mRadius;
    }

    private Context context;
    /**
     * With 0, the corner radius from the image layout is left unchanged.
     */
    private int radius=0;

    @Override
    public int getItemViewType(int position) {

        // getRealPosition maps the banner's adapter position, which is offset when the banner
        // loops, back to an index into the data list.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, AuctionBannerDataBean data, int position, int size) {
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;

                if (radius != 0) {
                    imageHolder.imageView.setCornerRadius(DisplayUtils.INSTANCE.dp2px(radius));
                }
                // The same placeholder picture is shown while loading and when loading fails;
                // fitCenter keeps the whole image visible.
                Glide.with(context).load(data.imageUrl).placeholder(R.mipmap.short_pic)
                        .error(R.mipmap.short_pic)
                        .fitCenter().into(imageHolder.imageView);
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onImageItemClickListener != null) {
                            onImageItemClickListener.onImageItemClicked((ImageHolder) holder, position);
                        }
                    }
                });

                break;
            case 2:
                // A video item without a URL gets no source, no cover and no click handler.
                if (data.videoUrl != null) {
                    VideoHolder videoHolder = (VideoHolder) holder;
                    // Holders are recycled, so the flag is reset before the new source is
                    // prepared, and only the prepared callback sets it true.
                    videoHolder.isVideoPrepared = false;
                    try {
                        videoHolder.player.setDataSource(data.videoUrl);
                        videoHolder.player.prepareAsync(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                videoHolder.isVideoPrepared = true;
                            }
                        });
                    } catch (IOException e) {
                        // A failed setDataSource is only logged; the cover and click handler are
                        // still set.
                        e.printStackTrace();
                    }
                    // frame(0) asks Glide for the video frame at time zero, cropped to fill the
                    // cover view.
                    Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop())
                            .load(data.videoUrl).into(videoHolder.cover);
                    holder.itemView.setOnClickListener(view -> {
                        if (onVideoItemClickListener != null)
                            onVideoItemClickListener.onVideoItemClicked(videoHolder);
                    });
                }

            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_auction_banner_image));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.item_auction_banner_video));
            // Unknown view types fall back to the image layout, so a holder is always returned.
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_auction_banner_image));
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public ScaleVideoView player;
        public ImageView cover;
        public ImageView ivPlayIcon;
        public boolean isVideoPrepared;

        public VideoHolder(View view) {
            super(view);
            this.player = view.findViewById(R.id.player);
            this.cover = view.findViewById(R.id.ivCover);
            this.ivPlayIcon = view.findViewById(R.id.ivPlayIcon);
        }
    }


    public class ImageHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;

        public ImageHolder(View view) {
            super(view);
            // The image layout's root view must itself be a RoundedImageView, since it is cast
            // directly.
            this.imageView = (RoundedImageView) view;
        }
    }
}
