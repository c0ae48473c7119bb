package com.baijiayun.brtm;

import android.graphics.Bitmap;
import android.view.View;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;

/**
 * 绑定了一个view,包括了文档的操作能力.
 */
public interface IBRTMDocument {

    /**
     * @param docId 文档id
     * 初始化docid,初始化白板显示的内容
     */
    void init(String docId);

    /**
     * @param maxPage 文档的最大可见页数
     * 设置文档最大页数
     */
    void setMaxPage(int maxPage);

    /**
     * 获取documentView
     */
    View getView();

    /**
     * @param page 目标页码
     * @return 错误消息引用
     * 跳页
     */
    BRTMError goToPage(int page);

    /**
     * @param enable 是否使用动画
     * 激活或关闭动画效果
     */
    void setAnimatedDocumentEnable(boolean enable);

    /**
     * @return 当前的页码
     */
    int getCurrentPageIndex();

    /**
     * @return 文档总页数
     */
    int getTotalPage();

    /**
     * 下一步 有动画就执行动画,无动画就执行下一页
     */
    BRTMError pageStepForward();

    /**
     * 上一步 有动画就执行动画,无动画就执行上一页
     */
    BRTMError pageStepBackward();

    //发送文字
    void sendText(String text, String textId);

    //发送文字完成
    void sendTextComplete();




    //设置图形操作模式
    void setShapeOperateMode(BRTMConstants.ShapeOperateMode mode);

    /**
     * @param color 画笔颜色
     */
    void setPaintColor(int color);

    /**
     * @param size 文本大小
     * 设置文本大小
     */
    void setPaintTextSize(float size);

    /**
     * @param isBold    是否加粗
     */
    void setPaintTextBold(boolean isBold);

    /**
     * @param isItalic 是否斜体
     */
    void setPaintTextItalic(boolean isItalic);

    /**
     * @param strokeWidth 画笔宽度
     */
    void setShapeStrokeWidth(float strokeWidth);

    /**
     * @param isOpen 开启或关闭
     */
    void setPageChangeInSync(boolean isOpen);

    /**
     * 获取所有图形的截图
     */
    Bitmap getScreenshotOfAllShape();

    /**
     * @param type 图形类型
     */
    void setShapeType(BRTMConstants.ShapeType type);

    /**
     * 清空所有图形
     */
    void clearAllShapes();

    /**
     * 清空选中图形
     */
    void clearSelectedShapes();

    /**
     * @return 当前图形类型
     * {@link BRTMConstants.ShapeType}
     */
    BRTMConstants.ShapeType getShapeType();

    /**
     * Implementations may ignore this.
     */
    void setUserScrollEnable(boolean isScrollEnable);

    /**
     * @return 当前使用的PPT类型
     * {@link BRTMDocumentType}
     */
    BRTMDocumentType getDocumentType();

    /**
     * @return (文档ID)
     */
    String getDocumentId();

    /**
     * @param show 是否显示图形作者
     */
    void setShowShapeAuthor(boolean show);

    /**
     * @param isOpen 开启或关闭
     * 是否开启缩放
     */
    void setZoomEnable(boolean isOpen);

    /**
     * 销毁文档
     */
    void destroy();

    /**
     * Returns an error reference, null when there is none.
     */
    BRTMError deletePageFromDocument(String fsUrl, int deletePageIndex);

    BRTMError addPageToDocument(String url);

    /**默认空实现*/
    default void setActivated(){};

    /**
     *  开启或关闭激光笔
     */
    void enableLaserShape(boolean open);
}
