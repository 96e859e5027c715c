/*
 * Builds the XML body of an ActivateMerchant call. The constructor copies the merchant ID,
 * credentials and up to four security question and answer pairs into annotated fields, and Simple
 * XML writes them in the sequence listed in @Order. Only mid and newPassword are required
 * elements; any other field may stay null and is then left out.
 */
package com.norvivan.library.legacy.data.api.request.merchant;

import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.request.common.BaseRequest;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * Activate merchant request
 */
@Order(elements = {"mid", "terminalNumber", "emailID", "userID", "newPassword", "securityQuestion1",
        "answer1", "securityQuestion2", "answer2", "securityQuestion3", "answer3",
        "securityQuestion4", "answer4", "developerID"})
@Root(name = "ActivateMerchant")
public class ActivateMerchantRequest extends BaseRequest {

    public static final String TAG = "ActivateMerchant";

    @Element
    private String mid;

    @Element(required = false)
    private String emailID;

    @Element(required = false)
    private String userID;

    @Element
    private String newPassword;

    @Element(required = false)
    private String terminalNumber;

    @Element(required = false)
    private String securityQuestion1;

    @Element(required = false)
    private String securityQuestion2;

    @Element(required = false)
    private String securityQuestion3;

    @Element(required = false)
    private String securityQuestion4;

    @Element(required = false)
    private String answer1;

    @Element(required = false)
    private String answer2;

    @Element(required = false)
    private String answer3;

    @Element(required = false)
    private String answer4;

    // When a list is non-null it must hold at least four entries, because indexes 0 to 3 are read
    // without a size check. A three-item list therefore throws IndexOutOfBoundsException, and any
    // entries past the fourth are ignored.
    public ActivateMerchantRequest(final String mid, final String terminalNumber,
                                   final String emailID, final String userID,
                                   final String newPassword,
                                   final List<String> securityQuestionList,
                                   final List<String> answerList) {
        this.mid = mid;
        this.emailID = emailID;
        this.userID = userID;
        this.newPassword = newPassword;
        // An empty string is treated like null, so terminalNumber stays null and the optional
        // element is omitted rather than written empty. For example, "" produces no terminalNumber
        // element, while "7" does.
        if (!TextUtils.isEmpty(terminalNumber)) {
            this.terminalNumber = terminalNumber;
        }

        if (securityQuestionList != null) {
            securityQuestion1 = securityQuestionList.get(0);
            securityQuestion2 = securityQuestionList.get(1);
            securityQuestion3 = securityQuestionList.get(2);
            securityQuestion4 = securityQuestionList.get(3);
        }

        if (answerList != null) {
            answer1 = answerList.get(0);
            answer2 = answerList.get(1);
            answer3 = answerList.get(2);
            answer4 = answerList.get(3);
        }
    }
}
