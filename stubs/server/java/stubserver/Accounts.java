package stubserver;

import java.util.Map;

/** Accounts: register with an SMS code, login, tokens. */
final class Accounts {
    private Accounts() {
    }

    static void register(Map<String, StubServer.Api> routes) {
    }
}
