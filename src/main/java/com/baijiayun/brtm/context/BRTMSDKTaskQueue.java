/*
 * Runs a chain of task items one after another, where each item may finish asynchronously. Items
 * form a doubly linked list behind a dummy header. A single cursor, pointTaskItem, marks the tail
 * while items are added and the current item while the queue runs. An item reports its outcome
 * through setResult, setError or setCancel. That report synchronously advances the cursor and runs
 * the next item, unless the queue listener asks to pause or pause() was called. The expected order
 * is to add items in Initial, call start, and then resume or retry after a pause; stop empties the
 * queue and returns it to Initial.
 */
package com.baijiayun.brtm.context;

import com.baijiayun.brtm.BRTMLogger;

public class BRTMSDKTaskQueue {

    public enum TaskQueueState {
        Initial,
        Started,
        Paused,
        Completed,
    }

    /**
     * areYouNeedPauseTheTaskQueue is asked after every finished item. Returning true leaves the
     * cursor on that item and marks the queue Paused, so retry can rerun the item or resume can
     * move past it.
     */
    public interface LPTaskQueueListener {
        boolean areYouNeedPauseTheTaskQueue(BRTMSDKTaskQueue queue, TaskItem current);

        void onTaskQueueFinished(BRTMSDKTaskQueue queue);

        void onTaskQueueShouldStart(BRTMSDKTaskQueue queue);
    }

    public interface LPTaskItemListener {
        void onTaskCompleted(TaskItem item);

        void onTaskShouldRun(TaskItem item);
    }

    /**
     * run must eventually call setResult, setError or setCancel, because nothing else advances the
     * queue. These calls act only while the item is the queue's current item.
     */
    public static abstract class TaskItem<T> {
        private BRTMSDKTaskQueue parent;
        private TaskItem previous;
        private TaskItem next;
        private BRTMError error;
        private T result;
        private LPTaskItemListener listener;

        public abstract String getTaskName();

        public TaskItem(LPTaskItemListener listener) {
            this.listener = listener;
        }

        public abstract void run();

        public void onCancel() {
        }

        /**
         * Finishing runs the next item synchronously inside this call, so any code after setResult
         * in run() executes after later items have already started.
         */
        public final void setResult(T result) {
            this.result = result;
            this.error = null;
            if (parent != null) parent.setItemFinish(this);
        }

        /**
         * An error advances the queue exactly like a result unless the listener pauses it; the
         * previous result is not cleared.
         */
        public final void setError(BRTMError error) {
            this.error = error;
            if (parent != null) parent.setItemFinish(this);
        }

        /**
         * onCancel runs first. During stop() the parent is already null, so only onCancel runs and
         * the queue is not advanced.
         */
        public final void setCancel() {
            onCancel();
            if (parent != null) parent.setItemCancelled(this);
        }

        public T getResult() {
            return result;
        }

        public BRTMError getError() {
            return error;
        }

        public BRTMSDKTaskQueue getQueue() {
            return parent;
        }

        public TaskItem getNextTaskItem() {
            return next;
        }

        public TaskItem getPreviousTaskItem() {
            return previous;
        }
    }

    private TaskQueueState state = TaskQueueState.Initial;

    /**
     * Points at the last added item before start, at the running item during processing, and
     * becomes null once the queue runs past the tail.
     */
    private TaskItem pointTaskItem;

    /**
     * The dummy header is never run; its next field is the first real task.
     */
    private TaskItem<Object> taskQueue;

    private LPTaskQueueListener listener;

    /**
     * This counts additions. Only stop resets it, so restart keeps the same count.
     */
    private int mTaskCount = 0;

    /**
     * True from run() until the current item reports back. start uses it to tell "paused while an
     * item is still working" from "paused after it finished".
     */
    private boolean itemRunning = false;

    public BRTMSDKTaskQueue(LPTaskQueueListener listener) {
        this.listener = listener;
        taskQueue = new TaskItem<Object>(null) {
            @Override
            public String getTaskName() {
                return "Header of taskQueue";
            }

            @Override
            public void run() {

            }
        };
        // 遍历节点的初始状态
        pointTaskItem = taskQueue;
    }

    /**
     * A null item means the tail was passed, so the queue completes. An exception thrown by run is
     * turned into setError with CODE_ERROR_ENTER_ROOM_FAIL, which advances or pauses the queue
     * like any other error.
     */
    private void runTaskItem(TaskItem item) {
        if (item == null) {
            this.state = TaskQueueState.Completed;
            if (listener != null) {
                listener.onTaskQueueFinished(this);
            }
            return;
        }
        if (item.listener != null) {
            item.listener.onTaskShouldRun(item);
        }
        itemRunning = true;
        try {
            item.run();
        } catch (Exception e) {
            item.setError(new BRTMError(BRTMError.CODE_ERROR_ENTER_ROOM_FAIL, e.getMessage()));
            BRTMLogger.e(e.getMessage());
        }
    }

    private void setItemCancelled(TaskItem item) {
        setItemFinish(item);
    }

