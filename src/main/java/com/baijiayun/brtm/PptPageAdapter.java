/*
 * Binds each page of a document list to a WhiteboardView inside a RecyclerView. It loads the page
 * image with Glide, and only after the image arrives does it ask the shape VM for that page's
 * shapes. Drawing settings (colour, text size, stroke width, shape type, laser, zoom, operate
 * mode) are kept in fields so that new binds get them, and each setter also pushes its value to
 * the views in views, which holds views from bind until recycle. Tap events from the pages are
 * forwarded to the SDK context's document listener. Pages whose docId is "0" are addressed by
 * pageId; the others are addressed by index.
 */
package com.baijiayun.brtm;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.doc.BRTMDocModel;
import com.baijiayun.brtm.ppt.photoview.IOnTapListener;
import com.baijiayun.brtm.ppt.shape.Shape;
import com.baijiayun.brtm.util.AliCloudImageUtil;
import com.baijiayun.brtm.util.BRTMUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class PptPageAdapter extends RecyclerView.Adapter<PptPageAdapter.PageViewHolder> {
    private static final String LOG_TAG = "brtme";
    private IBRTMSDKContext sdkContext;
    private ShapeListener listener;
    /**
     * Public and mutable, but maxImageSize reads it only once, when the class is initialised.
     */
    public static int baseWidth = 1080;
    private boolean originalSize;

    public PptPageAdapter(IBRTMSDKContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    private static final int staticPptSize = BRTMConstants.STATIC_PPT_SIZE;
    private BRTMConstants.ShapeOperateMode shapeOperateMode = BRTMConstants.ShapeOperateMode.Normal;
    /**
     * Views added in onBindViewHolder and removed in onViewRecycled. The broadcast setters reach
     * only these views, which with the pager's offscreen limit includes neighbouring pages.
     */
    private List<WhiteboardView> views = new ArrayList<>();
    private List<BRTMDocModel> docList = new ArrayList<>();
    private int paintColor = Color.parseColor("#FFF69A21");
    private float paintTextSize = 0.02f;
    private float shapeStrokeWidth = 4;
    private BRTMConstants.ShapeType shapeType = null;
    private boolean laserMode = false;
    private boolean zoomable = true;
    /**
     * With baseWidth 1080 this is 1620, since 1.5 × 1080 is below the 4096 cap. It is computed
     * when the class loads, so later changes to baseWidth do not change it.
     */
    private static final int maxImageSize = (int) ((1.5 * baseWidth) < 4096 ? (1.5 * baseWidth) : 4096); //最大支持4096 分辨率

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public WhiteboardView whiteboardView;
        /**
         * Counts image reload attempts for this holder; the load-failure callbacks stop retrying
         * once it reaches 3.
         */
        public int retryCount;
        /**
         * Set on bind and set to -1 by recycle; onResourceReady checks it before requesting
         * shapes.
         */
        public int position;
        /**
         * The latest Glide target started for this holder, kept so recycle can clear it.
         */
        public Target<Bitmap> loadTarget;

        public PageViewHolder(@NonNull WhiteboardView whiteboardView) {
            super(whiteboardView);
            this.whiteboardView = whiteboardView;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public String toString() {
            return super.toString() + "{" + "whiteboardView=" + whiteboardView.toString() + '}';
        }

        /**
         * Cancels the pending Glide load, resets the view and marks the position as -1, so a late
         * image callback skips the shape request.
         */
        public void recycle() {
            Glide.with(whiteboardView.getContext()).clear(loadTarget);
            whiteboardView.reset();
            position = -1;
        }
    }

    @Override
    public long getItemId(int position) {
        // The page number serves as the stable id, because the controller enables stable ids; two
        // entries with the same page would share an id.
        return docList.get(position).page;
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WhiteboardView whiteboardView = new WhiteboardView(parent.getContext());
        whiteboardView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageViewHolder(whiteboardView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, final int position) {
        WhiteboardView whiteboardView = holder.whiteboardView;
        // init runs on every bind, including rebinding a recycled view, before any of the stored
        // settings are applied.
        whiteboardView.init(sdkContext, null);
        holder.setPosition(position);
        whiteboardView.setShapeOperateMode(shapeOperateMode);
        whiteboardView.setShapeListener(listener);
        //设置页面信息
        whiteboardView.setPageInfo(docList.get(position).docId, docList.get(position).index, docList.get(position).pageId);
        whiteboardView.setPaintColor(paintColor);
        whiteboardView.setPaintTextSize(paintTextSize);
        whiteboardView.setShapeStrokeWidth(shapeStrokeWidth);
        whiteboardView.setShapeType(shapeType);
        whiteboardView.setLaserMode(laserMode);
        whiteboardView.setZoomable(zoomable);
        // The tag is the adapter position; the controller finds the current page's view with
        // findViewWithTag(currentPage).
        whiteboardView.setTag(position);
        whiteboardView.setPosition(position);
        whiteboardView.setOnTapListener(new IOnTapListener() {
            @Override
            public void onSingleTapConfirmed() {
                sdkContext.getDocumentListener().onSingleTapConfirmed();
            }

            @Override
            public void onDoubleTapConfirmed() {
                sdkContext.getDocumentListener().onDoubleTapConfirmed();
            }

            @Override
            public void onDoubleTapOnShape(Shape shape) {
                sdkContext.getDocumentListener().onDoubleTapOnShape();
            }

        });
        // Registered so that later setter calls reach this view until onViewRecycled removes it.
        views.add(whiteboardView);
        BRTMDocModel model = docList.get(position);
        String url = getPageUrl(position);
        // If the context is no longer valid, the image load is skipped, but the view stays in
        // views with its settings applied.
        if (!BRTMUtils.checkContextValid(whiteboardView.getContext())) {
            return;
        }
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                whiteboardView.setLoading(false);
                //设置图片尺寸
                whiteboardView.setImageSize(resource.getWidth(), resource.getHeight());
                //图片加载完后再请求页面上的图形
                if (holder.position >= 0) {
                    BRTMLogger.e("ppt", "onResourceReady shape_all_req docId=" + model.docId + ", pos=" + holder.position + ", docId=" + whiteboardView.getDocId() + ", page=" + whiteboardView.getPage() + ", url=" + model.url + ", " + whiteboardView);
                    // Reads holder.position rather than the bind-time position, so after recycle
                    // (position -1) no shapes are requested for a page that is gone.
                    requestPageShapes(holder.position);
                }
                // Page size and bitmap are set after the shape request is issued, both from the
                // bitmap's pixel size.
                whiteboardView.setPageSize(resource.getWidth(), resource.getHeight());
                whiteboardView.setImageBitmap(resource);
                if (model != null) {
                    whiteboardView.updateDocument(model);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                BRTMLogger.e(getLogTag(), "onLoadFailed pos:" + position);
                // The retry is posted to the view and reuses this same target, without the size
                // override. After three failed retries for this holder it gives up.
                whiteboardView.post(() -> {
                    if (holder.retryCount >= 3) {
                        return;
                    }
                    holder.retryCount++;
                    if (BRTMUtils.checkContextValid(whiteboardView.getContext())) {
                        Glide.with(whiteboardView.getContext())
                                .asBitmap()
                                .load(url)
                                .into(this);
                    }

                });
            }
        };
        // Pages with docId "0" take their scale type from the document VM before the image loads.
        if ("0".equals(model.docId)) {
            whiteboardView.setScaleType(sdkContext.getDocumentVM().getWhiteboardScaleType());
        }
        // Glide is asked to size the bitmap to the view's width and height at bind time.
        Glide.with(whiteboardView.getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().override(whiteboardView.getWidth(), whiteboardView.getHeight()))
                .into(target);
        // Stored once the load has started, so recycle can cancel it.
        holder.loadTarget = target;
    }

    @Override
    public void onViewRecycled(@NonNull PageViewHolder holder) {
        super.onViewRecycled(holder);
        holder.recycle();
        // Dropped so the broadcast setters no longer touch a recycled view.
        views.remove(holder.whiteboardView);
    }

    public void setPaintColor(int color) {
        this.paintColor = color;
        for (WhiteboardView view : views) {
            view.setPaintColor(this.paintColor);
        }
    }

    public void setPaintTextSize(float paintTextSize) {
        this.paintTextSize = paintTextSize;
        for (WhiteboardView view : views) {
            view.setPaintTextSize(this.paintTextSize);
        }
    }

    public void setShapeType(BRTMConstants.ShapeType shapeType) {
        this.shapeType = shapeType;
        for (WhiteboardView view : views) {
            view.setShapeType(this.shapeType);
        }
    }

    public void setShapeStrokeWidth(float shapeStrokeWidth) {
        this.shapeStrokeWidth = shapeStrokeWidth;
        for (WhiteboardView view : views) {
            view.setShapeStrokeWidth(this.shapeStrokeWidth);
        }
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        for (WhiteboardView view : views) {
            view.setZoomable(zoomable);
        }
    }

    public void setLaserMode(boolean laserMode) {
        this.laserMode = laserMode;
        for (WhiteboardView view : views) {
            view.setLaserMode(laserMode);
        }
    }

    public void setShapeOperateMode(BRTMConstants.ShapeOperateMode shapeOperateMode) {
        // The early return on an unchanged mode keeps the chosen shape type. A real change clears
        // shapeType in the adapter, but the loop pushes only the mode, so bound views see the
        // cleared type only on their next bind.
        if (this.shapeOperateMode == shapeOperateMode) {
            return;
        }
        this.shapeOperateMode = shapeOperateMode;
        this.shapeType = null;
        for (WhiteboardView view : views) {
            view.setShapeOperateMode(this.shapeOperateMode);
        }
    }

    public void setShapeListener(ShapeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return docList.size();
    }

    public void setDocuments(List<BRTMDocModel> documents) {
        docList.clear();
        docList.addAll(documents);
        // Rebinds every page, which restarts image loads and shape requests for the bound views.
        notifyDataSetChanged();
    }

    public void release() {
        // Only drops the listener for future binds; views already bound keep the listener set on
        // them.
        listener = null;
    }

    private String getPageUrl(int position) {
        // Positions out of range give an empty URL. With originalSize the raw page URL is used;
        // otherwise AliCloudImageUtil builds a scaled URL with mode m_lfit and both bounds set to
        // STATIC_PPT_SIZE.
        return position < docList.size() && position >= 0 ? (originalSize ? docList.get(position).url : AliCloudImageUtil.getScaledUrl(docList.get(position).url, "m_lfit", staticPptSize, staticPptSize)) : "";
    }

    public void updateAllPages(BRTMDocModel bRTMDocModel) {
        // Pushes the same model to every bound view, whichever page each view shows.
        for (WhiteboardView view : views) {
            view.updateDocument(bRTMDocModel);
        }
    }

    public void setLaserShapeEnabled(boolean draw) {
        for (WhiteboardView view : views) {
            view.enableLaserShape(draw);
        }
    }

    public void refreshPage(int currentPage) {
        // Pages out of range and null models are ignored; otherwise the model at that position is
        // pushed to all bound views.
        if (currentPage >= 0 && currentPage < docList.size()) {
            BRTMDocModel bRTMDocModel = docList.get(currentPage);
            if (bRTMDocModel != null) {
                updateAllPages(bRTMDocModel);
            }
        }
    }

    /**
     * Loads the page scaled to at most maxImageSize on each side and keeps the user's zoom. It
     * sets loadingLargePic before the load starts, and its retries share the holder's retryCount
     * with the normal load.
     */
    private void loadLargePage(final PageViewHolder holder, final WhiteboardView whiteboardView, ViewGroup parent, final BRTMDocModel model, final int position, float focusX, float focusY) {
        if (model == null) {
            return;
        }
        final String pageUrl = getPageUrl(position);
        String url = AliCloudImageUtil.getScaledUrl(model.url, "m_lfit", maxImageSize, maxImageSize);

        SimpleTarget<Bitmap> longPicTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                whiteboardView.setLoading(false);
                //设置图片尺寸
                whiteboardView.setImageSize(resource.getWidth(), resource.getHeight());
                //图片加载完后再请求页面上的图形
                requestPageShapes(holder.position);
                int width = resource.getWidth();
                int height = resource.getHeight();
                whiteboardView.setPageSize(width, height);
                // The scale is captured before the bitmap is replaced and reapplied afterwards at
                // focusX, focusY without animation.
                float currentZoom = whiteboardView.getScale();
                whiteboardView.setImageBitmap(resource);
                whiteboardView.setScale(currentZoom, focusX, focusY, false);
                whiteboardView.updateDocument(model);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                BRTMLogger.e(getLogTag(), "(LargePic) onLoadFailed pos:" + position);
                whiteboardView.post(() -> {
                    if (holder.retryCount >= 3) {
                        return;
                    }
                    holder.retryCount++;
                    if (BRTMUtils.checkContextValid(whiteboardView.getContext())) {
                        Glide.with(whiteboardView.getContext())
                                .asBitmap()
                                .load(pageUrl)
                                .into(this);
                    }
                });
            }
        };
        whiteboardView.loadingLargePic = true;
        Glide.with(whiteboardView.getContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().override(whiteboardView.getWidth(), whiteboardView.getHeight()))
                .into(longPicTarget);
        holder.loadTarget = longPicTarget;

    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    public void requestPageShapes(int position) {
        // Ignores positions out of range and null entries.
        if (position >= docList.size() || position < 0 || docList.get(position) == null) {
            return;
        }
        // Pages with docId "0" are requested by pageId, others by index, the same rule used for
        // page changes and erasing.
        if ("0".equals(docList.get(position).docId)) {
            sdkContext.getShapeVM().requestPageAllShape(docList.get(position).docId, docList.get(position).pageId);
        } else {
            sdkContext.getShapeVM().requestPageAllShape(docList.get(position).docId, docList.get(position).index);
        }
    }

    public void setOriginalSize(boolean originalSize) {
        // Takes effect only on later binds, because getPageUrl reads it when a page is bound.
        this.originalSize = originalSize;
    }
}
