/*
 * Turns a list of page-ratio points into a short printable string and back, so stroke points can
 * travel as text. encode keeps the previous point as a running total and writes each coordinate's
 * change through writeValue. decode mirrors this: readValue reads one value at a time through a
 * shared cursor, and each change is added back to the running total.
 */
package com.baijiayun.brtm;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Compact text form of a point list (shape encodeType 2). Coordinates are ratios of the page; each
 * is rounded to 1/10000 and written as the difference to the previous point's, zigzag-signed, in
 * groups of 5 bits per character (offset 63, bit 0x20 set on every group but the last). A stroke
 * of small steps costs two to six characters per point, where a JSON ShapePoint takes about 27.
 */
public class PointEncoder {

    /**
     * Sets the precision: 0.12345 becomes 1235 on the wire and decodes as 0.1235.
     */
    private static final float SCALE = 10000f;

    public static String encode(List<PointF> points) {
        StringBuilder sb = new StringBuilder();
        // A null list gives an empty string, the same text an empty list gives.
        if (points == null) {
            return "";
        }
        // The first point is written as its difference from (0, 0), so a lone point (0.5, 0.25) is
        // sent as 5000 and 2500.
        int lastX = 0;
        int lastY = 0;
        for (PointF point : points) {
            int x = Math.round(point.x * SCALE);
            int y = Math.round(point.y * SCALE);
            writeValue(sb, x - lastX);
            writeValue(sb, y - lastY);
            lastX = x;
            lastY = y;
        }
        return sb.toString();
    }

    /**
     * The inverse of encode; an empty or null text gives an empty list, and a text cut inside a
     * point ends the list at the last whole point.
     */
    public static ArrayList<PointF> decode(String text) {
        ArrayList<PointF> points = new ArrayList<>();
        if (text == null) {
            return points;
        }
        // A one-element array lets readValue advance the shared read position, since Java cannot
        // pass an int by reference.
        int[] cursor = {0};
        int x = 0;
        int y = 0;
        while (cursor[0] < text.length()) {
            Integer dx = readValue(text, cursor);
            Integer dy = readValue(text, cursor);
            // Stops when the text ends inside a value or after an x without its y, so a cut-off
            // point is dropped rather than half-built.
            if (dx == null || dy == null) {
                break;
            }
            x += dx;
            y += dy;
            points.add(new PointF(x / SCALE, y / SCALE));
        }
        return points;
    }

    private static void writeValue(StringBuilder sb, int value) {
        // zigzag: 0, -1, 1, -2, 2 ... become 0, 1, 2, 3, 4 ...
        int v = value < 0 ? ~(value << 1) : value << 1;
        // Worked example: 5000 becomes 10000 after zigzag, which splits into groups 16, 24 and 9,
        // lowest first. The first two carry 0x20 and give 'o' and 'w', and the last gives 'H', so
        // the value is sent as "owH".
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>>= 5;
        }
        sb.append((char) (v + 63));
    }

    private static Integer readValue(String text, int[] cursor) {
        int result = 0;
        int shift = 0;
        while (cursor[0] < text.length()) {
            // Subtracting 63 undoes the offset from writeValue; the 0x20 bit then tells whether
            // more groups follow.
            int b = text.charAt(cursor[0]++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
            if (b < 0x20) {
                // Undoes the zigzag: an odd result such as 5 becomes ~2, which is -3, and an even
                // result such as 4 becomes 2.
                return (result & 1) != 0 ? ~(result >>> 1) : result >>> 1;
            }
        }
        return null;
    }
}
