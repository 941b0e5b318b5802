/*
 * Runs a chat screen that talks to one agent: it shows a welcome list, a list of chat messages, an
 * input bar and an optional parameter panel for the image, translate, podcast, video and music
 * agents. Fragment arguments are copied into plain fields in initData, and loadChat then picks a
 * start: the welcome list, a first message that is either shown and sent or left in the input, or
 * the stored history of a thread. Each agent's config goes through an apply method that fills the
 * option lists, the selection fields and the panel widgets. sendChatRequest reads those same
 * fields to build the request, and it clears the one-shot ones (attachments, input type, trip id,
 * deeplink extras) after use. The panel fades in and out by rules in updateAgentParamsVisibility,
 * which weigh the keyboard, the welcome list and whether a thread exists.
 */
package com.bridevan.zentarex.ui.chat

import com.chad.library.adapter4.QuickAdapterHelper
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.detail.listeners.ViewModelStateSupplier
import app.chat2.ChatMessageAdapter
import app.chat2.ChatWelcomeAdapter
import app.chat2.ChatWelcomeDelegate
import app.chat2.ChatItemDelegate as DebouncedDelegate
import app.chat.AttachType
import app.chat.ChatActivityResultHandler
import chatcomponents.ChatEventListener
import app.chat.ChatFragmentCallback
import app.chat.Config as ChatFragmentConfig
import app.chat.ChatResetTask as ChatFragmentRunnable
import app.chat.ChatInsetsCallback
import app.chat.ChatNavigator
import app.chat.ChatSendCallback
import app.chat.ChatWidgetActionHandler
import app.chat.ChatMediaTask as EffectTemplateRunnable
import app.chat.ImageTemplatesLauncher
import chatcomponents.ParamsHideRunnable
import chatcomponents.PodcastAgentListener
import chatcomponents.TranslateActionListener
import chatcomponents.VideoParamsListener
import app.chat3.AgentViewModel
import app.repo.calls.CalendarRepository
import app.chat3.AskInputViewModel
import app.chat3.ChatSyncViewModel as ChatHistoryStore
import app.chat3.WelcomeContent as ChatHistoryTitleHolder
import com.bridevan.zentarex.common.base.BaseFragment
import com.bridevan.zentarex.common.bean.AgentParamsConfigOptionsData
import com.bridevan.zentarex.common.bean.ChatAgentParam
import com.bridevan.zentarex.common.bean.ChatAttachment
import com.bridevan.zentarex.common.bean.ChatContent
import com.bridevan.zentarex.common.bean.ChatExpandParams
import com.bridevan.zentarex.common.bean.ChatMessage
import com.bridevan.zentarex.common.bean.ChatParam
import com.bridevan.zentarex.common.bean.ImageConfigData
import com.bridevan.zentarex.common.bean.ImageStyleData
import com.bridevan.zentarex.common.bean.MessageContent
import com.bridevan.zentarex.common.bean.MusicConfigData
import com.bridevan.zentarex.common.bean.MusicEffectData
import com.bridevan.zentarex.common.bean.PodcastConfigData
import com.bridevan.zentarex.common.bean.SendButtonState
import com.bridevan.zentarex.common.bean.TranslateConfigData
import com.bridevan.zentarex.common.bean.UploadFileResultData
import com.bridevan.zentarex.common.bean.VideoConfigData
import com.bridevan.zentarex.common.bean.VideoEffectData
import com.bridevan.zentarex.common.bean.setCardData
import com.bridevan.zentarex.databinding.FragmentChatBinding
import com.bridevan.zentarex.ui.chat.view.ImageAgentParamsView
import com.bridevan.zentarex.ui.chat.view.MusicAgentParamsView
import com.bridevan.zentarex.ui.chat.view.PodcastAgentParamsView
import com.bridevan.zentarex.ui.chat.view.TranslateAgentParamsView
import com.bridevan.zentarex.ui.chat.view.VideoAgentParamsView
import app.core.AppFlags
import app.core.DeeplinkParser
import app.core.PreferencesStore
import app.chat.ChatFileUploadListener
import app.chat.collectChatStreams
import androidx.lifecycle.repeatOnLifecycle
import display.MessageDisplay
import zentarex.util.hide as setGone
import zentarex.util.makeVisible as setVisible
import kotlinx.coroutines.launch
import app.search.handlers.ScrollListener
import loadstate.LeadingLoadAdapter
import scrolling.ScrollRunnable
import services.ServiceConnector
import speech.SpeechHelper
import app.chat.ChatFragmentWrapper
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import toolkit.AppContext
*/
import app.speech.AppNavigator
import app.speech.CompressionConfig
import app.speech.MediaChooserHelper
import app.speech.UploadRequest
import app.home.HomeViewModel as ChatController
import java.util.Locale

/**
 * initData is the only place that creates chatMessageAdapter, loadingAnimation, mediaChooserHelper
 * and speechHelper. loadChat (called from initViews), initListeners and onDestroyView all read
 * chatMessageAdapter, and initObservers registers the speech observers only when speechHelper is
 * set. initData therefore has to run before the other BaseFragment hooks for any of them to work.
 */
class ChatFragment : BaseFragment<FragmentChatBinding>() {

    // --- State Variables ---
    lateinit var chatMessageAdapter: ChatMessageAdapter
    /**
     * The adapter the chat RecyclerView really shows is adapterHelper.adapter, which puts the
     * leading load-state adapter before chatMessageAdapter. Positions in the RecyclerView
     * therefore include that leading item as well as the messages.
     */
    lateinit var adapterHelper: QuickAdapterHelper
    /**
     * Chat history, streaming and thread saving live in this fragment-scoped model. viewModel is
     * overridden to return it, so BaseFragment and this class use the same instance.
     */
    val chatViewModel: ChatHistoryStore by viewModels()
    /**
     * Scoped to the activity, so every fragment in the same activity shares one server-tools list.
     * initViews asks it to load when nothing is cached.
     */
    val toolsViewModel: ChatController by activityViewModels()
    val agentParamsViewModel: AgentViewModel by viewModels()
    val askInputViewModel: AskInputViewModel by viewModels()

    /**
     * Taken from loadingView's drawable in initData and started there. loadChat stops it when
     * there is no thread and starts it again while history loads.
     */
    var loadingAnimation: AnimationDrawable? = null

    // --- Activity Result Launchers ---
    lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    /**
     * Each launcher is assigned in initData by registerForActivityResult. The five share one
     * result handler class and differ only in the number they pass to it.
     */
    lateinit var pickGalleryLauncher: ActivityResultLauncher<Intent>
    lateinit var pickVideoLauncher: ActivityResultLauncher<Intent>
    /**
     * launchTranslateCamera is the only code here that uses this launcher.
     */
    lateinit var translateCameraLauncher: ActivityResultLauncher<Intent>
    lateinit var pickFileLauncher: ActivityResultLauncher<Intent>

    // --- Agent Params Views ---
    var podcastAgentParamsView: PodcastAgentParamsView? = null
    /**
     * Among the panel fields, only the one for the current agentKey is ever non-null.
     * rebuildAgentParamsView removes and nulls the other four each time it runs.
     */
    @JvmField var imageAgentParamsView: ImageAgentParamsView? = null
    var translateAgentParamsView: TranslateAgentParamsView? = null
    var videoAgentParamsView: VideoAgentParamsView? = null
    @JvmField var musicAgentParamsView: MusicAgentParamsView? = null
    /**
     * Built in initData. Its item view type comes from the type field of each WelcomeContent, so
     * every item added to it must be of that class and use a type from 0 to 3.
     */
    var welcomeAdapter: ChatWelcomeAdapter? = null

    // --- Data & Logic ---
    internal lateinit var mediaChooserHelper: MediaChooserHelper
    /**
     * Created in initData. onDestroyView cancels it and stops, releases and drops its engine.
     */
    var speechHelper: SpeechHelper? = null

    /**
     * Picks the attach type, the parameter panel, the translate-only input listeners and the agent
     * field of every request. A blank key gets no panel at all.
     */
    @JvmField var agentKey = ""
    val contentType = "input_text"
    /**
     * A blank id means a new chat. updateChatThreadState turns it into hasChatThread, and
     * sendChatRequest sets it on the request only when it is non-blank.
     */
    @JvmField var threadId = ""
    /**
     * Read from preferences in initViews. The podcast and translate configs compare it with each
     * option's code to choose the starting language.
     */
    var defaultLanguageTag = ""
    /**
     * One-shot: sendChatRequest sends it with the first request and then blanks it.
     */
    var inputType = ""
    var templateKey = ""
    /**
     * When true, the first ask content fills the input for the user to send instead of being sent
     * on load.
     */
    var unsendMsg = false
    var hasChatThread = false
    /**
     * Set by sendChatRequest. onDestroyView saves the thread's tools only if at least one request
     * went out from this view.
     */
    @JvmField var requestSent = false
    /**
     * Mirrors the state the panel was last animated to. setAgentParamsVisible returns early when
     * the requested value already matches it.
     */
    @JvmField var agentParamsVisible = false
    /**
     * Set true by initData and refreshUiByChatScene when there is no thread. The first
     * updateAgentParamsVisibility call without a force value uses it once to show the panel, then
     * clears it.
     */
    @JvmField var newChatPending = false
    @JvmField var scrollToBottom = true
    var playingPosition = -1

    /**
     * Text from the arguments for the first message. If it is blank and there are no attachments,
     * loadChat shows the welcome list instead.
     */
    var askContent = ""
    /**
     * One-shot: sent with the next request and then blanked.
     */
    var tripId = ""
    @JvmField var agentParamsType = ""
    @JvmField var editType = ""
    @JvmField var maskImageUrl = ""
    /**
     * Sent with every request while it is set. Nothing in this class clears it.
     */
    @JvmField var expandParams: ChatExpandParams? = null
    /**
     * Files to send with the next request. sendChatRequest and clearChat set it to null, so each
     * upload goes out once.
     */
    @JvmField var attachmentList: MutableList<UploadFileResultData>? = null
    /**
     * Parsed from a JSON argument. It is sent only if it is non-empty and is dropped after the
     * first request.
     */
    var deeplinkExtraAgentParams: Map<String, String>? = null
    /**
     * The template name, prompt and cover image form a set: hasTemplateInfo needs all three to be
     * non-blank. The image and podcast config methods clear them once they use them.
     */
    var templateName = ""
    var templatePrompt = ""
    var templateCoverImage = ""
    var templateAudioUrl = ""

