package stubs.server;

/**
 * The endpoints of rent and payments: ledgers, history, payment methods, one-time and auto payments.
 *
 * Records: data/rent.json.
 */
public final class RentEndpoints implements Endpoints {
    private Store store;

    @Override
    public void register(Routes routes, Store store) {
        this.store = store;
    }
}
