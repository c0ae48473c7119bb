/*
 * Tests of the short-video campaign screens, driven through AppRun. Each test stores a saved login
 * for a seeded account, launches the app, routes from MainActivity to /course/temp/video and
 * follows into VideoManagementActivity. Checks read both the screen texts and the server's stored
 * videos of 13900139000 through videos(). Picking a video goes through pickVideo, which answers
 * the gallery request with a content URI that MediaStoreProvider serves; both share the static
 * MediaStoreProvider.picked file. Tests that pick a video first grant storage and video access
 * with allFilesAccess.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.cydeto.student.course.ui.account.RealNameAuthActivity;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.tempactivity.video.EditVideoActivity;
import com.cydeto.student.course.ui.tempactivity.video.VideoManagementActivity;
import com.cydeto.student.course.view.JzvdStdSpeed;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** The older version's short-video campaign (/course/temp/video), after the current login. */
@RunWith(RobolectricTestRunner.class)
public class VideoCampaignTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppRun with fresh
     * API and room servers.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        // Destroys every screen and stops both servers, so no activity or server data carries into
        // the next test.
        run.close();
    }

    /**
     * The login has to be stored before start(), so the launch finds the token and reaches
     * MainActivity. That activity is then the context for the ARouter navigation, and the second
     * follow waits for the video list screen it starts.
     */
    private void campaign(String mobile) {
        run.savedLogin(mobile).start();
        ARouter.getInstance().build("/course/temp/video").navigation(run.follow(MainActivity.class));
        run.follow(VideoManagementActivity.class);
    }

    /** The videos of 13900139000 on the server, newest first. */
    private List<JsonObject> videos() {
        // Always reads the account 13900139000, whichever account the test logged in with.
        return run.server().media.videos(run.server().userId("13900139000"));
    }

    @Test
    public void videoIsUploadedWithItsDetailsAndListed() throws Exception {
        // Grants storage and video access before the campaign starts, because this test picks a
        // file from the gallery.
        allFilesAccess();
        campaign("13900139000");
        // Waiting for the seeded status texts makes sure the list has loaded before the upload
        // tap.
        run.waitForText("需修改");
        run.waitForText("已发布");
        run.click(R.id.tv_upload);
        run.follow(EditVideoActivity.class);
        run.type(R.id.et_content, "五十音速记第二弹");
        // The counter counts the eight characters of the typed description, so it reads 8 out of
        // 300.
        run.waitForText("8/300");
        run.click(R.id.ll_original_video);
        byte[] video = pickVideo();
        // The pick is done once the editor is back on top and the picked video's preview row is
        // shown.
        run.waitUntil(() -> run.current() instanceof EditVideoActivity && run.view(R.id.rl_original_video).isShown(), "the picked video");
        run.click(R.id.tv_upload);
        run.waitForToast("提交成功");
        run.waitUntil(() -> run.current() instanceof VideoManagementActivity, "back on the video list");
        run.waitForText("待审核");

        // Index 0 is the newest entry, which is the video just submitted.
        JsonObject uploaded = videos().get(0);
        assertEquals("五十音速记第二弹", uploaded.get("description").getAsString());
        assertEquals(2, uploaded.get("checkStatus").getAsInt());
        // The file behind the stored video URL must match the picked bytes exactly, and the cover
        // URL must serve a non-empty body.
        assertArrayEquals(video, fetch(uploaded.get("videoFileId").getAsString()));
        assertTrue(fetch(uploaded.get("coverImg").getAsString()).length > 0);
    }

    @Test
    public void myAndHotVideosAreListedAndAPublishedOneShowsItsLinks() {
        campaign("13900139000");
        run.waitForText("已发布");
        assertEquals("2", run.<TextView>view(R.id.tv_unread).getText().toString()); // the reviewer's two messages
        run.clickText("已发布");
        // The published list shows each video's links and counts.
        run.waitForText("https://v.douyin.example/cydeto5f3a");
        assertTrue(run.texts().containsAll(List.of("播放：5.2W", "点赞：0.35W", "https://v.kuaishou.example/cydeto8k2m", "播放：1.6W")));
        JzvdStdSpeed player = run.view(R.id.video_publish);
        // The published video is the second-newest entry on the server, and the player is loaded
        // with its file URL.
        assertEquals(videos().get(1).get("videoFileId").getAsString(), player.jzDataSource.getCurrentUrl().toString());
        run.click(R.id.tv_copy_douyin);
        run.waitForToast("复制成功");
        assertEquals("https://v.douyin.example/cydeto5f3a", ClipboardUtils.getText().toString());
        // Going back to the list gives access to the other two tabs, which both show their empty
        // text.
        run.click(R.id.iv_back);

        run.clickText("优秀视频");
        run.waitForText("暂无优秀视频");
        run.clickText("爆款教程");
        run.waitForText("暂无爆款教程");
    }

    @Test
    public void messagesAreReadAndLeftAndTheVideoIsChanged() {
        campaign("13900139000");
        run.waitForText("需修改");
        run.clickText("需修改");
        // Opening the video shows the reviewer's seeded messages.
        run.waitForText("视频开头有杂音，请剪掉前三秒后重新上传");
        assertTrue(run.texts().containsAll(List.of("短视频运营", "另外请补充一段十秒的精彩片段")));
        EditText input = run.view(R.id.et_leaving_message);
        input.setText("好的，马上修改");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        run.waitForText("好的，马上修改");
        assertTrue(run.texts().contains("星星"));
        JsonObject video = videos().get(0);
        // Two seeded messages plus the one just sent make three, and opening the thread has marked
        // every one of them read.
        assertEquals(3, video.getAsJsonArray("messages").size());
        assertTrue(video.getAsJsonArray("messages").asList().stream().allMatch(m -> m.getAsJsonObject().get("read").getAsBoolean()));

        run.click(R.id.tv_modify);
        run.follow(EditVideoActivity.class);
        run.waitForText("商务日语电话用语");
        // When editing an existing video, the submit button reads 保存 instead of its upload label.
        assertEquals("保存", run.<TextView>view(R.id.tv_upload).getText().toString());
        run.type(R.id.et_content, "商务日语电话用语（已剪辑）").click(R.id.tv_upload);
        run.waitForToast("修改成功");
        video = videos().get(0);
        assertEquals("商务日语电话用语（已剪辑）", video.get("description").getAsString());
        assertEquals(2, video.get("checkStatus").getAsInt());
        // Only the description changed, so the stored file is still the seeded video of account
        // 10002.
        assertTrue(video.get("videoFileId").getAsString().endsWith("/oss/media/10002/seed-2.mp4"));
    }

    @Test
    public void uploadingNeedsRealNameAuth() {
        // This account has no real-name authentication, so the upload tap shows a prompt instead
        // of opening the editor.
        campaign("13800138000");
        run.click(R.id.tv_upload);
        run.waitForText("请先在个人中心进行实名认证，便于顺利进行短视频奖励结算");
        run.clickText("去实名认证");
        run.follow(RealNameAuthActivity.class);
    }

    @Test
    public void anEmptyVideoIsRefusedAndAPickTakenBackIsNotUploaded() {
        allFilesAccess();
        campaign("13900139000");
        run.click(R.id.tv_upload);
        run.follow(EditVideoActivity.class);
        // Submitting with neither a video nor a description is refused.
        run.click(R.id.tv_upload);
        run.waitForToast("您必须添加一项");
        run.click(R.id.ll_original_video);
        pickVideo();
        run.waitUntil(() -> run.current() instanceof EditVideoActivity && run.view(R.id.rl_original_video).isShown(), "the picked video");
        // Deleting the pick brings the add-video row back, so the video no longer counts.
        run.click(R.id.v_delete_original_video);
        assertTrue(run.view(R.id.ll_original_video).isShown());
        // waitForToast compares against the latest toast, and the earlier identical toast would
        // otherwise satisfy it at once.
        ShadowToast.reset();
        run.click(R.id.tv_upload);
        run.waitForToast("您必须添加一项");
        run.type(R.id.et_content, "只有文字的介绍").click(R.id.tv_upload);
        run.waitForToast("提交成功");
        assertEquals("只有文字的介绍", videos().get(0).get("description").getAsString());
        // A text-only submission is accepted and stored with a JSON null for its video file.
        assertTrue(videos().get(0).get("videoFileId").isJsonNull());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        campaign("13900139000");
        run.waitForText("需修改");
        run.clickText("需修改");
        run.waitForText("另外请补充一段十秒的精彩片段");
        run.<EditText>view(R.id.et_leaving_message).onEditorAction(EditorInfo.IME_ACTION_SEND);
        run.waitForToast("消息不能为空");
        // The empty send adds nothing, so the two seeded messages remain.
        assertEquals(2, videos().get(0).getAsJsonArray("messages").size());
    }

    /** The device's shared storage, with all-files access (granted on its settings screen) and access to videos. */
    private static void allFilesAccess() {
        ShadowEnvironment.addExternalDir("shared");
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Allowing the MANAGE_EXTERNAL_STORAGE app-op matches the state after the user turns on
        // all-files access in settings.
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static byte[] fetch(String url) throws Exception {
        // try-with-resources closes the response after its whole body is read.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /**
     * Answers the system gallery that PictureSelector opens with a video the test provides, by its
     * media store address; the device's decoder knows its length and first frame.
     */
    private byte[] pickVideo() {
        // follow() creates whatever activity the tap on the add-video row started, which is the
        // picker. The test then waits until the picker launches the system gallery for a result.
        Activity picker = run.follow();
        ShadowActivity shadow = Shadows.shadowOf(picker);
        run.waitUntil(() -> shadow.peekNextStartedActivityForResult() != null, "the system gallery");
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        byte[] bytes = apiserver.MediaApi.vodBytes("picked");
        // The file must exist and be assigned before the provider is set up and the result
        // delivered, because query and openFile read this field.
        MediaStoreProvider.picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        try {
            Files.write(MediaStoreProvider.picked.toPath(), bytes);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Registers the provider under the media store authority, so the app's queries on the
        // picked URI reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        String path = MediaStoreProvider.picked.getAbsolutePath();
        Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF3AB558);
        ShadowMediaMetadataRetriever.addFrame(path, 1, frame); // the shadow's time of getFrameAtTime()
        // Duration metadata is in milliseconds, so the decoder reports a 15-second video.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        Uri picked = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
        // Delivers the gallery's answer to the picker as RESULT_OK with the picked content URI.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        return bytes;
    }

    /** The device's media store, as far as the gallery's answer is read: the picked video's file and type. */
    public static final class MediaStoreProvider extends ContentProvider {
        static File picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // With a null projection, four columns are returned, including the file path and MIME
            // type.
            String[] columns = projection != null ? projection : new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_ID};
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Each query returns exactly one row, whatever URI or selection is given. DATA
                // holds the picked file's path, MIME_TYPE is video/mp4, and every other column,
                // _ID and BUCKET_ID included, is 1, matching the id appended to the picked URI.
                row[i] = MediaStore.MediaColumns.DATA.equals(columns[i]) ? picked.getAbsolutePath()
                        : MediaStore.MediaColumns.MIME_TYPE.equals(columns[i]) ? "video/mp4" : 1;
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Always opens the picked file read-only, ignoring both the URI and the requested
            // mode.
            return ParcelFileDescriptor.open(picked, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The picking flow only reads from the media store, so writing through this provider
            // throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }
}
