/*
 * Holds one page's shapes in page space and draws them over the page image through a page-to-view
 * matrix, built from the fit type followed by a clamped zoom. Page size is the state everything
 * else waits on: until it is set, drawing, touches and text do nothing, and incoming shape models
 * wait in two pending lists. When the size changes, existing shapes are rebuilt at the new size
 * and the waiting models are placed, whole shapes before stroke appends. Touch handlers turn view
 * pixels back into page space and report local edits to the ShapeListener with a view info
 * describing the page. On animated documents, a finished page change clears the shapes and asks
 * the room for the new page's shapes.
 */
package com.baijiayun.brtm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.BRTMShapeModel;
import com.baijiayun.brtm.models.BRTMWhiteboardViewInfo;
import com.baijiayun.brtm.models.doc.BRTMAnimPPTPageChangeEndModel;
import com.baijiayun.brtm.models.doc.BRTMDocExtraModel;
import com.baijiayun.brtm.models.doc.BRTMDocModel;
import com.baijiayun.brtm.ppt.listener.BRTMAnimPPTListener;
import com.baijiayun.brtm.ppt.photoview.IOnTapListener;
import com.baijiayun.brtm.ppt.shape.DoodleShape;
import com.baijiayun.brtm.ppt.shape.LaserShape;
import com.baijiayun.brtm.ppt.shape.RectBoundaryShape;
import com.baijiayun.brtm.ppt.shape.Shape;
import com.baijiayun.brtm.ppt.shape.ShapeRegionInfo;
import com.baijiayun.brtm.ppt.shape.TextShape;
import com.baijiayun.brtm.util.BRTMShapeConverter;
import com.baijiayun.brtm.util.ShapeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * One page of a document: the page image with the page's shapes drawn over it.
 * <p>
 * Shapes live in page space, the page image's own pixels (the canvas: getCanvasWidth by
 * getCanvasHeight, offset 0), and a matrix fits the page into the view and applies the zoom.
 * Remote shapes come in through {@link WhiteboardShapeSync}; those that arrive before the page
 * size is known are kept as models and placed once it is. Touches depend on the operate mode:
 * Normal reports taps and zooms, ShapeMode draws the current shape type and hands the finished
 * shape to the ShapeListener, EraserMode erases the shapes touched, SelectMode picks a shape and
 * moves it, DocumentTouchMode leaves touches to the view below.
 */
public class WhiteboardView extends ImageView implements BRTMAnimPPTListener, DragScaleListener {

    /**
     * limitZoom caps the zoom here. A pinch to scale 5 is pulled back by a factor of 0.8 about the
     * view centre, giving 4.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Set while a larger copy of the page image is loading.
     */
    public boolean loadingLargePic;

    /**
     * Kept so that init can tell a rebind to the same room from a new one, and so that animated
     * page changes can ask this room for shapes.
     */
    private IBRTMSDKContext sdkContext;
    private WhiteboardShapeSync shapeSync;
    private ShapeListener shapeListener;
    private IOnTapListener onTapListener;

    /**
     * Never null. The value "0" marks the whiteboard, whose pages getPage names by pageId instead
     * of pageIndex.
     */
    private String docId = "";
    private int pageIndex;
    private int pageId;
    /**
     * Read only by toString.
     */
    private int position;
    /**
     * When set, shape messages use the page number from the last animated page change, and the
     * view info marks that page as relative.
     */
    private boolean animPPT;
    /**
     * Holds a private copy, so later changes to the caller's list have no effect here.
     * getTotalPage counts this copy when no page count has been reported.
     */
    private List<BRTMDocModel> documents = new ArrayList<>();
    /**
     * The last finished page change of the animated document; stays null until the first one
     * arrives.
     */
    private BRTMAnimPPTPageChangeEndModel pageChangeModel;
    /**
     * Zero means no count has been reported yet.
     */
    private int pageCount;

    /**
     * Page space in pixels. Zero means unknown, and while it is unknown no shapes are drawn,
     * touches are ignored and sendText does nothing.
     */
    private int pageWidth;
    private int pageHeight;
    /**
     * Pixel size of the bitmap actually shown. updateMatrix stretches the bitmap onto the page, so
     * a larger copy of the image lines up with the same shapes.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * The scale type asked for. The ImageView itself always stays on MATRIX, and this value only
     * shapes the fit inside updateMatrix.
     */
    private ScaleType fitType = ScaleType.FIT_CENTER;
    /**
     * Maps page space to view pixels: the fit first, then zoomMatrix. Drawing uses it directly,
     * and toPage uses its inverse.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Zoom and pan in view pixels, applied after the fit. It is the identity at scale 1.
     */
    private final Matrix zoomMatrix = new Matrix();
    private boolean zoomable = true;
    private boolean loading;

