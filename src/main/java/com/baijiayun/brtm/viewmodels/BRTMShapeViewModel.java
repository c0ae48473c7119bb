/*
 * Relays whiteboard shape traffic between callers and the room server. Incoming laser shapes are
 * overwritten on the main thread with a fixed id, number and point type before they reach the
 * shape listener. Other incoming streams are handed out unchanged for callers to subscribe to.
 * Outgoing add and append requests first get the current user's name written into them, while
 * update, laser and delete requests pass straight through. Overloads without a cache flag send
 * false.
 */
package com.baijiayun.brtm.viewmodels;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.listener.IBRTMShapeListener;
import com.baijiayun.brtm.models.BRTMShapeModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeDelModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeMultipleModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeSingleModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BRTMShapeViewModel extends BRTMBaseViewModel {

    public BRTMShapeViewModel(IBRTMSDKContext sdkContext) {
        super(sdkContext);

        subscribe();
    }

    private void subscribe() {
        // 收到激光笔
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfShapeLaser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(laserBean -> {
                    // The shape inside the event is overwritten in place before the listener sees
                    // it, so every laser event carries the same id, number and type.
                    BRTMShapeModel shape = laserBean.shape;
                    shape.id = "laser";
                    shape.number = "laser_shape";
                    shape.name = BRTMConstants.ShapeType.Point;
                    // 通知监听
                    IBRTMShapeListener shapeListener = getLPSDKContext().getShapeListener();
                    if (shapeListener != null) {
                        shapeListener.onShapeLaser(laserBean);
                    }
                }));
    }

    /**
     * These getters return the room server's streams directly, without observeOn, so subscribers
     * choose their own thread. The all-shapes response is an Observable; the others are Flowables.
     */
    public Flowable<BRTMResRoomShapeSingleModel> getObservableOfShapeAdd() {
        return getLPSDKContext().getRoomServer().getObservableOfShapeAdd();
    }

    public Observable<BRTMResRoomShapeMultipleModel> getObservableOfShapeAllRes() {
        return getLPSDKContext().getRoomServer().getObservableOfShapeAll();
    }

    public Flowable<BRTMResRoomShapeSingleModel> getObservableOfShapeAppend() {
        return getLPSDKContext().getRoomServer().getObservableOfShapeAppend();
    }

    public Flowable<BRTMResRoomShapeDelModel> getObservableOfShapeDelete() {
        return getLPSDKContext().getRoomServer().getObservableOfShapeDel();
    }

    public Flowable<BRTMResRoomShapeSingleModel> getObservableOfShapeLaser() {
        return getLPSDKContext().getRoomServer().getObservableOfShapeLaser();
    }

    public Flowable<BRTMResRoomShapeMultipleModel> getObservableOfShapeUpdate() {
        return getLPSDKContext().getRoomServer().getObservableOfShapeUpdate();
    }

    private void addShapeUser(BRTMShapeModel shape) {
        // A null shape is left alone and the request is still sent. Otherwise the current user's
        // name replaces whatever userName the shape carried.
        if (shape == null) return;
        shape.userName = getLPSDKContext().getCurrentUser().name;
    }

    public void requestPageAllShape(String pageNum, int pptStep) {
        getLPSDKContext().getRoomServer().requestShapeAll(pageNum, pptStep);
    }

    /**
     * 请求端往服务器发添加shape数据
     *
     * @param addShape 要发送的Shape数据
     */
    public void requestShapeAdd(BRTMResRoomShapeSingleModel addShape, int total) {
        // The sender name is written into the caller's own model before the model goes to the
        // server.
        addShapeUser(addShape.shape);
        getLPSDKContext().getRoomServer().requestShapeAdd(addShape, total);
    }

    /**
     * 请求端往服务器发追加shape数据
     *
     * @param addShape 要发送的Shape数据
     */
    public void requestShapeAppend(BRTMResRoomShapeSingleModel addShape) {
        addShapeUser(addShape.shape);
        getLPSDKContext().getRoomServer().requestShapeAppendAdd(addShape);
    }

    /**
     * 请求端往服务器发送updataShape数据
     *
     * @param shapeUpdate 要发送的Shape更新数据
     */
    public void requestShapeUpdate(BRTMResRoomShapeMultipleModel shapeUpdate) {
        getLPSDKContext().getRoomServer().requestShapeUpdate(shapeUpdate);
    }

    /**
     * 请求端往服务器发送updataShape激光笔数据
     *
     * @param laserBean 要发送的激光笔数据
     */
    public void requestShapeLaserUpdate(BRTMResRoomShapeSingleModel laserBean) {
        getLPSDKContext().getRoomServer().requestShapeLaserUpdate(laserBean);
    }

    /**
     * Delegates with cache set to false.
     */
    public void eraseAllShapes(BRTMResRoomShapeDelModel shapeDel) {
        eraseAllShapes(shapeDel, false);
    }

    /**
     * 橡皮擦
     *
     * @param deleteBean BRTMResRoomShapeDelModel
     * @param cache      传给删除请求的cache标记
     */
    public void eraseAllShapes(BRTMResRoomShapeDelModel deleteBean, boolean cache) {
        // The caller's model is overwritten in place before sending, so the caller also loses any
        // shapeId it held.
        deleteBean.shapeId = "";// 清空shapeId，删除全部shape
        getLPSDKContext().getRoomServer().requestShapeDel(deleteBean, cache);
    }

    public void eraseShape(BRTMResRoomShapeDelModel deleteBean) {
        eraseShape(deleteBean, false);
    }

    /**
     * Unlike eraseAllShapes, this sends the model's shapeId exactly as given.
     */
    public void eraseShape(BRTMResRoomShapeDelModel shapeDel, boolean cache) {
        getLPSDKContext().getRoomServer().requestShapeDel(shapeDel, cache);
    }

    /**
     * Passes the slide count and pager flag through to requestShapeAll; the two-argument form
     * sends only the page and the step.
     */
    public void requestPageAllShape(String page, int pptStep, String slideCount, boolean isPagerSlide) {
        getLPSDKContext().getRoomServer().requestShapeAll(page, pptStep, slideCount, isPagerSlide);
    }

    public void requestShapeLaserUpdate(BRTMResRoomShapeSingleModel laserBean, boolean cache) {
        getLPSDKContext().getRoomServer().requestShapeLaserUpdate(laserBean, cache);
    }

    /**
     * Update for a single shape, alongside the update for multiple shapes above. Neither update
     * writes the user name.
     */
    public void requestShapeUpdate(BRTMResRoomShapeSingleModel shapeUpdate) {
        getLPSDKContext().getRoomServer().requestShapeUpdate(shapeUpdate);
    }

    public void requestShapeAdd(BRTMResRoomShapeSingleModel addShape, int total, boolean cache) {
        addShapeUser(addShape.shape);
        getLPSDKContext().getRoomServer().requestShapeAdd(addShape, total, cache);
    }

    public void requestShapeAppend(BRTMResRoomShapeSingleModel addShape, boolean cache) {
        addShapeUser(addShape.shape);
        getLPSDKContext().getRoomServer().requestShapeAppendAdd(addShape, cache);
    }

    public void requestShapeUpdate(BRTMResRoomShapeMultipleModel shapeUpdate, boolean cache) {
        getLPSDKContext().getRoomServer().requestShapeUpdate(shapeUpdate, cache);
    }
}
