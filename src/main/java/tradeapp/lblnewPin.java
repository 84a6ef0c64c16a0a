package tradeapp;

/**
 * Four platform constants; confirmPin.tradeapp() returns the one the program runs on.
 */
public enum lblnewPin {

    WINDOWS,
    LINUX,
    MAC,
    SOLARIS;
};
