/*
 * Wraps user limit data in its request model and posts it to the pay-result upload path. Returns
 * the server's code, or -1 on failure.
 */
package com.bw.gamecomb.lite.api;

import com.bw.gamecomb.lite.model.SendUserLimitDataReq;
import com.bw.gamecomb.lite.model.SendUserLimitDataResp;

public class UploadUserLimitRequest extends BaseRequest {

    public int uploadUserLimit(String userLimitData) throws Exception {
        String uploadPayResultURL = "/singleGame_uploadPayResult.do";
        SendUserLimitDataReq resultReq = new SendUserLimitDataReq(userLimitData);
        send(uploadPayResultURL, resultReq, SendUserLimitDataResp.class);
        return getCode();
    }

}
