/*
 * A plain RecyclerView adapter lists the user's evaluations. Each row shows the reviewer's avatar
 * and nickname, a five-star rating, the comment text and a product block with image, title, spec
 * and price. Each ViewHolder finds its child views once, when its row is inflated.
 * onBindViewHolder then fills them from the data list at the given position. A tap on the product
 * block goes to onItemClickListener with the product_id, but only if the listener was set before
 * that row was bound.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.bumptech.glide.Glide
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MyEvaluationBean

/**
 * The list is kept as passed in and read directly by getItemCount and onBindViewHolder, so changes
 * to it show only after a RecyclerView notify call.
 */
class MyEvaluationAdapter(
	private val context: Context,
	private var data: ArrayList<MyEvaluationBean.Data.DataX>
) : RecyclerView.Adapter<MyEvaluationAdapter.ViewHolder>() {

	/**
	 * Checked at bind time, so rows bound while this is null get no click handler on the product
	 * block.
	 */
	var onItemClickListener: OnItemClickListener? = null

	/**
	 * Holds references to every child view of one row, found once here so binding never repeats
	 * findViewById.
	 */
	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val acvImg: ImageView
		val tvNickName: TextView
		val star1: ImageView
		val star2: ImageView
		val star3: ImageView
		val star4: ImageView
		val star5: ImageView
		val tvComment: TextView
		val photoLayout: BGASortableNinePhotoLayout
		val rlOderInfo: RelativeLayout
		val imgLogo: ImageView
		val tvTitle: TextView
		val tvSpecification: TextView
		val tvXianjin: TextView

		init {
			acvImg = itemView.findViewById(R.id.acvImg)
			tvNickName = itemView.findViewById(R.id.tvNickName)
			star1 = itemView.findViewById(R.id.img_comment_star1)
			star2 = itemView.findViewById(R.id.img_comment_star2)
			star3 = itemView.findViewById(R.id.img_comment_star3)
			star4 = itemView.findViewById(R.id.img_comment_star4)
			star5 = itemView.findViewById(R.id.img_comment_star5)
			tvComment = itemView.findViewById(R.id.tvComment)
			photoLayout = itemView.findViewById(R.id.photoLayout)
			rlOderInfo = itemView.findViewById(R.id.rlOderInfo)
			imgLogo = itemView.findViewById(R.id.imgLogo)
			tvTitle = itemView.findViewById(R.id.tvTitle)
			tvSpecification = itemView.findViewById(R.id.tvSpecification)
			tvXianjin = itemView.findViewById(R.id.tvXianjin)
		}
	}

	/**
	 * Passing parent with attachToRoot false lets the XML layout params apply while RecyclerView
	 * attaches the view itself.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(context)
			.inflate(R.layout.item_my_evaluation, parent, false)
		return ViewHolder(view)
	}

	override fun getItemCount(): Int = data.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = data[position]

		Glide.with(context)
			.load(URLConstants.BASE_IMG_URL + item.photo)
			.error(R.mipmap.icon_err)
			.into(holder.acvImg)

		// The product image uses the same base-URL concatenation and error icon as the avatar
		// above.
		Glide.with(context)
			.load(URLConstants.BASE_IMG_URL + item.product.picture)
			.error(R.mipmap.icon_err)
			.into(holder.imgLogo)

		holder.tvNickName.setText(item.nickname)
		// A dcore of n shows the first n stars as ic_star_down and the rest as ic_star_init; for
		// example, 3 gives three down and two init. Every branch sets all five stars, so a reused
		// row is fully reset. A value outside 1 to 5 changes no star.
		if (item.dcore == 1) {
			holder.star1.setImageResource(R.mipmap.ic_star_down)
			holder.star2.setImageResource(R.mipmap.ic_star_init)
			holder.star3.setImageResource(R.mipmap.ic_star_init)
			holder.star4.setImageResource(R.mipmap.ic_star_init)
			holder.star5.setImageResource(R.mipmap.ic_star_init)
		} else if (item.dcore == 2) {
			holder.star1.setImageResource(R.mipmap.ic_star_down)
			holder.star2.setImageResource(R.mipmap.ic_star_down)
			holder.star3.setImageResource(R.mipmap.ic_star_init)
			holder.star4.setImageResource(R.mipmap.ic_star_init)
			holder.star5.setImageResource(R.mipmap.ic_star_init)
		} else if (item.dcore == 3) {
			holder.star1.setImageResource(R.mipmap.ic_star_down)
			holder.star2.setImageResource(R.mipmap.ic_star_down)
			holder.star3.setImageResource(R.mipmap.ic_star_down)
			holder.star4.setImageResource(R.mipmap.ic_star_init)
			holder.star5.setImageResource(R.mipmap.ic_star_init)
		} else if (item.dcore == 4) {
			holder.star1.setImageResource(R.mipmap.ic_star_down)
			holder.star2.setImageResource(R.mipmap.ic_star_down)
			holder.star3.setImageResource(R.mipmap.ic_star_down)
			holder.star4.setImageResource(R.mipmap.ic_star_down)
			holder.star5.setImageResource(R.mipmap.ic_star_init)
		} else if (item.dcore == 5) {
			holder.star1.setImageResource(R.mipmap.ic_star_down)
			holder.star2.setImageResource(R.mipmap.ic_star_down)
			holder.star3.setImageResource(R.mipmap.ic_star_down)
			holder.star4.setImageResource(R.mipmap.ic_star_down)
			holder.star5.setImageResource(R.mipmap.ic_star_down)
		}
		holder.tvComment.setText(item.description)
		holder.tvTitle.setText(item.product.title)
		holder.tvSpecification.setText(item.product.spec)
		holder.tvXianjin.setText(item.product.price)

		if (onItemClickListener != null) {
			// Debounced click: repeated taps within the interval are ignored
			holder.rlOderInfo.singleClick {
				// position is the value captured when this row was bound, and the id passed is the
				// item's product_id.
				onItemClickListener?.onItemClick(holder.rlOderInfo, position, item.product_id)
			}
		}
	}

	/**
	 * Receives the clicked product view, the bound position and the product id.
	 */
	interface OnItemClickListener {
		fun onItemClick(v: View?, position: Int, id: Int)
	}

}
