package com.selneren.framework;

public final class R {

}
