package com.bw.gamecomb.lite.model;

// The base of every request model: JsonUtil sends a request's own fields.
public class CommnReq {
}
