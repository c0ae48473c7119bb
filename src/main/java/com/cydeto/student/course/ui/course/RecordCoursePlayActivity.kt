/*
 * Plays a recorded course. Setup configures the video player and a chapter list, then requests the
 * course detail for the injected courseId. A successful detail fills the title and the list, then
 * requests the play URL of the first chapter. Tapping a chapter row requests that chapter's URL
 * the same way, and each successful URL response loads the chapter cover into the shared thumbnail
 * and starts playback. The OrientationUtils made in initVideoPlayer is shared by the back handler,
 * the player callbacks, the fullscreen button and the lifecycle methods.
 */
package com.cydeto.student.course.ui.course

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.rxjava.rxlife.RxLife
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.therouter.router.Autowired
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityRecordCoursePlayBinding
import com.cydeto.student.course.databinding.ItemRecordCourseChapterBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.http.resp.RecordCourse
import com.cydeto.student.course.http.resp.RecordCourseChapter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservable
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.RECORD_COURSE_PLAY)
class RecordCoursePlayActivity : BaseActivity<ActivityRecordCoursePlayBinding>() {

    /**
     * Filled by router injection. While it is null, getCourseDetail sends no request and the
     * screen keeps its initial state.
     */
    @Autowired(required = true, description = "课程ID")
    var courseId: Int? = null

    /**
     * Null until initVideoPlayer runs, so every use goes through a safe call.
     */
    private var orientationUtils: OrientationUtils? = null

    /**
     * One view serves as the player cover for every chapter. getChapterPlayUrl reloads it with the
     * chosen chapter's image before playback starts.
     */
    private val thumbImageView: ImageView by lazy {
        ImageView(this)
            .apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
    }


    override fun getViewBinding(): ActivityRecordCoursePlayBinding {
        return ActivityRecordCoursePlayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initVideoPlayer()


        binding.rvVideo.linear()
            .dividerSpace(SizeUtils.dp2px(10f))
            .setup {
                addType<RecordCourseChapter> {
                    R.layout.item_record_course_chapter
                }
                // A tap fetches and restarts the chapter, even when that chapter is already
                // playing.
                onClick(R.id.cl_root) {
                    getChapterPlayUrl(getModel())
                }
                onBind {
                    val binding = getBinding<ItemRecordCourseChapterBinding>()
                    val item = getModel<RecordCourseChapter>()
                    // Ask OSS for a 100x100 thumbnail of the cover
                    binding.ivCourseCover.setImageURI("${item.coverImg}?x-oss-process=image/resize,w_100,h_100")
                    binding.tvChapterName.text = item.name
                    // Size is shown with one decimal place, for example 1572864 bytes shows as
                    // about 1.5MB.
                    binding.tvFileInfo.text = "大小:${ConvertUtils.byte2FitMemorySize(item.fileSize, 1)}"
                }
            }

        // Called after the adapter is set up, because the response passes the chapters to
        // setModels on this list.
        getCourseDetail()
    }

    private fun initVideoPlayer() {
        // A back press first leaves fullscreen if the player is in it. Otherwise the callback
        // disables itself and dispatches again, so the press reaches the next handler.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                orientationUtils?.backToProtVideo()
                if (GSYVideoManager.backFromWindowFull(this@RecordCoursePlayActivity)) {
                    return
                }
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })

        orientationUtils = OrientationUtils(this, binding.videoPlayerView).apply {
            // Disabled until onPrepared, so device rotation is ignored while no video is loaded.
            setEnable(false)
        }


        GSYVideoOptionBuilder().apply {
            setThumbImageView(thumbImageView)
            setIsTouchWiget(true)
            setRotateViewAuto(false)
            setLockLand(false)
            // In fullscreen, the orientation is chosen from the video's dimensions rather than
            // from sensor rotation.
            setAutoFullWithSize(true)
            setShowFullAnimation(false)
            setNeedLockFull(true)
            setCacheWithPlay(false)
            setVideoAllCallBack(object : GSYSampleCallBack() {

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    orientationUtils?.setEnable(true)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    orientationUtils?.backToProtVideo()
                }
            })
            // Locking the player also stops it following orientation, and unlocking turns that
            // back on.
            setLockClickListener { _, lock ->
                orientationUtils?.setEnable(!lock)
            }
        }.build(binding.videoPlayerView)

        // Orientation is resolved before the player enters window fullscreen.
        binding.videoPlayerView.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
            binding.videoPlayerView.startWindowFullscreen(this@RecordCoursePlayActivity, true, true)
        }

        // Hidden because the activity's own title bar shows the course name.
        binding.videoPlayerView.titleTextView.visibility = View.INVISIBLE
        binding.videoPlayerView.backButton.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayerView.currentPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes without seeking.
        binding.videoPlayerView.currentPlayer.onVideoResume(false)
    }

    override fun onDestroy() {
        // Releases the player and the orientation listener before the activity is torn down.
        binding.videoPlayerView.currentPlayer.release()
        orientationUtils?.releaseListener()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only forwarded while playing, so rotating an idle screen leaves the player layout alone.
        if (binding.videoPlayerView.isInPlayingState) {
            binding.videoPlayerView.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    private fun getCourseDetail() {
        // A local copy allows the smart cast. A null ID makes the method return before any
        // request.
        val courseId = courseId ?: return
        RxHttp.get("cydeto-cloud-learn/recorded/course/{id}/dict")
            .addPath("id", courseId)
            .toObservable<HttpResult<RecordCourse>>()
            .to(RxLife.toMain(this))
            .subscribe({
                // For example, a course with zero chapters shows the empty state and hides the
                // player.
                if (it.isOk()) {
                    binding.titleBar.setTitle(it.data.name)
                    if (it.data.chapters.isEmpty()) {
                        binding.stateLayout.showEmpty()
                        binding.videoPlayerView.visibility = View.GONE
                    } else {
                        binding.stateLayout.showContent()
                        binding.videoPlayerView.visibility = View.VISIBLE
                        binding.rvVideo.setModels(it.data.chapters)
                        // Safe to call first() because the empty case was handled above.
                        val chapter = it.data.chapters.first()
                        getChapterPlayUrl(chapter)
                    }
                } else {
                    // A failure code gives the same empty view as a course with no chapters. A
                    // network error only shows a message and leaves the layout as it was.
                    binding.stateLayout.showEmpty()
                    binding.videoPlayerView.visibility = View.GONE
                    showMessage(it.msg)
                }
            }, {
                showMessage(it.getErrorMsg())
            })
    }

    private fun getChapterPlayUrl(chapter: RecordCourseChapter) {
        // Every outcome, whether success, failure code or error, hides this loading indicator
        // again.
        showLoading()
        RxHttp.get("cydeto-cloud-learn/recorded/course/charpter/view/{chapterId}/dict")
            .addPath("chapterId", chapter.id)
            .toObservable<HttpResult<String>>()
            .to(RxLife.toMain(this))
            .subscribe({
                hideLoading()
                if (it.isOk()) {
                    // The cover is set before setUp so the thumbnail matches the new chapter.
                    Glide.with(this@RecordCoursePlayActivity).load(chapter.coverImg).into(thumbImageView)
                    binding.videoPlayerView.setUp(it.data, false, chapter.name)
                    // Starts the new chapter at once. Without this, setUp would only prepare the
                    // URL.
                    binding.videoPlayerView.startPlayLogic()
                } else {
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }


}
