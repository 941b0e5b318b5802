package com.bridevan.zentarex.common.bean

// The selected flag of the option beans under the short name the parameter panels use.

var ImageStyleData.select: Boolean
    get() = isSelect
    set(value) {
        isSelect = value
    }

var MusicEffectData.select: Boolean
    get() = isSelect
    set(value) {
        isSelect = value
    }

var VideoEffectData.select: Boolean
    get() = isSelect
    set(value) {
        isSelect = value
    }
