/*
 * Runs two calls in order to initialize. The first reads a showBindPhone flag from the JSON held
 * in its reply's extra field. The second sends the data type and stores the returned priority and
 * limit strings. Only the second call's code and msg survive, because send resets them on each
 * call.
 */
package com.bw.gamecomb.lite.api;

import com.bw.gamecomb.lite.model.BindPhoneReq;
import com.bw.gamecomb.lite.model.BindPhoneResp;
import com.bw.gamecomb.lite.model.InitReq;
import com.bw.gamecomb.lite.model.InitResp;

import org.json.JSONException;
import org.json.JSONObject;

public class InitBusinessRequest extends BaseRequest {

    String dataPriority;
    String dataLimit;
    String userDataLimit;
    String showBindPhone;

    public int initialize(String dataType) throws Exception {
        String initialBusinessURL = "/singleGame_initialBusiness.do";
        BindPhoneResp bindPhoneResp = (BindPhoneResp)send(initialBusinessURL, new BindPhoneReq(), BindPhoneResp.class);

        // A failed first call or a missing key leaves showBindPhone null. A JSONException from
        // malformed extra JSON is dropped, leaving the field unchanged.
        if (bindPhoneResp != null) {
            try {
                JSONObject json = new JSONObject(bindPhoneResp.getExtra());

                if (json != null && json.has("showBindPhone"))
                    showBindPhone = json.getString("showBindPhone");
            } catch (JSONException e) {
            }
        }

        String updatePayInfoURL = "/singleGame_updatePayInfo.do";
        InitReq resultReq = new InitReq();
        resultReq.setDataType(dataType);
        InitResp resp = (InitResp)send(updatePayInfoURL, resultReq, InitResp.class);
        // On failure, the three limit fields keep any earlier values and the code is -1.
        if (resp == null) return getCode();
        dataPriority = resp.getRespDataPriority();
        dataLimit = resp.getRespDataLimit();
        userDataLimit = resp.getRespDataUserLimit();
        return getCode();
    }

    public String getDataPriority() {
        return dataPriority;
    }

    public String getDataLimit() {
        return dataLimit;
    }

    public String getUserDataLimit() {
        return userDataLimit;
    }

    public String getShowBindPhone() {
        return showBindPhone;
    }
}
