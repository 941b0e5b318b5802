/*
 * Routes the chat screen's UI callbacks through one Function1 whose branch is picked by the
 * caseIndex given at construction, so each instance always runs the same branch. Each branch casts
 * the untyped value to the type that case expects, then works on the fragment inside
 * with(chatFragment) and returns Unit. Several branches share the fragment's state:
 * pendingScrollPosition links the audio cases 4, 5, 6 and 18, agentKey decides which agent config
 * is applied, and adapterHelper.leadingLoadState ties the full load in case 2 to the older-page
 * prepends in case 3. A value of the wrong type makes the cast throw ClassCastException.
 */
package app.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState.NotLoading as LoadMoreState
import app.core.AppFlags
import app.core.DeeplinkParser
import app.chat.ChatNavigation as AppNavigator
import app.util.BottomSheetHelper
import zentarex.util.hide
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.AgentParamsConfigOptionsData
import com.bridevan.zentarex.common.bean.CalendarDetailData
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.common.bean.EmailDetailData
import com.bridevan.zentarex.common.bean.EmailListItemData
import com.bridevan.zentarex.common.bean.ImageTemplates
import com.bridevan.zentarex.common.bean.MessageContent
import com.bridevan.zentarex.common.bean.SendButtonState
import com.bridevan.zentarex.common.bean.VideoEffectData
import com.bridevan.zentarex.common.bean.WelcomeRecommendedQuestion
import com.bridevan.zentarex.common.bean.setCardData
import com.bridevan.zentarex.ui.agent.SelectImageActivity
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment
import com.bridevan.zentarex.ui.chat.ChatFragment
import com.bridevan.zentarex.ui.email.EmailDetailBottomSheetFragment
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
import com.bridevan.zentarex.ui.mine.account.RechargeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bridevan.zentarex.common.bean.ServerToolsData as CardData
import app.repo.calls.getMailsDetail
import com.bridevan.zentarex.ui.chat.AskInputView
import config.BuildFlags
import app.util.Logger2

/** Debug logs whose message is built only when logging is on. */
private object Logger {
    /**
     * Because the lambda is inlined and only called under BuildFlags.DEBUG, a release build never
     * builds the message string.
     */
    inline fun i(message: () -> String) {
        if (BuildFlags.DEBUG) Logger2.i(message())
    }

    inline fun d(message: () -> String) {
        if (BuildFlags.DEBUG) Logger2.d(message())
    }
}

/** Fills the input as if typed: the view model gets the text too. */
private fun AskInputView.setInputText(text: String) {
    inputText = text
}