    /**
     * Kept in draw order, with later shapes on top. putShape keeps a single shape per non-null id.
     */
    private final List<Shape> shapes = new ArrayList<>();
    /**
     * Whole shape models wait here until setPageSize converts them at the page size; no other code
     * reads them.
     */
    private final List<BRTMShapeModel> pendingModels = new ArrayList<>();
    /**
     * Stroke parts wait here. They are placed after pendingModels, so each part finds the stroke
     * it extends.
     */
    private final List<BRTMShapeModel> pendingAppendModels = new ArrayList<>();

    private BRTMConstants.ShapeOperateMode operateMode = BRTMConstants.ShapeOperateMode.Normal;
    /**
     * Null is drawn as Doodle.
     */
    private BRTMConstants.ShapeType shapeType;
    private int paintColor = 0xFFF69A21;
    /**
     * For example, on a page 1000 pixels wide the default gives 20-pixel text.
     */
    private float paintTextSize = 0.02f;
    private float strokeWidth = 4;
    /**
     * Only sets whether the selection frame shows the author's name.
     */
    private boolean laserMode;
    private boolean laserEnabled = true;

    /**
     * The shape under the finger in ShapeMode. It is drawn but stays out of shapes until the
     * finger lifts.
     */
    private Shape drawingShape;
    /**
     * The local laser pointer, drawn above everything else and removed when the finger lifts.
     */
    private LaserShape laserShape;
    /**
     * The text still being edited; sendTextComplete moves it into shapes.
     */
    private TextShape editingText;
    /**
     * Page-space point of the last Text-mode tap, used as the position of the next new text.
     */
    private PointF textPoint;
    private Shape selectedShape;
    /**
     * Page-space point of the previous SelectMode touch, used to move the selected shape by each
     * step.
     */
    private PointF lastTouch;
    /**
     * Set by any move, so that lifting the finger sends an update only when the shape actually
     * moved.
     */
    private boolean selectedMoved;
    /**
     * Created on the first draw that needs it, then reused.
     */
    private RectBoundaryShape selectionFrame;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    public WhiteboardView(Context context) {
        super(context);
        // Calls super directly, bypassing the override below, so the ImageView obeys the matrix
        // built in updateMatrix.
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // GestureDetector delivers taps and scrolls only when onDown returns true.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onTapListener != null) {
                    onTapListener.onSingleTapConfirmed();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onTapListener != null) {
                    // Maps the tap into page space so it can be tested against shapes; the topmost
                    // hit wins.
                    Shape shape = findShapeAt(toPage(e.getX(), e.getY()));
                    if (shape != null) {
                        onTapListener.onDoubleTapOnShape(shape);
                    } else {
                        onTapListener.onDoubleTapConfirmed();
                    }
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning is left out during a pinch because onScale already pans by the focus
                // shift, and doing both would move the page twice.
                if (operateMode == BRTMConstants.ShapeOperateMode.Normal && !scaleGestureDetector.isInProgress()) {
                    onDrag(-distanceX, -distanceY);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Passes the fling on to onDragEnd, which does nothing, so a fling does not keep
                // the page moving.
                onDragEnd(velocityX, velocityY);
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            private float lastFocusX;
            private float lastFocusY;

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                // Returning false makes the detector ignore the pinch, so zooming is off when the
                // view is not zoomable.
                return zoomable;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // First pans by how far the pinch centre moved, then scales about the new centre.
                // The last focus is stored afterwards, so each step pans only by its own shift.
                WhiteboardView.this.onTransform(detector.getFocusX() - lastFocusX, detector.getFocusY() - lastFocusY,
                        detector.getFocusX(), detector.getFocusY());
                WhiteboardView.this.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                WhiteboardView.this.onScaleEnd(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            }
        });
    }

    /**
     * Binds the view to a room: remote shapes of its page start arriving. The container is the
     * layout the board is stacked in, if any; the board does not add itself to it.
     */
    public void init(IBRTMSDKContext sdkContext, FrameLayout container) {
        // Binding again to the same context changes nothing. A different context releases the old
        // sync first, so the previous room's shapes stop arriving.
        if (shapeSync != null && this.sdkContext == sdkContext) {
            return;
        }
        if (shapeSync != null) {
            shapeSync.release();
        }
        this.sdkContext = sdkContext;
        shapeSync = new WhiteboardShapeSync(sdkContext, this);
        shapeSync.subscribeShapeEvents();
    }

    /**
     * Binds the view to a room as the drawing layer over another view in the container.
     */
    public void attach(IBRTMSDKContext sdkContext, FrameLayout container) {
        init(sdkContext, container);
    }

    public void setAnimPPT(boolean animPPT) {
        this.animPPT = animPPT;
    }

    /**
     * Empties the view for another page: no image, no shapes, page size unknown, no zoom.
     */
    public void reset() {
        // clearShapes also drops pending models, so shapes from the old page cannot show up on the
        // next one.
        clearShapes();
        drawingShape = null;
        laserShape = null;
        editingText = null;
        textPoint = null;
        selectedShape = null;
        setImageDrawable(null);
        // With the sizes at zero, drawing and touches stay off until the next page reports its
        // size.
        pageWidth = pageHeight = imageWidth = imageHeight = 0;
        zoomMatrix.reset();
        loadingLargePic = false;
        updateMatrix();
    }

    public void destroy() {
        reset();
        if (shapeSync != null) {
            shapeSync.release();
            shapeSync = null;
        }
        sdkContext = null;
        shapeListener = null;
        onTapListener = null;
    }

    /**
     * The page shown: its document, its index in the document and, for the whiteboard, its page id.
     * Another page starts without shapes; its own come with its image.
     */
    public void setPageInfo(String docId, int index, int pageId) {
        // Normalises the document id before the comparison below, so null and "" count as the same
        // document.
        docId = docId == null ? "" : docId;
        // Compares with the old values before they are overwritten. Only a real change of page
        // clears shapes and pending models.
        if (!docId.equals(this.docId) || index != pageIndex || pageId != this.pageId) {
            clearShapes();
        }
        this.docId = docId;
        this.pageIndex = index;
        this.pageId = pageId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setDocuments(List<BRTMDocModel> documents) {
        // A null list is stored as an empty list, which keeps getTotalPage free of null checks.
        this.documents = documents == null ? new ArrayList<>() : new ArrayList<>(documents);
    }

    /**
     * Takes the document's page size while the image has not given one, and its synced zoom.
     */
    public void updateDocument(BRTMDocModel model) {
        // Models for other documents are ignored, so a broadcast of every document only affects
        // this page's own.
        if (model == null || !TextUtils.equals(model.docId, docId)) {
            return;
        }
        // A size already set is kept, so the document model only fills in an unknown page space.
        if (pageWidth == 0 && model.width > 0 && model.height > 0) {
            setPageSize((int) model.width, (int) model.height);
        }
        BRTMDocExtraModel extra = model.docExtraModel;
        if (extra != null && zoomable) {
            // A missing scale counts as 1, which limitZoom turns back into no zoom.
            float scale = BRTMDocExtraModel.getFloatValue(extra.scale, 1f);
            if (scale != getScale()) {
                // Zooms about the view origin. limitZoom then keeps the translation between 0 and
                // the view size times (1 - scale), so scale 2 leaves the page's top left corner
                // showing.
                setScale(scale, 0, 0, false);
            }
        }
    }

    public String getDocId() {
        return docId;
    }

    /**
     * The page as shape messages name it: the page id on the whiteboard, else the page index.
     */
    public int getPage() {
        // On animated documents the page number comes from the last page change, not from
        // setPageInfo.
        if (animPPT && pageChangeModel != null) {
            return pageChangeModel.page;
        }
        // For example, the whiteboard with pageId 7 at index 2 is named page 7, while document
        // "abc" at index 2 is named page 2.
        return "0".equals(docId) ? pageId : pageIndex;
    }

    public int getCurrentPage() {
        return getPage();
    }

    public int getShapePage() {
        return getPage();
    }

    public int getCurrentPageIndex() {
        // Unlike getPage, this value ignores pageId, so the whiteboard reports its index here.
        return animPPT && pageChangeModel != null ? pageChangeModel.page : pageIndex;
    }

    public int getTotalPage() {
        // Prefers a reported page count. Before one arrives, the number of documents set stands in
        // for it.
        return pageCount > 0 ? pageCount : documents.size();
    }

    public BRTMAnimPPTPageChangeEndModel getCurrentPageChangeModel() {
        return pageChangeModel;
    }

    public boolean hasNextStep() {
        return pageChangeModel != null && pageChangeModel.hasNextStep;
    }

    public boolean hasPrevStep() {
        return pageChangeModel != null && pageChangeModel.hasPrevStep;
    }

    // region page image and zoom

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A null bitmap keeps the old image size, so the matrix stays as it was for the last
        // image.
        if (bitmap != null) {
            imageWidth = bitmap.getWidth();
            imageHeight = bitmap.getHeight();
        }
        updateMatrix();
    }

    public void setImageSize(int width, int height) {
        // Lets the caller state the image size when the drawable comes from somewhere other than
        // setImageBitmap.
        imageWidth = width;
        imageHeight = height;
        updateMatrix();
    }

    /**
     * Sets the page space. Shapes already on the page keep their place on it; those waiting for a
     * size are placed now.
     */
    public void setPageSize(int width, int height) {
        // Sizes that are not positive, or that match the current size, are ignored, so shapes are
        // not rebuilt for nothing.
        if (width <= 0 || height <= 0 || (width == pageWidth && height == pageHeight)) {
            return;
        }
        // Existing shapes are rebuilt by converting each one to a model of the old page space and
        // back into a shape at the new size.
        if (pageWidth > 0 && !shapes.isEmpty()) {
            List<Shape> moved = new ArrayList<>();
            for (Shape shape : shapes) {
                // Lines and triangles need a draw before they have points, otherwise the
                // conversion would see none.
                prepare(shape);
                Shape placed = BRTMShapeConverter.getShapeFromModel(
                        BRTMShapeConverter.getModelFromShape(shape, pageWidth, pageHeight, 0, 0, 1), width, height, 0, 0);
                // A shape the converter cannot rebuild is dropped from the page.
                if (placed != null) {
                    moved.add(placed);
                }
            }
            shapes.clear();
            shapes.addAll(moved);
        }
        // Stored before placePendingModels, because the converter places waiting models at
        // pageWidth by pageHeight.
        pageWidth = width;
        pageHeight = height;
        placePendingModels();
        updateMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Only MATRIX, as set by the constructor, reaches ImageView. Every other type is
        // remembered as the fit type.
        if (scaleType == ScaleType.MATRIX) {
            super.setScaleType(scaleType);
            return;
        }
        fitType = scaleType;
        updateMatrix();
    }

    /**
     * While the page is loading its shapes are neither shown nor drawn.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // The zoom is always uniform, so the x scale alone gives it; 1 means no zoom.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Zooms to scale (1 is the whole page) about the focus point in view pixels, at once.
     */
    public void setScale(float scale, float focusX, float focusY, boolean animate) {
        // Replaces any earlier zoom and pan, then clamps the result.
        zoomMatrix.setScale(scale, scale, focusX, focusY);
        limitZoom();
        updateMatrix();
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        // Turning zoom off also drops the current zoom and pan.
        if (!zoomable) {
            zoomMatrix.reset();
            updateMatrix();
        }
    }

    @Override
    public void onDrag(float dx, float dy) {
        // The page moves only while zoomed in. At scale 1 there is nothing to pan, and the drag
        // goes to the parent.
        if (getScale() > 1f) {
            zoomMatrix.postTranslate(dx, dy);
            limitZoom();
            updateMatrix();
        }
    }

    @Override
    public void onTransform(float dx, float dy, float pivotX, float pivotY) {
        onDrag(dx, dy);
    }

    @Override
    public void onDragEnd(float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float pivotX, float pivotY) {
        if (zoomable) {
            zoomMatrix.postScale(scaleFactor, scaleFactor, pivotX, pivotY);
            limitZoom();
            updateMatrix();
        }
    }

    @Override
    public void onScaleEnd(float scaleFactor, float pivotX, float pivotY) {
        // Clamps once more after the pinch ends, so the view is left within the allowed range.
        limitZoom();
        updateMatrix();
    }

    /**
     * Keeps the zoom between 1 and MAX_SCALE and the zoomed page over the whole view.
     */
    private void limitZoom() {
        float scale = getScale();
        // Zooming out past the whole page snaps back to scale 1 and also drops the pan.
        if (scale <= 1f) {
            zoomMatrix.reset();
            return;
        }
        if (scale > MAX_SCALE) {
            zoomMatrix.postScale(MAX_SCALE / scale, MAX_SCALE / scale, getWidth() / 2f, getHeight() / 2f);
            scale = MAX_SCALE;
        }
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // Keeps the zoomed page covering the view. For a view 1000 wide at scale 2, the x
        // translation stays within -1000 to 0.
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        values[Matrix.MTRANS_X] = Math.max(minX, Math.min(0, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(minY, Math.min(0, values[Matrix.MTRANS_Y]));
        zoomMatrix.setValues(values);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size changes the fit, so the matrix is rebuilt.
        updateMatrix();
    }

    /**
     * Fits the page into the view by the scale type, then zooms; the image is drawn over the page.
     */
    private void updateMatrix() {
        drawMatrix.reset();
        // Without a page size or a laid-out view, drawMatrix stays the identity, and shapes and
        // touches are in view pixels.
        if (pageWidth > 0 && getWidth() > 0 && getHeight() > 0) {
            // Example: a 1080 by 1920 view and a 1000 by 750 page give sx 1.08 and sy 2.56.
            // FIT_CENTER takes 1.08, CENTER_CROP takes 2.56, and FIT_XY keeps both.
            float sx = (float) getWidth() / pageWidth;
            float sy = (float) getHeight() / pageHeight;
            if (fitType != ScaleType.FIT_XY) {
                sx = sy = fitType == ScaleType.CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
            }
            drawMatrix.setScale(sx, sy);
            // Every type except FIT_START is centred. With FIT_CENTER in the example above, the
            // page is shifted down by (1920 - 810) / 2 = 555.
            if (fitType != ScaleType.FIT_START) {
                drawMatrix.postTranslate((getWidth() - pageWidth * sx) / 2, (getHeight() - pageHeight * sy) / 2);
            }
            // The zoom comes after the fit, so the zoom focus and the pan are in view pixels.
            drawMatrix.postConcat(zoomMatrix);
        }
        Matrix imageMatrix = new Matrix();
        // Maps bitmap pixels onto the page. A 2000 by 1500 image on a 1000 by 750 page gets scale
        // 0.5, so image and shapes line up.
        if (imageWidth > 0 && imageHeight > 0 && pageWidth > 0) {
            imageMatrix.setScale((float) pageWidth / imageWidth, (float) pageHeight / imageHeight);
        }
        imageMatrix.postConcat(drawMatrix);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    private PointF toPage(float x, float y) {
        // Undoes the fit and the zoom, turning a touch in view pixels into the page-space point
        // that shapes use.
        Matrix inverse = new Matrix();
        drawMatrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    // endregion

    // region drawing settings

    public void setShapeOperateMode(BRTMConstants.ShapeOperateMode mode) {
        // Switching mode drops the shape being drawn, the selection and the text point. An open
        // text stays open.
        if (mode != operateMode) {
            drawingShape = null;
            selectedShape = null;
            textPoint = null;
        }
        // Null falls back to Normal, so onTouchEvent always has a mode to act on.
        operateMode = mode == null ? BRTMConstants.ShapeOperateMode.Normal : mode;
        invalidate();
    }

    /**
     * Null draws free-hand strokes.
     */
    public void setShapeType(BRTMConstants.ShapeType shapeType) {
        this.shapeType = shapeType;
    }

    public void setPaintColor(int color) {
        this.paintColor = color;
    }

    /**
     * Text size as a fraction of the page width.
     */
    public void setPaintTextSize(float textSize) {
        this.paintTextSize = textSize;
    }

    public void setShapeStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Shows the name of a selected shape's author.
     */
    public void setLaserMode(boolean laserMode) {
        this.laserMode = laserMode;
        invalidate();
    }

    /**
     * Whether the Point shape type moves a laser pointer that others see.
     */
    public void enableLaserShape(boolean enable) {
        this.laserEnabled = enable;
        if (!enable) {
            laserShape = null;
            invalidate();
        }
    }

    public void setShapeListener(ShapeListener shapeListener) {
        this.shapeListener = shapeListener;
    }

    public void setOnTapListener(IOnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }

    public String getSelectedShapeId() {
        return selectedShape == null ? null : selectedShape.id;
    }

    // endregion

    // region text

    /**
     * Puts text on the page at the point last tapped in Text mode (near the top left if none) and
     * keeps it open for editing; textId names the shape when given.
     */
    public void sendText(String text, String textId) {
        // Needs the page size for both the text size and the default position, so without it the
        // text is ignored.
        if (pageWidth == 0) {
            return;
        }
        // Only the first call creates and places the text. Later calls replace its content until
        // sendTextComplete.
        if (editingText == null) {
            Paint paint = newPaint();
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(paintTextSize * pageWidth);
            editingText = new TextShape(paint);
            // With no tapped point, a 1000 by 800 page puts the text at (50, 40).
            PointF at = textPoint != null ? textPoint : new PointF(pageWidth * 0.05f, pageHeight * 0.05f);
            editingText.setSourcePoint(at);
            // Lines wrap at the right edge of the page.
            editingText.setMaxLineWidth(pageWidth - at.x);
            editingText.setTextBold(ShapeUtils.isFontWeight);
            editingText.setTextItalic(ShapeUtils.isFontItalic);
            // Without a given id, the shape's own number serves as its id.
            editingText.id = TextUtils.isEmpty(textId) ? editingText.number : textId;
        }
        editingText.setText(text);
        invalidate();
    }

    /**
     * Ends editing: non-empty text becomes a shape of the page and is sent.
     */
    public void sendTextComplete() {
        // editingText is cleared before the shape is added, so drawShapes does not draw it twice.
        TextShape text = editingText;
        editingText = null;
        textPoint = null;
        // Empty text is dropped without being sent.
        if (text != null && !TextUtils.isEmpty(text.getText())) {
            addShape(text);
            sendShape(text);
        }
        invalidate();
    }

    // endregion

    // region shapes

    public int getCanvasWidth() {
        return pageWidth;
    }

    public int getCanvasHeight() {
        return pageHeight;
    }

    public int getCanvasOffsetX() {
        return 0;
    }

    public int getCanvasOffsetY() {
        return 0;
    }

    /**
     * The shapes of the page, bottom first.
     */
    public List<Shape> getShapes() {
        // A read-only view of the live list, so it reflects later changes.
        return Collections.unmodifiableList(shapes);
    }

    /**
     * Adds the shape, or replaces the shape of the same id.
     */
    public void addShape(Shape shape) {
        putShape(shape);
        invalidate();
    }

    public void setShapes(List<Shape> newShapes) {
        shapes.clear();
        // Clears the selection as well, since the selected shape may not be among the new shapes.
        selectedShape = null;
        if (newShapes != null) {
            for (Shape shape : newShapes) {
                // putShape folds repeated ids together, so the last shape with a given id wins.
                putShape(shape);
            }
        }
        invalidate();
    }

    public void updateShapes(List<Shape> changed) {
        if (changed != null) {
            for (Shape shape : changed) {
                putShape(shape);
            }
        }
        invalidate();
    }

    /**
     * Adds points to the stroke of the same id, from the part's index on; a part of an unknown
     * stroke starts it.
     */
    public void appendDoodleShape(DoodleShape part, boolean smooth) {
        // Extends the first stroke with the same id.
        for (Shape shape : shapes) {
            if (shape instanceof DoodleShape && TextUtils.equals(shape.id, part.id)) {
                DoodleShape stroke = (DoodleShape) shape;
                ArrayList<PointF> points = stroke.getPoints();
                // Example: a stroke of 10 points and a part with index 6 and 5 points. Points 6 to
                // 9 are dropped and the 5 new ones are added, giving 11. An index outside the
                // stroke only appends.
                if (part.index >= 0 && part.index < points.size()) {
                    points.subList(part.index, points.size()).clear();
                }
                points.addAll(part.getPoints());
                // The points are set back after the list is edited, so the stroke takes its new
                // points however getPoints built the list.
                stroke.setPoints(points);
                stroke.setSmooth(smooth);
                invalidate();
                return;
            }
        }
        // A part whose stroke is unknown becomes the stroke itself, carrying its own points.
        part.setSmooth(smooth);
        addShape(part);
    }

    public void addShapeModel(BRTMShapeModel model) {
        if (model != null) {
            // Only queued here; the model becomes a shape at the next setPageSize.
            pendingModels.add(model);
        }
    }

    public void updateShapeModels(List<BRTMShapeModel> models) {
        if (models != null) {
            pendingModels.addAll(models);
        }
    }

    public void appendShapeModel(BRTMShapeModel model) {
        if (model != null) {
            pendingAppendModels.add(model);
        }
    }

    public void appendShapeModels(List<BRTMShapeModel> models) {
        if (models != null) {
            pendingAppendModels.addAll(models);
        }
    }

    public void removeShape(String id) {
        // Removes every shape with the id, and clears the selection if it held one of them.
        Iterator<Shape> iterator = shapes.iterator();
        while (iterator.hasNext()) {
            Shape shape = iterator.next();
            if (TextUtils.equals(shape.id, id)) {
                iterator.remove();
                if (shape == selectedShape) {
                    selectedShape = null;
                }
            }
        }
        // Also drops waiting models with the id, so a later setPageSize cannot bring the shape
        // back.
        removeModels(pendingModels, id);
        removeModels(pendingAppendModels, id);
        invalidate();
    }

    public void clearShapes() {
        shapes.clear();
        pendingModels.clear();
        pendingAppendModels.clear();
        selectedShape = null;
        invalidate();
    }

    private static void removeModels(List<BRTMShapeModel> models, String id) {
        Iterator<BRTMShapeModel> iterator = models.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().id, id)) {
                iterator.remove();
            }
        }
    }

    private void putShape(Shape shape) {
        for (int i = 0; i < shapes.size(); i++) {
            // A null id never matches, so shapes without an id are always added as new.
            if (shape.id != null && shape.id.equals(shapes.get(i).id)) {
                // A replaced shape carries the selection over to its replacement.
                if (shapes.get(i) == selectedShape) {
                    selectedShape = shape;
                }
                shapes.set(i, shape);
                return;
            }
        }
        shapes.add(shape);
    }

    private void placePendingModels() {
        // Whole shapes are placed first, so the appended parts below find their strokes.
        for (BRTMShapeModel model : pendingModels) {
            Shape shape = BRTMShapeConverter.getShapeFromModel(model, pageWidth, pageHeight, 0, 0);
            if (shape != null) {
                putShape(shape);
            }
        }
        for (BRTMShapeModel model : pendingAppendModels) {
            Shape shape = BRTMShapeConverter.getShapeFromModel(model, pageWidth, pageHeight, 0, 0);
            // Only stroke parts can be appended; other shapes converted from the append list are
            // dropped.
            if (shape instanceof DoodleShape) {
                appendDoodleShape((DoodleShape) shape, model.smooth);
            }
        }
        // Emptied after placing, so each model is placed only once.
        pendingModels.clear();
        pendingAppendModels.clear();
    }

    public Bitmap getScreenshotOfAllShape() {
        // The bitmap is at least 1 by 1, even before layout. It holds only the shapes, in view
        // pixels, without the page image; it stays empty while there is no page size or the page
        // is loading.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        drawShapes(new Canvas(bitmap));
        return bitmap;
    }

    // endregion

    // region drawing

    @Override
    protected void onDraw(Canvas canvas) {
        // The page image is drawn first, so shapes appear on top of it.
        super.onDraw(canvas);
        drawShapes(canvas);
        // The selection frame is shown only in SelectMode, though the selection itself survives
        // until the mode changes.
        if (selectedShape != null && operateMode == BRTMConstants.ShapeOperateMode.SelectMode) {
            if (selectionFrame == null) {
                Paint framePaint = new Paint(ShapeUtils.getSelectedRectPaint());
                selectionFrame = new RectBoundaryShape(framePaint, getContext());
            }
            // The boundary is measured only after a draw has given lines and triangles their
            // points.
            prepare(selectedShape);
            selectionFrame.setBoundaryRect(selectedShape.getBoundary());
            selectionFrame.setShowPaintOwnerEnable(laserMode);
            // A shape without a name shows an empty author label.
            selectionFrame.setOwnerList(Collections.singletonList(selectedShape.name == null ? "" : selectedShape.name));
            selectionFrame.onDraw(canvas, drawMatrix);
        }
    }

    private void drawShapes(Canvas canvas) {
        if (pageWidth == 0 || loading) {
            return;
        }
        float[] values = new float[9];
        drawMatrix.getValues(values);
        // The region is the page's size in view pixels. It uses scale only, no translation; a 1000
        // by 750 page at fit 1.08 gives 1080 by 810.
        ShapeRegionInfo region = new ShapeRegionInfo(0, 0, pageWidth * values[Matrix.MSCALE_X], pageHeight * values[Matrix.MSCALE_Y]);
        for (Shape shape : shapes) {
            shape.onDraw(canvas, drawMatrix, region);
        }
        // Drawing order: saved shapes, the shape in progress, the open text, and then the laser on
        // top.
        if (drawingShape != null && drawingShape.isValid()) {
            drawingShape.onDraw(canvas, drawMatrix, region);
        }
        if (editingText != null) {
            editingText.onDraw(canvas, drawMatrix, region);
        }
        if (laserShape != null) {
            laserShape.onDraw(canvas, drawMatrix, region);
        }
    }

    /**
     * Lines and triangles work out their outline points while drawing; one draw in page space
     * gives them their points before they are measured or sent.
     */
    private static void prepare(Shape shape) {
        // A throwaway 1 by 1 canvas with the identity matrix keeps the points this draw produces
        // in page space.
        shape.onDraw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), new Matrix());
    }

    private Paint newPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(paintColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Dotted lines get 10-pixel dashes and gaps, and marker strokes get half alpha.
        if (shapeType == BRTMConstants.ShapeType.DottedLine) {
            paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        } else if (shapeType == BRTMConstants.ShapeType.MarkerDoodle) {
            paint.setAlpha(0x80);
        }
        return paint;
    }

    private BRTMWhiteboardViewInfo getViewInfo() {
        BRTMWhiteboardViewInfo info = new BRTMWhiteboardViewInfo();
        info.docId = docId;
        info.useRelativePage = animPPT;
        // Animated documents send the relative page number. Other documents send pageIndex, even
        // on the whiteboard.
        info.pageOfCurrentDoc = animPPT ? getPage() : pageIndex;
        info.viewWidth = getCanvasWidth();
        info.viewHeight = getCanvasHeight();
        info.offsetWidth = getCanvasOffsetX();
        info.offsetHeight = getCanvasOffsetY();
        info.dashType = shapeType == BRTMConstants.ShapeType.DottedLine ? 1 : 0;
        // Each send describes a whole, finished shape rather than a part to append.
        info.hasAppend = 0;
        info.isEnd = true;
        return info;
    }

    private void sendShape(Shape shape) {
        if (shapeListener != null) {
            // Prepared first, so lines and triangles carry their points when sent.
            prepare(shape);
            shapeListener.sendShape(shape, getViewInfo());
        }
    }

    private Shape findShapeAt(PointF point) {
        // Searches from the end of the list, so the topmost shape under the point is found first.
        for (int i = shapes.size() - 1; i >= 0; i--) {
            Shape shape = shapes.get(i);
            prepare(shape);
            // A shape counts as hit when the point touches it or falls inside its boundary.
            if (shape.isTouchShape(point.x, point.y) || shape.isInBoundary(point.x, point.y)) {
                return shape;
            }
        }
        return null;
    }

    // endregion

    // region touches

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (operateMode) {
            case DocumentTouchMode:
                // Returning false leaves the touch to the view below.
                return false;
            case Normal:
                // The parent is asked only on ACTION_DOWN, so a gesture keeps one decision from
                // start to end.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    // while zoomed in, a drag pans the page instead of turning it
                    getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
                }
                scaleGestureDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
                // In Normal mode, every event is consumed once it has fed both detectors.
                return true;
            default:
                break;
        }
        // Touches are still consumed while they cannot be used, so they do not fall through to the
        // view below.
        if (pageWidth == 0 || loading) {
            return true;
        }
        if (getParent() != null) {
            // Drawing, erasing and selecting always stop the parent from taking the gesture, for
            // example to turn the page.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        PointF point = toPage(event.getX(), event.getY());
        switch (operateMode) {
            case ShapeMode:
                draw(event.getActionMasked(), point);
                break;
            case EraserMode:
                erase(event.getActionMasked(), point);
                break;
            case SelectMode:
                select(event.getActionMasked(), point);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void draw(int action, PointF point) {
        // Text mode only remembers where the finger lifted; sendText places the text there.
        BRTMConstants.ShapeType type = shapeType == null ? BRTMConstants.ShapeType.Doodle : shapeType;
        if (type == BRTMConstants.ShapeType.Text) {
            if (action == MotionEvent.ACTION_UP) {
                textPoint = point;
            }
            return;
        }
        // The Point type moves the laser pointer and draws no shape.
        if (type == BRTMConstants.ShapeType.Point) {
            moveLaser(action, point);
            return;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                drawingShape = ShapeUtils.createShape(type, newPaint(), 0);
                // The new shape's own number becomes its id, so later updates and erases can name
                // it.
                drawingShape.id = drawingShape.number;
                drawingShape.setSourcePoint(new PointF(point.x, point.y));
                drawingShape.appendPoint(point);
                if (drawingShape instanceof DoodleShape) {
                    drawingShape.dashType = type == BRTMConstants.ShapeType.DottedLine ? 1 : 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawingShape != null) {
                    drawingShape.appendPoint(point);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawingShape != null) {
                    drawingShape.appendPoint(point);
                    Shape finished = drawingShape;
                    drawingShape = null;
                    // A shape that is not valid when the finger lifts is dropped without being
                    // sent.
                    if (finished.isValid()) {
                        putShape(finished);
                        sendShape(finished);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the shape without keeping or sending it.
                drawingShape = null;
                break;
            default:
                break;
        }
    }

    private void moveLaser(int action, PointF point) {
        if (!laserEnabled) {
            return;
        }
        // Lifting or cancelling removes the local pointer, and no update is sent for the removal.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            laserShape = null;
            return;
        }
        if (laserShape == null) {
            laserShape = new LaserShape(null);
            // A fixed id, so every update describes the same single pointer.
            laserShape.id = "laser";
        }
        laserShape.moveShapeTo(point.x, point.y);
        if (shapeListener != null) {
            // Every down and move sends the pointer's new place.
            shapeListener.laserShapeUpdate(laserShape, getViewInfo());
        }
    }

    private void erase(int action, PointF point) {
        // Only down and move erase, so dragging a finger clears a path, one topmost shape per
        // event.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return;
        }
        Shape shape = findShapeAt(point);
        if (shape != null) {
            shapes.remove(shape);
            if (shapeListener != null) {
                shapeListener.eraseShape(shape, docId, getPage());
            }
        }
    }

    private void select(int action, PointF point) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Touching an empty spot selects nothing, which also clears an earlier selection.
                selectedShape = findShapeAt(point);
                selectedMoved = false;
                lastTouch = point;
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedShape != null && lastTouch != null) {
                    // Moves by the change since the last event, in page space, so zoom does not
                    // change how far the shape travels.
                    selectedShape.moveShapeBy(point.x - lastTouch.x, point.y - lastTouch.y);
                    selectedMoved = true;
                    lastTouch = point;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap without movement selects the shape but sends nothing.
                if (selectedShape != null && selectedMoved && shapeListener != null) {
                    prepare(selectedShape);
                    shapeListener.shapeUpdate(Collections.singletonList(selectedShape), getViewInfo());
                }
                lastTouch = null;
                break;
            default:
                break;
        }
    }

    // endregion

    // region animated document pages

    @Override
    public void onPageChangeStarted(boolean toBack) {
        // Drops what was in progress, so it does not carry over to the next page.
        drawingShape = null;
        selectedShape = null;
    }

    /**
     * A new page or step of the animated document is showing: its shapes are asked for.
     */
    @Override
    public void onPageChangeFinish(BRTMAnimPPTPageChangeEndModel model) {
        // Compared before pageChangeModel is replaced. A new step on the same page of the same
        // document keeps its shapes.
        boolean pageChanged = pageChangeModel == null || pageChangeModel.page != model.page
                || !TextUtils.equals(pageChangeModel.docId, model.docId);
        pageChangeModel = model;
        // Animated pages name themselves, so these values replace whatever setPageInfo set.
        docId = model.docId == null ? "" : model.docId;
        pageIndex = model.page;
        if (model.width > 0 && model.height > 0) {
            setPageSize(model.width, model.height);
        }
        if (pageChanged) {
            clearShapes();
            if (sdkContext != null) {
                // The room answers with the page's shapes, which arrive through the shape sync.
                sdkContext.getShapeVM().requestPageAllShape(docId, model.page);
            }
        }
    }

    @Override
    public void onPageCountChanged(String pptId, int count) {
        // The pptId is not checked, so the last count reported wins.
        pageCount = count;
    }

    @Override
    public void onPageSizeChanged(int width, int height, boolean isAnim) {
        setPageSize(width, height);
    }

    /**
     * The page limit is kept by the document (setMaxPage).
     */
    @Override
    public void onMaxPageChanged(int maxPage) {
    }

    // endregion

    @Override
    public String toString() {
        return "WhiteboardView{docId=" + docId + ", page=" + getPage() + ", position=" + position + "}";
    }
}
