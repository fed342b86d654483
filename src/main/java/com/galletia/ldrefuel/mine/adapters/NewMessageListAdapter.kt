/*
 * Shows a paged message list with two modes: MODE_SCAN for reading and MODE_EDIT for choosing
 * messages with radio buttons. Each MessageItem carries its own isSelected and status, so
 * selection and read state live in the data list and survive row recycling. The host switches mode
 * with setMode and changes selection through toggleItem or selectAll. It then reads
 * getSelectedItem or isAllSelected, and marks messages read either by an id list or by a single
 * item; both of these refresh the whole list.
 */
package com.galletia.ldrefuel.mine.adapters

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.gone
import com.galletia.common.extentions.margin
import com.galletia.common.extentions.visible
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.MessageItem

class NewMessageListAdapter(resourceId: Int, data: ArrayList<MessageItem>) :
    BaseQuickAdapter<MessageItem, BaseViewHolder>(resourceId, data), LoadMoreModule {

    /**
     * Changed only through setMode, so every mode change is followed by a full rebind.
     */
    var curMode = MODE_SCAN
        private set

    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        val cursorReadState = holder.getView<ImageView>(R.id.ivUnread)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        // Status "0" shows the ivUnread marker and moves the title to a 3 dp margin; any other
        // status hides the marker and uses 12 dp.
        if (item.status == "0") {
            cursorReadState.visible()
            tvTitle.margin(getDp(3))
        } else {
            cursorReadState.gone()
            tvTitle.margin(getDp(12))
        }
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvDate, item.time)

        val rb = holder.getView<RadioButton>(R.id.radioButton)
        when (curMode) {
            MODE_SCAN -> rb.gone()
            else -> if (item.status == "0") {
                rb.visible()
                rb.isChecked = item.isSelected
            } else {
                rb.gone()
            }
        }
    }

    /**
     * Flips the flag without notifying the adapter, so the caller must refresh the row to show the
     * change.
     */
    fun toggleItem(curMessageItem: MessageItem) {
        curMessageItem.isSelected = !(curMessageItem.isSelected)
    }

    fun setMode(pMode: Int) {
        curMode = pMode
        notifyDataSetChanged()
    }

    /**
     * Sets every item, whatever its status, and does not refresh the list.
     */
    fun selectAll(isSelectAll: Boolean) {
        for (messageItem in data) {
            messageItem.isSelected = isSelectAll
        }
    }

    /**
     * Only status "0" items are checked; an empty list, or one with no status "0" items, returns
     * true.
     */
    fun isAllSelected(): Boolean {
        for (messageItem in data) {
            if (messageItem.status == "0" && !messageItem.isSelected) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the selected items in list order, including any non-"0" items that selectAll marked.
     */
    fun getSelectedItem(): List<MessageItem> {
        val msgList = ArrayList<MessageItem>()
        for (messageItem in data) {
            if (messageItem.isSelected) {
                msgList.add(messageItem)
            }
        }
        return msgList
    }

    /**
     * ids is comma separated: "3,7" sets status "1" on the items with id "3" or "7"; unknown or
     * repeated ids change nothing more.
     */
    fun markItems2Read(ids: String) {
        val ssTemp = TextUtils.split(ids, ",")
        ssTemp.forEach {
            data.forEach { messageItem ->
                if (TextUtils.equals(messageItem.id, it)) {
                    messageItem.status = "1"
                }
            }
        }
        notifyDataSetChanged()
    }

    fun markItem2Read(messageItem: MessageItem) {
        messageItem.status = "1"
        notifyDataSetChanged()
    }

    companion object {
        const val MODE_SCAN = 0
        const val MODE_EDIT = 1
    }

}
