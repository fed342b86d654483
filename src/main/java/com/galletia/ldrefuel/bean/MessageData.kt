package com.galletia.ldrefuel.bean

/** One page of the inbox (message/index): page is the page count, as a string. */
data class MessageData(val info: Info) {
    data class Info(val page: String, val list: ArrayList<MessageItem>)
}

/** One inbox message; status "0" is unread, "1" read. isSelected is the list's own tick. */
data class MessageItem(
    val id: String,
    val title: String,
    val content: String,
    val time: String,
    var status: String,
    var isSelected: Boolean = false
)

/** The answer to message/read: nothing is read from it. */
class MessageMarkReadData

/** One message's details (message/info). */
data class MessageDetailsData(val info: MessageItem)
