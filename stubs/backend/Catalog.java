// The backend stand-in: endpoints still to come.
package backend;

final class Catalog {
    private Catalog() {
    }

    static void register(BackendServer s) {
    }
}
