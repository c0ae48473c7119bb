/*
 * Read-only description of one expression, with a key, two names and an image URL for display.
 */
package com.baijiayun.brtm.models.room;

/**
 * A chat expression: getBoxName is the text that stands for it in a message.
 */
public interface IExpressionModel {
    String getBoxName();

    String getKey();

    String getName();

    String getNameEn();

    String getUrl();
}
