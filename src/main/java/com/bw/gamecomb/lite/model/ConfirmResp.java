/*
 * Declares nothing beyond the inherited code and msg.
 */
package com.bw.gamecomb.lite.model;

public class ConfirmResp extends CommnResp {
}
