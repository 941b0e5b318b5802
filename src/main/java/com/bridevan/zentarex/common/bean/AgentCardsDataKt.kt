/*
 * Builds the home card list from fetched card data: a fixed leading card, then each item with a
 * known agent, then an end card holding the title. For each item, the fill state picks the card
 * type, and the card type picks the header icon; items with unknown agents are dropped.
 */
@file:JvmName("AgentCardsDataKt")

package com.bridevan.zentarex.common.bean

import app.speech.AppCoroutines

fun AgentCardsData.toHomeCardItems(): List<AgentCardItem> {
    val fallbackTitle = AppCoroutines.getGlobalContext().getString(2131886602)
    // A blank or empty title falls back to the string resource.
    val title = title.ifBlank { null } ?: fallbackTitle
    return buildList {
        add(
            AgentCardItem(
                agent = AGENT_WORK_FOR_YOU,
                isFill = true,
                cardType = 1,
            )
        )
        // Keeps input order; items that normalize to null are skipped.
        items.forEach { cardItem ->
            cardItem.normalizeOrNull()?.let(::add)
        }
        // Always added last, so the title travels in this marker's data.
        add(
            AgentCardItem(
                agent = AGENT_END_MARKER,
                data = CommonCardData(title = title),
                isFill = true,
                cardType = 0,
            )
        )
    }
}

const val AGENT_END_MARKER = "end_marker"
const val AGENT_WORK_FOR_YOU = "work_for_you"

/**
 * Any exception inside yields null, and the early return on an unknown agent also yields null, so
 * the item is dropped.
 */
private fun AgentCardItem.normalizeOrNull(): AgentCardItem? = runCatching {
    // Fill defaults to true unless width is "half" in any letter case, so "HALF" gives false
    // before the agent rules apply.
    val isFill = shouldForceHalfCard(this, width.equals("half", ignoreCase = true).not())
    // Example: email_agent with content and full width gives isFill true, so type 2.
    val cardType = resolveHomeCardType(agent, isFill) ?: return null
    copy(
        isFill = isFill,
        cardType = cardType,
        data = data.copy(
            iconResId = resolveHeaderIconResId(cardType),
        ),
    )
}.getOrNull()

/**
 * 拿到卡片类型后给头部图标赋值;默认返回默认icon
 */
private fun resolveHeaderIconResId(cardType: Int): Int = when (cardType) {
    2, 3 -> 2131689599
    4, 5 -> 2131689597
    6 -> 2131689603
    7 -> 2131689608
    8 -> 2131689600
    9 -> 2131689605
    10 -> 2131689604
    11 -> 2131689609
    12 -> 2131689602
    13 -> 2131689607
    14 -> 2131689601
    15 -> 2131689606
    16, 17 -> 2131689612
    18 -> 2131689611
    else -> 2131689598
}

/**
 * 根据agent和是否填充判断卡片类型
 */
private fun resolveHomeCardType(agentKey: String, isFill: Boolean): Int? = when (agentKey) {
    "calendar_agent" -> if (isFill) 4 else 5
    "email_agent" -> if (isFill) 2 else 3
    "translate_agent" -> if (isFill) 6 else 7
    "image_agent" -> if (isFill) 8 else 9
    "video_agent" -> if (isFill) 10 else 11
    "podcast_agent" -> if (isFill) 12 else 13
    "music_agent" -> if (isFill) 14 else 15
    "travel_agent" -> if (isFill) 16 else 17
    "shopping_agent" -> 18
    else -> null
}

/**
 * 判断当前卡是否填充展示；需要强制半卡时返回 false。
 */
private fun shouldForceHalfCard(item: AgentCardItem, defaultFill: Boolean): Boolean {
    // A null or empty content list counts as no content.
    val hasNoContentItems = item.data.items.isNullOrEmpty()
    return when (item.agent) {
        // 日历无内容且未绑定账号时，使用半卡。
        "calendar_agent" -> if (hasNoContentItems && item.data.hasBoundCalendarAccount.not()) {
            false
        } else {
            defaultFill
        }

        // 邮箱无内容且未绑定账号时，使用半卡。
        "email_agent" -> if (hasNoContentItems && item.data.hasBoundEmailAccount.not()) {
            false
        } else {
            defaultFill
        }

        // 购物卡固定半卡。
        "shopping_agent" -> false

        else -> defaultFill
    }
}
