package tradeapp;

/**
 * Checked exception with no fields of its own; only its type distinguishes it.
 */
public final class keyBytes extends Exception {
}
