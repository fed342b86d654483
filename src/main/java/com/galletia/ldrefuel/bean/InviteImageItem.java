/*
 * Holds eight string fields and lets Android carry the item between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR sends the framework's unparceling through that constructor.
 */
package com.galletia.ldrefuel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteImageItem implements Parcelable {

    private String title;
    private String thumb;
    /**
     * The four _px values and the two _bj values are kept as strings and nothing here parses them,
     * so callers must convert them before doing arithmetic.
     */
    private String left_px;
    private String top_px;
    private String height_px;
    private String width_px;
    private String height_bj;
    private String width_bj;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLeft_px() {
        return left_px;
    }

    public void setLeft_px(String left_px) {
        this.left_px = left_px;
    }

    public String getTop_px() {
        return top_px;
    }

    public void setTop_px(String top_px) {
        this.top_px = top_px;
    }

    public String getHeight_px() {
        return height_px;
    }

    public void setHeight_px(String height_px) {
        this.height_px = height_px;
    }

    public String getWidth_px() {
        return width_px;
    }

    public void setWidth_px(String width_px) {
        this.width_px = width_px;
    }

    public String getHeight_bj() {
        return height_bj;
    }

    public void setHeight_bj(String height_bj) {
        this.height_bj = height_bj;
    }

    public String getWidth_bj() {
        return width_bj;
    }

    public void setWidth_bj(String width_bj) {
        this.width_bj = width_bj;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only content flag
        // describeContents reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor exactly. Parcel strings
        // are positional, so swapping two lines would, for example, put the thumb value into title
        // on the receiving side.
        dest.writeString(this.title);
        dest.writeString(this.thumb);
        dest.writeString(this.left_px);
        dest.writeString(this.top_px);
        dest.writeString(this.height_px);
        dest.writeString(this.width_px);
        dest.writeString(this.height_bj);
        dest.writeString(this.width_bj);
    }

    /**
     * The no-argument constructor leaves every field null, for callers that fill the item through
     * setters.
     */
    public InviteImageItem() {
    }

    protected InviteImageItem(Parcel in) {
        this.title = in.readString();
        this.thumb = in.readString();
        this.left_px = in.readString();
        this.top_px = in.readString();
        this.height_px = in.readString();
        this.width_px = in.readString();
        this.height_bj = in.readString();
        this.width_bj = in.readString();
    }

    public static final Parcelable.Creator<InviteImageItem> CREATOR = new Parcelable.Creator<InviteImageItem>() {
        @Override
        public InviteImageItem createFromParcel(Parcel source) {
            return new InviteImageItem(source);
        }

        @Override
        public InviteImageItem[] newArray(int size) {
            return new InviteImageItem[size];
        }
    };
}
