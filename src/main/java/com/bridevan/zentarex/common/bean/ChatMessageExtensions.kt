/*
 * Fills the display fields of a ChatMessage from its parsed data. setCardData maps the message
 * type, and for server tool calls the tool name, to a numeric cardType, and maps status to
 * statusCode. It then replaces id with callId when one is present, and forces cardType to -1 when
 * isVisibility is false. User messages also get their attachments split into image and file lists.
 * Server tool calls take their texts from the matching server tool entry through setToolsShowInfo.
 */
@file:JvmName("ChatMessageKt")

package com.bridevan.zentarex.common.bean

/**
 * 根据数据情况，填充对应的卡片类型（ChatMessage）
 *
 * @param serverToosList 服务器工具列表，用于设置服务器工具的展示信息
 *
 * @return 填充后的ChatMessage本身
 */
fun ChatMessage.setCardData(serverToosList: List<ServerToolsData> = ArrayList()): ChatMessage {
    // Example: type "server_tool_call" with name "web_search" gives cardType 8, and any unknown
    // type gives -1.
    when (messageType) {
        "user_message" -> {
            cardType = 0
            processMineMsgData(this)
        }

        "assistant_message" -> {
            cardType = 1
        }

        "suggested_questions" -> {//建议卡片
            cardType = 5
        }

        "widget" -> {//widget消息
            cardType = 17
            isVisibility = true
        }

        "server_tool_call" -> {//server tool消息 待展示的服务器工具
            when (name) {
                "todo_writer" -> {
                    cardType = 3
                }

                "generate_podcast_script" -> {
                    cardType = 4
                }

                "get_weather" -> {
                    cardType = 6
                }

                "image_search" -> {
                    cardType = 7
                }

                "web_search" -> {
                    cardType = 8
                }

                "generate_podcast_audio" -> {
                    cardType = 9
                }

                "image_generation" -> {
                    cardType = 10
                }

                "sensitive_image_generation", "image_inpaint", "image_remove_background", "image_expand",
                "image_deblur", "image_erase_watermark" -> {
                    cardType = 10
                }

                "video_generation" -> {
                    cardType = 12
                }

                "send_email" -> {
                    cardType = 14
                }

                "create_calendar" -> {
                    cardType = 15
                }

                "search_email" -> {
                    cardType = 16
                }

                else -> {//其余全部展示卡片
                    cardType = 2
                }
            }
            // Runs for every tool name, including names that fall to the generic card 2. A name
            // not found in the list leaves the texts unchanged.
            setToolsShowInfo(name, serverToosList)
        }

        else -> {
            cardType = -1
        }
    }
    // Status is mapped apart from the type: "pending" gives 1, "completed" gives 2, and anything
    // else, including null, gives 0.
    when (status) {
        "pending" -> {
            statusCode = 1
        }

        "completed" -> {
            statusCode = 2
        }

        else -> {
            statusCode = 0
        }
    }

    // When a call_id is present it overwrites id, so a tool call is keyed by its call id from here
    // on.
    if (!callId.isNullOrBlank()) {
        id = callId
    }

    // This runs last, so it overrides every card type chosen above. Widgets set isVisibility to
    // true first, so they keep 17.
    if (!isVisibility) cardType = -1

    return this
}


private fun processMineMsgData(item: ChatMessage) {
    // Only the first content block is checked, and it counts only when its text is not blank.
    item.msgHasText = item.messageContent.isNotEmpty() && item.messageContent[0].text.isNotBlank()

    // Both lists are rebuilt from scratch on each call, so calling this again does not add
    // duplicates. Each attachment goes into exactly one of them, chosen by the "image" mimeType
    // prefix.
    if (!item.attachmentList.isNullOrEmpty()) {//创建两个新的集合，用于区分图片和文件
        item.msgHasAttachment = true
        item.imageAttachmentList = ArrayList()
        item.fileAttachmentList = ArrayList()
        for (data in item.attachmentList!!) {
            if (data.mimeType.startsWith("image")) {
                data.cardType = 1
                item.imageAttachmentList!!.add(data)//添加图片
            } else {
                data.cardType = 0//文件
                item.fileAttachmentList!!.add(data)//添加附件
            }
            // Every listed attachment is marked as finished uploading, whatever its kind.
            data.isUploading = 1//上传完成 显示
        }
    } else {
        // When there are no attachments, both lists are set to null rather than left empty.
        item.msgHasAttachment = false
        item.imageAttachmentList = null
        item.fileAttachmentList = null
    }
}

/**
 * Card texts of a server tool call: the entry of serverTools named name gives the display name, the
 * argument shown as the title, the list title and the wait message. A tool the server does not
 * list keeps the texts it has.
 */
fun ChatMessage.setToolsShowInfo(name: String?, serverTools: List<ServerToolsData>): ChatMessage {
    // The first entry with an equal name wins, and a null name matches only a tool whose name is
    // null.
    val tool = serverTools.firstOrNull { it.name == name } ?: return this
    toolsArguments.setToolsShowInfo(tool.displayName, tool.titleArgumentName, tool.outputTitle, tool.waitMessage)
    return this
}
