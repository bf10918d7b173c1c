package com.selneren.jsonbean.apis;

/*短信验证*/
public class ReCaptcha {

}
