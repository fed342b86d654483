/*
 * Binds one product comment per row of a load-more quick-adapter list: the nickname, time, text,
 * avatar, attached photos and a one-to-five star score. BaseQuickAdapter calls convert for each
 * row with an item from the list passed to the constructor, and the adapter keeps no state of its
 * own. Image paths on the item are relative, so they are joined to URLConstants.BASE_IMG_URL
 * before they are loaded.
 */
package com.galletia.ldrefuel.shopping.adapters

import android.view.View
import android.widget.ImageView

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.ProductCommentListBean

/**
 * resourceId is the row layout, and it must contain every view id that convert looks up; data is
 * the backing list handed to BaseQuickAdapter.
 */
class ProductDetailsListAdapter (resourceId: Int, data: ArrayList<ProductCommentListBean.Data.DataX>) :
    BaseQuickAdapter<ProductCommentListBean.Data.DataX, BaseViewHolder>(resourceId, data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductCommentListBean.Data.DataX) {
        holder.setText(R.id.tvNickName,item.nickname)
        holder.setText(R.id.tvTime,item.create_time)
        holder.setText(R.id.tvComment,item.description)
        // The avatar path is appended to the base image URL; if Glide fails to load it, icon_err
        // is shown instead.
        Glide.with(context).load(URLConstants.BASE_IMG_URL+item.photo)
            .error(R.mipmap.icon_err)
            .into(holder.getView<ImageView>(R.id.acvImg))
        // Built fresh on each bind so a recycled row never keeps another comment's photos; it
        // stays empty when the item has no images.
        var imageList=ArrayList<String>()
        // With no images the photo grid is hidden; otherwise it is made visible again, which
        // matters because an earlier bind may have hidden this recycled row.
        if (item.images.size==0){
            holder.getView<BGASortableNinePhotoLayout>(R.id.photoLayout).visibility=View.GONE
        }else{
            // Each relative path becomes a full URL in the same order, e.g. "x.jpg" becomes
            // BASE_IMG_URL + "x.jpg".
            for (i in item.images){
                imageList.add(URLConstants.BASE_IMG_URL+i)
            }
            holder.getView<BGASortableNinePhotoLayout>(R.id.photoLayout).visibility=View.VISIBLE
            // Editing, the add tile and drag sorting are turned off so the grid only displays the
            // photos.
            holder.getView<BGASortableNinePhotoLayout>(R.id.photoLayout).isEditable=false
            holder.getView<BGASortableNinePhotoLayout>(R.id.photoLayout).isPlusEnable=false
            holder.getView<BGASortableNinePhotoLayout>(R.id.photoLayout).isSortable=false
            holder.getView<BGASortableNinePhotoLayout>(R.id.photoLayout).data=imageList
        }
        // dcore is the number of filled stars: the first dcore stars get ic_star_down and the rest
        // get ic_star_init, so 3 fills stars 1 to 3. Any other value, such as 0 or 6, matches no
        // branch, and the star views keep whatever images they already had.
        if (item.dcore==1){
            holder.getView<ImageView>(R.id.img_comment_star1).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star2).setImageResource(R.mipmap.ic_star_init)
            holder.getView<ImageView>(R.id.img_comment_star3).setImageResource(R.mipmap.ic_star_init)
            holder.getView<ImageView>(R.id.img_comment_star4).setImageResource(R.mipmap.ic_star_init)
            holder.getView<ImageView>(R.id.img_comment_star5).setImageResource(R.mipmap.ic_star_init)

        }else if (item.dcore==2){
            holder.getView<ImageView>(R.id.img_comment_star1).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star2).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star3).setImageResource(R.mipmap.ic_star_init)
            holder.getView<ImageView>(R.id.img_comment_star4).setImageResource(R.mipmap.ic_star_init)
            holder.getView<ImageView>(R.id.img_comment_star5).setImageResource(R.mipmap.ic_star_init)

        }else if (item.dcore==3){
            holder.getView<ImageView>(R.id.img_comment_star1).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star2).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star3).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star4).setImageResource(R.mipmap.ic_star_init)
            holder.getView<ImageView>(R.id.img_comment_star5).setImageResource(R.mipmap.ic_star_init)

        }else if (item.dcore==4){
            holder.getView<ImageView>(R.id.img_comment_star1).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star2).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star3).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star4).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star5).setImageResource(R.mipmap.ic_star_init)

        }else if (item.dcore==5){
            holder.getView<ImageView>(R.id.img_comment_star1).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star2).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star3).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star4).setImageResource(R.mipmap.ic_star_down)
            holder.getView<ImageView>(R.id.img_comment_star5).setImageResource(R.mipmap.ic_star_down)
        }
    }
}
