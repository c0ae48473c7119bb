/*
 * Shows a list of recorded replay videos fetched by type and join key, and plays the chosen one in
 * a player view that can go fullscreen. initView sets up the player first, then the list adapter,
 * then requests the list. The first returned video is loaded automatically, and tapping a row
 * loads that row's url into the same player. One orientation helper is shared by the back handler,
 * the player callbacks and the fullscreen button, and it stays disabled until a video is prepared.
 * Lifecycle overrides pause, resume and release the current player, and the title bar's right
 * action cycles the playback speed.
 */
package com.cydeto.student.course.ui.study

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.rxjava.rxlife.RxLife
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.therouter.router.Autowired
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityVideoPlayerBinding
import com.cydeto.student.course.databinding.ItemVideoPlayBackBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.http.resp.VideoPlayBack
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.VIDEO_PLAYER)
class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding>() {

    /**
     * Created in initVideoPlayer and null before that, so every use goes through a safe call.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Starts at 1x and only ever holds the literals set in changePlayerSpeed, which lets that
     * method compare floats exactly.
     */
    private var playSpeed: Float = 1.0f

    /**
     * Filled from route arguments by the injector object; getVideoList needs it non-null.
     */
    @JvmField
    @Autowired(name = "type", description = "类型", required = true)
    var type: Int? = null

    @Autowired(name = "joinKey", description = "查询KEY", required = true)
    @JvmField
    var joinKey: String? = null

    override fun getViewBinding(): ActivityVideoPlayerBinding {
        return ActivityVideoPlayerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initVideoPlayer()
        binding.rvVideo.linear().dividerSpace(SizeUtils.dp2px(10f)).setup {
            addType<VideoPlayBack>(R.layout.item_video_play_back)
            onClick(R.id.cl_root) {
                val item = getModel<VideoPlayBack>()
                // Replaces the player's source with the tapped item's url, without
                // cache-while-playing and without a title.
                binding.videoPlayerView.setUp(item.url, false, null)
            }
            onBind {
                val binding = getBinding<ItemVideoPlayBackBinding>()
                val item = getModel<VideoPlayBack>()
                // The label comes from list position, not data: the row at modelPosition 2 gets
                // suffix 3.
                binding.tvCourseName.text = "回放录制视频-" + (modelPosition + 1)
                // Picks a unit by size and keeps one decimal place, e.g. 1572864 bytes becomes
                // 1.5MB.
                val fileSize = ConvertUtils.byte2FitMemorySize(item.fileSize, 1)
                binding.tvFileInfo.text = "大小$fileSize"
            }
        }
        // Runs after the adapter setup, so setModels in the response handler fills a list that is
        // already configured.
        getVideoList()
    }

    override fun onRightClick(titleBar: TitleBar) {
        changePlayerSpeed()
    }

    private fun initVideoPlayer() {
        // Back first returns to portrait and leaves player fullscreen if it is open. Only when no
        // fullscreen window was closed does the press go on to the default handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                orientationUtils?.backToProtVideo()
                if (GSYVideoManager.backFromWindowFull(this@VideoPlayerActivity)) {
                    return
                }
                // Disabling before re-dispatching keeps this callback from catching the same press
                // again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
        orientationUtils = OrientationUtils(this, binding.videoPlayerView).apply {
            // Rotation tracking stays off until onPrepared enables it, so the screen does not
            // follow the device before a video is ready.
            isEnable = false
        }

        val thumbImageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.img_default_video_cover)
        }

        val activity = this
        GSYVideoOptionBuilder()
            .setThumbImageView(thumbImageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setNeedShowWifiTip(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    orientationUtils?.isEnable = true
                }

                // Brings the activity back to portrait when the player leaves fullscreen through
                // its own controls.
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    orientationUtils?.backToProtVideo()
                }
            })
            .setLockClickListener { view, lock ->
                orientationUtils?.isEnable = !lock
            }
            .build(binding.videoPlayerView)

        // Replaces the default fullscreen action. The helper switches orientation first, then the
        // player opens its fullscreen window with the action bar and status bar hidden.
        binding.videoPlayerView.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
            binding.videoPlayerView.startWindowFullscreen(activity, true, true)
        }

        // The activity's own title bar takes the place of the player's title and back button.
        binding.videoPlayerView.titleTextView.visibility = View.INVISIBLE
        binding.videoPlayerView.backButton.visibility = View.INVISIBLE
        binding.titleBar.setRightTitle("播放速度${playSpeed}x")
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayerView.getCurrentPlayer().onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayerView.getCurrentPlayer().onVideoResume(false)
    }

    override fun onDestroy() {
        binding.videoPlayerView.getCurrentPlayer().release()
        orientationUtils?.releaseListener()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation is forwarded only while playing, so an idle player is not moved into or out of
        // fullscreen.
        if (binding.videoPlayerView.isInPlayingState()) {
            binding.videoPlayerView.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    /**
     * 切换播放器播放速度
     */
    private fun changePlayerSpeed() {
        // Cycles 1 → 1.5 → 2 → 0.5 → 1. Any other value resets to 1.
        playSpeed = when (playSpeed) {
            1f -> 1.5f
            1.5f -> 2f
            2f -> 0.5f
            else -> 1f
        }
        binding.videoPlayerView.setSpeed(playSpeed)
        binding.titleBar.setRightTitle("播放速度${playSpeed}x")
    }

    private fun getVideoList() {
        val call = RxHttp.get("cydeto-cloud-webcast/room/vod/key/{type}/{joinKey}")
            .addPath("type", type!!)
            .addPath("joinKey", joinKey!!)
            .toObservable<HttpResult<List<VideoPlayBack>>>()

        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the callbacks can touch views. A network or parse error only
        // shows a message and leaves the views as they were.
        call.to(RxLife.toMain(this)).subscribe(
            { result ->
                if (result.isOk()) {
                    // An empty list and a failed result both hide the player and show the empty
                    // state. Only the failure also shows the server message.
                    if (result.data.isEmpty()) {
                        binding.stateLayout.showEmpty()
                        binding.videoPlayerView.visibility = View.GONE
                    } else {
                        binding.videoPlayerView.visibility = View.VISIBLE
                        binding.stateLayout.showContent()
                        binding.rvVideo.setModels(result.data)
                        // Loading the first video makes the player ready without a tap.
                        val item = result.data.first()
                        binding.videoPlayerView.setUp(item.url, false, null)
                    }
                } else {
                    binding.stateLayout.showEmpty()
                    binding.videoPlayerView.visibility = View.GONE
                    showMessage(result.msg)
                }
            },
            { showMessage(it.getErrorMsg()) }
        )
    }

}
