package com.bridevan.zentarex.common.bean

/**
 * Kinds of user action on content, one constant per action.
 */
enum class ActionType {
    LIKE,       //点赞
    COLLECTION, //收藏
    SHARE,      //分享
    FOLLOW,     // 关注
    ADD         //添加
}
