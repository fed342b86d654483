package com.galletia.common.widgets

/**
 * A gap of [space] px between the items of a list laid out in [orientation]; [headflag] adds one
 * before the first item and [footflag] one after the last.
 */
class SpacesItemDecoration(
    orientation: Int,
    space: Int,
    headflag: Boolean,
    footflag: Boolean
) : SpacesOffsets(orientation, space, headflag, footflag)
