/*
 * Adds no fields to CommnReq, which has none, so it serializes as {}.
 */
package com.bw.gamecomb.lite.model;

public class BindPhoneReq extends CommnReq {
}
