package tradeapp;

/**
 * Listens on the remote server's second port, in the same way as disableform.
 */
final class validateInput extends disableform {

    validateInput(int port) {
        super(port);
    }
}
