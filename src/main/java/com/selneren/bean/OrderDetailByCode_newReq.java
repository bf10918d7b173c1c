package com.selneren.bean;

public class OrderDetailByCode_newReq {
}
