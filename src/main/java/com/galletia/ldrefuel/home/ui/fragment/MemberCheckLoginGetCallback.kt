package com.galletia.ldrefuel.home.ui.fragment

/** The Get reply of the member login check is handled as the Post one. */
internal typealias MemberCheckLoginGetCallback = MemberCheckLoginPostCallback
