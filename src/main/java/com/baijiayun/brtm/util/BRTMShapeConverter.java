/*
 * Converts whiteboard shapes between drawable Shape objects, which hold pixel coordinates and
 * Android Paints, and BRTMShapeModel records, which hold coordinates as fractions of the content
 * area. getModelFromShape subtracts the bitmap offset and divides by the content size.
 * getShapeFromModel multiplies by the content size and adds the offset back, so both sides must
 * use the same contentWidth, contentHeight, bmpLeft and bmpTop for a shape to land where it was
 * drawn. Point lists travel either through PointEncoder (model encodeType 2) or as a JSON list of
 * ShapePoint strings (any other model encodeType). setUserInfo fills static state that every later
 * getModelFromShape call copies into its model.
 */
package com.baijiayun.brtm.util;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextUtils;

import com.baijiayun.brtm.BRTMLogger;
import com.baijiayun.brtm.PointEncoder;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.models.BRTMShapeModel;
import com.baijiayun.brtm.ppt.shape.ArrowShape;
import com.baijiayun.brtm.ppt.shape.BitmapShape;
import com.baijiayun.brtm.ppt.shape.DoodleShape;
import com.baijiayun.brtm.ppt.shape.LaserShape;
import com.baijiayun.brtm.ppt.shape.OvalShape;
import com.baijiayun.brtm.ppt.shape.RectShape;
import com.baijiayun.brtm.ppt.shape.Shape;
import com.baijiayun.brtm.ppt.shape.StraightLineShape;
import com.baijiayun.brtm.ppt.shape.TextShape;
import com.baijiayun.brtm.ppt.shape.TriangleShape;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class BRTMShapeConverter {
    /**
     * Shared by every call in the process; stays null until setUserInfo runs, so models built
     * before then carry a null userNumber.
     */
    private static String USER_NUMBER;
    private static String USER_NAME;

    /**
     * RGB转换成十六进制
     */
    @SuppressWarnings("WeakerAccess")
    private static String getColorHex(int colorRGB) {
        // "%08x" prints the colour as eight ARGB hex digits and substring(2) drops the alpha pair,
        // e.g. 0xFF336699 gives "ff336699" and then "#336699". Alpha travels separately as
        // strokeAlpha. Unlike fillStyle, the result is lower case.
        String colorHex = String.format("%08x", colorRGB);
        if (colorRGB == 0) {
            colorHex = "#000000";
        } else {
            colorHex = "#" + colorHex.substring(2);
        }
        return colorHex;
    }

    /**
     * Builds a transport model from a shape. The encodeType argument is inverted on output: 0
     * picks PointEncoder and stamps model encodeType 2, while any other value picks the JSON list
     * and stamps model encodeType 0. The instanceof chain stops at the first match, so a shape
     * matching several listed classes takes the earliest branch. A shape of none of these classes
     * gets only the common fields set here.
     */
    public static BRTMShapeModel getModelFromShape(Shape shape, int contentWidth, int contentHeight, int bmpLeft, int bmpTop, int encodeType) {
        BRTMShapeModel shapeModel = new BRTMShapeModel();
        shapeModel.id = shape.id;
        shapeModel.number = shape.number;
        shapeModel.userName = shape.name;
        // Example: source x 250, bmpLeft 50 and contentWidth 800 give 200 / 800, sent as "0.2500".
        shapeModel.x = getFormattedRatio(shape.getSourcePoint().x - bmpLeft, contentWidth);
        shapeModel.y = getFormattedRatio(shape.getSourcePoint().y - bmpTop, contentHeight);
        // The cast truncates, so a stroke width of 2.7 is sent as "2".
        shapeModel.lineWidth = String.valueOf((int) shape.getPaint().getStrokeWidth());
        shapeModel.strokeStyle = getColorHex(shape.getPaint().getColor());
        shapeModel.strokeAlpha = ((float) shape.getPaint().getAlpha()) / 255;
        shapeModel.userNumber = USER_NUMBER;
        shapeModel.dashType = shape.dashType;

        // Rectangles go out as closed, unsmoothed doodles built from their corner points. A
        // receiver therefore rebuilds them through the Doodle case of getShapeFromModel, not the
        // Rect case.
        if (shape instanceof RectShape) {
            shapeModel.name = BRTMConstants.ShapeType.Doodle;
            shapeModel.smooth = false;
            shapeModel.autoClosePath = true;
            RectShape shape1 = (RectShape) shape;
            if (shape1.getFillPaint() != null) {
                Paint paint = shape1.getFillPaint();
                shapeModel.fillAlpha = ((float) paint.getAlpha()) / 255;
                // Masking with 0xFFFFFF strips alpha before formatting. For example, 0x80FF0000
                // gives fillStyle "#FF0000" and fillAlpha 128 / 255 ≈ 0.502.
                shapeModel.fillStyle = String.format("#%06X", 0xFFFFFF & paint.getColor());
            } else {
                shapeModel.fillAlpha = 0f;
            }
            ArrayList<PointF> points = shape.getPoints();
            // The PointEncoder path gets unrounded float fractions. The JSON path rounds each
            // coordinate to four decimals through getFormattedRatio.
            if (encodeType == 0) {
                ArrayList<PointF> format = new ArrayList<>();
                for (PointF point : points) {
                    format.add(new PointF((point.x - bmpLeft) / (float) contentWidth, (point.y - bmpTop) / (float) contentHeight));
                }
                shapeModel.encodeType = 2;
                shapeModel.points = PointEncoder.encode(format);
            } else {
                ArrayList<BRTMShapeModel.ShapePoint> list = new ArrayList<>();
                for (PointF point : points) {
                    list.add(new BRTMShapeModel.ShapePoint(
                            getFormattedRatio(point.x - bmpLeft, contentWidth),
                            getFormattedRatio(point.y - bmpTop, contentHeight)));
                }
                shapeModel.encodeType = 0;
                shapeModel.points = BRTMJsonUtils.gson.toJson(list);
            }

        } else if (shape instanceof DoodleShape) {
            shapeModel.name = BRTMConstants.ShapeType.Doodle;
            DoodleShape shape1 = (DoodleShape) shape;
            shapeModel.smooth = shape1.isSmooth();
            shapeModel.autoClosePath = shape1.autoClosePath;
            // The angle goes out in radians; getShapeFromModel turns it back into whole degrees,
            // so fractional degrees do not survive a round trip.
            shapeModel.rotate = degrees2Radians(shape.rotateAngle);

            if (shape1.getFillPaint() != null) {
                Paint paint = shape1.getFillPaint();
                shapeModel.fillAlpha = ((float) paint.getAlpha()) / 255;
                shapeModel.fillStyle = String.format("#%06X", 0xFFFFFF & paint.getColor());
                // For a closed, filled doodle the outline takes the fill colour, so the border and
                // interior render as one colour.
                if (shapeModel.autoClosePath) {
                    shapeModel.strokeStyle = shapeModel.fillStyle;
                }
            } else {
                shapeModel.fillAlpha = 0f;
            }

            ArrayList<PointF> points = shape.getPoints();
            if (encodeType == 0) {
                ArrayList<PointF> format = new ArrayList<>();
                for (PointF point : points) {
                    format.add(new PointF((point.x - bmpLeft) / (float) contentWidth, (point.y - bmpTop) / (float) contentHeight));
                }
                shapeModel.encodeType = 2;
                shapeModel.points = PointEncoder.encode(format);
            } else {
                ArrayList<BRTMShapeModel.ShapePoint> list = new ArrayList<>();
                for (PointF point : points) {
                    list.add(new BRTMShapeModel.ShapePoint(
                            getFormattedRatio(point.x - bmpLeft, contentWidth),
                            getFormattedRatio(point.y - bmpTop, contentHeight)));
                }
                shapeModel.encodeType = 0;
                shapeModel.points = BRTMJsonUtils.gson.toJson(list);
            }

        } else if (shape instanceof TextShape) {
            shapeModel.name = BRTMConstants.ShapeType.Text;
            // Text colour travels in fillStyle rather than strokeStyle; the Text case of
            // getShapeFromModel reads it back through setFillStyle.
            shapeModel.fillStyle = String.format("#%06X", 0xFFFFFF & shape.getPaint().getColor());//文字类型传fillStyle

            TextShape shape1 = (TextShape) shape;
            // Divided by contentWidth here and multiplied by contentWidth in the Text case of
            // getShapeFromModel, so text scales with the receiver's content width.
            shapeModel.fontSize = String.valueOf(shape1.getTextSize() / contentWidth);
            // These fixed values override the lineWidth and strokeAlpha taken from the paint
            // above, so text always goes out opaque.
            shapeModel.lineWidth = "2";
            shapeModel.strokeAlpha = 1f;
            shapeModel.fillAlpha = 1f;
            shapeModel.fontFamily = "sans-serif";
            shapeModel.fontItalic = shape1.getFontItalic();
            shapeModel.fontWeight = shape1.getFontWeight();
            // Same width-relative scaling as fontSize; a value at or near zero makes the receiver
            // derive the line width from x instead.
            shapeModel.maxWidth = shape1.getMaxLineWidth() / contentWidth;
            shapeModel.text = shape1.getText();

        } else if (shape instanceof LaserShape) {
            // A laser pointer keeps only position and identity fields. number, lineWidth,
            // strokeStyle and strokeAlpha are cleared to null.
            shapeModel.name = BRTMConstants.ShapeType.Point;
            shapeModel.number = null;
            shapeModel.lineWidth = null;
            shapeModel.strokeStyle = null;
            shapeModel.strokeAlpha = null;
        } else if (shape instanceof BitmapShape) {
            // Bitmaps carry url, size and points. The receiver prefers the bounding box of the
            // points over x, y, width and height when points are present.
            shapeModel.name = BRTMConstants.ShapeType.Bitmap;
            BitmapShape shape1 = (BitmapShape) shape;
            shapeModel.url = shape1.getUrl();
            shapeModel.ratio = shape1.getRatio();
            shapeModel.rotate = degrees2Radians(shape.rotateAngle);
            shapeModel.autoClosePath = true;

            // Unlike x and y, these fractions are not rounded to four decimals.
            shapeModel.width = String.valueOf(shape1.getWidth() / contentWidth);
            shapeModel.height = String.valueOf(shape1.getHeight() / contentHeight);

            ArrayList<PointF> points = shape.getPoints();
            if (encodeType == 0) {
                ArrayList<PointF> format = new ArrayList<>();
                for (PointF point : points) {
                    format.add(new PointF((point.x - bmpLeft) / (float) contentWidth, (point.y - bmpTop) / (float) contentHeight));
                }
                shapeModel.encodeType = 2;
                shapeModel.points = PointEncoder.encode(format);
            } else {
                ArrayList<BRTMShapeModel.ShapePoint> list = new ArrayList<>();
                for (PointF point : points) {
                    list.add(new BRTMShapeModel.ShapePoint(
                            getFormattedRatio(point.x - bmpLeft, contentWidth),
                            getFormattedRatio(point.y - bmpTop, contentHeight)));
                }
                shapeModel.encodeType = 0;
                shapeModel.points = BRTMJsonUtils.gson.toJson(list);
            }
            // Debug log of the outgoing rotation in degrees and radians; it has no effect on the
            // model.
            BRTMLogger.d("******LPShapeConverter", "send : " + shape.rotateAngle + " : " + degrees2Radians(shape.rotateAngle));

        } else if (shape instanceof StraightLineShape) {
            // A straight line is an open, unsmoothed doodle with no fill fields, so the receiver
            // draws it as a stroke only.
            shapeModel.smooth = false;
            shapeModel.name = BRTMConstants.ShapeType.Doodle;
            shapeModel.autoClosePath = false;

            List<PointF> points = shape.getPoints();
            if (encodeType == 0) {
                ArrayList<PointF> format = new ArrayList<>();
                for (PointF point : points) {
                    format.add(new PointF((point.x - bmpLeft) / (float) contentWidth, (point.y - bmpTop) / (float) contentHeight));
                }
                shapeModel.encodeType = 2;
                shapeModel.points = PointEncoder.encode(format);
            } else {
                ArrayList<BRTMShapeModel.ShapePoint> list = new ArrayList<>();
                for (PointF point : points) {
                    list.add(new BRTMShapeModel.ShapePoint(
                            getFormattedRatio(point.x - bmpLeft, contentWidth),
                            getFormattedRatio(point.y - bmpTop, contentHeight)));
                }
                shapeModel.encodeType = 0;
                shapeModel.points = BRTMJsonUtils.gson.toJson(list);
            }

        } else if (shape instanceof ArrowShape) {
            shapeModel.name = BRTMConstants.ShapeType.Doodle;
            shapeModel.smooth = false;
            shapeModel.autoClosePath = true;
            List<PointF> points = shape.getPoints();

            ArrowShape shape1 = (ArrowShape) shape;
            if (shape1.getFillPaint() != null) {
                Paint paint = shape1.getFillPaint();
                shapeModel.fillAlpha = ((float) paint.getAlpha()) / 255;
                shapeModel.fillStyle = String.format("#%06X", 0xFFFFFF & paint.getColor());
            } else {
                shapeModel.fillAlpha = 0f;
            }

            if (encodeType == 0) {
                ArrayList<PointF> format = new ArrayList<>();
                for (PointF point : points) {
                    format.add(new PointF((point.x - bmpLeft) / (float) contentWidth, (point.y - bmpTop) / (float) contentHeight));
                }
                shapeModel.encodeType = 2;
                shapeModel.points = PointEncoder.encode(format);
            } else {
                ArrayList<BRTMShapeModel.ShapePoint> list = new ArrayList<>();
                for (PointF point : points) {
                    list.add(new BRTMShapeModel.ShapePoint(
                            getFormattedRatio(point.x - bmpLeft, contentWidth),
                            getFormattedRatio(point.y - bmpTop, contentHeight)));
                }
                shapeModel.encodeType = 0;
                shapeModel.points = BRTMJsonUtils.gson.toJson(list);
            }

        } else if (shape instanceof OvalShape) {
            // The oval is sent under its own type with width, height and rotation rather than as a
            // point list, so no encodeType or points are set.
            shapeModel.name = BRTMConstants.ShapeType.Oval;
            shapeModel.smooth = false;
            OvalShape shape1 = (OvalShape) shape;
            shapeModel.width = String.valueOf(shape1.getWidth() / contentWidth);
            shapeModel.height = String.valueOf(shape1.getHeight() / contentHeight);

            shapeModel.rotate = degrees2Radians(shape.rotateAngle);
            if (shape1.getFillPaint() != null) {
                Paint paint = shape1.getFillPaint();
                shapeModel.fillAlpha = ((float) paint.getAlpha()) / 255;
                shapeModel.fillStyle = String.format("#%06X", 0xFFFFFF & paint.getColor());
            } else {
                shapeModel.fillAlpha = 0f;
            }

        } else if (shape instanceof TriangleShape) {
            shapeModel.name = BRTMConstants.ShapeType.Doodle;
            shapeModel.smooth = false;
            shapeModel.autoClosePath = true;
            ArrayList<PointF> points = shape.getPoints();

            TriangleShape shape1 = (TriangleShape) shape;
            if (shape1.getFillPaint() != null) {
                Paint paint = shape1.getFillPaint();
                shapeModel.fillAlpha = ((float) paint.getAlpha()) / 255;
                shapeModel.fillStyle = String.format("#%06X", 0xFFFFFF & paint.getColor());
            } else {
                shapeModel.fillAlpha = 0f;
            }

            if (encodeType == 0) {
                ArrayList<PointF> format = new ArrayList<>();
                for (PointF point : points) {
                    format.add(new PointF((point.x - bmpLeft) / (float) contentWidth, (point.y - bmpTop) / (float) contentHeight));
                }
                shapeModel.encodeType = 2;
                shapeModel.points = PointEncoder.encode(format);
            } else {
                ArrayList<BRTMShapeModel.ShapePoint> list = new ArrayList<>();
                for (PointF point : points) {
                    list.add(new BRTMShapeModel.ShapePoint(
                            getFormattedRatio(point.x - bmpLeft, contentWidth),
                            getFormattedRatio(point.y - bmpTop, contentHeight)));
                }
                shapeModel.encodeType = 0;
                shapeModel.points = BRTMJsonUtils.gson.toJson(list);
            }

        }
        return shapeModel;
    }


    /**
     * Rebuilds a drawable shape from a model, scaling fractions back to pixels. Returns null for a
     * null model, a missing name or number, or a name with no case. Exceptions from parsing are
     * caught here. A shape assigned before the failure is still returned, stamped with the
     * identity fields but only partly configured.
     */
    public static Shape getShapeFromModel(BRTMShapeModel shapeModel, int contentWidth, int contentHeight, int bmpLeft, int bmpTop) {
        Shape shape = null;
        if (shapeModel == null) return null;
        if (shapeModel.name == null || shapeModel.number == null)
            return null;

        try {
            Paint paint = new Paint();
            // dashType 1 gives 10 px dashes with 10 px gaps. Only this stroke paint gets the
            // effect; fill paints created later do not.
            if (shapeModel.dashType == 1) {
                //虚线
                paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
            }
            switch (shapeModel.name) {
                case Oval:
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Float.parseFloat(shapeModel.lineWidth));
                    // setStrokeStyle runs after the other setters because setColor also resets the
                    // paint's alpha.
                    setStrokeStyle(shapeModel, paint);

                    Paint fillPaint = null;
                    // A fill is used only when fillAlpha is present and non-zero; a null or 0
                    // fillAlpha draws the outline alone.
                    if (shapeModel.fillAlpha != null && shapeModel.fillAlpha != 0) {
                        fillPaint = new Paint();
                        fillPaint.setAntiAlias(true);
                        fillPaint.setDither(true);
                        fillPaint.setStyle(Paint.Style.FILL);
                        setFillStyle(shapeModel, fillPaint);
                        // Alpha is applied after setFillStyle because setColor inside it
                        // overwrites alpha. Example: fillAlpha 0.5 gives (int) 127.5 = 127.
                        fillPaint.setAlpha((int) (shapeModel.fillAlpha * 255f));
                    }
                    boolean fill = null != shapeModel.fillAlpha && shapeModel.fillAlpha != 0;
                    // When filled, the oval is built with the fill paint in place of the stroke
                    // paint, so stroke width, stroke colour and dash do not reach it.
                    if (fillPaint == null) {
                        shape = new OvalShape(paint, fill);
                    } else {
                        shape = new OvalShape(fillPaint, fill);
                    }

                    OvalShape shapeTmp = (OvalShape) shape;
                    // Converts incoming radians to whole degrees, e.g. π/2 becomes 90.
                    shapeTmp.setAngle(radians2Degrees(shapeModel.rotate));

                    shapeTmp.setSourcePoint(new PointF(Float.parseFloat(shapeModel.x) * contentWidth + bmpLeft,
                            Float.parseFloat(shapeModel.y) * contentHeight + bmpTop));
                    shapeTmp.setWidth(Float.parseFloat(shapeModel.width) * contentWidth);
                    shapeTmp.setHeight(Float.parseFloat(shapeModel.height) * contentHeight);
                    break;
                case Bitmap:
                    // Rotation is converted to degrees here; the source point set just below is
                    // provisional and is replaced when a point list is present.
                    BitmapShape btmShape = new BitmapShape(paint, radians2Degrees(shapeModel.rotate));
                    shape = btmShape;
                    btmShape.setSourcePoint(new PointF(Float.parseFloat(shapeModel.x) * contentWidth + bmpLeft,
                            Float.parseFloat(shapeModel.y) * contentHeight + bmpTop));
                    ArrayList<PointF> temp = new ArrayList<>();

                    // With points present, the bitmap's position and size come from the bounding
                    // box of the points. Otherwise they come from the width and height fields.
                    if (!TextUtils.isEmpty(shapeModel.points)) {
                        if (shapeModel.encodeType == 2) {
                            temp = PointEncoder.decode(shapeModel.points);
                        } else {
                            if (!TextUtils.isEmpty(shapeModel.points)) {
                                JsonParser parser = new JsonParser();
                                Gson gson = new Gson();
                                // This scan writes the smallest x and y in the JSON list back into
                                // the caller's model. An empty array makes get(0) throw, which the
                                // outer catch absorbs, leaving the bitmap without a size or url.
                                JsonArray array = parser.parse(shapeModel.points).getAsJsonArray();
                                PointF value = gson.fromJson(array.get(0), PointF.class);
                                shapeModel.x = String.valueOf(value.x);
                                shapeModel.y = String.valueOf(value.y);
                                for (JsonElement element : array) {
                                    PointF pointF = gson.fromJson(element, PointF.class);
                                    if (pointF != null) {
                                        shapeModel.x = String.valueOf(Math.min(Float.valueOf(shapeModel.x), pointF.x));
                                        shapeModel.y = String.valueOf(Math.min(Float.valueOf(shapeModel.y), pointF.y));
                                    }
                                }
                            }
                            try {
                                ArrayList<BRTMShapeModel.ShapePoint> list = BRTMJsonUtils.gson.fromJson(shapeModel.points, new TypeToken<ArrayList<BRTMShapeModel.ShapePoint>>() {
                                }.getType());
                                for (BRTMShapeModel.ShapePoint shapePoint : list) {
                                    PointF point = new PointF();
                                    point.x = Float.parseFloat(shapePoint.x);
                                    point.y = Float.parseFloat(shapePoint.y);
                                    temp.add(point);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // If decoding produced no points (for example after the inner JSON catch),
                        // get(0) throws. The outer catch then returns the bitmap with only the
                        // provisional source point.
                        float dx = temp.get(0).x;
                        float ax = temp.get(0).x;
                        float dy = temp.get(0).y;
                        float ay = temp.get(0).y;
                        for (int i = 1; i < temp.size(); i++) {
                            PointF point = temp.get(i);
                            dx = Math.min(dx, point.x);
                            ax = Math.max(ax, point.x);
                            dy = Math.min(dy, point.y);
                            ay = Math.max(ay, point.y);
                        }
                        // Example: points (0.1, 0.2) and (0.5, 0.6) on 800 × 600 with zero offsets
                        // give source (80, 120), width 320, height 240 and ratio 0.75.
                        btmShape.setSourcePoint(new PointF(dx * contentWidth + bmpLeft, dy * contentHeight + bmpTop));
                        btmShape.setWidth((ax - dx) * contentWidth);
                        btmShape.setHeight((ay - dy) * contentHeight);
                        // Float division, so a zero width yields Infinity or NaN rather than an
                        // exception.
                        btmShape.setRatio(btmShape.getHeight() / btmShape.getWidth());
                    } else {
                        btmShape.setWidth(Float.parseFloat(shapeModel.width) * contentWidth);
                        btmShape.setHeight(Float.parseFloat(shapeModel.height) * contentHeight);
                        btmShape.setRatio(btmShape.getHeight() / btmShape.getWidth());
                    }
                    btmShape.setUrl(shapeModel.url);
                    break;
                // getModelFromShape never emits this type, because it sends rectangles as doodles,
                // so Rect models reach this case only from other senders.
                case Rect://矩形
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    // setStrokeStyle below calls setColor, which replaces this alpha whenever
                    // strokeStyle is non-empty. The zero alpha therefore remains only when
                    // strokeStyle is empty.
                    if (null != shapeModel.strokeAlpha) {
                        paint.setAlpha((int) (0));
                    }
                    paint.setStrokeWidth(Float.parseFloat(shapeModel.lineWidth));
                    setStrokeStyle(shapeModel, paint);
                    // The rectangle counts as filled whenever fillStyle is non-null, regardless of
                    // fillAlpha.
                    shape = new RectShape(paint, shapeModel.fillStyle != null);
                    RectShape rectTmp = (RectShape) shape;
                    shape.setSourcePoint(new PointF(Float.parseFloat(shapeModel.x) * contentWidth + bmpLeft,
                            Float.parseFloat(shapeModel.y) * contentHeight + bmpTop));
                    // Width and height are truncated to whole pixels, e.g. 0.3333 × 800 = 266.64
                    // becomes 266.
                    rectTmp.setWidth((int) (Float.parseFloat(shapeModel.width) * contentWidth));
                    rectTmp.setHeight((int) (Float.parseFloat(shapeModel.height) * contentHeight));
                    break;
                case Point:
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    // Laser points always draw red, because the outgoing laser model carries no
                    // colour.
                    paint.setColor(Color.RED);
                    LaserShape laserShape = new LaserShape(paint);
                    shape = laserShape;
                    // An x of "-1" marks the laser as not shown; no source point is set and y is
                    // not parsed.
                    if ("-1".equals(shapeModel.x)) {
                        laserShape.setValid(false);
                    } else {
                        shape.setSourcePoint(new PointF(Float.parseFloat(shapeModel.x) * contentWidth + bmpLeft,
                                Float.parseFloat(shapeModel.y) * contentHeight + bmpTop));
                    }
                    break;
                case Text:
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    paint.setTextSize(Float.parseFloat(shapeModel.fontSize) * contentWidth);
                    setFillStyle(shapeModel, paint);
                    // Alpha is set after setFillStyle because setColor resets alpha. A missing
                    // fillAlpha keeps whatever alpha the parsed colour carried.
                    if (shapeModel.fillAlpha != null) {
                        paint.setAlpha((int) (shapeModel.fillAlpha * 255f));
                    }
                    TextShape shape1 = new TextShape(paint);
                    shape = shape1;

                    shape.setSourcePoint(new PointF(Float.parseFloat(shapeModel.x) * contentWidth + bmpLeft,
                            Float.parseFloat(shapeModel.y) * contentHeight + bmpTop));
                    shape1.setText(shapeModel.text);
                    // A maxWidth at or below 0.000001 counts as unset. The line then runs from x
                    // to the right edge, e.g. x "0.25" on width 800 gives 600. If x lies at or
                    // past the edge, the full content width is used.
                    if (shapeModel.maxWidth <= 0.000001f) {
                        if (Float.parseFloat(shapeModel.x) * contentWidth >= contentWidth) {
                            shape1.setMaxLineWidth(contentWidth);
                        } else {
                            shape1.setMaxLineWidth(contentWidth - Float.parseFloat(shapeModel.x) * contentWidth);
                        }
                    } else {
                        shape1.setMaxLineWidth(contentWidth * shapeModel.maxWidth);
                    }
                    shape1.setTextBold(shapeModel.fontWeight);
                    shape1.setTextItalic(shapeModel.fontItalic);
                    break;
                case Doodle:
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Float.parseFloat(shapeModel.lineWidth));
                    Paint fillPaint1 = null;
                    // A closed path may carry a fill. An open path only sets the stroke colour and
                    // its alpha, so fillPaint1 stays null.
                    if (shapeModel.autoClosePath) {
                        setStrokeStyle(shapeModel, paint);
                        if (null != shapeModel.strokeAlpha) {
                            paint.setAlpha((int) (shapeModel.strokeAlpha * 255f));
                        }
                        //闭合笔迹可能会有填充色
                        if (shapeModel.fillStyle != null && null != shapeModel.fillAlpha && shapeModel.fillAlpha != 0) {
                            fillPaint1 = new Paint();
                            fillPaint1.setStyle(Paint.Style.FILL);
                            fillPaint1.setStrokeWidth(Float.parseFloat(shapeModel.lineWidth));
                            fillPaint1.setAntiAlias(true);
                            fillPaint1.setDither(true);
                            // The fill alpha is applied after setFillStyle, because setColor
                            // sets alpha too.
                            setFillStyle(shapeModel, fillPaint1);
                            fillPaint1.setAlpha((int) (shapeModel.fillAlpha * 255f));
                        }
                    } else {
                        //非闭合笔迹一定没有填充色
                        setStrokeStyle(shapeModel, paint);
                        if (null != shapeModel.strokeAlpha) {
                            paint.setAlpha((int) (shapeModel.strokeAlpha * 255f));
                        }
                    }
                    // fillPaint1 may be null here, which is how the doodle knows it is unfilled.
                    DoodleShape doodleShape = new DoodleShape(paint, fillPaint1, radians2Degrees(shapeModel.rotate));
                    shape = doodleShape;
                    try {
                        // The source point is optional for doodles; the point list below carries
                        // the geometry.
                        if (shapeModel.x != null && shapeModel.y != null) {
                            doodleShape.setSourcePoint(new PointF(Float.parseFloat(shapeModel.x) * contentWidth + bmpLeft,
                                    Float.parseFloat(shapeModel.y) * contentHeight + bmpTop));
                        }
                        doodleShape.autoClosePath = shapeModel.autoClosePath;
                        ArrayList<PointF> points = new ArrayList<>();
                        ArrayList<PointF> points1 = new ArrayList<>();

                        // Only encodeType 2 uses PointEncoder; every other value is read as a
                        // ShapePoint JSON list. Example: (0.5, 0.25) on 800 × 600 with offsets 10
                        // and 20 maps to (410, 170).
                        if (shapeModel.encodeType == 2) {
                            points = PointEncoder.decode(shapeModel.points);
                            for (PointF point : points) {
                                PointF format = new PointF();
                                format.x = point.x * contentWidth + bmpLeft;
                                format.y = point.y * contentHeight + bmpTop;
                                points1.add(format);
                            }
                        } else {
                            try {
                                ArrayList<BRTMShapeModel.ShapePoint> list = BRTMJsonUtils.gson.fromJson(shapeModel.points, new TypeToken<ArrayList<BRTMShapeModel.ShapePoint>>() {
                                }.getType());
                                for (BRTMShapeModel.ShapePoint shapePoint : list) {
                                    PointF point1 = new PointF();
                                    point1.x = Float.parseFloat(shapePoint.x) * contentWidth + bmpLeft;
                                    point1.y = Float.parseFloat(shapePoint.y) * contentHeight + bmpTop;
                                    points1.add(point1);
                                }
                            } catch (Exception e) {
                                // A JSON failure leaves points1 empty, so the doodle is still
                                // returned, just without points.
                                e.printStackTrace();
                            }
                        }
                        doodleShape.setPoints(points1);
                        // index and isEnd are copied unchanged from the model onto the doodle.
                        doodleShape.index = shapeModel.index;
                        doodleShape.isEnd = shapeModel.isEnd;

                        doodleShape.setSmooth(shapeModel.smooth);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Identity fields are copied whenever a shape exists, including one left partly built by a
        // caught exception.
        if (shape != null) {
            shape.id = shapeModel.id;
            shape.number = shapeModel.number;
            shape.dashType = shapeModel.dashType;
            shape.name = shapeModel.userName;
        }
        return shape;
    }

    /**
     * An empty or null fillStyle leaves the paint's colour unchanged. An unparseable one sets
     * fully transparent black, so callers must apply any alpha after this call.
     */
    private static void setFillStyle(BRTMShapeModel shapeModel, Paint fillPaint) {
        try {
            if (!TextUtils.isEmpty(shapeModel.fillStyle)) {
                fillPaint.setColor(Color.parseColor(shapeModel.fillStyle));
            }
        } catch (IllegalArgumentException e) {
            fillPaint.setColor(Color.parseColor("#00000000"));
            e.printStackTrace();
        }
    }

    /**
     * Same rules as setFillStyle, applied to strokeStyle: an empty value keeps the current colour,
     * and a parse failure sets transparent black.
     */
    private static void setStrokeStyle(BRTMShapeModel shapeModel, Paint paint) {
        try {
            if (!TextUtils.isEmpty(shapeModel.strokeStyle)) {
                paint.setColor(Color.parseColor(shapeModel.strokeStyle));
            }
        } catch (IllegalArgumentException e) {
            paint.setColor(Color.parseColor("#00000000"));
            e.printStackTrace();
        }
    }

    /**
     * The result is rounded to a whole degree, and exactly 360 becomes 0. For example, 2π gives
     * 360, which becomes 0, and 1.0 gives 57.
     */
    private static float radians2Degrees(float radians) {
        // Only exactly 360 is folded to 0. Negative angles and angles past a full turn pass
        // through, e.g. -0.5 gives -29 and 7.0 gives 401.
        float degrees =Math.round(Math.toDegrees(radians));
        if(degrees==360){
            return 0.0f;
        }
        return degrees;
    }


    /**
     * No rounding here, unlike radians2Degrees, so 45.6 degrees goes out exactly and comes back as
     * 46.
     */
    private static float degrees2Radians(float degrees) {
        return (float) Math.toRadians(degrees);
    }


    private static String getFormattedRatio(float value, int divider) {
        // Float division, so a zero divider yields Infinity or NaN, and the formatted text is that
        // word rather than a number.
        float ori = value / (float) divider;
        // Four decimals, e.g. 1 / 3 gives "0.3333". Positions therefore lose precision below
        // 1/10000 of the content size.
        return String.format("%.4f", ori);
    }

    /**
     * Static and shared by all callers; run it before sending shapes so that outgoing models carry
     * the user number.
     */
    public static void setUserInfo(String userName, String userNumber) {
        USER_NUMBER = userNumber;
        USER_NAME = userName;
    }
}
