package com.ralrolia.saas.kpos;

public final class R {

    private R() {}
}
