package tradeapp;

/**
 * Four platform constants; the code shown gives them no behaviour.
 */
public enum lblnewPin {

    WINDOWS,
    LINUX,
    MAC,
    SOLARIS;
};
