/*
 * Chat view model. On construction it starts a chat connection task queue and subscribes to
 * incoming messages, which are appended to an in-memory pool and passed to the listener. When the
 * queue finishes, the login history is appended in reverse and the whole pool is delivered. A
 * failed task pauses the queue and retries it one second later. Outgoing text is capped at 400
 * characters. destroy clears the pool, cancels the pending retry, disposes subscriptions and stops
 * the queue.
 */
package com.baijiayun.brtm.viewmodels;

import android.text.TextUtils;

import com.baijiayun.brtm.context.BRTMSDKTaskQueue;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.chatresponse.BRTMResMessageModel;
import com.baijiayun.brtm.models.chatresponse.IBRTMMessageModel;
import com.baijiayun.brtm.models.imodels.IUserModel;
import com.baijiayun.brtm.util.BRTMRxUtils;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMChatEventListener;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMChatManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BRTMChatViewModel extends BRTMBaseViewModel implements IBRTMChatManager {
    /**
     * Any longer message is cut to its first 400 characters before sending.
     */
    public static final int MAX_MESSAGE_LENGTH = 400;
    /**
     * Holds both live messages and login history. getMessageHistory and onGetMessageAll receive
     * copies of it.
     */
    private final List<BRTMResMessageModel> messagePool = new ArrayList<>();
    private Disposable subscriptionOfConnectionRetry;
    private IBRTMChatEventListener chatEventListener;
    private BRTMSDKTaskQueue taskQueue;

    /**
     * No listener exists yet at this point, so messages that arrive before
     * registerChatEventListener are only pooled.
     */
    public BRTMChatViewModel(IBRTMSDKContext sdkContext) {
        super(sdkContext);
        connectChatServer();
        subscribe();
    }

    private void subscribe() {
        compositeDisposable.add(getLPSDKContext().getChatServer().getObservableOfReceiveMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bRTMJsonModel -> {
                    messagePool.add(bRTMJsonModel);
                    if (chatEventListener != null) {
                        chatEventListener.onReceiveMessage(bRTMJsonModel);
                    }
                }));
    }

    private void unSubscribe() {
        messagePool.clear();
        BRTMRxUtils.dispose(subscriptionOfConnectionRetry);
    }

    /**
     * 連接聊天服務器
     */
    public void connectChatServer() {
        // Any previous queue is stopped first, so reconnecting leaves only one queue running.
        if (taskQueue != null) {
            taskQueue.stop();
            taskQueue = null;
        }
        taskQueue = getLPSDKContext().createChatTaskQueue(new BRTMSDKTaskQueue.LPTaskQueueListener() {
                    @Override
                    public void onTaskQueueShouldStart(BRTMSDKTaskQueue queue) {
                    }

                    @Override
                    public boolean areYouNeedPauseTheTaskQueue(final BRTMSDKTaskQueue queue, BRTMSDKTaskQueue.TaskItem failTaskItem) {
                        // Returns true only when the failed item has an error, and then schedules
                        // queue.retry() one second later on the main thread. Each failure
                        // overwrites the stored retry subscription, so unSubscribe disposes only
                        // the latest one.
                        boolean error = failTaskItem.getError() != null;
                        if (error) {
                            subscriptionOfConnectionRetry = Observable.timer(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> queue.retry());
                        }

                        return error;
                    }

                    @Override
                    public void onTaskQueueFinished(BRTMSDKTaskQueue queue) {
                        List<BRTMResMessageModel> messageModels = getLPSDKContext().getChatLoginModel().messageList;
                        if (messageModels == null) {
                            return;
                        }
                        // Walks the history from last to first, so [A, B, C] is appended as C, B,
                        // A, after any live messages already in the pool.
                        for (int i = messageModels.size() - 1; i >= 0; i--) {
                            BRTMResMessageModel item = messageModels.get(i);
                            messagePool.add(item);
                        }
                        if (chatEventListener != null) {
                            List<IBRTMMessageModel> data = new ArrayList<>(messagePool);
                            chatEventListener.onGetMessageAll(data);
                        }
                    }
                })
        ;

        if (taskQueue != null) {
            taskQueue.start();
        }
    }

    @Override
    public void destroy() {
        // Clears the pool and the retry timer before the base class disposes subscriptions and
        // drops the context. The queue is stopped last.
        unSubscribe();
        super.destroy();

        if (taskQueue != null) {
            taskQueue.stop();
        }

        taskQueue = null;
    }

    @Override
    public List<IBRTMMessageModel> getMessageHistory() {
        return new ArrayList<>(messagePool);
    }

    @Override
    public void registerChatEventListener(IBRTMChatEventListener chatEventListener) {
        this.chatEventListener = chatEventListener;
    }

    @Override
    public void sendMessage(String text) {
        sendMessage(null, text);
    }

    @Override
    public void sendMessage(IUserModel toUser, String content) {
        // Null or empty content is silently dropped.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (content.length() > MAX_MESSAGE_LENGTH) {
            content = content.substring(0, MAX_MESSAGE_LENGTH);
        }
        // The one-argument sendMessage reaches this call with a null toUser.
        getLPSDKContext().getChatServer().sendMessage(content, toUser, getLPSDKContext().getCurrentUser(), null);
    }
}
