// The backend stand-in: endpoints still to come.
package backend;

final class Mine {
    private Mine() {
    }

    static void register(BackendServer s) {
    }
}
