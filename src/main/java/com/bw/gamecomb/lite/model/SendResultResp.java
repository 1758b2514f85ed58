/*
 * Reads only the code and msg that every answer carries.
 */
package com.bw.gamecomb.lite.model;

public class SendResultResp extends CommnResp {
}
