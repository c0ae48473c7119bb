/*
 * Two display modes for a document; code that shows a document branches on this value to pick page
 * images or the animated web page.
 */
package com.baijiayun.brtm;

/**
 * How a document is shown: page images, or the animated web page of a PPT with its steps.
 */
public enum BRTMDocumentType {
    STATIC,
    ANIMATED
}
