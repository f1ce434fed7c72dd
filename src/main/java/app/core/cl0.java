/*
 * Four constants covering consent and legitimate interest, each with a flexible variant.
 */
package app.core;

public enum cl0 {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST,
}