    /**
     * Reports from any item other than the cursor are ignored, for example a second setResult
     * after the queue has moved on.
     */
    private void setItemFinish(TaskItem item) {
        if (pointTaskItem != item) {
            return;
        }
        itemRunning = false;
        if (item.listener != null) {
            item.listener.onTaskCompleted(item);
        }
        // The queue advances only if there is no listener or the listener declines to pause, and
        // pause() was not called meanwhile; otherwise the cursor stays on this item.
        if ((listener == null ? true : !listener.areYouNeedPauseTheTaskQueue(this, item)) && this.state != TaskQueueState.Paused) {
            pointTaskItem = pointTaskItem.next;
            runTaskItem(pointTaskItem);
        } else {
            this.state = TaskQueueState.Paused;
        }
    }

    /**
     * The item is linked after the cursor, and the cursor moves onto it. Before start the cursor
     * is the tail, so successive calls build the chain in order. Re-adding an item already owned
     * by this queue is allowed.
     */
    public <T> void addTaskItem(TaskItem<T> item) {
        if (state != TaskQueueState.Initial && state != TaskQueueState.Paused) {
            throw new IllegalStateException("Cannot add task item while state is not initial");
        }
        if (item.parent != null && item.parent != this) {
            throw new IllegalArgumentException("item has parent.");
        }
        pointTaskItem.next = item;
        item.previous = pointTaskItem;
        item.next = null;
        item.parent = this;
        pointTaskItem = item;
        this.mTaskCount++;
    }

    /**
     * This walks from the cursor to the real tail, so items queued after the current one are kept,
     * and the cursor does not move.
     */
    public <T> void appendTaskItemAtTailDuringProcessing(TaskItem<T> item) {
        if (state != TaskQueueState.Initial && state != TaskQueueState.Paused) {
            throw new IllegalStateException("Cannot add task item while state is not initial");
        }
        if (item.parent != null && item.parent != this) {
            throw new IllegalArgumentException("item has parent.");
        }
        //找到最后一个节点
        TaskItem thisNode = pointTaskItem;
        while (thisNode.next != null) {
            thisNode = thisNode.next;
        }
        thisNode.next = item;
        item.previous = thisNode;
        item.parent = this;
        this.mTaskCount++;
    }

    /**
     * Counts hops back to the header, so the header is index 0 and the first real task is index 1.
     */
    public int getIndexOfTask(TaskItem item) {
        int index = 0;
        while (item.previous != null) {
            item = item.previous;
            index++;
        }
        return index;
    }

    public TaskItem getPointTaskItem() {
        return pointTaskItem;
    }

    public TaskQueueState getState() {
        return state;
    }

    public int getTaskCount() {
        return mTaskCount;
    }

    /**
     * This only sets a flag; the running item continues, and the pause takes effect when it
     * reports back in setItemFinish.
     */
    public void pause() {
        if (pointTaskItem == null) {
            return;
        }
        this.state = TaskQueueState.Paused;
    }

    /**
     * Rewinds to the header and runs the first real task again, reusing the same items.
     */
    public void restart() {
        pointTaskItem = taskQueue;
        this.state = TaskQueueState.Initial;
        start();
    }

    /**
     * If the item is still running, this just clears the pause. If it already finished, start
     * moves past it without rerunning it.
     */
    public void resume() {
        start();
    }

    /**
     * Clears the current item's error and runs that same item again, whatever the queue state is.
     */
    public void retry() {
        pointTaskItem.error = null;
        if (this.state == TaskQueueState.Paused) {
            this.state = TaskQueueState.Started;
        }
        runTaskItem(pointTaskItem);
    }

    /**
     * From Initial, the cursor is reset to the header before it advances, because after
     * addTaskItem it sits on the tail. From Paused with no running item, it advances to the next
     * task.
     */
    public void start() {
        if (this.state == TaskQueueState.Started) {
            return;
        }
        if (this.state == TaskQueueState.Completed) {
            return;
        }
        if (this.state == TaskQueueState.Paused && itemRunning) {
            this.state = TaskQueueState.Started;
            return;
        }
        if (this.state == TaskQueueState.Initial) {
            pointTaskItem = taskQueue;
            if (listener != null) {
                listener.onTaskQueueShouldStart(this);
            }
        }
        this.state = TaskQueueState.Started;
        pointTaskItem = pointTaskItem.next;
        runTaskItem(pointTaskItem);
    }

    /**
     * Each item is unlinked and its parent, listener, result and error are cleared before
     * setCancel. This means cancellation fires onCancel only, with no completion callbacks or
     * advancing. The queue is left empty and back in Initial, ready for new items.
     */
    public void stop() {
        pointTaskItem = taskQueue.next;
        while (pointTaskItem != null) {
            TaskItem nextItem = pointTaskItem.next;
            pointTaskItem.previous = null;
            pointTaskItem.next = null;
            pointTaskItem.parent = null;
            pointTaskItem.result = null;
            pointTaskItem.listener = null;
            pointTaskItem.error = null;
            pointTaskItem.setCancel();
            pointTaskItem = nextItem;
        }
        taskQueue.next = null;
        this.mTaskCount = 0;
        itemRunning = false;
        pointTaskItem = taskQueue;
        this.state = TaskQueueState.Initial;
    }

}
