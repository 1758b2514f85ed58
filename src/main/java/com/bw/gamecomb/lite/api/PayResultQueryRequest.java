/*
 * Wraps a UserPayInfo in a confirm request and posts it to the pay-result query endpoint. Returns
 * the server's code, or -1 on any failure.
 */
package com.bw.gamecomb.lite.api;

import com.bw.gamecomb.lite.model.ConfirmReq;
import com.bw.gamecomb.lite.model.ConfirmResp;
import com.bw.gamecomb.lite.model.UserPayInfo;

public class PayResultQueryRequest extends BaseRequest {

    public int queryPayResult(UserPayInfo info) throws Exception {
        ConfirmReq resultReq = new ConfirmReq();
        resultReq.setUserPayInfo(info);
        send("/singleGame_queryPayResult.do", resultReq, ConfirmResp.class);
        return getCode();
    }

}
