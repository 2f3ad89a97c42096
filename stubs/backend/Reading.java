// The backend stand-in: endpoints still to come.
package backend;

final class Reading {
    private Reading() {
    }

    static void register(BackendServer s) {
    }
}
