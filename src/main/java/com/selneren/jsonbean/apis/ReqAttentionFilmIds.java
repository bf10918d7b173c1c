package com.selneren.jsonbean.apis;

/*关注影片*/
public class ReqAttentionFilmIds {

}
