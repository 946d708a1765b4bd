// Replacement for the app's backend, which can't be had: goods, carts, addresses, orders, payments (always unpaid).
package com.valvitor.yingquxue.server;

public class ShopEndpoints implements Endpoints {
    private final Store store;

    public ShopEndpoints(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
    }
}
