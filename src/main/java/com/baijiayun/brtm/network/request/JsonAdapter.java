package com.baijiayun.brtm.network.request;

/**
 * Turns HTTP bodies into models and back.
 */
public interface JsonAdapter {
    <T> T jsonStringToModel(Class<T> cls, String jsonStr);

    String modelToJsonString(Object requestModel);
}
