/*
 * Declares two error-handling choices, OnErrorDiscard and OnErrorRecover, with no behavior of
 * their own.
 */
package app.mmkv;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover;

    ErrorPolicy() {
    }
}
