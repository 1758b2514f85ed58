/*
 * Posts a pay-info string as the upload request's payload and returns only the server's code. A
 * code of -1 means the post, the decryption or the parsing failed.
 */
package com.bw.gamecomb.lite.api;

import com.bw.gamecomb.lite.model.SendResultReq;
import com.bw.gamecomb.lite.model.SendResultResp;

public class UploadPayResultRequest extends BaseRequest {

    public int uploadPayResult(String payInfo) throws Exception {
        String uploadPayResultURL = "/singleGame_uploadPayResult.do";
        SendResultReq resultReq = new SendResultReq();
        resultReq.setUserPayInfos(payInfo);
        send(uploadPayResultURL, resultReq, SendResultResp.class);
        return getCode();
    }

}
