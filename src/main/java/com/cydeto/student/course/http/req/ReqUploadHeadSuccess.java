/*
 * Request body reporting a finished avatar upload by its content type and title.
 */
package com.cydeto.student.course.http.req;

/*
{
		contentType;// 文件contentType
		title;// 封面标题
}
 */
public class ReqUploadHeadSuccess {
    public String contentType;
    public String title;

    public ReqUploadHeadSuccess(String contentType, String title) {
        this.contentType = contentType;
        this.title = title;
    }
}
