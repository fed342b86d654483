/*
 * Renders product comments as rows from item_prdouct_details. Each row shows the reviewer avatar,
 * nickname and creation time, a five-star rating taken from dcore, and the comment text. It also
 * shows a display-only nine-photo grid of the comment's images. The spec text is written to tvGG,
 * but that view is hidden on each bind. Every view of a recycled holder is reassigned per bind,
 * except the stars for ratings outside 1 to 5.
 */
package com.galletia.ldrefuel.shopping.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.ProductCommentListBean

class ProductDetailsAdapter(private val context: Context,private var data: ArrayList<ProductCommentListBean.Data.DataX>) : RecyclerView.Adapter<ProductDetailsAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_prdouct_details, parent, false))
    }

    override fun getItemCount(): Int {

        return  data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {



        val item = data[position]
        // The avatar address is BASE_IMG_URL plus the item's photo path, with icon_err shown when
        // loading fails.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + item.photo).error(R.mipmap.icon_err).into(holder.acvImg)
        holder.tvNickName.text = item.nickname
        holder.tvTime.text = item.create_time
        // Set to GONE on every bind and never made visible here, so the spec assigned below stays
        // hidden.
        holder.tvGG.visibility = View.GONE
        // For a rating of 1 to 5, the first dcore stars get ic_star_down and the rest
        // ic_star_init; dcore 3 gives three filled and two empty stars. Any other value, such as 0
        // or 6, leaves the star images untouched, so a recycled holder keeps the stars of the row
        // it showed before.
        if (item.dcore == 1){
            holder.star1.setImageResource(R.mipmap.ic_star_down)
            holder.star2.setImageResource(R.mipmap.ic_star_init)
            holder.star3.setImageResource(R.mipmap.ic_star_init)
            holder.star4.setImageResource(R.mipmap.ic_star_init)
            holder.star5.setImageResource(R.mipmap.ic_star_init)
        }else if (item.dcore == 2){
            holder.star1.setImageResource(R.mipmap.ic_star_down)
            holder.star2.setImageResource(R.mipmap.ic_star_down)
            holder.star3.setImageResource(R.mipmap.ic_star_init)
            holder.star4.setImageResource(R.mipmap.ic_star_init)
            holder.star5.setImageResource(R.mipmap.ic_star_init)
        }else if (item.dcore == 3){
            holder.star1.setImageResource(R.mipmap.ic_star_down)
            holder.star2.setImageResource(R.mipmap.ic_star_down)
            holder.star3.setImageResource(R.mipmap.ic_star_down)
            holder.star4.setImageResource(R.mipmap.ic_star_init)
            holder.star5.setImageResource(R.mipmap.ic_star_init)
        }else if (item.dcore == 4){
            holder.star1.setImageResource(R.mipmap.ic_star_down)
            holder.star2.setImageResource(R.mipmap.ic_star_down)
            holder.star3.setImageResource(R.mipmap.ic_star_down)
            holder.star4.setImageResource(R.mipmap.ic_star_down)
            holder.star5.setImageResource(R.mipmap.ic_star_init)
        }else if (item.dcore == 5){
            holder.star1.setImageResource(R.mipmap.ic_star_down)
            holder.star2.setImageResource(R.mipmap.ic_star_down)
            holder.star3.setImageResource(R.mipmap.ic_star_down)
            holder.star4.setImageResource(R.mipmap.ic_star_down)
            holder.star5.setImageResource(R.mipmap.ic_star_down)
        }
        holder.tvComment.text = item.description
        holder.tvGG.text = item.spec
        // With no images the grid is hidden; its previous data is left in place but not shown.
        if (item.images.size == 0) {
            holder.photoLayout.visibility = View.GONE
        } else {
            // Turns each relative image path into a full address, so a comment with two images
            // yields two URLs, each starting with BASE_IMG_URL.
            var list: ArrayList<String> = arrayListOf()
            for (i in 0 until item.images.size) {
                list.add(URLConstants.BASE_IMG_URL + item.images[i])
            }
            holder.photoLayout.visibility = View.VISIBLE
            // Disabling editing, the plus button and sorting keeps the grid display-only. This is
            // repeated on each bind because holders are reused across rows.
            holder.photoLayout.isEditable = false
            holder.photoLayout.setPlusEnable(false)
            holder.photoLayout.setSortable(false)
            holder.photoLayout.data = list

        }
    }


    /**
     * Looks up every child view once per inflated row, so binding only assigns values.
     */
    class ViewHolder(itemView: View ): RecyclerView.ViewHolder(itemView){
        val  acvImg : ImageView = itemView.findViewById(R.id.acvImg)
        val  tvNickName : TextView = itemView.findViewById(R.id.tvNickName)
        val  tvTime : TextView = itemView.findViewById(R.id.tvTime)
        val  star1 : ImageView = itemView.findViewById(R.id.img_comment_star1)
        val  star2 : ImageView = itemView.findViewById(R.id.img_comment_star2)
        val  star3 : ImageView = itemView.findViewById(R.id.img_comment_star3)
        val  star4 : ImageView = itemView.findViewById(R.id.img_comment_star4)
        val  star5 : ImageView = itemView.findViewById(R.id.img_comment_star5)
        val  tvComment : TextView = itemView.findViewById(R.id.tvComment)
        val  tvGG : TextView = itemView.findViewById(R.id.tvGG)
        val  photoLayout : BGASortableNinePhotoLayout = itemView.findViewById(R.id.photoLayout)

    }

    /**
     * Callback declared with the row view and its position.
     */
    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)

    }

}
