/*
 * Keeps a WhiteboardView in step with shape messages from the shape view model. The constructor
 * only stores its inputs. subscribeShapeEvents attaches handlers on the main thread for add,
 * delete, full-list, update, laser and point-append streams, and release disposes them and clears
 * the references. Each handler adds an "s_" prefix to the doc id for message types starting with
 * "s_", then drops messages not meant for the view's current document and page. With a zero canvas
 * width, raw models are stored on the view; otherwise they are converted into shapes using the
 * canvas size and offsets.
 */
package com.baijiayun.brtm;

import android.text.TextUtils;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.BRTMShapeModel;
import com.baijiayun.brtm.ppt.shape.DoodleShape;
import com.baijiayun.brtm.ppt.shape.Shape;
import com.baijiayun.brtm.util.BRTMRxUtils;
import com.baijiayun.brtm.util.BRTMShapeConverter;
import com.baijiayun.brtm.util.BRTMUtils;
import com.baijiayun.brtm.viewmodels.BRTMShapeViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 同步白板图层
 */
public class WhiteboardShapeSync {

    /**
     * Holds every stream subscription except the laser timer, and is disposed in release.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private WhiteboardView whiteboardView;
    private IBRTMSDKContext context;
    private BRTMShapeViewModel shapeVM;

    /**
     * Checked only by the laser stream's filter; other shape messages apply whatever its value.
     */
    private boolean syncEnabled = true; //是否接收同步信息

    /**
     * Pending timer that removes the laser shape; each laser message replaces it.
     */
    private Disposable laserDisposable;

    public WhiteboardShapeSync(IBRTMSDKContext context, WhiteboardView whiteboardView) {
        this.context = context;
        this.whiteboardView = whiteboardView;
        this.shapeVM = context.getShapeVM();
    }

