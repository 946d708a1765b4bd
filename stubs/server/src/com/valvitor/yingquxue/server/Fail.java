// Replacement for the app's backend, which can't be had: an error reply {"status":status,"hint":hint}.
package com.valvitor.yingquxue.server;

public class Fail extends RuntimeException {
    public final int status;

    public Fail(int status, String hint) {
        super(hint);
        this.status = status;
    }
}
