package com.cydeto.student.course.http.res;

/*
{
			"filePath":文件路径,
			"accessKeyId": "yourAccessKeyId",
  "encodedPolicy": "",
  "postSignature": "",
  "key": "对象文件name",
  "postUrl":"上传文件url"
}
 */
public class UploadKeyResult {
    /**
     * Fields for a signed form upload: postUrl is the target, and key, encodedPolicy and
     * postSignature are sent with the file.
     */
    public String filePath;
    public String accessKeyId;
    public String encodedPolicy;
    public String postSignature;
    public String key;
    public String postUrl;
}
