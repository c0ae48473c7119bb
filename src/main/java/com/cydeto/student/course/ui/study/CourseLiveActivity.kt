/*
 * Seats a student in a live class on the BRTM room SDK: initView builds the chat, member,
 * face-panel and speaking controls, then joinRoom creates the room and joins it. From then on room
 * callbacks drive the screen. Joining registers the chat listener, user events refresh the member
 * list, and the document list and OPEN_DOC broadcasts swap the shown document. Keyed messages go
 * through onPublicEvent and onPrivateEvent. Those handlers and the buttons share the hand-raising
 * and speaking state in requestInterval, isSpeaking and speakerNumber. Every way out goes through
 * exitRoom, which stops speaking, leaves the room, posts ExitLiveRoomEvent and finishes, once.
 */
package com.cydeto.student.course.ui.study

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.baijiayun.brtm.BRTMRoom
import com.baijiayun.brtm.IBRTMDocument
import com.baijiayun.brtm.context.BRTMConstants
import com.baijiayun.brtm.context.BRTMError
import com.baijiayun.brtm.listener.IBRTMUserListener
import com.baijiayun.brtm.listener.defalutImpl.BRTMSimpleDocumentListener
import com.baijiayun.brtm.listener.defalutImpl.BRTMSimpleRoomListener
import com.baijiayun.brtm.models.BRTMConfig
import com.baijiayun.brtm.models.BRTMUserInfo
import com.baijiayun.brtm.models.chatresponse.IBRTMMessageModel
import com.baijiayun.brtm.models.imodels.IUserModel
import com.baijiayun.brtm.models.response.BRTMResRoomDocAllModel
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMChatEventListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.interval.Interval
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.mmkv.MMKV
import com.therouter.router.Autowired
import com.therouter.router.Route
import com.cydeto.student.course.R
import com.cydeto.student.course.app.Constants
import com.cydeto.student.course.app.DiskCacheKey
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityCourseLiveBinding
import com.cydeto.student.course.databinding.ItemLiveCourseChatFaceMsgBinding
import com.cydeto.student.course.databinding.ItemLiveCourseChatImageMsgBinding
import com.cydeto.student.course.databinding.ItemLiveCourseChatNoticeMsgBinding
import com.cydeto.student.course.databinding.ItemLiveCourseChatTextMsgBinding
import com.cydeto.student.course.databinding.ItemLiveCourseFaceBinding
import com.cydeto.student.course.databinding.ItemLiveCourseMemberBinding
import com.cydeto.student.course.databinding.LayoutChatPanelFaceBinding
import com.cydeto.student.course.event.ExitLiveRoomEvent
import com.cydeto.student.course.http.resp.LiveRoomAuth
import com.cydeto.student.course.model.FaceMessage
import com.cydeto.student.course.model.ImageMessage
import com.cydeto.student.course.model.LiveChatFace
import com.cydeto.student.course.model.LiveChatMessage
import com.cydeto.student.course.model.NoticeMessage
import com.cydeto.student.course.ui.RouterPath
import com.cydeto.student.course.ui.common.CommonPopupCallback
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * 直播课堂：进入房间后显示课件/白板、聊天、成员，并处理老师发来的信令（LiveEventKey）。
 * 没有音视频SDK，摄像头/麦克风开关只发送信令并显示状态。
 */
@Route(path = RouterPath.COURSE_LIVE)
class CourseLiveActivity : BaseActivity<ActivityCourseLiveBinding>() {

    /**
     * initView finishes the activity when this is null; sendSignal also reads the teacher's id
     * from it.
     */
    @Autowired(name = "roomAuth", description = "直播间授权信息", required = true)
    @JvmField
    var roomAuth: LiveRoomAuth? = null

    /**
     * Index 0 is chat and index 1 is members; initIndicator's click handler relies on that order.
     */
    private val titles = listOf("聊天", "成员")

    /**
     * Set in joinRoom before joining and nulled by exitRoom, so onDestroy leaves only a room that
     * exitRoom has not already left.
     */
    private var room: BRTMRoom? = null

