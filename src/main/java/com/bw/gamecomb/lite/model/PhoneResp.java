/*
 * Only the inherited code and msg; Gson ignores the answer's other keys.
 */
package com.bw.gamecomb.lite.model;

public class PhoneResp extends CommnResp {
}
