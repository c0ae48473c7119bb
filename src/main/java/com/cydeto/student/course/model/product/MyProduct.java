/*
 * Holds one purchased product as parsed from JSON by Gson, and adapts it to the StudyCourse
 * interface so it can be shown like other courses. Most interface getters return null or 0. The
 * others derive their values from fields: the subject name maps the numeric language code to a
 * Chinese label, and the course name joins quarter and productName. The protocol and class beans
 * are built fresh from the agreement and class fields on each call.
 */
package com.cydeto.student.course.model.product;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.cydeto.student.course.model.study.ClassBean;
import com.cydeto.student.course.model.study.ProtocolBean;
import com.cydeto.student.course.model.study.StudyCourse;
import com.cydeto.student.course.model.study.TeacherBean;

public class MyProduct implements StudyCourse {
    @SerializedName("actualFee")
    public String actualFee;
    @SerializedName("agreementName")
    public String agreementName;
    @SerializedName("agreementStatus")
    public int agreementStatus;
    @SerializedName("buyTime")
    public String buyTime;
    @SerializedName("classId")
    public int classId;
    @SerializedName("className")
    public String className;
    @SerializedName("getAgreementUrl")
    public String getAgreementUrl;
    @SerializedName("language")
    public int language;
    @SerializedName("languageStr")
    public String languageStr;

    public int productId;
    @SerializedName("productName")
    public String productName;
    @SerializedName("quarter")
    public String quarter;
    @SerializedName("regionId")
    public int regionId;
    @SerializedName("regionName")
    public String regionName;
    @SerializedName("signAgreementUrl")
    public String signAgreementUrl;
    @SerializedName("status")
    public int status;
    @SerializedName("statusDesc")
    public String statusDesc;
    @SerializedName("studentProductId")
    public int studentProductId;

    @Override
    public String getId() {
        // Always null: this type gives no id through the interface, not even productId or
        // studentProductId.
        return null;
    }

    @Override
    public String getSubjectName() {
        String value = "";
        // Maps 1 Japanese, 2 Korean, 3 French, 4 German, 5 Spanish, 6 Chinese; any other code,
        // such as 0 or 7, matches no case and returns "".
        switch (language) {
            case 1:
                value = "日语";
                break;
            case 2:
                value = "韩语";
                break;
            case 3:
                value = "法语";
                break;
            case 4:
                value = "德语";
                break;
            case 5:
                value = "西语";
                break;
            case 6:
                value = "汉语";
                break;
        }
        return value;
    }
    /**
     * Matching is exact and case-sensitive, so "chinese" returns "". A null languageStr makes the
     * String switch throw NullPointerException.
     */
    public String getSubjectNameStr() {
        String value = "";
        switch (languageStr) {
            case "Chinese": //汉语
                value = "汉语";
                break;
            case "Japanese":
                value = "日语";
                break;
            case "Korean":
                value = "韩语";
                break;
            case "German":
                value = "德语";
                break;
            case "Franch":
                value = "法语";
                break;
            case "Spanish":
                value = "西语";
                break;
        }
        return value;
    }

    @Override
    public String getCourseName() {
        // Plain string concatenation: a null part becomes the text "null", so quarter null with
        // productName "A" gives "nullA".
        return quarter + productName;
    }

    @Override
    public String getNextClassInfo() {
        return null;
    }

    @Override
    public ProtocolBean getProtocolBean() {
        // Returns null only when both hold: the name is empty (null or zero length) and the status
        // is 0. A name with status 0, or status 1 with no name, still builds a bean.
        if(StringUtils.isEmpty(agreementName)  && agreementStatus == 0){
            return null;
        }
        ProtocolBean protocolBean = new ProtocolBean();
        protocolBean.agreementName = agreementName;
        protocolBean.agreementStatus = agreementStatus;
        return protocolBean;
    }

    @Override
    public TeacherBean getTutoring() {
        return null;
    }

    @Override
    public TeacherBean getTeaching() {
        return null;
    }

    @Override
    public String getCourseContent() {
        return null;
    }

    @Override
    public ClassBean getClassBean() {
        // Never returns null; a new bean is built each call, even when className is null.
        ClassBean classBean = new ClassBean();
        classBean.status = status;
        classBean.className = className;
        return classBean;
    }

    @Override
    public int getCourseType() {
        // Constant 0 for every instance, whatever the product fields hold.
        return 0;
    }
}
