package com.galletia.ldrefuel.bean

/** The answer to member/invite_image: the invite backgrounds and where the QR code goes on them. */
data class InviteImageData(val info: List<InviteImageItem>)
