/*
 * Wraps a throwable in a ResponseException whose text comes from the errorMsg mapping, with the
 * original kept as its cause.
 */
package com.cydeto.student.course.http;

/**
 * Turns a failed call's throwable into the message shown to the user.
 */
public final class HttpExceptionHandle {

    private HttpExceptionHandle() {
    }

    public static ResponseException handleException(Throwable e) {
        return new ResponseException(ErrorMsgKt.errorMsg(e), e);
    }

    public static class ResponseException extends Exception {
        /**
         * Holds the same text as getMessage, as a public field for direct reads.
         */
        public final String message;

        public ResponseException(String message, Throwable cause) {
            super(message, cause);
            this.message = message;
        }
    }
}