    /**
     * The document whose view fills flDocumentContainer; showDocument checks its id to skip
     * reopening it.
     */
    private var document: IBRTMDocument? = null

    //举手倒计时，null表示未举手
    private var requestInterval: Interval? = null

    //是否在台上发言
    private var isSpeaking = false

    //台上发言的其他学员
    private var speakerNumber: String? = null

    override fun getViewBinding(): ActivityCourseLiveBinding {
        return ActivityCourseLiveBinding.inflate(layoutInflater)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun initView() {
        // With no room details there is nothing to join, so the activity closes before any view is
        // set up.
        val auth = roomAuth ?: return finish()
        binding.tvRoomName.text = auth.roomTitle
        binding.tvTeacherName.text = auth.roomTeacherName
        // The network status only shows when the setting screen's switch is on.
        val showNetworkStatus = MMKV.defaultMMKV().getBoolean(DiskCacheKey.LIVE_NETWORK_STATUS_SWITCH, true)
        binding.ivNetworkStatus.isVisible = showNetworkStatus
        binding.tvUpLoss.isVisible = showNetworkStatus
        binding.tvDownLoss.isVisible = showNetworkStatus
        initIndicator()
        initChatRv()
        initMemberRv()
        initFacePanel()
        initSpeakControl()
        // The exit button and back press both go through exitRoom, so every user exit stops
        // speaking and posts the exit event.
        ClickUtils.applySingleDebouncing(binding.ivExit) {
            exitRoom()
        }
        onBackPressedDispatcher.addCallback(this) {
            exitRoom()
        }
        // Joining comes last so the lists and controls exist before any room callback writes to
        // them.
        joinRoom(auth)
    }

    override fun onDestroy() {
        // Covers ways out that skip exitRoom; after exitRoom the field is already null and this
        // does nothing.
        room?.leaveRoom()
        room = null
        super.onDestroy()
    }

    private fun joinRoom(auth: LiveRoomAuth) {
        // Without a logged-in user the activity closes before the SDK is set up.
        val userInfo = UserManager.instance.userInfo ?: return finish()
        BRTMRoom.setAppId(Constants.BRTM_APP_ID)
        val room = BRTMRoom.createInstance(this)
        // The room host is a setting; without it the SDK uses its own host.
        System.getProperty("cydeto.live.host")?.let { room.setCustomHost(it) }
        room.setRoomListener(object : BRTMSimpleRoomListener() {
            override fun onRoomJoined() {
                // Chat events are listened to only after joining; onGetMessageAll then replaces
                // the list and onReceiveMessage appends to it.
                room.chatManager.registerChatEventListener(chatListener)
            }

            override fun onBroadcastMessageReceived(key: String, message: JsonElement?) {
                onPublicEvent(key, message)
            }

            // Private messages are routed by key alone; their content and sender are not read.
            override fun onMessageReceived(key: String, content: Any?, senderNumber: String?) {
                onPrivateEvent(key)
            }

            override fun onError(error: BRTMError) {
                // A null or empty SDK message falls back to a fixed connection-failed text.
                showMessage(error.message.takeUnless { it.isNullOrEmpty() } ?: "直播间连接失败")
                exitRoom()
            }
        })
        room.setUserListener(userListener)
        room.setDocumentListener(object : BRTMSimpleDocumentListener() {
            // Gives the first document once the room's list arrives; later switches come as
            // OPEN_DOC broadcasts.
            override fun onAllDocumentsReceived(all: BRTMResRoomDocAllModel) {
                // The room's current document, or the whiteboard "0".
                showDocument(all.docId ?: "0")
            }
        })
        // Stored before joining so that refreshMembers, showDocument and sendSignal, which read
        // the field, find the room when callbacks arrive.
        this.room = room
        // The user id as a string, the User role, the nickname or else the mobile number, and an
        // empty avatar when headImg is null.
        val user = BRTMUserInfo(
            userInfo.id.toString(),
            BRTMConstants.BRTMUserRole.User,
            userInfo.nick ?: userInfo.mobile,
            userInfo.headImg ?: ""
        )
        // The room id and signature come from roomAuth; the outcome arrives only through the
        // listeners set above.
        room.joinRoomWithConfig(BRTMConfig(auth.roomId.toString(), auth.userSign, user))
    }

    /**
     * 退出直播间，学习页收到事件后刷新课表
     */
    private fun exitRoom() {
        // Several callbacks may call this in turn, e.g. an error and then a kick-out; once
        // finishing, later calls return, so the event is posted once.
        if (isFinishing) {
            return
        }
        // Runs before leaving because stopSpeak needs the room to broadcast FINISH_SPEAK.
        stopSpeak()
        room?.leaveRoom()
        room = null
        EventBus.getDefault().post(ExitLiveRoomEvent())
        finish()
    }

    private fun showDocument(docId: String) {
        // Reopening the shown id does nothing, so a repeated OPEN_DOC leaves the view alone; with
        // no document yet, any id passes.
        if (docId == document?.documentId) {
            return
        }
        // The old document is destroyed and its view removed first, so the container holds one
        // document view at a time.
        document?.destroy()
        binding.flDocumentContainer.removeAllViews()
        // With no room, document becomes null and the container stays empty.
        document = room?.obtainDocument()?.apply {
            setAnimatedDocumentEnable(false)
            init(docId)
            // Students follow the teacher's pages and do not turn them.
            setUserScrollEnable(false)
            view?.let { binding.flDocumentContainer.addView(it) }
        }
    }

    private fun initIndicator() {
        // The helper only moves the indicator; there is no pager, so the title click below swaps
        // the two lists by visibility.
        val fragmentContainerHelper = FragmentContainerHelper(binding.indicator)
        binding.indicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor = ColorUtils.getColor(R.color.c666666)
                        selectedColor = ColorUtils.getColor(R.color.cfcb400)
                        textSize = 14f
                        text = titles[index]
                        setOnClickListener {
                            fragmentContainerHelper.handlePageSelected(index)
                            binding.rvChat.isVisible = index == 0
                            binding.rvMember.isVisible = index == 1
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = SizeUtils.dp2px(3f).toFloat()
                        lineWidth = SizeUtils.dp2px(16f).toFloat()
                        roundRadius = SizeUtils.dp2px(1.5f).toFloat()
                        setColors(ColorUtils.getColor(R.color.cfcb400))
                    }
                }
            }
        }
    }

    private fun initChatRv() {
        binding.rvChat.linear().setup {
            // Each message picks its layout from the msgType inside its JSON content; content that
            // does not parse, or an unlisted type, gets the unknown layout.
            addType<IBRTMMessageModel> {
                when (chatMessageOf(this)?.msgType) {
                    LiveChatMessage.NOTICE_MSG -> R.layout.item_live_course_chat_notice_msg
                    LiveChatMessage.TEXT_MSG -> R.layout.item_live_course_chat_text_msg
                    LiveChatMessage.FACE_MSG -> R.layout.item_live_course_chat_face_msg
                    LiveChatMessage.IMAGE_MSG -> R.layout.item_live_course_chat_image_msg
                    else -> R.layout.item_live_course_chat_unknow_msg
                }
            }
            // The image message is parsed again from its content to get the URL for viewImage.
            R.id.iv_image.onClick {
                val image = GsonUtils.fromJson(chatMessageOf(getModel())!!.msgData, ImageMessage::class.java)
                viewImage(getBinding<ItemLiveCourseChatImageMsgBinding>().ivImage, image.imageUrl)
            }
            onBind {
                val message = getModel<IBRTMMessageModel>()
                // Nothing is bound when the content or its data is missing, which also covers the
                // unknown layout.
                val msgData = chatMessageOf(message)?.msgData ?: return@onBind
                // Rows lead with the sender's name and a full-width colon.
                val nickname = message.from.name + "："
                when (itemViewType) {
                    R.layout.item_live_course_chat_text_msg -> {
                        // One span: the name in grey, then the text in the view's own colour.
                        SpanUtils.with(getBinding<ItemLiveCourseChatTextMsgBinding>().tvContent)
                            .append(nickname)
                            .setForegroundColor(ColorUtils.getColor(R.color.c999999))
                            .append(msgData)
                            .create()
                    }
                    R.layout.item_live_course_chat_face_msg -> {
                        val binding = getBinding<ItemLiveCourseChatFaceMsgBinding>()
                        val face = GsonUtils.fromJson(msgData, FaceMessage::class.java)
                        binding.tvNickname.text = nickname
                        // Face pictures load from the app assets under faces/, by the file name in
                        // the message.
                        binding.ivFaceImage.setImageURI("asset:///faces/${face.fileName}")
                    }
                    R.layout.item_live_course_chat_image_msg -> {
                        val binding = getBinding<ItemLiveCourseChatImageMsgBinding>()
                        binding.tvNickname.text = nickname
                        binding.ivImage.setImageURI(GsonUtils.fromJson(msgData, ImageMessage::class.java).imageUrl)
                    }
                    R.layout.item_live_course_chat_notice_msg -> {
                        getBinding<ItemLiveCourseChatNoticeMsgBinding>().tvNoticeContent.text =
                            GsonUtils.fromJson(msgData, NoticeMessage::class.java).text
                    }
                }
            }
        }
        // The send button and the keyboard's send action both use sendText.
        ClickUtils.applySingleDebouncing(binding.tvSend) {
            sendText()
        }
        binding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText()
            }
            // Consumes only the send action; other actions keep their default handling.
            actionId == EditorInfo.IME_ACTION_SEND
        }
    }

    /**
     * A chat message's content is a LiveChatMessage in JSON; any other content is shown as an
     * unknown message.
     */
    private fun chatMessageOf(message: IBRTMMessageModel): LiveChatMessage? {
        // A parse failure gives null instead of throwing, so one bad message shows as unknown and
        // the rest still bind.
        return try {
            GsonUtils.fromJson(message.content, LiveChatMessage::class.java)
        } catch (e: Exception) {
            null
        }
    }

    private val chatListener = object : IBRTMChatEventListener {
        override fun onReceiveMessage(message: IBRTMMessageModel) {
            binding.rvChat.addModels(listOf(message))
            // Scrolls to the new last row; e.g. with 9 rows before the add, it scrolls to position
            // 9.
            binding.rvChat.scrollToPosition(binding.rvChat.models!!.size - 1)
        }

        override fun onGetMessageAll(messages: List<IBRTMMessageModel>) {
            binding.rvChat.models = messages
            binding.rvChat.scrollToPosition(messages.size - 1)
        }
    }

    private fun sendText() {
        // Whitespace-only input counts as empty: nothing is sent and the field is left as is.
        val text = binding.etContent.text.toString().trim()
        if (text.isEmpty()) {
            return
        }
        // Sent as a TEXT_MSG LiveChatMessage in JSON, the shape chatMessageOf parses back.
        sendChatMessage(LiveChatMessage(LiveChatMessage.TEXT_MSG, text))
        binding.etContent.setText("")
        KeyboardUtils.hideSoftInput(this)
    }

    private fun sendChatMessage(message: LiveChatMessage) {
        room?.chatManager?.sendMessage(GsonUtils.toJson(message))
    }

    private fun initMemberRv() {
        binding.rvMember.linear().setup {
            addType<IUserModel>(R.layout.item_live_course_member)
            onBind {
                val binding = getBinding<ItemLiveCourseMemberBinding>()
                val user = getModel<IUserModel>()
                binding.ivHeadImage.setImageURI(user.avatar)
                binding.tvNickname.text = user.name
                // Android and iOS clients get their own icons; any other client type shows the PC
                // icon.
                binding.ivClientType.setImageResource(
                    when (user.endType) {
                        BRTMConstants.BRTMClientType.Android -> R.drawable.icon_live_user_device_android
                        BRTMConstants.BRTMClientType.iOS -> R.drawable.icon_live_user_device_iphone
                        else -> R.drawable.icon_live_user_device_pc
                    }
                )
            }
        }
    }

    /**
     * Joins, leaves and list updates all rebuild the list from the room's online users, not from
     * the user passed in.
     */
    private val userListener = object : IBRTMUserListener {
        override fun onUserIn(user: IUserModel) {
            refreshMembers()
        }

        override fun onUserOut(user: IUserModel) {
            refreshMembers()
        }

        override fun onKickOut(error: BRTMError) {
            // Being kicked ends the session like an exit; a null message falls back to the
            // kick-out string.
            showMessage(error.message ?: getString(R.string.brtm_logout_kick_out))
            exitRoom()
        }

        override fun onSearchUserResult(users: List<IUserModel>) {
        }

        override fun onUserListUpdate(users: List<IUserModel>) {
            refreshMembers()
        }

        override fun onBlockUserListUpdate(users: List<IUserModel>) {
        }

        override fun onResponseUserUpdateWithAuth(user: IUserModel, authMap: Map<Int, Boolean>) {
        }
    }

    /**
     * 刷新成员列表，老师不在房间时显示等待老师的封面
     */
    private fun refreshMembers() {
        // Does nothing before a room exists.
        val users = room?.onlineUserManager?.onlineUser ?: return
        binding.rvMember.models = users
        // The cover stays up while no online user has the Root role.
        binding.clCover.isVisible = users.none { it.role == BRTMConstants.BRTMUserRole.Root }
        // The speaker's name is looked up on every refresh, so it fills in once that user is
        // online; if the user is not found, it shows blank.
        speakerNumber?.let { number ->
            binding.tvSpeakerName.text = users.firstOrNull { it.number == number }?.name
        }
    }

    private fun initFacePanel() {
        // The face list is read once from a JSON asset; each entry's fileName also names its
        // picture under faces/.
        val faces = GsonUtils.fromJson<List<LiveChatFace>>(
            ResourceUtils.readAssets2String("faces/cydeto_bird_face_1.json"),
            GsonUtils.getListType(LiveChatFace::class.java)
        )
        // The panel's first child holds the face list, shown four to a row.
        LayoutChatPanelFaceBinding.bind(binding.panelFace.getChildAt(0)).rvFace.grid(4).setup {
            addType<LiveChatFace>(R.layout.item_live_course_face)
            R.id.ll_root.onClick {
                val face = getModel<LiveChatFace>()
                val faceMessage = FaceMessage(face.name, face.code, face.fileName)
                // A face goes out as a FACE_MSG whose data is the FaceMessage JSON, which the chat
                // list parses back to show the picture; the panel then closes.
                sendChatMessage(LiveChatMessage(LiveChatMessage.FACE_MSG, GsonUtils.toJson(faceMessage)))
                binding.panelContainer.visibility = View.GONE
            }
            onBind {
                val binding = getBinding<ItemLiveCourseFaceBinding>()
                val face = getModel<LiveChatFace>()
                binding.ivFaceImage.setImageURI("asset:///faces/${face.fileName}")
                binding.tvFaceName.text = face.name
            }
        }.models = faces
        ClickUtils.applySingleDebouncing(binding.ivFace) {
            // The keyboard is hidden first so it does not cover the panel; each tap toggles the
            // panel.
            KeyboardUtils.hideSoftInput(this)
            binding.panelContainer.isVisible = !binding.panelContainer.isVisible
        }
    }

    private fun initSpeakControl() {
        // Flipping a switch by hand tells the teacher by a private signal, then redraws the status
        // icons.
        binding.sbLocalCamera.setOnCheckedChangeListener { _, isChecked ->
            sendSignal(if (isChecked) LiveEventKey.OPEN_CAMERA_PRIVATE else LiveEventKey.CLOSE_CAMERA_PRIVATE)
            showLocalMediaState()
        }
        binding.sbLocalMicrophone.setOnCheckedChangeListener { _, isChecked ->
            sendSignal(if (isChecked) LiveEventKey.OPEN_MICROPHONE_PRIVATE else LiveEventKey.CLOSE_MICROPHONE_PRIVATE)
            showLocalMediaState()
        }
        // Draws the icons for the switches' starting states.
        showLocalMediaState()
        ClickUtils.applySingleDebouncing(binding.ivRequestSpeak) {
            // While on stage the hand button does nothing.
            if (isSpeaking) {
                return@applySingleDebouncing
            }
            // A null timer means the hand is down, so the tap raises it; otherwise the tap
            // withdraws it and tells the teacher.
            if (requestInterval == null) {
                requestSpeak()
            } else {
                sendSignal(LiveEventKey.CANCEL_REQUEST_SPEAK)
                stopRequestSpeak()
            }
        }
        ClickUtils.applySingleDebouncing(binding.tvStopSpeak) {
            stopSpeak()
        }
    }

    /**
     * 举手，30秒内老师未处理则取消
     */
    private fun requestSpeak() {
        sendSignal(LiveEventKey.REQUEST_SPEAK)
        binding.ivRequestSpeak.setImageResource(R.drawable.icon_live_hand_requested)
        // The timer is bound to the activity's lifecycle and ticks each second, showing its count
        // as e.g. "12s"; when it runs out, finish withdraws the hand just as a tap would.
        requestInterval = Interval(1, 1, TimeUnit.SECONDS, 30).life(this).subscribe {
            binding.tvRequestIntervalTimer.text = "${it}s"
        }.finish {
            sendSignal(LiveEventKey.CANCEL_REQUEST_SPEAK)
            stopRequestSpeak()
        }.start()
    }

    private fun stopRequestSpeak() {
        requestInterval?.cancel()
        // A null field is what marks the hand as down for the tap handler in initSpeakControl.
        requestInterval = null
        binding.tvRequestIntervalTimer.text = ""
        binding.ivRequestSpeak.setImageResource(R.drawable.icon_live_hand_normal)
    }

    /**
     * 上台发言，通知房间所有人
     */
    private fun startSpeak() {
        // A pending hand-raise is cleared without sending CANCEL_REQUEST_SPEAK.
        stopRequestSpeak()
        isSpeaking = true
        binding.cvLocalVideo.isVisible = true
        binding.tvLocalName.text = room?.currentUser?.name
        // Broadcasts the student's own number, or an empty string when there is no current user.
        room?.sendBroadcastMessage(LiveEventKey.START_SPEAK, JsonPrimitive(room?.currentUser?.number ?: ""), false)
    }

    private fun stopSpeak() {
        // The early return lets exitRoom call this every time without a needless FINISH_SPEAK
        // broadcast.
        if (!isSpeaking) {
            return
        }
        isSpeaking = false
        binding.cvLocalVideo.isVisible = false
        room?.sendBroadcastMessage(LiveEventKey.FINISH_SPEAK, JsonPrimitive(room?.currentUser?.number ?: ""), false)
    }

    private fun showLocalMediaState() {
        val cameraOn = binding.sbLocalCamera.isChecked
        val microphoneOn = binding.sbLocalMicrophone.isChecked
        // The video-off label shows on the local card only while the camera switch is off.
        binding.tvLocalVideoMute.isVisible = !cameraOn
        binding.ivLocalCameraStatus.setImageResource(if (cameraOn) R.drawable.icon_speak_camera else R.drawable.icon_speak_camera_disabled)
        binding.ivLocalMicrophoneStatus.setImageResource(if (microphoneOn) R.drawable.icon_speak_microphone else R.drawable.icon_speak_microphone_disabled)
    }

    /**
     * 老师（或后台）改变了本地设备状态，不再回发信令
     */
    private fun setLocalMedia(camera: Boolean?, microphone: Boolean?) {
        // setCheckedNoEvent moves the switch without firing the listener from initSpeakControl, so
        // a command is not echoed back as a signal; a null argument leaves that switch alone.
        camera?.let { binding.sbLocalCamera.setCheckedNoEvent(it) }
        microphone?.let { binding.sbLocalMicrophone.setCheckedNoEvent(it) }
        showLocalMediaState()
    }

    /**
     * 私有信令发给老师，内容是自己的编号
     */
    private fun sendSignal(key: String) {
        // Nothing is sent without a room or a teacher id; the teacher is the recipient.
        val room = room ?: return
        val teacherNumber = roomAuth?.roomTeacherId?.toString() ?: return
        // The content is the student's own number, or an empty string when there is no current
        // user.
        room.sendMessage(key, JsonPrimitive(room.currentUser?.number ?: ""), teacherNumber)
    }

    /**
     * 发给自己的私有信令（_private）
     */
    private fun onPrivateEvent(key: String) {
        // Unlisted keys are ignored.
        when (key) {
            LiveEventKey.KICK_OUT_USER -> {
                showMessage(getString(R.string.brtm_logout_kick_out))
                exitRoom()
            }
            LiveEventKey.INVITE_TO_SPEAK -> showInviteToSpeakPopup()
            // Agreement starts speaking, which also stops the hand-raise timer.
            LiveEventKey.AGREE_REQUEST_SPEAK -> startSpeak()
            LiveEventKey.REFUSE_REQUEST_SPEAK -> {
                // Refusal lowers the hand without sending a cancel back.
                stopRequestSpeak()
                showMessage("老师拒绝了你的发言申请")
            }
            // stopSpeak ignores this when the student is not on stage.
            LiveEventKey.REQUEST_FINISH_SPEAK -> stopSpeak()
            LiveEventKey.OPEN_CAMERA_PRIVATE -> setLocalMedia(camera = true, microphone = null)
            LiveEventKey.CLOSE_CAMERA_PRIVATE -> setLocalMedia(camera = false, microphone = null)
            LiveEventKey.OPEN_MICROPHONE_PRIVATE -> setLocalMedia(camera = null, microphone = true)
            LiveEventKey.CLOSE_MICROPHONE_PRIVATE -> setLocalMedia(camera = null, microphone = false)
        }
    }

    /**
     * 房间广播（_public 和文档切换）
     */
    private fun onPublicEvent(key: String, message: JsonElement?) {
        // Only a JSON primitive gives a value; an object, an array, JSON null or a missing message
        // leaves it null.
        val value = if (message != null && message.isJsonPrimitive) message.asString else null
        when (key) {
            // A switch without an id is ignored.
            LiveEventKey.OPEN_DOC -> value?.let { showDocument(it) }
            // Room-wide microphone commands set the switch just as private ones do, without
            // signalling back.
            LiveEventKey.OPEN_MICROPHONE_PUBLIC -> setLocalMedia(camera = null, microphone = true)
            LiveEventKey.CLOSE_MICROPHONE_PUBLIC -> setLocalMedia(camera = null, microphone = false)
            LiveEventKey.DISABLE_SPEECH -> {
                // Only "true", in any letter case, disables chat; null or any other text, e.g.
                // "1", enables it.
                val disabled = value.toBoolean()
                binding.etContent.isEnabled = !disabled
                binding.tvSend.isEnabled = !disabled
                binding.ivFace.isEnabled = !disabled
                binding.ivFace.setImageResource(if (disabled) R.drawable.icon_live_chat_face_disable else R.drawable.icon_live_chat_face_normal)
                binding.etContent.hint = if (disabled) "全员禁言中" else getString(R.string.live_chat_content_hint)
                // The face panel closes on disable so no face can be sent from it.
                if (disabled) {
                    binding.panelContainer.visibility = View.GONE
                }
            }
            LiveEventKey.START_SPEAK -> {
                // A new START_SPEAK replaces the tracked speaker; refreshMembers then fills in the
                // name.
                speakerNumber = value
                binding.cvSpeakVideo.isVisible = true
                refreshMembers()
            }
            // The card hides only when the finisher is the tracked speaker; a FINISH_SPEAK for
            // anyone else leaves it up.
            LiveEventKey.FINISH_SPEAK -> if (value == speakerNumber) {
                speakerNumber = null
                binding.cvSpeakVideo.isVisible = false
            }
        }
    }

    private fun showInviteToSpeakPopup() {
        // An invite while already on stage is ignored.
        if (isSpeaking) {
            return
        }
        // Back press and outside taps cannot close it, so the student must accept or refuse.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(InviteToSpeakPopup(this, object : CommonPopupCallback {
                override fun onYes() {
                    // Accepting starts speaking at once; the START_SPEAK broadcast is the only
                    // notice sent.
                    startSpeak()
                }

                override fun onCancel() {
                    // Declining sends REFUSE_INVITE privately to the teacher.
                    sendSignal(LiveEventKey.REFUSE_INVITE)
                }
            }))
            .show()
    }
}