    /**
     * Call once after construction, because a second call adds a second set of handlers. After
     * release, anything added to the disposed composite is disposed at once.
     */
    public void subscribeShapeEvents() {
        //收到我的课件文件的shape添加消息
        compositeDisposable.add(shapeVM.getObservableOfShapeAdd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shapeAddRes -> {
                    // Gives docId the same prefix as the message type so it can equal the view's
                    // doc id. Example: docId "12" on an "s_" message becomes "s_12".
                    if (shapeAddRes.getMessageType().startsWith("s_")) {
                        shapeAddRes.docId = "s_" + shapeAddRes.docId;
                    }
                    if (!isCurrentPage(shapeAddRes.docId, shapeAddRes.page)) {
                        return;
                    }
                    if (whiteboardView != null) {
                        // With zero width there is no size to convert against, so the raw model is
                        // kept on the view.
                        if (whiteboardView.getCanvasWidth() == 0) {
                            whiteboardView.addShapeModel(shapeAddRes.shape);
                        } else {
                            // Converts the model with the canvas width, height and offsets; a null
                            // result is skipped.
                            Shape shape = BRTMShapeConverter.getShapeFromModel(shapeAddRes.shape, whiteboardView.getCanvasWidth(), whiteboardView.getCanvasHeight(), whiteboardView.getCanvasOffsetX(), whiteboardView.getCanvasOffsetY());
                            if (shape != null) {
                                whiteboardView.addShape(shape);
                            }
                        }
                    }
                }));
        //收到我的课件文件的shape删除消息
        compositeDisposable.add(shapeVM.getObservableOfShapeDelete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shapeDelRes -> {
                    if (shapeDelRes.getMessageType().startsWith("s_")) {
                        shapeDelRes.docId = "s_" + shapeDelRes.docId;
                    }
                    if (!isCurrentPage(shapeDelRes.docId, shapeDelRes.page)) {
                        return;
                    }
                    if (whiteboardView != null) {
                        // An empty or null shapeId clears every shape on the page.
                        if (TextUtils.isEmpty(shapeDelRes.shapeId)) {
                            whiteboardView.clearShapes();
                        } else {
                            String shapeId = shapeDelRes.shapeId;
                            // A comma-separated list removes each id in turn and skips empty
                            // parts. Example: "a,,b" removes a and b.
                            if (shapeId.contains(",")) {
                                String[] shapeIds = shapeId.split(",");
                                for (String t : shapeIds) {
                                    if (!TextUtils.isEmpty(t))
                                        whiteboardView.removeShape(t);
                                }
                            } else {
                                whiteboardView.removeShape(shapeId);
                            }
                        }
                    }
                }));

        //收到我的课件文件所有shape
        compositeDisposable.add(shapeVM.getObservableOfShapeAllRes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shape -> {
                    if (shape.getMessageType().startsWith("s_")) {
                        shape.docId = "s_" + shape.docId;
                    }
                    if (!isCurrentPage(shape.docId, shape.page)) {
                        return;
                    }
                    if (whiteboardView == null) {
                        return;
                    }
                    List<Shape> readyList = new ArrayList<>();

                    if (whiteboardView.getCanvasWidth() == 0) {
                        // Without a canvas size, shapeList replaces the stored models and
                        // shapeAppendList is appended to them.
                        whiteboardView.updateShapeModels(shape.shapeList);
                        whiteboardView.appendShapeModels(shape.shapeAppendList);
                    } else {
                        if (shape.shapeList != null) {
                            for (BRTMShapeModel shapeModel : shape.shapeList) {
                                Shape baseShape = BRTMShapeConverter.getShapeFromModel(shapeModel, whiteboardView.getCanvasWidth(), whiteboardView.getCanvasHeight(), whiteboardView.getCanvasOffsetX(), whiteboardView.getCanvasOffsetY());
                                if (baseShape != null) {
                                    readyList.add(baseShape);
                                }
                            }
                            // Replaces the page's shapes with the converted list. This runs only
                            // when shapeList is not null, so a null list leaves existing shapes in
                            // place.
                            whiteboardView.setShapes(readyList);
                        }
                        if (shape.shapeAppendList != null) {
                            for (BRTMShapeModel shapeModel : shape.shapeAppendList) {
                                Shape baseShape = BRTMShapeConverter.getShapeFromModel(shapeModel, whiteboardView.getCanvasWidth(), whiteboardView.getCanvasHeight(), whiteboardView.getCanvasOffsetX(), whiteboardView.getCanvasOffsetY());
                                if (baseShape != null) {
                                    // Append entries are treated as doodles and added with the
                                    // model's smooth flag.
                                    DoodleShape shape1 = (DoodleShape) baseShape;
                                    whiteboardView.appendDoodleShape(shape1, shapeModel.smooth);
                                }
                            }
                        }
                    }
                }));

        //收到我的课件文件图层更新消息
        compositeDisposable.add(shapeVM.getObservableOfShapeUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shape -> {

                    //自己操作的shape只同步单个文本图层
                    if (shape.userId.equals(context.getCurrentUser().getUserId()) &&
                            !(shape.shapeList != null && shape.shapeList.size() == 1 && shape.shapeList.get(0).name == BRTMConstants.ShapeType.Text)) {
                        // Own updates are skipped unless shapeList holds exactly one Text shape.
                        return;
                    }

                    // For "s_"-type messages the docId gets its "s_" prefix before the page check,
                    // as for the other shape messages.
                    if (shape.getMessageType().startsWith("s_")) {
                        shape.docId = "s_" + shape.docId;
                    }

                    if (!isCurrentPage(shape.docId, shape.page)) {
                        return;
                    }

                    // Only a non-empty shapeList changes the view.
                    if (isCurrentPage(shape.docId, shape.page) && !BRTMUtils.isEmptyList(shape.shapeList)) {
                        if (whiteboardView == null) return;

                        if (whiteboardView.getCanvasWidth() == 0) {
                            whiteboardView.updateShapeModels(shape.shapeList);
                        } else {
                            List<Shape> readyList = new ArrayList<>();
                            for (BRTMShapeModel shapeModel : shape.shapeList) {
                                Shape baseShape = BRTMShapeConverter.getShapeFromModel(shapeModel, whiteboardView.getCanvasWidth(), whiteboardView.getCanvasHeight(), whiteboardView.getCanvasOffsetX(), whiteboardView.getCanvasOffsetY());
                                if (baseShape != null) {
                                    readyList.add(baseShape);
                                }
                            }
                            // Applies the converted shapes as updates instead of replacing the
                            // page's whole set.
                            whiteboardView.updateShapes(readyList);
                        }
                    }
                }));

        //收到我的课件文件激光笔移动消息
        compositeDisposable.add(shapeVM.getObservableOfShapeLaser()
                .filter(s -> syncEnabled && whiteboardView != null && TextUtils.equals(s.getMessageType().startsWith("s_") ? "s_" + s.docId : s.docId, whiteboardView.getDocId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(laser -> {
                    if (laser.getMessageType().startsWith("s_")) {
                        laser.docId = "s_" + laser.docId;
                    }

                    //不同步自己操作的shape
                    if (context.getCurrentUser().getUserId().equals(laser.userId)) {
                        // The current user's own laser moves are not drawn.
                        return;
                    }

                    // A fixed id makes each laser update replace the same shape and lets the timer
                    // remove it by that id.
                    laser.shape.id = "laser";
                    laser.shape.number = "laser_shape";

                    // Each laser message cancels the last timer and starts a new 3-second one, so
                    // the pointer disappears 3 seconds after the last move.
                    BRTMRxUtils.dispose(laserDisposable);
                    laserDisposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        // After release the view is null and the timer does nothing.
                        if (whiteboardView != null) {
                            whiteboardView.removeShape("laser");
                        }
                    });

                    if (whiteboardView != null) {
                        List<Shape> readyList = new ArrayList<>();
                        // Unlike the other handlers, this converts even when the canvas width is
                        // zero.
                        Shape shape = BRTMShapeConverter.getShapeFromModel(laser.shape, whiteboardView.getCanvasWidth(), whiteboardView.getCanvasHeight(), whiteboardView.getCanvasOffsetX(), whiteboardView.getCanvasOffsetY());
                        if (shape != null) {
                            readyList.add(shape);
                            whiteboardView.updateShapes(readyList);
                        }
                    }
                }));

        //收到我的课件文件的shape点更新消息 notification
        compositeDisposable.add(shapeVM.getObservableOfShapeAppend()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shapeAppendRes -> {
                    if (shapeAppendRes.getMessageType().startsWith("s_")) {
                        shapeAppendRes.docId = "s_" + shapeAppendRes.docId;
                    }
                    if (!isCurrentPage(shapeAppendRes.docId, shapeAppendRes.page)) {
                        return;
                    }
                    if (whiteboardView == null) {
                        return;
                    }

                    if (whiteboardView.getCanvasWidth() == 0) {
                        whiteboardView.appendShapeModel(shapeAppendRes.shape);
                    } else {

                        Shape shape = BRTMShapeConverter.getShapeFromModel(shapeAppendRes.shape, whiteboardView.getCanvasWidth(), whiteboardView.getCanvasHeight(), whiteboardView.getCanvasOffsetX(), whiteboardView.getCanvasOffsetY());
                        if (shape != null) {
                            DoodleShape doodle = (DoodleShape) shape;
                            // Points are appended to the existing doodle using the message's
                            // smooth flag.
                            whiteboardView.appendDoodleShape(doodle, shapeAppendRes.shape.smooth);
                        }
                    }
                }));
    }


    //是不是当前页
    private boolean isCurrentPage(String docId, int page) {
        // Without a view no message counts as current, so every handler that checks the page stops
        // after release.
        if (whiteboardView == null) {
            return false;
        } else {
            // The doc id, including any "s_" prefix, and the page number must both match.
            return whiteboardView.getDocId().equals(docId) && whiteboardView.getCurrentPage() == page;
        }
    }

    public void setSyncEnabled(boolean syncEnabled) {
        this.syncEnabled = syncEnabled;
    }

    public void release() {
        context = null;
        whiteboardView = null;
        shapeVM = null;
        // Disposing the composite stops every stream handler; the laser timer is held separately.
        compositeDisposable.dispose();
    }
}
