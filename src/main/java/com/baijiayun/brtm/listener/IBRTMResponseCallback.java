/*
 * A generic two-way callback: success hands over a result of type T, and failure hands over a
 * BRTMError.
 */
package com.baijiayun.brtm.listener;

import com.baijiayun.brtm.context.BRTMError;

/**
 * Answer of an asynchronous request: exactly one of the two methods is called.
 */
public interface IBRTMResponseCallback<T> {
    void onResponse(T result);

    void onFailure(BRTMError error);
}