/**
 * Callbacks used by ChatFragment, selected by [caseIndex].
 * Holds a reference to the fragment to access its properties/methods.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
class ChatFragmentCallback(
    val chatFragment: ChatFragment,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Generic arguments are erased, so casts such as Result<List<ChatMessage>> only check the
     * outer type at runtime; a wrong element type surfaces later, where the elements are used.
     */
    @Suppress("UNCHECKED_CAST", "NestedBlockDepth", "LabeledExpression")
    override fun invoke(value: Any?): Any? {
        // Any index outside 0..23 falls to the else branch, which expects a String.
        when (caseIndex) {
            0 -> {
                difference@ return with(chatFragment) {
                    // This replaces the view model's card list. Case 14 later reads it through
                    // setCardData when it builds a local user message. The cast needs an
                    // ArrayList, so any other List implementation throws here.
                    viewModel.cardData = value as ArrayList<CardData>
                    Unit
                }
            }
            1 -> {
                // Case 1 applies the agent parameter config that matches the current agent, or
                // hides the parameter panel.
                val result = value as Result<com.bridevan.zentarex.common.bean.AgentConfigData>
                difference@ return with(chatFragment) {
                    if (result.isSuccess) {
                        // getOrNull()!! only runs after isSuccess, so it throws only if the
                        // success value itself is null. runCatching swallows that error and any
                        // thrown by the apply calls, which leaves the panel as it was.
                        runCatching {
                            val data = result.getOrNull()!!
                            // Each config subtype is applied only when agentKey names the same
                            // agent. For example, a Video config that arrives while agentKey is
                            // "image_agent" hides the panel instead.
                            when (data) {
                                is com.bridevan.zentarex.common.bean.AgentConfigData.Image -> {
                                    val imageData = data.data
                                    if (agentKey == "image_agent") {
                                        chatFragment.applyImageConfig(imageData)
                                    } else {
                                        binding.agentParamsClChatAct.hide()
                                    }
                                }
                                is com.bridevan.zentarex.common.bean.AgentConfigData.Video -> {
                                    val videoData = data.data
                                    if (agentKey == "video_agent") {
                                        chatFragment.applyVideoConfig(videoData)
                                    } else {
                                        binding.agentParamsClChatAct.hide()
                                    }
                                }
                                is com.bridevan.zentarex.common.bean.AgentConfigData.Translate -> {
                                    val translateData = data.data
                                    if (agentKey == "translate_agent") {
                                        chatFragment.applyTranslateConfig(translateData)
                                    } else {
                                        binding.agentParamsClChatAct.hide()
                                    }
                                }
                                is com.bridevan.zentarex.common.bean.AgentConfigData.Music -> {
                                    val musicData = data.data
                                    if (agentKey == "music_agent") {
                                        chatFragment.applyMusicConfig(musicData)
                                    } else {
                                        binding.agentParamsClChatAct.hide()
                                    }
                                }
                                is com.bridevan.zentarex.common.bean.AgentConfigData.Podcast -> {
                                    val podcastData = data.data
                                    if (agentKey == "podcast_agent") {
                                        chatFragment.applyPodcastConfig(podcastData)
                                    } else {
                                        binding.agentParamsClChatAct.hide()
                                    }
                                }
                            }
                        }
                    }
                    // On a failed result this hides the panel; a successful result never enters
                    // this block, because exceptionOrNull is then null.
                    if (result.exceptionOrNull() != null) {
                        binding.agentParamsClChatAct.hide()
                    }
                    Unit
                }
            }
            2 -> {
                // Case 2 handles the first full load of the conversation.
                val result = value as Result<List<ChatMessage>>
                difference@ return with(chatFragment) {
                    // The loading view and animation are stopped before the result is checked, so
                    // they go away on failure too.
                    binding.loadingView.hide()
                    chatFragment.loadingAnimation?.stop()
                    if (result.isSuccess) {
                        // setDiffNewData replaces the whole list. Setting leadingLoadState to
                        // NotLoading(false) then turns loading of older pages at the top back on.
                        chatMessageAdapter.setDiffNewData((result.getOrNull()!!))
                        // 更新上拉加载状态
                        chatFragment.adapterHelper.leadingLoadState = LoadMoreState(false)
                        // 滚动到最新消息
                        (binding.chatRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(
                            chatMessageAdapter.data.lastIndex,
                        )
                    }
                    Unit
                }
            }
            3 -> {
                // Case 3 receives one page of older messages for the top of the list. On failure
                // nothing changes, including the load state.
                val result = value as Result<List<ChatMessage>>
                difference@ return with(chatFragment) {
                    if (result.isSuccess) {
                        // addData(0, ...) puts the page above the current messages. An empty page
                        // sets NotLoading(true), which marks the top as fully loaded and stops
                        // further requests; a non-empty page keeps paging open.
                        val cards = result.getOrNull()!!
                        // 在当前适配器中直接做分页数据处理
                        with(chatMessageAdapter) {
                            // 分页数据插入到头部
                            addData(0, cards)
                            // 没有更多数据时，设置全部加载完成
                            if (cards.isEmpty()) {
                                chatFragment.adapterHelper.leadingLoadState =
                                    LoadMoreState(true)
                            } else {
                                chatFragment.adapterHelper.leadingLoadState =
                                    LoadMoreState(false)
                            }
                        }
                    }
                    Unit
                }
            }
            4 -> {
                // Case 4 receives the player's loading flag. pendingScrollPosition holds the index
                // of the card whose audio was last requested in case 18, and the card's current
                // playing flag is kept.
                val isLoading = value as Boolean
                difference@ return with(chatFragment) {
                    if (pendingScrollPosition != RecyclerView.NO_POSITION) {
                        // getOrNull guards against an index that lies past the end after the list
                        // was cleared or replaced.
                        val msg = chatMessageAdapter.data.getOrNull(pendingScrollPosition)
                        if (msg != null) {
                            chatMessageAdapter.updateAudioState(
                                pendingScrollPosition,
                                isLoading,
                                msg.isAudioPlaying ?: false,
                            )
                        }
                    }
                    Unit
                }
            }
            5 -> {
                // Case 5 is the mirror of case 4: it updates the playing flag and keeps the card's
                // current loading flag.
                val isPlaying = value as Boolean
                difference@ return with(chatFragment) {
                    if (pendingScrollPosition != RecyclerView.NO_POSITION) {
                        val msg = chatMessageAdapter.data.getOrNull(pendingScrollPosition)
                        if (msg != null) {
                            chatMessageAdapter.updateAudioState(
                                pendingScrollPosition,
                                msg.isAudioLoading ?: false,
                                isPlaying,
                            )
                        }
                    }
                    Unit
                }
            }
            6 -> {
                // The state is nullable; null matches neither constant, so it resets nothing.
                val state = value as Int?
                difference@ return with(chatFragment) {
                    // Either end state clears both flags on the card. pendingScrollPosition itself
                    // is kept, so tapping the same card again goes through the idle path in case
                    // 18 and prepares the audio again.
                    if (state == Player.STATE_ENDED || state == Player.STATE_IDLE) {
                        // 播放结束或进入空闲状态时，重置卡片音频状态
                        if (pendingScrollPosition != RecyclerView.NO_POSITION) {
                            chatMessageAdapter.updateAudioState(
                                pendingScrollPosition,
                                false,
                                false,
                            )
                        }
                    }
                    Unit
                }
            }
            7 -> {
                // Case 7 handles an action string taken from a card.
                val action = value as String
                difference@ return with(chatFragment) {
                    // 特殊处理 zentarex://upgrade，跳转到充值页面
                    if (action == "zentarex://upgrade") {
                        // Only this exact string opens the recharge screen, through the fragment's
                        // rechargeLauncher. Every other action goes to AppNavigator, and its
                        // boolean result is ignored here, unlike in case 14.
                        rechargeLauncher.launch(Intent(requireContext(), RechargeActivity::class.java))
                    } else {
                        // 使用AppNavigator统一处理其他action
                        AppNavigator.handleAction(requireContext(), action)
                    }
                    Unit
                }
            }
            8 -> {
                val text = value as String
                difference@ return with(chatFragment) {
                    // Cases 8 and 12 do the same thing: they append the text as a user message.
                    appendUserMessage(text)
                    Unit
                }
            }
            9 -> {
                // Case 9 opens the reply sheet with compose_mode 1; case 10 is the same except
                // that compose_mode is 0.
                val item = value as EmailDetailData
                difference@ return with(chatFragment) {
                    val sheet = ReplyEmailBottomSheetFragment()
                    sheet.arguments =
                        Bundle().apply {
                            putParcelable("email_detail_data", item)
                            putInt("compose_mode", 1)
                        }
                    // No dismiss callback is set, so closing the sheet has no effect on this
                    // screen.
                    sheet.dismissCallback = null
                    sheet.show(childFragmentManager, "ReplyEmailPopup")
                    Unit
                }
            }
            10 -> {
                val item = value as EmailDetailData
                difference@ return with(chatFragment) {
                    val sheet = ReplyEmailBottomSheetFragment()
                    sheet.arguments =
                        Bundle().apply {
                            putParcelable("email_detail_data", item)
                            putInt("compose_mode", 0)
                        }
                    sheet.dismissCallback = null
                    sheet.show(childFragmentManager, "ReplyEmailPopup")
                    Unit
                }
            }
            11 -> {
                // Case 11 opens an email's detail. An id of zero or less is rejected with an error
                // and no network request.
                val item = value as EmailListItemData
                difference@ return with(chatFragment) {
                    val mailId = item.id
                    if (mailId <= 0) {
                        showError(getString(R.string.email_detail_error))
                    } else {
                        // The fetch runs on Dispatchers.IO, and the sheet is shown back on the
                        // lifecycle scope's main thread. Because the scope is tied to the
                        // fragment, the request stops if the fragment is destroyed.
                        lifecycleScope.launch {
                            val detail =
                                withContext(Dispatchers.IO) {
                                    val result = repository.getMailsDetail(mailId = item.id)
                                    // getOrNull turns a failed request into null, so a network
                                    // failure and a missing detail show the same error.
                                    result.getOrNull()
                                }
                            if (detail == null) {
                                showError(getString(R.string.email_detail_error))
                            } else {
                                val sheet = EmailDetailBottomSheetFragment.instance(detail)
                                sheet.dismissCallback = null
                                sheet.show(childFragmentManager, "EmailDetailPopup")
                            }
                        }
                    }
                    Unit
                }
            }
            12 -> {
                val text = value as String
                difference@ return with(chatFragment) {
                    appendUserMessage(text)
                    Unit
                }
            }
            13 -> {
                // Case 13 opens the schedule editor, filled from the calendar item, with create
                // type 0.
                val item = value as CalendarDetailData
                difference@ return with(chatFragment) {
                    val sheet = ScheduleEditorBottomSheetFragment()
                    sheet.arguments =
                        Bundle().apply {
                            putParcelable("arg_calendar_detail", item)
                            putInt("arg_create_type", 0)
                        }
                    sheet.dismissCallback = null
                    sheet.show(childFragmentManager, "ScheduleEditorPopup")
                    Unit
                }
            }
            14 -> {
                // Case 14 handles a tap on a recommended welcome question. There are three
                // outcomes: an in-app chat link reloads the conversation, another action goes to
                // AppNavigator, and an action nobody handles is sent as a chat message.
                val question = value as WelcomeRecommendedQuestion
                difference@ return with(chatFragment) {
                    // 先判断是否为 chat action，如果是则直接解析
                    val uri: Uri? =
                        if (question.action.isNotBlank() && question.action.startsWith("zentarex://")) {
                            runCatching { question.action.toUri() }.getOrNull()
                        } else {
                            null
                        }
                    // The host "chat" means the current conversation is replaced in place with the
                    // one described by the query parameters.
                    if (uri != null && uri.host == "chat") {
                        // action 是 chat，按参数重新加载会话
                        var agentKey = uri.getQueryParameter("agent_key") ?: ""
                        // A missing or blank agent_key keeps the current agent. Every other
                        // missing parameter becomes an empty string.
                        if (agentKey.isBlank()) agentKey = chatFragment.agentKey
                        val threadId = uri.getQueryParameter("id") ?: ""
                        val msg = uri.getQueryParameter("msg") ?: ""
                        val templateKey = uri.getQueryParameter("template_key") ?: ""
                        val tripId = uri.getQueryParameter("trip_id") ?: ""
                        val name = uri.getQueryParameter("name") ?: ""
                        val prompt = uri.getQueryParameter("prompt") ?: ""
                        val coverImage = uri.getQueryParameter("coverImage") ?: ""
                        val audioUrl = uri.getQueryParameter("audioUrl") ?: ""
                        // 在清空数据前同步当前会话
                        if (chatFragment.threadId.isNotBlank()) {
                            chatFragment.viewModel.syncChatAsync(chatFragment.threadId)
                        }
                        chatMessageAdapter.clearMessages()
                        updateSendButtonState(SendButtonState.DISABLED)
                        // 更新参数
                        chatFragment.agentKey = agentKey
                        chatFragment.threadId = threadId
                        chatFragment.askContent = msg
                        chatFragment.templateKey = templateKey
                        chatFragment.tripId = tripId
                        chatFragment.templateName = name
                        chatFragment.templatePrompt = prompt
                        chatFragment.templateCoverImage = coverImage
                        chatFragment.templateAudioUrl = audioUrl
                        val deeplinkExtraParams = DeeplinkParser.parseQueryParams(uri)
                        // Extra query parameters become the agent params for the deeplink. An
                        // empty map is stored as null.
                        chatFragment.deeplinkExtraAgentParams =
                            (deeplinkExtraParams as Map<String, String>).ifEmpty { null }
                        // 清除所有Agent相关状态
                        chatFragment.attachmentList = null
                        chatFragment.inputType = ""
                        chatFragment.agentParamsType = ""
                        chatFragment.editType = ""
                        chatFragment.maskImageUrl = ""
                        chatFragment.expandParams = null
                        chatFragment.unsendMsg = false // 清除未发送消息标记
                        // 刷新聊天线程状态
                        chatFragment.refreshHasChatThread()
                        // 设置新对话待发送标志
                        chatFragment.newChatPending = !chatFragment.hasChatThread
                        // The order matters: agent state is cleared first, then the params view is
                        // rebuilt for the new agentKey, then the old messages are cleared, and
                        // only then is the new chat loaded.
                        chatFragment.clearAgentState()
                        chatFragment.rebuildAgentParamsView()
                        // 清空聊天数据
                        chatFragment.clearChat()
                        // 加载新的聊天
                        loadChat()
                    } else if (!AppNavigator.handleAction(requireContext(), question.action)) {
                        // AppNavigator 未处理该 action 时，作为用户消息发送
                        showChatList()
                        // The user bubble is built locally with statusCode 2, the same status case
                        // 17 sets when it resends a card, and with the card data stored in case 0.
                        val ask =
                            ChatMessage().apply {
                                messageType = "user_message"
                                cardType = 0
                                statusCode = 2
                                messageContent.clear()
                                messageContent.add(
                                    MessageContent(
                                        text = question.title,
                                    ),
                                )
                                // 设置卡片数据
                                setCardData(chatFragment.viewModel.cardData)
                            }
                        // The bubble is added and the list scrolled before the request goes out,
                        // so the question shows at once.
                        chatMessageAdapter.addItem(ask)
                        scrollToBottomOfList(smooth = true)
                        sendChatRequest(question.title)
                    }
                    Unit
                }
            }
            15 -> {
                // Case 15 opens a preview of a template.
                val item = value as ImageTemplates
                difference@ return with(chatFragment) {
                    // Podcast templates get an audio preview whose send action fills the input
                    // with the prompt; an empty prompt leaves the input as it is. Every other
                    // agent gets the prompt popup, which also offers deletion.
                    if (agentKey == "podcast_agent") {
                        AppNavigator.showAudioPopup(
                            context = requireContext(),
                            title = item.name,
                            cover = item.coverImage,
                            audioUrl = item.audioUrl,
                            prompt = item.prompt,
                            onSendClick = {
                                item.prompt
                                    .takeIf { it.isNotEmpty() }
                                    ?.let { binding.askInputViewChatAct.setInputText(it) }
                            },
                        )
                    } else {
                        AppNavigator.showPromptPopup(
                            context = requireContext(),
                            title = item.name,
                            prompt = item.prompt,
                            coverImage = item.coverImage, template = item,
                            onSendClick = { prompt ->
                                binding.askInputViewChatAct.setInputText(prompt)
                            },
                            onDeleteCallback = { template ->
                                BottomSheetHelper.showDeleteConfirmDialog(requireContext()) {
                                    Logger.i { "DeleteImageDetailPopup触发回调onDeleteCallback $template" }
                                    // The template is deleted only after the user confirms in the
                                    // dialog.
                                    chatFragment.viewModel.deleteTemplates(template.id.toInt())
                                }
                            },
                        )
                    }
                    Unit
                }
            }
            16 -> {
                // Case 16 starts image editing for a chosen parameter option. A null or blank code
                // does nothing.
                val params = value as AgentParamsConfigOptionsData
                difference@ return with(chatFragment) {
                    val createType = params.code.orEmpty()
                    if (createType.isNotBlank()) {
                        // 构建 Intent
                        val intent =
                            Intent(requireContext(), SelectImageActivity::class.java).apply {
                                putExtra("create_type_select_image_activity", createType)
                                putExtra("image_edit_name", params.name ?: "")
                                // 标识需要将result回给调用侧
                                putExtra("extra_return_result_to_caller", true)
                            }
                        // The result comes back through imageSmartEditingLauncher, as the
                        // return-to-caller extra asks.
                        imageSmartEditingLauncher.launch(intent)
                    }
                    Unit
                }
            }
            17 -> {
                // Case 17 resends an existing user card. The first content block's text is used,
                // or an empty string if the card has no content.
                val cardData = value as ChatMessage
                difference@ return with(chatFragment) {
                    val content =
                        if (cardData.messageContent.isNotEmpty()) cardData.messageContent[0].text else ""
                    // 保存 attachments 信息
                    attachmentList = cardData.attachmentList?.toCollection(arrayListOf())
                    // 更新卡片状态
                    cardData.statusCode = 2
                    // 刷新卡片显示
                    chatMessageAdapter.indexOfMessage(cardData.id).takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                        chatMessageAdapter.notifyItemChanged(position)
                    }
                    // The request is sent after the card is redrawn, with the attachments saved
                    // above.
                    sendChatRequest(content)
                    Unit
                }
            }
            18 -> {
                // Case 18 toggles audio for the card at this position. An index outside the list
                // shows an error.
                val position = value as Int
                difference@ return with(chatFragment) {
                    val msg =
                        chatFragment.chatMessageAdapter.data
                            .getOrNull(position)
                    if (msg == null) {
                        showError(getString(R.string.email_detail_error))
                    } else {
                        // The audio URL is the base URL with the message id appended.
                        val url = "${AppFlags.baseUrl}${msg.id}"
                        val isSamePlayingItem = chatFragment.pendingScrollPosition == position
                        val isAudioBusy =
                            msg.isAudioLoading == true ||
                                msg.isAudioPlaying == true
                        // Example: audio is pending on card 3 and the user taps card 5. The item
                        // differs, so card 3 is stopped and reset, and card 5 is prepared if it is
                        // idle. Tapping card 3 while it plays counts as busy: it is stopped and
                        // reset but not prepared again, which works as stop. Tapping an idle card
                        // 3 skips the reset and prepares it again.
                        val shouldSwitchAudio =
                            !isSamePlayingItem || isAudioBusy
                        if (shouldSwitchAudio && chatFragment.pendingScrollPosition != RecyclerView.NO_POSITION) {
                            chatFragment.speechHelper?.hideControls()
                            chatFragment.speechHelper?.stopAndResetAudioState()
                            chatFragment.pendingScrollPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { previousPos ->
                                Logger.d { "重置卡片音频状态: position=$previousPos" }
                                chatFragment.chatMessageAdapter.updateAudioState(
                                    previousPos,
                                    false,
                                    false,
                                )
                            }
                        }
                        // 当前卡片未在加载或播放时，开始播放
                        if (!isAudioBusy) {
                            speechHelper?.prepareAudio(url)
                        }
                        // The position is recorded even when audio was only stopped, so cases 4 to
                        // 6 apply later player events to this card.
                        chatFragment.pendingScrollPosition = position
                    }
                    Unit
                }
            }
            19 -> {
                // Case 19 copies the first content block's text. Blank text shows an empty-content
                // message, and an index outside the list does nothing.
                val position = value as Int
                difference@ return with(chatFragment) {
                    val msg = chatMessageAdapter.data.getOrNull(position)
                    if (msg != null) {
                        val text = msg.messageContent.getOrNull(0)?.text.orEmpty()
                        if (text.isNotBlank()) {
                            // The success notice is shown through showError as well.
                            copyToClipboard(text)
                            showError(getString(R.string.content_has_been_copied_to_clipboard))
                        } else {
                            showError(getString(R.string.content_is_empty))
                        }
                    }
                    Unit
                }
            }
            20 -> {
                // Case 20 opens sharing for the message's id only; the other arguments are empty
                // or zero.
                val position = value as Int
                difference@ return with(chatFragment) {
                    val msg = chatMessageAdapter.data.getOrNull(position)
                    if (msg != null) {
                        AppNavigator.startShareActivity(requireContext(), "", "", msg.id, "", 0)
                    }
                    Unit
                }
            }
            21 -> {
                val data = value as String
                difference@ return with(chatFragment) {
                    // Cases 21 and 22, and the else branch, all put the string into the input
                    // through the extension above.
                    binding.askInputViewChatAct.setInputText(data)
                    Unit
                }
            }
            22 -> {
                val prompt = value as String
                difference@ return with(chatFragment) {
                    binding.askInputViewChatAct.setInputText(prompt)
                    Unit
                }
            }
            23 -> {
                // Case 23 selects a video effect. It keeps the choice on the fragment, marks it in
                // the video params view if one exists, and shows the effect's placeholder as the
                // input hint.
                val effect = value as VideoEffectData
                difference@ return with(chatFragment) {
                    chatFragment.selectedVideoEffect = effect
                    chatFragment.videoAgentParamsView?.setSelectedEffect(effect)
                    // 更新输入框提示文案
                    binding.askInputViewChatAct.setHintText(hintText = effect.placeholder)
                    Unit
                }
            }
            else -> {
                val prompt = value as String
                difference@ return with(chatFragment) {
                    binding.askInputViewChatAct.setInputText(prompt)
                    Unit
                }
            }
        }
    }
}
