package com.galletia.ldrefuel.shopping.bean;

/**
 * One banner page: viewType 1 is an image (imageUrl), viewType 2 a video (videoUrl).
 */
public class AuctionBannerDataBean {
    public String imageUrl;
    public String videoUrl;
    public String title;
    public int viewType;

    public AuctionBannerDataBean(String imageUrl, String title, int viewType) {
        this(imageUrl, null, title, viewType);
    }

    public AuctionBannerDataBean(String imageUrl, String videoUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.title = title;
        this.viewType = viewType;
    }
}
