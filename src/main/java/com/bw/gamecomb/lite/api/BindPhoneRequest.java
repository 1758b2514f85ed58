/*
 * Sends a phone number to the bind-phone endpoint and returns the server's code, or -1 when the
 * request or its reply fails.
 */
package com.bw.gamecomb.lite.api;

import com.bw.gamecomb.lite.model.PhoneReq;
import com.bw.gamecomb.lite.model.PhoneResp;

public class BindPhoneRequest extends BaseRequest {

    public int bindPhone(String phone) {
        String bindPhoneURL = "/singleGame_upGcBindPhone.do";
        PhoneReq resultReq = new PhoneReq();
        resultReq.setGc_bindPhoneNum(phone);
        send(bindPhoneURL, resultReq, PhoneResp.class);
        return getCode();
    }

}