    /**
     * These hold the current selection for each agent option. A blank value means unset, and
     * sendChatRequest leaves out any field that is blank.
     */
    var sourceLanguage = ""
    var targetLanguage = ""
    var language = ""
    var host = ""
    var style = ""
    @JvmField var aspectRatio = ""
    @JvmField var duration = ""
    var vocals = ""
    var scene = ""
    @JvmField var selectedVideoEffect: VideoEffectData? = null
    var selectedMusicEffect: MusicEffectData? = null

    /**
     * These option lists are replaced by the apply config methods and emptied by clearAgentState.
     * The plain ones may be the config's own list objects, because they are taken by cast rather
     * than copied.
     */
    var languageOptions: MutableList<String> = ArrayList()
    var hostOptions: MutableList<String> = ArrayList()
    var aspectRatioOptions: MutableList<String> = ArrayList()
    @JvmField var durationOptions: MutableList<String> = ArrayList()
    var vocalsOptions: MutableList<String> = ArrayList()
    var sceneOptions: MutableList<String> = ArrayList()
    val imageStyleList = ArrayList<ImageStyleData>()
    var sourceLanguageOptions: MutableList<String> = ArrayList()
    var targetLanguageOptions: MutableList<String> = ArrayList()
    /**
     * Pairs each podcast language display name with its code. Entries whose name or code is blank
     * after trimming are never added.
     */
    var languageCodePairs: MutableList<Pair<String, String>> = ArrayList()
    /**
     * Pairs each translate target display name with its code. launchTranslateCamera uses it to
     * turn names into tags.
     */
    var targetLanguageCodePairs: MutableList<Pair<String, String>> = ArrayList()

    var errorHandler: MessageDisplay? = null
    @JvmField var pendingAction: (() -> Unit)? = null
    /**
     * The running fade of the panel container. Both setAgentParamsVisible and
     * rebuildAgentParamsView cancel it before they change visibility.
     */
    @JvmField var agentParamsAnimator: ViewPropertyAnimator? = null

    // --- Lifecycle Methods ---

    override val viewModel: ChatHistoryStore get() = chatViewModel

    /**
     * Teardown happens in a fixed order: the adapter's animations, the retry holder, the stream
     * connection, the thread-tools save, the speech engine, the media chooser, and finally the
     * super call.
     */
    override fun onDestroyView() {
        // Every running animation is stopped before the list is cleared. Clearing alone would
        // leave the drawables animating with nothing holding them.
        val runningAnimations = chatMessageAdapter.runningAnimations
        for (animation in runningAnimations) {
            animation.stop()
        }
        runningAnimations.clear()
        chatMessageAdapter.pendingRetryHolder = null
        // The stream is disconnected first, so no more events arrive while the rest of the view is
        // released.
        viewModel.streamClient.disconnect()
        // Example: opening an existing thread and only reading it leaves requestSent false, so
        // nothing is saved. A new chat that never sent anything has a blank threadId and is
        // skipped too.
        if (threadId.isNotBlank() && requestSent) {
            viewModel.saveThreadTools(threadId)
        }
        // The engine is stopped, released and then set to null, so later code that reaches the
        // helper finds no released engine to reuse.
        speechHelper?.let { helper ->
            helper.cancel()
            helper.engine?.stop()
            helper.engine?.release()
            helper.engine = null
        }
        mediaChooserHelper.reset()
        super.onDestroyView()
    }

    override fun initViews() {
        // Stored now because the podcast and translate configs read it later, when they match
        // option codes to pick a default language.
        defaultLanguageTag = PreferencesStore.getInstance(requireContext()).getDefaultLanguageTag()
        // When a cached list exists it becomes the view model's serverTools at once. Otherwise the
        // activity-scoped tools model loads the list, and the toolsLiveData observer gets the
        // result.
        val cachedTools = ViewModelStateSupplier.getCachedServerTools(requireContext())
        if (cachedTools != null) {
            viewModel.serverTools = (cachedTools as List<com.bridevan.zentarex.common.bean.ServerToolsData>).toMutableList()
        } else {
            toolsViewModel.loadServerTools()
        }
        // loadChat uses chatMessageAdapter, loadingAnimation and the input view, all of which
        // initData prepares.
        loadChat()
    }

