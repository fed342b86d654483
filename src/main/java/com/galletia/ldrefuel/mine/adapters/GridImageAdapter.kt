/*
 * Shows the picked images in a RecyclerView with one add cell after them, always at position
 * list.size. setList copies the images in, and each delete button removes its image from that same
 * internal list.
 */
package com.galletia.ldrefuel.mine.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galletia.ldrefuel.databinding.GvFilterImageBinding
import com.luck.picture.lib.entity.LocalMedia

/**
 * Grid of picked images (gv_filter_image) with an add cell at the end; the add cell calls
 * OnAddPicClickListener, a cell's delete button drops its image.
 */
class GridImageAdapter(
    private val context: Context,
    private val onAddPicClickListener: OnAddPicClickListener
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    fun interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    private val list = ArrayList<LocalMedia>()

    /**
     * This copies into the adapter's own list but does not notify, so the caller must refresh the
     * view.
     */
    fun setList(list: List<LocalMedia>) {
        this.list.clear()
        this.list.addAll(list)
    }

    /**
     * The +1 is the add cell; an empty list still shows one item, the add cell at position 0.
     */
    override fun getItemCount(): Int = list.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GvFilterImageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // For example, with three images, positions 0 to 2 are images and 3 is the add cell.
        if (position == list.size) {
            binding.fiv.setImageResource(android.R.drawable.ic_input_add)
            binding.ivDel.visibility = View.GONE
            binding.fiv.setOnClickListener { onAddPicClickListener.onAddPicClick() }
        } else {
            val media = list[position]
            // The compressed file is shown when compression has run, otherwise the original path.
            Glide.with(context).load(if (media.isCompressed) media.compressPath else media.path).into(binding.fiv)
            binding.ivDel.visibility = View.VISIBLE
            // Clears the add handler that a recycled add cell may still carry.
            binding.fiv.setOnClickListener(null)
            binding.ivDel.setOnClickListener {
                // The position is read at click time because the bound position goes stale after
                // earlier removals. An index outside the list, such as -1, is ignored.
                val index = holder.adapterPosition
                if (index in list.indices) {
                    list.removeAt(index)
                    notifyDataSetChanged()
                }
            }
        }
    }

    class ViewHolder(val binding: GvFilterImageBinding) : RecyclerView.ViewHolder(binding.root)
}