    override fun initData() {
        // With no arguments every field keeps its empty default, which gives a new chat with a
        // blank agent key. Each string is read with "" as its default, so a missing key looks the
        // same as an unset value in sendChatRequest.
        arguments?.let { args ->
            agentKey = args.getString("agent_key", "")
            threadId = args.getString("chat_thread_id", "")
            askContent = args.getString("ask_content", "")
            inputType = args.getString("agent_input_type", "")
            language = args.getString("agent_language", "")
            host = args.getString("agent_host", "")
            aspectRatio = args.getString("agent_aspect_ratio", "")
            style = args.getString("agent_style", "")
            args.getString("chat_title")

            // The list is kept only when present. It is the same list the bundle holds, and
            // sendChatRequest later drops the reference.
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<UploadFileResultData>("chat_attachment")?.let {
                attachmentList = it
            }

            agentParamsType = args.getString("agent_params_type", "")
            editType = args.getString("agent_edit_type", "")
            maskImageUrl = args.getString("agent_mask_url", "")
            // From API 33 (TIRAMISU) the typed getParcelable is used. Older versions use the
            // untyped call with a safe cast, which gives null when the stored value is of another
            // type.
            expandParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("agent_expand_params", ChatExpandParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable("agent_expand_params") as? ChatExpandParams
            }

            unsendMsg = args.getBoolean("extra_unsend_msg", false)
            templateKey = args.getString("template_key", "")
            templateName = args.getString("name", "")
            templatePrompt = args.getString("prompt", "")
            templateCoverImage = args.getString("coverImage", "")
            templateAudioUrl = args.getString("audioUrl", "")
            tripId = args.getString("trip_id", "")
            val extrasJson = args.getString("deeplink_extra_agent_params_json")
            deeplinkExtraAgentParams = DeeplinkParser.parseExtraParams(extrasJson) as Map<String, String>?
        }
        // hasChatThread must be worked out before newChatPending, which is true only for a chat
        // that has no thread yet.
        updateChatThreadState()
        newChatPending = !hasChatThread
        // A failure while starting the connector is caught and ignored, so the chat screen still
        // opens.
        runCatching {
            ServiceConnector.getInstance(requireContext()).start()
        }
        // The loading view's drawable must be an AnimationDrawable, or this cast throws. It starts
        // at once because a view with no thread stops it again in loadChat.
        loadingAnimation =
            (binding.loadingView.drawable as AnimationDrawable).also { it.start() }
        // The upload request gives the upload folder, the maximum file size, the compression
        // settings with the maximum image size, the accepted MIME types and the FileProvider
        // authority. That authority is the package name plus ".fileprovider" and must match the
        // provider declared in the manifest.
        mediaChooserHelper =
            MediaChooserHelper(requireContext(), this).also {
                it.init2(
                    UploadRequest(
                        AppNavigator.getUploadDir(requireContext()),
                        AppFlags.MAX_UPLOAD_FILE_SIZE.toLong(),
                        CompressionConfig(48, AppFlags.MAX_UPLOAD_IMAGE_SIZE.toLong()),
                        AppFlags.SUPPORTED_FILE_MIME_TYPES,
                        "${requireContext().packageName}.fileprovider",
                    ),
                )
            }
        // The input view needs the chooser built just above, so this call has to come after the
        // helper is created.
        binding.askInputViewChatAct.initialize(askInputViewModel, this, mediaChooserHelper)
        // Only the image and video agents limit attachments to images. Any other key, blank
        // included, allows every type.
        val attachType = if (agentKey != "image_agent" && agentKey != "video_agent") {
            AttachType.ALL
        } else {
            AttachType.IMAGE_ONLY
        }
        binding.askInputViewChatAct.updateConfig(ChatFragmentConfig(attachType, null, true, 0))
        // Posted, so the task runs after the input view has been attached and laid out, not during
        // this setup.
        binding.askInputViewChatAct.post(ChatFragmentRunnable(this, 1))
        chatMessageAdapter = ChatMessageAdapter()
        chatMessageAdapter.onActionBtnClick = ChatWidgetActionHandler(this, 3)
        val leadingLoadAdapter = LeadingLoadAdapter()
        // Loading at the head of the list is turned on, and ChatEventListener gets the
        // leading-load callback.
        leadingLoadAdapter.isLoadEnable = true
        leadingLoadAdapter.setOnLeadingListener(ChatEventListener(this))
        adapterHelper = QuickAdapterHelper.Builder(chatMessageAdapter).setLeadingLoadStateAdapter(leadingLoadAdapter).build()
        binding.chatRecyclerView.adapter = adapterHelper.adapter
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, items that change are redrawn in place without the default change
        // animations.
        binding.chatRecyclerView.itemAnimator = null
        welcomeAdapter =
            ChatWelcomeAdapter().also { adapter ->
                val typeViewHolders = adapter
                // Types 0 and 1 are the ones appendInitialContent creates: input text and alias
                // text. Types 2 and 3 share one delegate class that is given the adapter and its
                // own number.
                typeViewHolders.addItemType<androidx.recyclerview.widget.RecyclerView.ViewHolder>(0, DebouncedDelegate(9))
                typeViewHolders.addItemType<androidx.recyclerview.widget.RecyclerView.ViewHolder>(1, DebouncedDelegate(10))
                typeViewHolders.addItemType<androidx.recyclerview.widget.RecyclerView.ViewHolder>(2, ChatWelcomeDelegate(adapter, 0))
                typeViewHolders.addItemType<androidx.recyclerview.widget.RecyclerView.ViewHolder>(3, ChatWelcomeDelegate(adapter, 1))
                // Each item is cast to WelcomeContent to read its type. An item of any other class
                // would throw here.
                adapter.onItemViewType { position, list -> (list[position] as ChatHistoryTitleHolder).type }
            }
        binding.welcomeRecyclerViewChatAct.layoutManager = LinearLayoutManager(requireContext())
        binding.welcomeRecyclerViewChatAct.adapter = welcomeAdapter
        // This needs agentKey from the arguments above and the bound container view. It also calls
        // updateAgentParamsVisibility once at the end.
        rebuildAgentParamsView()
        // The insets-animation callback is attached to the root view, so it is told about keyboard
        // show and hide animations.
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(binding.root, ChatInsetsCallback(this))
        // AndroidX accepts registerForActivityResult only before the fragment is started, so all
        // five launchers are registered during setup and not when they are first used.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            { ChatActivityResultHandler(this, 3).onResult(it) },
        )
        translateCameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            { ChatActivityResultHandler(this, 4).onResult(it) },
        )
        pickFileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            { ChatActivityResultHandler(this, 5).onResult(it) },
        )
        pickGalleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            { ChatActivityResultHandler(this, 0).onResult(it) },
        )
        pickVideoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            { ChatActivityResultHandler(this, 1).onResult(it) },
        )
        // Created last in setup. initObservers checks it for null and subscribes to its result,
        // partial result and listening state only when it exists.
        speechHelper = SpeechHelper(requireContext())
    }

    override fun initObservers() {
        // Every LiveData observer is bound to viewLifecycleOwner. It is removed when the view is
        // destroyed, so a new view does not end up with duplicate observers.
        val serverToolsObserver = ChatFragmentCallback(this, 0)
        toolsViewModel.toolsLiveData.observe(viewLifecycleOwner) { serverToolsObserver(it) }
        val agentParamsObserver = ChatFragmentCallback(this, 1)
        agentViewModel().agentParamsConfig.observe(viewLifecycleOwner) { agentParamsObserver(it) }
        val chatMessagesObserver = ChatFragmentCallback(this, 2)
        viewModel.chatMessages.observe(viewLifecycleOwner) { chatMessagesObserver(it) }
        val chatEventsObserver = ChatFragmentCallback(this, 3)
        viewModel.chatEvents.observe(viewLifecycleOwner) { chatEventsObserver(it) }
        // Every input UI state emission calls the visibility rules with no force value. That keeps
        // the panel as it is, except for the one-time show of a new chat.
        viewLifecycleOwner.lifecycleScope.launch {
            askInputViewModel.uiState.collect { updateAgentParamsVisibility() }
        }
        // The chat and welcome stream events reach the page while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view stops and starts it again on
            // the next start, so stream events are handled only while the view is at least
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) { collectChatStreams(this@ChatFragment) }
        }
        // Speech results, partial results and the listening flag each have their own callback
        // instance, which is told apart by its number.
        speechHelper?.let { helper ->
            val resultObserver = ChatFragmentCallback(this, 4)
            helper.result.observe(viewLifecycleOwner) { resultObserver(it) }
            val partialResultObserver = ChatFragmentCallback(this, 5)
            helper.partialResult.observe(viewLifecycleOwner) { partialResultObserver(it) }
            val listeningObserver = ChatFragmentCallback(this, 6)
            helper.listening.observe(viewLifecycleOwner) { listeningObserver(it) }
        }
    }

    /**
     * Returns the fragment-scoped agent parameters model. The rest of this class reaches that
     * model through this method.
     */
    fun agentViewModel(): AgentViewModel {
        return agentParamsViewModel
    }

    override fun initListeners() {
        // Send and stop-streaming each get their own ChatSendCallback instance, both tied to this
        // fragment.
        binding.askInputViewChatAct.setOnSendClickListener(ChatSendCallback(this))
        // Only the translate agent gets camera and gallery click handlers here. For other agents
        // the input view keeps whatever it has by default.
        if (agentKey == "translate_agent") {
            binding.askInputViewChatAct.setOnCameraClickListener(TranslateActionListener(this))
            binding.askInputViewChatAct.setOnGalleryClickListener(ChatEventListener(this))
        }
        binding.askInputViewChatAct.setOnStopStreamingListener(ChatSendCallback(this))
        // Each adapter action gets its own handler instance, made from this fragment and a
        // different number. No two callbacks share an object.
        with(chatMessageAdapter) {
            onCopyClick = ChatWidgetActionHandler(this@ChatFragment, 0)
            onRegenerateClick = ChatWidgetActionHandler(this@ChatFragment, 1)
            onFeedbackClick = ChatNavigator(this@ChatFragment, 0)
            onInfoClick = ChatNavigator(this@ChatFragment, 1)
            onToolCardSubmit = ChatFragmentCallback(this@ChatFragment, 17)
            onToolCardAction = ChatWidgetActionHandler(this@ChatFragment, 2)
            onImageAllClick = ChatActivityResultHandler(this@ChatFragment, 2)
        }
        // The scroll listener is built with the number 6 and this fragment.
        binding.chatRecyclerView.addOnScrollListener(ScrollListener(6, this))
        with(chatMessageAdapter) {
            onImageInfoClick = ChatFragmentCallback(this@ChatFragment, 18)
            onImageStyleClick = ChatFragmentCallback(this@ChatFragment, 19)
            onAnalyzeClick = ChatFragmentCallback(this@ChatFragment, 20)
            onDetected = ChatFragmentCallback(this@ChatFragment, 7)
            onPodcastCoverInfoFetched = ChatFragmentCallback(this@ChatFragment, 8)
            onEditSubmit = ChatFragmentCallback(this@ChatFragment, 9)
            onRelatedQuestionClick = ChatFragmentCallback(this@ChatFragment, 10)
            onTodoItemClick = ChatFragmentCallback(this@ChatFragment, 11)
            onCardClick = ChatFragmentCallback(this@ChatFragment, 12)
            onConnectAccountClick = ChatFragmentCallback(this@ChatFragment, 13)
        }
        // The property is copied into a local so the compiler can smart-cast it to non-null. When
        // there is no welcome adapter, its callbacks are skipped.
        val welcomeAdapter = welcomeAdapter
        if (welcomeAdapter != null) {
            welcomeAdapter.onQuestionClick = ChatFragmentCallback(this, 14)
            welcomeAdapter.onTemplateClick = ChatFragmentCallback(this, 15)
            welcomeAdapter.onViewMoreClick = ImageTemplatesLauncher(this, 1)
        }
    }

    fun launchTranslateCamera(imagePath: String?) {
        // Each target display name is matched to its code by its pair. A name with no pair gets
        // "". Example: options [English, French] and pairs [(English, en)] give tags [en, ""], so
        // both lists stay the same length and line up by index.
        val languageTagList =
            targetLanguageOptions.map { displayName ->
                targetLanguageCodePairs.firstOrNull { it.first == displayName }?.second.orEmpty()
            }
        val intent =
            Intent(requireContext(), TranslateCameraActivity::class.java).apply {
                putStringArrayListExtra(
                    "extra_target_language_list",
                    ArrayList(targetLanguageOptions),
                )
                putStringArrayListExtra(
                    "extra_target_language_tag_list",
                    ArrayList(languageTagList),
                )
                // The current targetLanguage is passed as the starting choice even when blank. The
                // image path is added only when it is non-blank.
                putExtra("extra_selected_target_language", targetLanguage)
                if (!imagePath.isNullOrBlank()) {
                    putExtra("extra_initial_image_path", imagePath)
                }
            }
        // The result comes back through the handler registered in initData with number 4.
        translateCameraLauncher.launch(intent)
    }

    fun appendInitialContent(
        inputContent: String? = null,
        aliasContent: String? = null,
    ) {
        // Input text wins: if both values are non-blank, only a type-0 item holding the input is
        // added. If both are blank or null, nothing is added.
        when {
            !inputContent.isNullOrBlank() ->
                addChatItem(
                    ChatHistoryTitleHolder(
                        0,
                        inputContent, null, null, emptyList<Any>(), null,
                    ),
                )
            !aliasContent.isNullOrBlank() ->
                addChatItem(
                    ChatHistoryTitleHolder(
                        1,
                        null, aliasContent, null, emptyList<Any>(), null,
                    ),
                )
        }
    }

    /**
     * The chat list is shown first, so the local card lands in a visible list. Next the card is
     * scrolled into view, then the request is sent, and the input is cleared last.
     */
    fun sendMessage(text: String) {
        showChatList()
        val message = ChatMessage()
        message.messageType = "user_message"
        message.cardType = 0
        // The type, card type and status are the same values loadChat gives its local first
        // message, so both user cards look the same.
        message.statusCode = 2
        message.messageContent.clear()
        message.messageContent.add(MessageContent(text = text))
        // The card data comes from serverTools, which initViews filled from the cache or which the
        // tools observer fills once loading finishes.
        message.setCardData(viewModel.serverTools)
        chatMessageAdapter.add(message)
        scrollToBottomOfList(true)
        sendChatRequest(text)
        binding.askInputViewChatAct.clearInput()
    }

    fun updateAgentParamsVisibility(forceShow: Boolean? = null) {
        // Only these five agents have a panel. Any other key hides the container and returns,
        // whatever forceShow says.
        when (agentKey) {
            "image_agent", "translate_agent", "podcast_agent", "video_agent", "music_agent" -> Unit
            else -> {
                setAgentParamsVisible(false)
                return
            }
        }

        val welcomeVisible = binding.welcomeRecyclerViewChatAct.visibility == View.VISIBLE
        // true always shows the panel. false shows it only while the welcome list is visible. null
        // keeps the current state, except when a new chat is pending. Example: a new chat starts
        // with newChatPending true, so the first null call shows the panel and clears the flag,
        // and later null calls keep agentParamsVisible.
        val show =
            if (hasChatThread) {
                when (forceShow) {
                    true -> true
                    false -> welcomeVisible
                    null -> agentParamsVisible
                }
            } else {
                when (forceShow) {
                    true -> true
                    false -> welcomeVisible
                    null -> {
                        if (newChatPending) {
                            newChatPending = false
                            true
                        } else {
                            agentParamsVisible
                        }
                    }
                }
            }
        // While the image panel's preview popup is open, visibility is left alone, so the popup's
        // host is not faded out under it.
        if (imageAgentParamsView?.previewPopupIsShow == true) return
        setAgentParamsVisible(show)
    }

    fun setAgentParamsVisible(visible: Boolean) {
        // Repeated requests for the same state start no animation. A caller that needs a fresh run
        // has to change agentParamsVisible first.
        if (agentParamsVisible == visible) return
        agentParamsVisible = visible
        val container: View = binding.agentParamsClChatAct
        // Both the stored animator and the container's current animator are cancelled. An end
        // action only runs when an animation ends normally, so a cancelled hide cannot hide the
        // panel after a show has started.
        agentParamsAnimator?.cancel()
        container.animate().cancel()
        if (visible) {
            // Alpha is set to 0 before the view is made visible, so the panel does not flash at
            // full opacity before the fade-in begins.
            container.alpha = 0f
            container.setVisible()
            agentParamsAnimator =
                container
                    .animate()
                    .alpha(1f)
                    .setDuration(FADE_DURATION_MS)
                    .withEndAction(ChatFragmentRunnable(this, 0))
        } else {
            // The container stays visible while it fades to 0 over FADE_DURATION_MS. The runnable
            // given as the end action runs only if that fade is not cancelled.
            agentParamsAnimator =
                container
                    .animate()
                    .alpha(0f)
                    .setDuration(FADE_DURATION_MS)
                    .withEndAction(ParamsHideRunnable(container, this, 0))
        }
    }

    fun copyToClipboard(text: String) {
        // Any exception from the clipboard service is caught and reported with a string resource.
        try {
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {
            showError(getString(2131886211))
        }
    }

    fun showError(text: String?) {
        // The error goes to the MessageDisplay when one is set. Otherwise it falls back to a short
        // Toast.
        errorHandler?.show(text) ?: Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun showWelcomeView() {
        // The welcome list is emptied first. Items come back later through addChatItem or the
        // welcome question loading.
        welcomeAdapter?.submitList(emptyList<Any>())
        binding.welcomeRecyclerViewChatAct.setVisible()
        binding.chatRecyclerView.setGone()
        // 8 is the IME insets type
        val insets = androidx.core.view.ViewCompat.getRootWindowInsets(binding.root)
        val imeVisible = insets != null && insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime())
        // With the keyboard hidden, forceShow is false and the panel shows only while the welcome
        // list is visible. That list was just made visible, so for the five panel agents the panel
        // shows either way, unless the image preview popup is open.
        updateAgentParamsVisibility(forceShow = imeVisible)
    }

    fun updateSendButtonState(state: SendButtonState) {
        binding.askInputViewChatAct.setSendButtonState(state)
    }

    fun updateChatThreadState() {
        // The only place hasChatThread is set. Callers that change threadId must call this before
        // relying on the flag.
        hasChatThread = !threadId.isBlank()
    }

    fun addChatItem(item: ChatHistoryTitleHolder) {
        // With no welcome adapter the item is dropped without a message. Otherwise a new list is
        // built with the item at the end and submitted, and the adapter's current list object is
        // not changed in place.
        val welcomeAdapter = welcomeAdapter ?: return
        val items = welcomeAdapter.items.toMutableList()
        items.add(item)
        welcomeAdapter.submitList(items)
    }

    fun sendChatRequest(text: String) {
        // The music panel's current effect, if there is one, replaces selectedMusicEffect before
        // the request is built. A panel with nothing selected leaves the earlier value.
        musicAgentParamsView?.getSelectedEffect()?.let { effect ->
            selectedMusicEffect = effect
        }
        // A pending retry is cleared and the button goes to SENDING before the request exists, so
        // the UI shows the send at once.
        chatMessageAdapter.sendingMessage = true
        val pendingRetryHolder = chatMessageAdapter.pendingRetryHolder
        if (pendingRetryHolder != null) {
            chatMessageAdapter.clearPendingRetry(pendingRetryHolder)
        }
        updateSendButtonState(SendButtonState.SENDING)
        val chatParam =
            ChatParam()
        // A blank threadId leaves the request without a thread.
        if (!threadId.isBlank()) {
            chatParam.threadId = threadId
        }
        (chatParam.chatInput.chatContent as MutableList<ChatContent>).add(
            ChatContent(text, contentType),
        )
        // Each upload becomes an attachment that carries its id only when the id is non-blank. The
        // field is set to null afterwards, so the next message goes without these files.
        val attachments = attachmentList
        if (attachments != null) {
            chatParam.chatInput.chatAttachment = ArrayList()
            attachments.forEach { uploadFile ->
                (chatParam.chatInput.chatAttachment as MutableList<ChatAttachment>?)?.add(
                    ChatAttachment().apply {
                        if (!uploadFile.attachmentId.isBlank()) {
                            this.attachmentId = uploadFile.attachmentId
                        }
                    }
                )
            }
            attachmentList = null
        }
        chatParam.agent = agentKey
        val chatAgentParam = ChatAgentParam()
        // inputType and tripId are sent once and then blanked. The other agent fields stay and go
        // out with every later request until clearAgentState or a new config changes them.
        if (!inputType.isBlank()) {
            chatAgentParam.inputType = inputType
            inputType = ""
        }
        if (!language.isBlank()) {
            chatAgentParam.language = language
        }
        if (!host.isBlank()) {
            chatAgentParam.host = host
        }
        if (!style.isBlank()) {
            chatAgentParam.style = style
        }
        if (!aspectRatio.isBlank()) {
            chatAgentParam.aspectRatio = aspectRatio
        }
        selectedVideoEffect?.let { effect ->
            chatAgentParam.videoEffect = effect.code
        }
        if (!duration.isBlank()) {
            chatAgentParam.duration = duration
        }
        if (!sourceLanguage.isBlank()) {
            chatAgentParam.sourceLanguage = sourceLanguage
        }

        if (!targetLanguage.isBlank()) {
            chatAgentParam.targetLanguage = targetLanguage
        }
        if (!agentParamsType.isBlank()) {
            chatAgentParam.type = agentParamsType
        }
        if (!editType.isBlank()) {
            chatAgentParam.editType = editType
        }
        if (!maskImageUrl.isBlank()) {
            chatAgentParam.maskImageUrl = maskImageUrl
        }
        expandParams?.let { chatAgentParam.expandParams = it }
        // A selected music effect's code is written over the style set above, so for the music
        // agent the effect code is the style that gets sent.
        selectedMusicEffect?.let { effect ->
            chatAgentParam.style = effect.code
        }
        if (!vocals.isBlank()) {
            chatAgentParam.vocals = vocals
        }
        if (!scene.isBlank()) {
            chatAgentParam.scene = scene
        }
        if (!tripId.isBlank()) {
            chatAgentParam.tripId = tripId
            tripId = ""
        }
        chatParam.chatAgentParam = chatAgentParam
        // Extras are sent only if the map is non-empty. They are cleared either way, so they go
        // out at most with the first request.
        chatParam.deeplinkExtraAgentParams =
            deeplinkExtraAgentParams?.takeIf { it.isNotEmpty() }
        deeplinkExtraAgentParams = null
        // Set before the request is made, so a view destroyed while the request is in flight still
        // saves the thread's tools.
        requestSent = true
        viewModel.createChatRequest(chatParam)
    }

    /**
     * Only the agent selections and option lists are reset. Template fields, threadId,
     * attachments, the one-shot fields and the edit and mask values are left as they are.
     */
    fun clearAgentState() {
        language = ""
        host = ""
        aspectRatio = ""
        style = ""
        duration = ""
        sourceLanguage = ""
        targetLanguage = ""
        selectedVideoEffect = null
        selectedMusicEffect = null
        vocals = ""
        scene = ""
        languageOptions.clear()
        hostOptions.clear()
        aspectRatioOptions.clear()
        durationOptions.clear()
        vocalsOptions.clear()
        sceneOptions.clear()
        imageStyleList.clear()
        sourceLanguageOptions.clear()
        languageCodePairs.clear()
        targetLanguageCodePairs.clear()
        targetLanguageOptions.clear()
    }

    fun hasTemplateInfo(): Boolean {
        // All three of name, prompt and cover image must be non-blank. The audio URL is not part
        // of this check.
        return !templateName.isBlank() && !templatePrompt.isBlank() && !templateCoverImage.isBlank()
    }

    fun rebuildAgentParamsView() {
        // Every existing panel is removed and its field set to null. That makes the later null
        // checks always true, so each call builds a new panel for the current agent.
        podcastAgentParamsView?.let {
            binding.agentParamsClChatAct.removeView(it)
            podcastAgentParamsView = null
        }
        imageAgentParamsView?.let {
            binding.agentParamsClChatAct.removeView(it)
            imageAgentParamsView = null
        }
        translateAgentParamsView?.let {
            binding.agentParamsClChatAct.removeView(it)
            translateAgentParamsView = null
        }
        videoAgentParamsView?.let {
            binding.agentParamsClChatAct.removeView(it)
            videoAgentParamsView = null
        }
        musicAgentParamsView?.let {
            binding.agentParamsClChatAct.removeView(it)
            musicAgentParamsView = null
        }
        // Reset together with the container so that the updateAgentParamsVisibility call at the
        // end is not skipped by setAgentParamsVisible's same-value check.
        agentParamsVisible = false
        agentParamsAnimator?.cancel()
        binding.agentParamsClChatAct.setGone()
        // Each agent adds its panel with its own constraints and asks the agent model for its
        // parameters, using a different number for each agent.
        when (agentKey) {
            "image_agent" -> {
                if (imageAgentParamsView == null) {
                    imageAgentParamsView = ImageAgentParamsView(requireContext())
                    imageAgentParamsView?.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            // The image panel is pinned only to the bottom and the sides, with no
                            // top constraint, so it sits at the bottom of the container at its own
                            // height.
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    binding.agentParamsClChatAct.addView(imageAgentParamsView)
                    imageAgentParamsView?.setOnParamsChangeListener(
                        ChatEventListener(this),
                    )
                    imageAgentParamsView?.setOnImageStylePreviewViewMore(
                        { ImageTemplatesLauncher(this, 0).invoke() },
                    )
                    imageAgentParamsView?.setOnSmartEditingClickListener(
                        { ChatFragmentCallback(this, 16).invoke(it) },
                    )
                }
                agentViewModel().selectAgentParams(1, agentKey)
            }

            "translate_agent" -> {
                if (translateAgentParamsView == null) {
                    translateAgentParamsView = TranslateAgentParamsView(requireContext())
                    translateAgentParamsView?.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    binding.agentParamsClChatAct.addView(translateAgentParamsView)
                    translateAgentParamsView?.setOnParamsChangeListener(
                        TranslateActionListener(this),
                    )
                }
                agentViewModel().selectAgentParams(2, agentKey)
            }

            "podcast_agent" -> {
                if (podcastAgentParamsView == null) {
                    podcastAgentParamsView = PodcastAgentParamsView(requireContext())
                    podcastAgentParamsView?.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            // The podcast panel has top, bottom and start constraints but no end
                            // constraint. The video, translate and music panels are pinned on all
                            // four sides.
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    binding.agentParamsClChatAct.addView(podcastAgentParamsView)
                    podcastAgentParamsView?.setOnParamsChangeListener(
                        PodcastAgentListener(this),
                    )
                }
                agentViewModel().selectAgentParams(0, agentKey)
            }

            "video_agent" -> {
                if (videoAgentParamsView == null) {
                    videoAgentParamsView = VideoAgentParamsView(requireContext())
                    videoAgentParamsView?.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    binding.agentParamsClChatAct.addView(videoAgentParamsView)
                    videoAgentParamsView?.setOnParamsChangeListener(
                        VideoParamsListener(this),
                    )
                }
                agentViewModel().selectAgentParams(3, agentKey)
            }

            "music_agent" -> {
                if (musicAgentParamsView == null) {
                    musicAgentParamsView = MusicAgentParamsView(requireContext())
                    musicAgentParamsView?.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        }
                    binding.agentParamsClChatAct.addView(musicAgentParamsView)
                    musicAgentParamsView?.setOnParamsChangeListener(
                        chatcomponents.MusicAgentListener(this),
                    )
                }
                agentViewModel().selectAgentParams(4, agentKey)
            }

            else -> {
                // Agents without a panel leave the container gone, as it was just above.
                binding.agentParamsClChatAct.setGone()
            }
        }
        // This runs with agentParamsVisible reset to false. For a new chat with newChatPending
        // still set, it is the call that shows the panel.
        updateAgentParamsVisibility()
    }

    fun loadChat() {
        // The agent's parameter config is requested on every path, before the chat content is
        // decided.
        agentViewModel().requestAgentParamsConfig(agentKey)
        if (threadId.isBlank()) {
            updateChatThreadState()
            binding.loadingView.setGone()
            loadingAnimation?.stop()
            // The welcome list is used only when there is no text and no attachment. An attachment
            // alone is enough to open the chat list.
            if (askContent.isBlank() && attachmentList.isNullOrEmpty()) {
                showWelcomeView()
                // Posted so the stream collectors, launched once the view is started, catch every event.
                binding.root.post { viewModel.loadWelcomeQuestions(agentKey) }
                updateAgentParamsVisibility()
                return
            }
            showChatList()
            // When unsendMsg is true the text only fills the input and nothing is sent. Otherwise
            // a local user card is added and the same text is sent.
            if (unsendMsg) {
                binding.askInputViewChatAct.inputText = askContent
            } else {
                val unsentMessage = ChatMessage()
                unsentMessage.messageType = "user_message"
                unsentMessage.cardType = 0
                unsentMessage.statusCode = 2
                unsentMessage.messageContent.clear()
                unsentMessage.messageContent.add(
                    MessageContent(text = askContent),
                )
                // The attachments are shown on the card. The posted sendChatRequest then sends the
                // same list and sets the field to null.
                if (!attachmentList.isNullOrEmpty()) {
                    unsentMessage.attachmentList = attachmentList
                }
                unsentMessage.setCardData(viewModel.serverTools)
                chatMessageAdapter.add(unsentMessage)
                // Posted so the stream collectors, launched once the view is started, catch every event.
                binding.root.post { sendChatRequest(askContent) }
            }
        } else {
            // With a thread, the loading view stays until the history arrives from
            // loadChatHistory.
            updateChatThreadState()
            showChatList()
            binding.loadingView.setVisible()
            loadingAnimation?.start()
            viewModel.loadChatHistory(threadId)
        }
        // In the two non-welcome branches this re-checks the panel once the content path is
        // chosen. The welcome branch does its own check and returns earlier.
        updateAgentParamsVisibility()
    }

    fun clearChat() {
        // Unlike resetChatView, this also drops pending attachments, so a cleared chat sends no
        // leftover files.
        attachmentList = null
        binding.askInputViewChatAct.clearInput()
        chatMessageAdapter.submitList(ArrayList())
        chatMessageAdapter.resetState()
    }

    fun scrollToBottomOfList(smooth: Boolean) {
        try {
            val chatRecyclerView = binding.chatRecyclerView
            // The scroll is posted so it runs after the RecyclerView has laid out any item just
            // added.
            chatRecyclerView.post(ScrollRunnable(1, this, chatRecyclerView, smooth))
        } catch (e: Exception) {
            // If posting throws, the list jumps straight to the last message without animation.
            // itemCount minus one is clamped at 0: 5 messages give position 4, and an empty
            // adapter gives 0.
            val lastPosition = (chatMessageAdapter.itemCount - 1).coerceAtLeast(0)
            binding.chatRecyclerView.scrollToPosition(lastPosition)
        }
    }

    fun showChatList() {
        binding.welcomeRecyclerViewChatAct.setGone()
        binding.chatRecyclerView.setVisible()
        // 8 is the IME insets type
        val insets = androidx.core.view.ViewCompat.getRootWindowInsets(binding.root)
        val imeVisible = insets != null && insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime())
        updateAgentParamsVisibility(forceShow = imeVisible)
    }

    fun applyImageConfig(config: ImageConfigData) {
        // Parsing happens inside runCatching. On failure an error shows, but the method carries on
        // with whatever was parsed before the exception.
        var imageSmartEditing: List<AgentParamsConfigOptionsData>? = null

        var imageStyleTitle = ""
        var styleOptions: List<ImageStyleData>? = null

        var imageRatioTitle = ""
        var ratioOptions: List<String>? = null

        runCatching {
            // The editing options are kept only when the list is non-empty. Otherwise the panel is
            // given an empty list.
            config.editTypeConfig?.optionsList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                imageSmartEditing = options
            }

            config.styleConfig?.let { cfg ->
                imageStyleTitle = cfg.displayName.orEmpty()
                // The style list is rebuilt only when the config has options. Each entry is marked
                // selected when its name equals the current style.
                cfg.optionsList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    imageStyleList.clear()
                    options.forEach { item ->
                        val name = item.name.orEmpty()
                        val data =
                            ImageStyleData().apply {
                                this.name = name
                                iconUrl = item.icon.orEmpty()
                                isSelect = name == this@ChatFragment.style
                            }
                        imageStyleList.add(data)
                    }
                    styleOptions = imageStyleList
                }
            }

            config.aspectRatioConfig?.let { cfg ->
                imageRatioTitle = cfg.displayName.orEmpty()
                // The cast makes aspectRatioOptions the config's own list object, not a copy.
                cfg.optionsStringList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    aspectRatioOptions = options as MutableList<String>
                    ratioOptions = options
                }
            }
        }.onFailure {
            showError(getString(2131886219))
        }

        // A style marked during the rebuild is written back to the style field.
        val selectedStyle = imageStyleList.firstOrNull { it.isSelect }
        selectedStyle?.let { style = it.name }
        imageAgentParamsView?.let { view ->
            val currentSelectedStyle = style
            val currentSelectedRatio = aspectRatio
            view.setSmartEditingList((imageSmartEditing ?: emptyList()).toMutableList())
            view.setStyleData(imageStyleTitle, styleOptions ?: emptyList())
            val ratioList = view.ratioList
            val ratioTitleView = view.binding.ratioTitleTvImageAgentParamsView
            val ratioValueView = view.binding.ratioTvImageAgentParamsView
            val ratios = ratioOptions
            // With a ratio list, the title falls back from the config title to the panel's earlier
            // title to "". An empty list clears the title, the value and the selection. With no
            // list, a config title only updates the title, and with neither the ratio row is
            // cleared.
            if (ratios != null) {
                ratioList.clear()
                ratioList.addAll(ratios)
                if (ratios.isNotEmpty()) {
                    if (!imageRatioTitle.isBlank()) {
                        view.ratioTitle = imageRatioTitle
                        ratioTitleView.text = imageRatioTitle
                    } else if (view.ratioTitle.isNotBlank()) {
                        ratioTitleView.text = view.ratioTitle
                    } else {
                        ratioTitleView.text = ""
                    }
                } else {
                    view.ratioTitle = ""
                    ratioTitleView.text = ""
                    ratioValueView.text = ""
                    view.selectedRatio = ""
                }
                view.refreshRatio()
            } else if (imageRatioTitle.isNotBlank()) {
                view.setRatioTitle(imageRatioTitle)
            } else if (imageRatioTitle.isBlank()) {
                ratioList.clear()
                ratioTitleView.text = ""
                ratioValueView.text = ""
                view.selectedRatio = ""
                view.refreshRatio()
            }
            // Selection keeps the current style and ratio when set, or else takes the first in the
            // panel's list. Example: styles [A, B] with a blank style select A in the panel, and
            // the check below sets the style field to A.
            if (currentSelectedStyle.isNotBlank()) {
                view.setSelectedStyle(currentSelectedStyle)
            } else if (view.styleList.isNotEmpty()) {
                view.setSelectedStyle(view.styleList[0].name)
            }
            if (currentSelectedRatio.isNotBlank()) {
                view.setSelectedRatio(currentSelectedRatio)
            } else if (ratioList.isNotEmpty()) {
                view.setSelectedRatio(ratioList[0])
            }
        }
        // The fields are filled from the first option when still blank, even with no panel, so the
        // next request carries defaults.
        if (imageStyleList.isNotEmpty() && style.isBlank()) {
            style = imageStyleList[0].name
        }
        if (aspectRatioOptions.isNotEmpty() && aspectRatio.isBlank()) {
            aspectRatio = aspectRatioOptions[0]
        }
        // The template values are cleared before the post, so a second config call does not run
        // the task again.
        if (hasTemplateInfo()) {
            val name = templateName.trim()
            val prompt = templatePrompt.trim()
            val coverImage = templateCoverImage.trim()
            templateName = ""
            templatePrompt = ""
            templateCoverImage = ""
            binding.root.post(app.media.session.SessionTask(this, name, prompt, coverImage, 10))
        }
    }

    fun applyPodcastConfig(config: PodcastConfigData) {
        var languageTitle = ""
        var languageList: List<String>? = null
        var hostTitle = ""
        var hostList: List<String>? = null

        runCatching {
            config.languageConfig?.let { cfg ->
                languageTitle = cfg.displayName.orEmpty()
                // The display names become languageOptions only when non-empty. The name-to-code
                // pairs are rebuilt from optionsWithCodes separately.
                cfg.optionsStringList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    languageOptions = options as MutableList<String>
                    languageList = options
                }
                languageCodePairs.clear()
                // Names and codes are trimmed, and entries with either one blank are dropped.
                // Example: [(" English ", "en"), ("", "fr")] gives [(English, en)].
                cfg.optionsWithCodes?.let { optionsWithCodes ->
                    languageCodePairs =
                        optionsWithCodes
                            .mapNotNull { item ->
                                val name = item.name?.trim().orEmpty()
                                val code = item.code?.trim().orEmpty()
                                if (!name.isBlank() && !code.isBlank()) {
                                    name to code
                                } else {
                                    null
                                }
                            }.toMutableList()
                }
                // Whenever a language config is present, language is reset from it: the name whose
                // code equals defaultLanguageTag, or "" when none matches. This replaces any
                // language given in the arguments. Example: tag "fr" with (French, fr) among the
                // options gives French.
                language =
                    cfg.optionsWithCodes
                        ?.firstOrNull { it.code == defaultLanguageTag }
                        ?.name
                        .orEmpty()
            }

            config.hostConfig?.let { cfg ->
                hostTitle = cfg.displayName.orEmpty()
                cfg.optionsStringList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    hostOptions = options as MutableList<String>
                    hostList = options
                }
            }
        }.onFailure {
            showError(getString(2131886219))
        }

        // Each list updates the panel only when the config supplied it. An empty list hides that
        // row and blanks its texts. Selection keeps the current field value or takes the first
        // entry.
        podcastAgentParamsView?.let { view ->
            val currentLanguage = language
            val currentHost = host
            languageList?.let { languages ->
                view.languageList.clear()
                view.languageList.addAll(languages)
                if (languageTitle.isNotBlank()) {
                    view.binding.languageTitleTvPodcastAgentParamsView.text = languageTitle
                }
                if (view.languageList.isEmpty()) {
                    view.binding.languageLlPodcastAgentParamsView.setGone()
                    view.binding.languageTitleTvPodcastAgentParamsView.text = ""
                    view.binding.languageTvPodcastAgentParamsView.text = ""
                } else {
                    view.binding.languageLlPodcastAgentParamsView.setVisible()
                }
            }
            hostList?.let { hosts ->
                view.hostList.clear()
                view.hostList.addAll(hosts)
                if (hostTitle.isNotBlank()) {
                    view.binding.hostTitleTvPodcastAgentParamsView.text = hostTitle
                }
                if (view.hostList.isEmpty()) {
                    view.binding.hostLlPodcastAgentParamsView.setGone()
                    view.binding.hostTitleTvPodcastAgentParamsView.text = ""
                    view.binding.hostTvPodcastAgentParamsView.text = ""
                } else {
                    view.binding.hostLlPodcastAgentParamsView.setVisible()
                }
            }
            if (currentLanguage.isNotBlank()) {
                view.setSelectedLanguage(currentLanguage)
            } else if (view.languageList.isNotEmpty()) {
                view.setSelectedLanguage(view.languageList[0])
            }
            if (currentHost.isNotBlank()) {
                view.setSelectedHost(currentHost)
            } else if (view.hostList.isNotEmpty()) {
                view.setSelectedHost(view.hostList[0])
            }
        }
        // Language and host fall back to the first option when still blank after the panel sync.
        if (languageOptions.isNotEmpty() && language.isBlank()) {
            language = languageOptions[0]
        }
        if (hostOptions.isNotEmpty() && host.isBlank()) {
            host = hostOptions[0]
        }
        // The audio URL is read along with the other values but is not required. Only name, prompt
        // and cover are cleared.
        if (hasTemplateInfo()) {
            val name = templateName.trim()
            val prompt = templatePrompt.trim()
            val coverImage = templateCoverImage.trim()
            val audio = templateAudioUrl.trim()
            templateName = ""
            templatePrompt = ""
            templateCoverImage = ""

            // The posted block checks isAdded first, because requireContext would throw if the
            // fragment has been detached by the time it runs.
            binding.root.post { if (isAdded) AppNavigator.showAudioPopup(requireContext(), name, coverImage, audio, prompt, ChatFragmentCallback(this, 24), null, 64) }
        }
    }

    fun applyTranslateConfig(config: TranslateConfigData) {
        var sourceList: List<String>? = null
        var targetList: List<String>? = null

        runCatching {
            // Empty option lists are ignored, so the previous source and target lists stay. The
            // old list objects are cleared before new copies replace them.
            config.sourceLanguageConfig?.optionsStringList?.let { options ->
                if (options.isNotEmpty()) {
                    sourceLanguageOptions.clear()
                    sourceLanguageOptions = options.toMutableList()
                    sourceList = options
                }
            }
            config.targetLanguageConfig?.let { targetConfig ->
                targetConfig.optionsStringList?.let { options ->
                    if (options.isNotEmpty()) {
                        targetLanguageOptions.clear()
                        targetLanguageOptions = options.toMutableList()
                        targetList = options
                    }
                }
                // Target pairs drop entries with a null name or code. Unlike the podcast pairs,
                // the values are not trimmed.
                targetConfig.optionsWithCodes?.let { optionsWithCodes ->
                    if (optionsWithCodes.isNotEmpty()) {
                        targetLanguageCodePairs.clear()
                        targetLanguageCodePairs =
                            optionsWithCodes
                                .mapNotNull { option ->
                                    val name = option.name
                                    val code = option.code
                                    if (name == null || code == null) {
                                        null
                                    } else {
                                        name to code
                                    }
                                }.toMutableList()
                    }
                }
            }
        }.onFailure {
            showError(getString(2131886219))
        }
        // When pairs exist, targetLanguage is set to the name whose code equals
        // defaultLanguageTag, or blanked if none does. A blank target then falls to the first
        // target option below.
        if (targetLanguageCodePairs.isNotEmpty()) {
            val matchedLanguage = targetLanguageCodePairs.find { (_, code) -> code == defaultLanguageTag }
            targetLanguage = matchedLanguage?.first ?: ""
        }
        // The panel gets new lists only when the config supplied them. Selection keeps the current
        // field value or takes the panel's first entry.
        translateAgentParamsView?.let { view ->
            val currentSource = sourceLanguage
            val currentTarget = targetLanguage
            sourceList?.let { view.setSourceLanguageList(it) }
            targetList?.let { view.setTargetLanguageList(it) }
            if (currentSource.isNotBlank()) {
                view.setSelectedSourceLanguage(currentSource)
            } else if (view.sourceLanguageList.isNotEmpty()) {
                view.setSelectedSourceLanguage(view.sourceLanguageList[0])
            }
            if (currentTarget.isNotBlank()) {
                view.setSelectedTargetLanguage(currentTarget)
            } else if (view.targetLanguageList.isNotEmpty()) {
                view.setSelectedTargetLanguage(view.targetLanguageList[0])
            }
        }
        // The source and target fields fall back to the first option when still blank, even with
        // no translate panel.
        if (sourceLanguageOptions.isNotEmpty() && sourceLanguage.isBlank()) {
            sourceLanguage = sourceLanguageOptions[0]
        }
        if (targetLanguageOptions.isNotEmpty() && targetLanguage.isBlank()) {
            targetLanguage = targetLanguageOptions[0]
        }
    }

    fun applyVideoConfig(config: VideoConfigData) {
        var aspectTitle = ""
        var aspectList: List<String>? = null

        var durationTitle = ""
        var durationList: List<String>? = null

        var effectTitle = ""
        var effectList: List<VideoEffectData>? = null
        runCatching {
            config.aspectRatioConfig?.let { cfg ->
                aspectTitle = cfg.displayName.orEmpty()
                cfg.optionsStringList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    aspectRatioOptions = options as MutableList<String>
                    aspectList = options
                }
            }
            config.durationConfig?.let { cfg ->
                durationTitle = cfg.displayName.orEmpty()
                cfg.optionsStringList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    durationOptions = options as MutableList<String>
                    durationList = options
                }
            }
            config.videoEffectConfig?.let { cfg ->
                effectTitle = cfg.displayName.orEmpty()
                // Each effect is copied with defaults for missing values: "" for text, false for
                // the input-text flag and 0 for the image count.
                cfg.optionsList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    effectList = options.map { item ->
                        VideoEffectData().apply {
                            code = item.code.orEmpty()
                            title = item.title.orEmpty()
                            videoUrl = item.videoUrl.orEmpty()
                            coverImageUrl = item.coverImageUrl.orEmpty()
                            needInputText = item.needInputText ?: false
                            needImageNums = item.needImageNums ?: 0
                            placeholder = item.placeholder.orEmpty()
                        }
                    }
                }
            }
        }.onFailure {
            showError(getString(2131886219))
        }

        // A template key selects the effect with the matching code, after trimming, before the
        // panel is synced. With no match the earlier selection stays.
        if (!templateKey.isBlank()) {
            val templateCodeKey = templateKey.trim()
            val templateItem = effectList?.firstOrNull { it.code == templateCodeKey }
            if (templateItem != null) {
                selectedVideoEffect = templateItem
            }
        }
        videoAgentParamsView?.let { view ->
            val currentVideoEffect = selectedVideoEffect
            val currentAspect = aspectRatio
            val currentDuration = duration
            // The effect row shows only when the list is non-empty. Its title falls back from the
            // config title to the panel's earlier title.
            effectList?.let { items ->
                view.effectList.clear()
                view.effectList.addAll(items)
                if (items.isNotEmpty()) {
                    if (effectTitle.isNotBlank()) {
                        view.effectTitle = effectTitle
                        view.binding.videoEffectTitleTvVideoAgentParamsView.text = effectTitle
                    } else if (view.effectTitle.isNotBlank()) {
                        view.binding.videoEffectTitleTvVideoAgentParamsView.text = view.effectTitle
                    }
                }
                view.effectAdapter.submitList(view.effectList)
                if (view.effectList.isEmpty()) {
                    view.binding.videoEffectTitleTvVideoAgentParamsView.setGone()
                    view.binding.videoEffectRlvVideoAgentParamsView.setGone()
                } else {
                    if (view.effectTitle.isNotBlank()) {
                        view.binding.videoEffectTitleTvVideoAgentParamsView.text = view.effectTitle
                    }
                    view.binding.videoEffectTitleTvVideoAgentParamsView.setVisible()
                    view.binding.videoEffectRlvVideoAgentParamsView.setVisible()
                }
            }
            if (effectList == null && effectTitle.isNotBlank()) {
                view.effectTitle = effectTitle
                view.binding.videoEffectTitleTvVideoAgentParamsView.text = effectTitle
            }
            val aspectRatios = aspectList
            // As with the effects, an empty ratio or duration list hides its row. When neither the
            // config nor the panel has a title, fixed English labels are used.
            if (aspectRatios != null) {
                view.ratioList.clear()
                view.ratioList.addAll(aspectRatios)
                if (aspectRatios.isNotEmpty()) {
                    if (aspectTitle.isNotBlank()) {
                        view.ratioTitle = aspectTitle
                        view.binding.ratioTitleTvVideoAgentParamsView.text = aspectTitle
                    } else if (view.ratioTitle.isNotBlank()) {
                        view.binding.ratioTitleTvVideoAgentParamsView.text = view.ratioTitle
                    } else {
                        view.binding.ratioTitleTvVideoAgentParamsView.text = "Aspect Ratio"
                    }
                } else {
                    view.ratioTitle = ""
                    view.binding.ratioTitleTvVideoAgentParamsView.text = ""
                    view.binding.ratioTvVideoAgentParamsView.text = ""
                    view.selectedRatio = ""
                }
                if (view.ratioList.isEmpty()) {
                    view.binding.ratioLlVideoAgentParamsView.setGone()
                    view.binding.ratioTitleTvVideoAgentParamsView.text = ""
                    view.binding.ratioTvVideoAgentParamsView.text = ""
                } else {
                    view.binding.ratioLlVideoAgentParamsView.setVisible()
                    if (view.ratioTitle.isNotBlank()) {
                        view.binding.ratioTitleTvVideoAgentParamsView.text = view.ratioTitle
                    }
                }
            } else if (aspectTitle.isNotBlank()) {
                view.binding.ratioTitleTvVideoAgentParamsView.text = aspectTitle
            }
            val durations = durationList
            if (durations != null) {
                view.durationList.clear()
                view.durationList.addAll(durations)
                if (durations.isNotEmpty()) {
                    if (durationTitle.isNotBlank()) {
                        view.durationTitle = durationTitle
                        view.binding.durationTitleTvVideoAgentParamsView.text = durationTitle
                    } else if (view.durationTitle.isNotBlank()) {
                        view.binding.durationTitleTvVideoAgentParamsView.text = view.durationTitle
                    } else {
                        view.binding.durationTitleTvVideoAgentParamsView.text = "Duration"
                    }
                } else {
                    view.durationTitle = ""
                    view.binding.durationTitleTvVideoAgentParamsView.text = ""
                    view.binding.durationTvVideoAgentParamsView.text = ""
                    view.selectedDuration = ""
                }
                if (view.durationList.isEmpty()) {
                    view.binding.durationLlVideoAgentParamsView.setGone()
                    view.binding.durationTitleTvVideoAgentParamsView.text = ""
                    view.binding.durationTvVideoAgentParamsView.text = ""
                } else {
                    view.binding.durationLlVideoAgentParamsView.setVisible()
                    if (view.durationTitle.isNotBlank()) {
                        view.binding.durationTitleTvVideoAgentParamsView.text = view.durationTitle
                    }
                }
            } else if (durationTitle.isNotBlank()) {
                view.binding.durationTitleTvVideoAgentParamsView.text = durationTitle
            }
            // Selection keeps the current effect, ratio and duration, or else takes the first
            // entry in each of the panel's lists.
            if (currentVideoEffect != null) {
                view.setSelectedEffect(currentVideoEffect)
            } else if ("".isNotBlank()) {
                view.setSelectedEffect("")
            } else if (view.effectList.isNotEmpty()) {
                view.setSelectedEffect(view.effectList[0])
            }
            if (currentAspect.isNotBlank()) {
                view.setSelectedRatio(currentAspect)
            } else if (view.ratioList.isNotEmpty()) {
                view.setSelectedRatio(view.ratioList[0])
            }
            if (currentDuration.isNotBlank()) {
                view.setSelectedDuration(currentDuration)
            } else if (view.durationList.isNotEmpty()) {
                view.setSelectedDuration(view.durationList[0])
            }
        }
        // The first effect becomes the selection when none is chosen, and its placeholder becomes
        // the input hint whenever the config has effects.
        if (effectList?.isNotEmpty() == true && selectedVideoEffect == null) {
            selectedVideoEffect = effectList!![0]
        }
        if (effectList?.isNotEmpty() == true) {
            binding.askInputViewChatAct.setHintText(selectedVideoEffect?.placeholder)
        }
        if (aspectRatioOptions.isNotEmpty() && aspectRatio.isBlank()) {
            aspectRatio = aspectRatioOptions[0]
        }
        // The duration default comes from this call's list, while the ratio default uses
        // aspectRatioOptions, which an earlier image config may also have filled.
        if (durationList?.isNotEmpty() == true && duration.isBlank()) {
            duration = durationList!![0]
        }
        // The template key is cleared only when the selected effect matches it, has a video URL
        // and is found in the list. Otherwise the key stays, and a later config call can try
        // again.
        val currentTemplateKey = templateKey.trim()
        if (currentTemplateKey.isNotEmpty()) {
            val targetEffect = selectedVideoEffect
            val effects = effectList
            if (
                targetEffect != null &&
                targetEffect.code == currentTemplateKey &&
                !targetEffect.videoUrl.isBlank() &&
                effects != null &&
                effects.isNotEmpty()
            ) {
                val selectedIndex = effects.indexOfFirst { it.code == targetEffect.code }
                if (selectedIndex < 0) return
                templateKey = ""
                // The task is posted with a copy of the effect list and the selected index, so
                // changes to the list later do not reach it.
                val template = ArrayList(effects)
                binding.root.post(EffectTemplateRunnable(this, template, selectedIndex))
            }
        }
    }

    fun applyMusicConfig(config: MusicConfigData) {
        var musicStyleTitle = ""
        var musicStyles: List<MusicEffectData>? = null

        var vocalsTitle = ""
        var vocalsList: List<String>? = null

        var sceneTitle = ""
        var sceneList: List<String>? = null

        runCatching {
            config.musicStyleConfig?.let { cfg ->
                musicStyleTitle = cfg.displayName.orEmpty()
                // Music styles are copied with the same defaults as video effects: "" for text,
                // false for the input-text flag and 0 for the image count.
                cfg.optionsList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    musicStyles =
                        options.map { item ->
                            MusicEffectData().apply {
                                code = item.code.orEmpty()
                                title = item.title.orEmpty()
                                videoUrl = item.videoUrl.orEmpty()
                                coverImageUrl = item.coverImageUrl.orEmpty()
                                needInputText = item.needInputText ?: false
                                needImageNums = item.needImageNums ?: 0
                                placeholder = item.placeholder.orEmpty()
                            }
                        }
                }
            }
            config.vocalsConfig?.let { cfg ->
                vocalsTitle = cfg.displayName.orEmpty()
                cfg.optionsStringList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    vocalsOptions = options as MutableList<String>
                    vocalsList = options
                }
            }
            config.sceneConfig?.let { cfg ->
                sceneTitle = cfg.displayName.orEmpty()
                cfg.optionsStringList.takeIf { !it.isNullOrEmpty() }?.let { options ->
                    sceneOptions = options as MutableList<String>
                    sceneList = options
                }
            }
        }.onFailure {
            showError(getString(2131886219))
        }

        // A template key selects the style with the matching code, after trimming. With no match
        // the earlier selection stays.
        if (!templateKey.isBlank()) {
            val templateCodeKey = templateKey.trim()
            val templateItem = musicStyles?.firstOrNull { it.code == templateCodeKey }
            if (templateItem != null) {
                selectedMusicEffect = templateItem
            }
        }
        musicAgentParamsView?.let { view ->
            val currentMusicEffect = selectedMusicEffect
            val currentVocals = vocals
            val currentScene = scene
            musicStyles?.let { styles ->
                view.effectAdapter.clearSelection()
                view.effectList.clear()
                view.effectList.addAll(styles)
                if (styles.isNotEmpty()) {
                    if (musicStyleTitle.isNotBlank()) {
                        view.styleTitle = musicStyleTitle
                        view.binding.musicStyleTitleTvMusicAgentParamsView.text = musicStyleTitle
                    } else if (view.styleTitle.isNotBlank()) {
                        view.binding.musicStyleTitleTvMusicAgentParamsView.text = view.styleTitle
                    }
                }
                view.effectAdapter.submitList(view.effectList)
                if (view.effectList.isEmpty()) {
                    view.binding.musicStyleTitleTvMusicAgentParamsView.setGone()
                    view.binding.musicStyleRlvMusicAgentParamsView.setGone()
                } else {
                    if (view.styleTitle.isNotBlank()) {
                        view.binding.musicStyleTitleTvMusicAgentParamsView.text = view.styleTitle
                    }
                    view.binding.musicStyleTitleTvMusicAgentParamsView.setVisible()
                    view.binding.musicStyleRlvMusicAgentParamsView.setVisible()
                }
            }
            if (musicStyles == null && musicStyleTitle.isNotBlank()) {
                view.styleTitle = musicStyleTitle
                view.binding.musicStyleTitleTvMusicAgentParamsView.text = musicStyleTitle
            }
            // Vocals and scene follow the same rules as the video rows: an empty list hides the
            // row, and fixed labels are used when no title is known.
            val vocalItems = vocalsList
            if (vocalItems != null) {
                view.vocalsList.clear()
                view.vocalsList.addAll(vocalItems)
                if (vocalItems.isNotEmpty()) {
                    if (vocalsTitle.isNotBlank()) {
                        view.vocalsTitle = vocalsTitle
                        view.binding.vocalsTitleTvMusicAgentParamsView.text = vocalsTitle
                    } else if (view.vocalsTitle.isNotBlank()) {
                        view.binding.vocalsTitleTvMusicAgentParamsView.text = view.vocalsTitle
                    } else {
                        view.binding.vocalsTitleTvMusicAgentParamsView.text = "Vocals"
                    }
                } else {
                    view.vocalsTitle = ""
                    view.binding.vocalsTitleTvMusicAgentParamsView.text = ""
                    view.binding.vocalsTvMusicAgentParamsView.text = ""
                    view.selectedVocals = ""
                }
                if (view.vocalsList.isEmpty()) {
                    view.binding.vocalsLlMusicAgentParamsView.setGone()
                    view.binding.vocalsTitleTvMusicAgentParamsView.text = ""
                    view.binding.vocalsTvMusicAgentParamsView.text = ""
                } else {
                    view.binding.vocalsLlMusicAgentParamsView.setVisible()
                    if (view.vocalsTitle.isNotBlank()) {
                        view.binding.vocalsTitleTvMusicAgentParamsView.text = view.vocalsTitle
                    }
                }
            } else if (vocalsTitle.isNotBlank()) {
                view.binding.vocalsTitleTvMusicAgentParamsView.text = vocalsTitle
            }
            val scenes = sceneList
            if (scenes != null) {
                view.sceneList.clear()
                view.sceneList.addAll(scenes)
                if (scenes.isNotEmpty()) {
                    if (sceneTitle.isNotBlank()) {
                        view.sceneTitle = sceneTitle
                        view.binding.sceneTitleTvMusicAgentParamsView.text = sceneTitle
                    } else if (view.sceneTitle.isNotBlank()) {
                        view.binding.sceneTitleTvMusicAgentParamsView.text = view.sceneTitle
                    } else {
                        view.binding.sceneTitleTvMusicAgentParamsView.text = "Scene"
                    }
                } else {
                    view.sceneTitle = ""
                    view.binding.sceneTitleTvMusicAgentParamsView.text = ""
                    view.binding.sceneTvMusicAgentParamsView.text = ""
                    view.selectedScene = ""
                }
                if (view.sceneList.isEmpty()) {
                    view.binding.sceneLlMusicAgentParamsView.setGone()
                    view.binding.sceneTitleTvMusicAgentParamsView.text = ""
                    view.binding.sceneTvMusicAgentParamsView.text = ""
                } else {
                    view.binding.sceneLlMusicAgentParamsView.setVisible()
                    if (view.sceneTitle.isNotBlank()) {
                        view.binding.sceneTitleTvMusicAgentParamsView.text = view.sceneTitle
                    }
                }
            } else if (sceneTitle.isNotBlank()) {
                view.binding.sceneTitleTvMusicAgentParamsView.text = sceneTitle
            }
            if (currentMusicEffect != null) {
                view.setSelectedEffect(currentMusicEffect)
            } else if ("".isNotBlank()) {
                view.setSelectedEffect("")
            } else if (view.effectList.isNotEmpty()) {
                view.setSelectedEffect(view.effectList[0])
            }
            if (currentVocals.isNotBlank()) {
                view.setSelectedVocals(currentVocals)
            } else if (view.vocalsList.isNotEmpty()) {
                view.setSelectedVocals(view.vocalsList[0])
            }
            if (currentScene.isNotBlank()) {
                view.setSelectedScene(currentScene)
            } else if (view.sceneList.isNotEmpty()) {
                view.setSelectedScene(view.sceneList[0])
            }
        }
        // The first style becomes the selection when none is chosen, and its placeholder becomes
        // the input hint.
        if (musicStyles?.isNotEmpty() == true && selectedMusicEffect == null) {
            selectedMusicEffect = musicStyles!![0]
        }
        if (musicStyles?.isNotEmpty() == true) {
            binding.askInputViewChatAct.setHintText(selectedMusicEffect?.placeholder)
        }
        // Vocals fall back to the first entry of vocalsOptions, and scene to the first entry of
        // this call's list.
        if (vocalsOptions.isNotEmpty() && vocals.isBlank()) {
            vocals = vocalsOptions[0]
        }
        if (sceneList?.isNotEmpty() == true && scene.isBlank()) {
            scene = sceneList!![0]
        }
        // The same rules as for video: the key is cleared only when the selected style matches it,
        // has a video URL and is found in the list. The task gets the index first and then a copy
        // of the list.
        val currentTemplateKey = templateKey.trim()
        if (currentTemplateKey.isNotEmpty()) {
            val targetEffect = selectedMusicEffect
            val styles = musicStyles
            if (
                targetEffect != null &&
                targetEffect.code == currentTemplateKey &&
                !targetEffect.videoUrl.isBlank() &&
                styles != null &&
                styles.isNotEmpty()
            ) {
                val selectedIndex = styles.indexOfFirst { it.code == targetEffect.code }
                if (selectedIndex < 0) return
                templateKey = ""
                val template = ArrayList(styles)
                binding.root.post(EffectTemplateRunnable(this, selectedIndex, template))
            }
        }
    }

    /**
     * Set by ChatActivity: shows a message from the chat (a string) to the user.
     */
    var onSendButtonClickListener: ((String) -> Unit)? = null

    /**
     * Set by ChatActivity: called when the chat screen asks for the history drawer.
     */
    var onDrawerClickListener: (() -> Unit)? = null

    /**
     * Empties the input and the message list for a new intent. The attachments just taken from
     * the intent are kept.
     */
    fun resetChatView() {
        binding.askInputViewChatAct.clearInput()
        chatMessageAdapter.submitList(ArrayList())
        chatMessageAdapter.resetState()
    }

    /**
     * Re-reads whether a thread is open; a chat without one starts with the panel pending open.
     */
    fun refreshUiByChatScene() {
        updateChatThreadState()
        newChatPending = !hasChatThread
    }

    /**
     * Drops the previous agent's options and builds the panel for the current agentKey.
     */
    fun refreshAgentParams() {
        clearAgentState()
        rebuildAgentParamsView()
    }

    /**
     * The selected effect's placeholder is the input hint; without one the default hint shows.
     */
    fun refreshInputHint() {
        // The video effect's placeholder comes first. The music effect's placeholder is used only
        // when there is no video effect or its placeholder is null.
        binding.askInputViewChatAct.setHintText(selectedVideoEffect?.placeholder ?: selectedMusicEffect?.placeholder)
    }

    /**
     * Starts the chat for the current fields: welcome list, prefilled or sent content, or history.
     */
    fun handlePendingAsk() {
        loadChat()
    }

    /** The card whose audio is active, as the audio callbacks name it; NO_POSITION (-1) for none. */
    var pendingScrollPosition: Int
        get() = playingPosition
        set(value) {
            // Both names read and write the same storage, so setting either one changes the other.
            playingPosition = value
        }

    /** Mail details for the email cards. */
    val repository: CalendarRepository by lazy { CalendarRepository() }

    /** The recharge screen opened by an upgrade action; its result changes nothing here. */
    val rechargeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /** The image viewer, whose result may save a picture as an attachment. */
    @JvmField
    val imageViewerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ChatActivityResultHandler(this, 3).onResult(it) }

    /** The template list opened to pick a prompt; the chosen prompt fills the input. */
    @JvmField
    val imageTemplatesReturnLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ChatActivityResultHandler(this, 0).onResult(it) }

    /** The smart image editing screen; its result fills the agent fields and may send. */
    val imageSmartEditingLauncher: ActivityResultLauncher<Intent> get() = pickVideoLauncher

    /** Recomputes hasChatThread from threadId. */
    fun refreshHasChatThread() {
        updateChatThreadState()
    }

    /** Sends text as a new user message (a confirmation card's send button). */
    fun appendUserMessage(text: String) {
        sendMessage(text)
    }

    /** Scrolls to the user message just added. */
    fun onUserMessageAdded(smooth: Boolean) {
        scrollToBottomOfList(smooth)
    }

    /** Requests the answer to text. */
    fun requestAnswer(text: String) {
        sendChatRequest(text)
    }

    /** Before a message is sent from outside the input: the chat list replaces the welcome list. */
    fun prepareSend() {
        showChatList()
    }

    /** Re-evaluates the agent parameter panel; visible forces it, null leaves it to the panel rules. */
    fun updateInputPanel(visible: Boolean?) {
        updateAgentParamsVisibility(visible)
    }

    /** After a send started elsewhere: the thread state follows threadId again. */
    fun refreshViews() {
        updateChatThreadState()
    }

    /**
     * Another entry point that sets the input bar's send button, through the same path as
     * updateSendButtonState.
     */
    fun setSendButtonState(state: SendButtonState) {
        updateSendButtonState(state)
    }

    /**
     * Always a Toast, whether or not a MessageDisplay is set, unlike showError.
     */
    fun showToast(text: String?) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** appendInitialContent for Java callers; mask is the default-argument mask, whose defaults are the nulls passed. */
        @JvmStatic
        fun appendInitialContent(fragment: ChatFragment, inputContent: String?, aliasContent: String?, mask: Int) {
            // The mask is ignored. The values are passed straight through, and null leaves the
            // matching item unadded.
            fragment.appendInitialContent(inputContent, aliasContent)
        }

        @JvmStatic
        fun launchTranslateCamera(fragment: ChatFragment, imagePath: String?) {
            fragment.launchTranslateCamera(imagePath)
        }


        /**
         * Builds the fragment with the arguments initData reads; chatId is the thread to open.
         */
        @JvmStatic
        fun newInstance(
            agentKey: String, chatId: String, askContent: String, chatTitle: String,
            attachments: ArrayList<android.os.Parcelable>?,
            inputType: String, language: String, host: String, style: String, aspectRatio: String,
            paramsType: String, editType: String, maskUrl: String,
            expandParams: ChatExpandParams?,
            unsendMsg: Boolean,
            templateKey: String, templateName: String, templatePrompt: String, coverImage: String,
            audioUrl: String, tripId: String, deeplinkExtraAgentParamsJson: String
        ): ChatFragment {
            // Each key must be spelled exactly as initData reads it, or that value comes back as
            // its empty default. Attachments are read back as UploadFileResultData.
            val args = android.os.Bundle()
            args.putString("agent_key", agentKey)
            args.putString("chat_thread_id", chatId)
            args.putString("ask_content", askContent)
            args.putString("chat_title", chatTitle)
            args.putParcelableArrayList("chat_attachment", attachments)
            args.putString("agent_input_type", inputType)
            args.putString("agent_language", language)
            args.putString("agent_host", host)
            args.putString("agent_style", style)
            args.putString("agent_aspect_ratio", aspectRatio)
            args.putString("agent_params_type", paramsType)
            args.putString("agent_edit_type", editType)
            args.putString("agent_mask_url", maskUrl)
            args.putParcelable("agent_expand_params", expandParams)
            args.putBoolean("extra_unsend_msg", unsendMsg)
            args.putString("template_key", templateKey)
            args.putString("name", templateName)
            args.putString("prompt", templatePrompt)
            args.putString("coverImage", coverImage)
            args.putString("audioUrl", audioUrl)
            args.putString("trip_id", tripId)
            args.putString("deeplink_extra_agent_params_json", deeplinkExtraAgentParamsJson)
            // Arguments are attached before the fragment is added, so initData finds them.
            return ChatFragment().apply { arguments = args }
        }

        /**
         * Used for both the fade-in and the fade-out of the agent parameter panel.
         */
        private const val FADE_DURATION_MS = 200L

        /**
         * Trims the value, turns underscores into hyphens and lower-cases it in the root locale.
         * Example: " en_US " becomes "en-us".
         */
        @JvmStatic
        fun normalizeLanguageTag(value: String): String = value.trim().replace("_", "-").lowercase(Locale.ROOT)
    }
}
